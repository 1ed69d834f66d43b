// Stands in for the proximity (Gimbal) SDK's resolved beacon, missing from the tree: what the server knows of
// an iBeacon (uuid, major, minor) it resolves.
package app.beacon;

public class ResolvedBeacon {
    public String id;
    public String name;
}
