// Stand-in for the stark framework's collection store (stark.common.basic.collect.BaseCollectManager): a Gson list in SharedPreferences.
package stark.common.basic.collect;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Each add rereads the whole list, appends the item (duplicates kept) and rewrites it
 * synchronously; a missing key gives an empty list.
 */
public abstract class BaseCollectManager<T> {
    public abstract String getKey();

    public abstract Type getListType();

    public abstract String getSpName();

    private SharedPreferences sp() {
        return ActivityThread.currentApplication().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }

    public List<T> getCollectList() {
        List<T> list = new Gson().fromJson(sp().getString(getKey(), null), getListType());
        return list == null ? new ArrayList<>() : list;
    }

    public void add(T item) {
        List<T> list = getCollectList();
        list.add(item);
        sp().edit().putString(getKey(), new Gson().toJson(list, getListType())).commit();
    }

    public void delAll() {
        sp().edit().remove(getKey()).commit();
    }
}
