/*
 * Turns one raw server response into either a string or a list of T, for use as an Rx map
 * function; any exception thrown here ends the stream with an error.
 */
package com.sk.wkmk.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.util.crypto.DesCipher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;

/**
 * 解析返回数据：String 类型得到上传后的文件路径（没有时为整段数据），其他类型得到数据中的列表。
 * 返回的 result 不为 1 时视为请求失败。
 */
public class ResponseMapper<T> implements Func1 {

    private final Class<T> type;

    public ResponseMapper(Class<T> type) {
        this.type = type;
    }

    @Override
    public Object call(Object response) {
        // The response is passed through DesCipher.decrypt before parsing; a response that is not
        // a String fails on the cast.
        String json = DesCipher.decrypt((String) response);
        JsonElement root = new JsonParser().parse(json);
        if (json.isEmpty() || root.isJsonNull()) {
            throw new IllegalStateException("empty response");
        }
        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            JsonElement result = object.get("result");
            // A missing result field is accepted; only a present value other than 1 fails.
            if (result != null && !"1".equals(result.getAsString())) {
                throw new IllegalStateException("result " + result);
            }
            if (type == String.class) {
                JsonElement path = object.get("filepath");
                return path != null ? path.getAsString() : json;
            }
            // Takes the first array member in the object's order, e.g.
            // {"result":"1","list":[{…},{…}]} yields two elements; if the object holds no array,
            // root stays an object and getAsJsonArray below throws.
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    root = entry.getValue();
                    break;
                }
            }
        }
        if (type == String.class) {
            return json;
        }
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        for (JsonElement element : root.getAsJsonArray()) {
            list.add(gson.fromJson(element, type));
        }
        return list;
    }
}
