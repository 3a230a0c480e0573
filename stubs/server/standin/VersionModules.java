/*
 * Part of the stand-in of the app's server (stubs/server): the app version that the splash (old 9002) and the
 * new home and settings (new 3010) ask for, with the media-server URL for uploads; 3010's result is "1", or the
 * data's own ("999": an update the user must take).
 */
package standin;

import com.google.gson.JsonObject;

final class VersionModules implements ModuleSet {

    @Override
    public void register(StandInServer server) {
        server.onOld("9002", request -> {
            JsonObject version = server.data.object("version");
            JsonObject reply = new JsonObject();
            reply.addProperty("version", version.get("version").getAsString());
            reply.addProperty("url", version.get("url").getAsString());
            return reply;
        });
        server.onNew("3010", request -> {
            JsonObject reply = server.data.object("version").deepCopy();
            if (!reply.has("result")) {
                reply.addProperty("result", "1");
            }
            return reply;
        });
    }
}
