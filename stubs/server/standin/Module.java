/*
 * Part of the stand-in of the app's server (stubs/server): the reply of one module, computed from the request
 * and the data. The object is sent as DES-encrypted JSON.
 */
package standin;

public interface Module {

    Object reply(Request request);
}
