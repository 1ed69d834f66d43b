// Stands in for the proximity (Gimbal) SDK's beacon request, missing from the tree: the request type whose
// 404 replies the server commands take as "not found" rather than an error: a Gimbal sighting to resolve (its
// payload id, the receiver's id, the sighting).
package app.sighting.model;

public class BeaconRequest {
    public String identifier;
    public String uuid;
    public app.sighting.manager.Sighting sighting;
}
