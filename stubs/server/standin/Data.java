/*
 * Part of the stand-in of the app's server (stubs/server): the seed data (seed/base.json, and each area's file
 * that its module set adds with use()) and what users change, kept in memory for the run.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Data {

    private final List<String> files = new ArrayList<>();
    private JsonObject root = new JsonObject();

    Data() {
        use("base.json");
    }

    /** Adds the top-level entries of the seed file stubs/server/seed/<name>. */
    public synchronized void use(String name) {
        files.add(name);
        InputStream in = Data.class.getResourceAsStream("/seed/" + name);
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            root.add(e.getKey(), e.getValue());
        }
    }

    /** Back to the seed. */
    public synchronized void reset() {
        List<String> names = new ArrayList<>(files);
        files.clear();
        root = new JsonObject();
        for (String name : names) {
            use(name);
        }
    }

    public synchronized JsonObject object(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    public synchronized JsonArray array(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The first item of the array whose key has the given value (compared as text), or null. */
    public synchronized JsonObject find(String array, String key, Object value) {
        for (JsonElement e : array(array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** Adds a copy of the item that find gives, with newValue under the same key. */
    public synchronized void copy(String array, String key, Object value, int newValue) {
        JsonObject copy = find(array, key, value).deepCopy();
        copy.addProperty(key, newValue);
        array(array).add(copy);
    }

    /** One more than the highest key in the array (items without it count 0). */
    public synchronized int nextId(String array, String key) {
        int max = 0;
        for (JsonElement e : array(array)) {
            JsonObject o = e.getAsJsonObject();
            max = Math.max(max, o.has(key) ? o.get(key).getAsInt() : 0);
        }
        return max + 1;
    }

    /** The keys that the item has, of those given (none of a null item). */
    public static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (from != null && from.has(key)) {
                out.add(key, from.get(key));
            }
        }
        return out;
    }

    /** The key's value as text; "" for a null item or an absent or null value. */
    public static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The items, the last added first. */
    public static JsonArray newestFirst(JsonArray items) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            out.add(items.get(i));
        }
        return out;
    }

    /** Page number `page` (the first is `first`) of `size` items. */
    public static JsonArray page(JsonArray all, int page, int first, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(page - first, 0) * size;
        for (int i = from; i < Math.min(from + size, all.size()); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The items whose key (compared as text) holds the value; all items when the value is empty. */
    public static JsonArray filter(JsonArray all, String key, String value) {
        if (value == null || value.isEmpty()) {
            return all;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The items whose key contains the keyword; all items when the keyword is empty. */
    public static JsonArray search(JsonArray all, String key, String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return all;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().contains(keyword)) {
                out.add(o);
            }
        }
        return out;
    }
}
