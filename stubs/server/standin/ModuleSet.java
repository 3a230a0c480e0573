/*
 * Part of the stand-in of the app's server (stubs/server): one area's modules, registered by module number for
 * the old hosts (onOld) or the new host (onNew).
 */
package standin;

interface ModuleSet {

    void register(StandInServer server);
}
