/*
 * Supplies one shared, lenient Gson instance for the app. It carries custom adapters for primitive
 * int, double and boolean and for the ResponseBean wrapper, so API replies with loosely typed
 * fields still parse.
 */
package cn.jalvotia.app.hbmuying.utils.gson;

import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHolder {

    public volatile static Gson instance;

    public static Gson getInstance() {
        // The instance is built on the first call and reused for every later call. The check is
        // not synchronized.
        if (null == instance) {
            instance = buildGson();
        }
        return instance;
    }

    private static GsonBuilder createBuilder() {
        // The adapters are registered for the primitive classes only, so boxed Integer, Double and
        // Boolean fields keep Gson's default handling. Lenient mode lets Gson accept malformed
        // JSON such as unquoted names.
        return new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(int.class, new IntegerAdapter())
                .registerTypeAdapter(double.class, new DoubleAdapter())
                .registerTypeAdapter(boolean.class, new BooleanAdapter())
                .registerTypeAdapter(ResponseBean.class, new ResponseAdapter());
    }

    private static Gson buildGson() {
        return createBuilder().create();
    }
}
