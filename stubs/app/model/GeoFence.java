// Stands in for the proximity (Gimbal) SDK's polygon fence, missing from the tree: its corners as
// [latitude, longitude] pairs, in order.
package app.model;

public class GeoFence {
    public double[][] points;
}
