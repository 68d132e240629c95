package cn.jalvotia.app.hbmuying.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * int处理
 */
public class IntegerAdapter implements JsonDeserializer<Integer>{

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseInteger(json, typeOfT, context);
    }

    /**
     * Numbers and integer strings are read as int, e.g. "7" gives 7.
     */
    public Integer parseInteger(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json instanceof JsonPrimitive) {
            json.getAsBoolean();
        }
        // A string that cannot be parsed gives 1, not 0.
        int value = 1;
        try {
            value = json.getAsInt();
        } catch (NumberFormatException ignored) {
        }
        return value;
    }
}
