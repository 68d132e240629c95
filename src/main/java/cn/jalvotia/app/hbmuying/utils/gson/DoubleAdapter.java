/*
 * Gson deserializer that reads a primitive double from a number or a numeric string and falls back
 * to 0 when the text cannot be parsed. GsonHolder registers it for double fields.
 */
package cn.jalvotia.app.hbmuying.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Double处理
 */
public class DoubleAdapter implements JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseDouble(json, typeOfT, context);
    }

    public Double parseDouble(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        double value = 0d;
        try {
            // A string such as "abc" throws NumberFormatException here, which is swallowed, so the
            // field reads 0.0 and parsing does not fail.
            value = json.getAsDouble();
        } catch (NumberFormatException ignored) {
        }
        return value;
    }
}
