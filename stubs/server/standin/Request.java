/*
 * Part of the stand-in of the app's server (stubs/server): one request as the stand-in received it.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Request {

    public final String host;
    public final String path;
    /** The form fields (module, params, ...), and the files of a multipart upload by field name. */
    public final Map<String, String> fields;
    public final Map<String, Upload> files;
    /** The decrypted params, {} when none were sent. */
    public final JsonObject params;

    Request(String host, String path, Map<String, String> fields, Map<String, Upload> files, JsonObject params) {
        this.host = host;
        this.path = path;
        this.fields = fields;
        this.files = files;
        this.params = params;
    }

    public String module() {
        return fields.get("module");
    }

    public String str(String key) {
        JsonElement e = params.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public int num(String key, int otherwise) {
        String s = str(key);
        try {
            return s.isEmpty() ? otherwise : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public boolean has(String key) {
        return !str(key).isEmpty();
    }

    @Override
    public String toString() {
        return host + path + " module=" + module() + " params=" + params;
    }

    /** A file sent in a multipart upload. */
    public static final class Upload {
        public final String fileName;
        public final byte[] content;

        Upload(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }
    }
}
