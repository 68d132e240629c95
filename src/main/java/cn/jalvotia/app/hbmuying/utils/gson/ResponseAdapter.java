/*
 * Deserializes the common API reply wrapper into a ResponseBean. It accepts several alternative
 * key names for the status code, the message and the payload. The payload is decoded with the
 * generic argument of the requested type through the Gson context, so any registered adapters
 * apply to it too.
 */
package cn.jalvotia.app.hbmuying.utils.gson;

import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求返回体处理
 */
public class ResponseAdapter implements JsonDeserializer<ResponseBean> {

    @Override
    public ResponseBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseResponse(json, typeOfT, context);
    }


    @SuppressWarnings("ConstantConditions")
    public ResponseBean parseResponse(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Anything that is not a JSON object, including a JSON array, gives null rather than an
        // empty bean.
        if (json == null || !json.isJsonObject()) return null;

        ResponseBean response = new ResponseBean();
        JsonObject jsonObject = json.getAsJsonObject();
        JsonPrimitive code = null, message = null;

        // "code" takes precedence over "errorCode" when both exist. getAsInt also accepts a
        // numeric string such as "200".
        if (jsonObject.has("code")) {
            code = jsonObject.getAsJsonPrimitive("code");
        } else if (jsonObject.has("errorCode")) {
            code = jsonObject.getAsJsonPrimitive("errorCode");
        }
        if (code != null) {
            response.setCode(code.getAsInt());
        }

        if (jsonObject.has("message")) {
            // The order is message, then errorInfo, then msg. A key that is present but null
            // leaves the message unset and does not fall through to the next key.
            message = jsonObject.get("message").isJsonNull() ? null : jsonObject.getAsJsonPrimitive("message");
        } else if (jsonObject.has("errorInfo")) {
            message = jsonObject.get("errorInfo").isJsonNull() ? null : jsonObject.getAsJsonPrimitive("errorInfo");
        } else if (jsonObject.has("msg")) {
            message = jsonObject.get("msg").isJsonNull() ? null : jsonObject.getAsJsonPrimitive("msg");
        }
        if (message != null) {
            response.setMessage(message.getAsString());
        }

        JsonElement data = null;
        if (jsonObject.has("data")) {
            data = jsonObject.get("data");
        } else if (jsonObject.has("retval")) {
            data = jsonObject.get("retval");
        }
        // The payload is only decoded when the caller asks for a parameterized type. For
        // ResponseBean<User>, argument 0 is User. A raw ResponseBean leaves the data unset.
        if (data != null && typeOfT instanceof ParameterizedType) {
            Type type = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
            Object res = null;
            try {
                // If the payload does not match the expected type, the data is set to null so the
                // code and message still reach the caller.
                res = context.deserialize(data, type);
            } catch (JsonParseException ignored) {
            }
            response.setData(res);
        }

        return response;
    }

}
