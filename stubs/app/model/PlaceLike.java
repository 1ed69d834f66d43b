// Stands in for the proximity (Gimbal) SDK's place type, missing from the tree: a place with a polygon fence
// or a circle fence.
package app.model;

public interface PlaceLike {
    GeoFence getGeoFence();

    GeoCircle getCircleGeoFence();
}
