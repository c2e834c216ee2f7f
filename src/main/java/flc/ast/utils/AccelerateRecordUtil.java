/*
 * Stores lists of AccelerateRecord through BaseCollectManager and uses one shared instance. The
 * records are kept under a key named after the record class, in a store named after this class,
 * and are rebuilt with the list type given here.
 */
package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class AccelerateRecordUtil extends BaseCollectManager {
    public static volatile AccelerateRecordUtil instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static synchronized AccelerateRecordUtil getInstance() {
        if (instance == null) {
            synchronized (AccelerateRecordUtil.class) {
                if (instance == null) {
                    instance = new AccelerateRecordUtil();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getKey() {
        // The key is the record class's simple name, so renaming that class changes the key and
        // records saved under the old name are no longer found under it.
        return bean.AccelerateRecord.class.getSimpleName();
    }

    /**
     * Subclassing TypeToken keeps List<AccelerateRecord> readable at runtime, so Gson can rebuild the
     * list.
     */
    @Override
    public final Type getListType() {
        return new TypeToken<List<bean.AccelerateRecord>>() {
        }.getType();
    }

    @Override
    public final String getSpName() {
        // The store name likewise follows this class's simple name.
        return AccelerateRecordUtil.class.getSimpleName();
    }
}
