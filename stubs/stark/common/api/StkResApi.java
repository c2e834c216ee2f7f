// Stand-in for the stark framework's content API client (stark.common.api.StkResApi): real HTTP GET with okhttp.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Sends real GET requests with the map's entries as query parameters, and rewrites URLs with the
 * fixed example host prefix onto the content.api.base system property when it is set. Results
 * reach the callback on the main thread and are dropped once the owner is destroyed; a non-2xx
 * status or an I/O error gives success false and null data.
 */
public class StkResApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, IReqRetCallback<? super List<StkTagResBean>> cb) {
        get(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), cb);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, IReqRetCallback<? super List<StkResBean>> cb) {
        get(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), cb);
    }

    // GET url?params on okhttp's thread; the answer {"code", "msg", "data"} goes to cb on the main thread.
    private static <T> void get(LifecycleOwner owner, String url, Map<String, Object> params, Type type, IReqRetCallback<? super T> cb) {
        String base = System.getProperty("content.api.base");
        if (base != null && url.startsWith("http://api.example")) url = base + url.substring("http://api.example".length());
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        CLIENT.newCall(new Request.Builder().url(b.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(owner, cb, false, String.valueOf(e), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    answer(owner, cb, false, "HTTP " + response.code(), null);
                    return;
                }
                JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                answer(owner, cb, true, o.get("msg").getAsString(), new Gson().<T>fromJson(o.get("data"), type));
            }
        });
    }

    // Answers are dropped once the owner is destroyed.
    private static <T> void answer(LifecycleOwner owner, IReqRetCallback<? super T> cb, boolean success, String msg, T data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) cb.onResult(success, msg, data);
        });
    }
}
