// Stands in for the proximity (Gimbal) SDK's beacon request, missing from the tree: the request type whose
// 404 replies the server commands take as "not found" rather than an error.
package app.sighting.model;

public class BeaconRequest {
}
