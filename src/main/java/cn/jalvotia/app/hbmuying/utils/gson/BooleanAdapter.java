/*
 * Gson deserializer that turns a JSON value into a primitive boolean and accepts numbers and
 * numeric strings as well as true and false. The Gson instance built by GsonHolder registers it
 * for boolean fields.
 */
package cn.jalvotia.app.hbmuying.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * Boolean处理
 */
public class BooleanAdapter implements JsonDeserializer<Boolean> {

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseBoolean(json, typeOfT, context);
    }

    public Boolean parseBoolean(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Any input that is neither a boolean nor a number or string keeps this default of false.
        boolean value = false;
        try {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                value = primitive.getAsBoolean();
            } else if (primitive.isNumber() || primitive.isString()) {
                // Numbers are truncated by intValue and strings go through Integer.parseInt, so
                // 2.5 gives true, 0.5 and -1 give false, and "1" gives true. A string such as
                // "true" or "2.5" throws NumberFormatException and ends as false.
                int val = primitive.getAsInt();
                value = val > 0;
            }
        } catch (NumberFormatException ignored) {
        }
        return value;
    }
}
