// Stands in for the proximity (Gimbal) SDK's circle fence, missing from the tree: a centre and a radius in metres.
package app.model;

public class GeoCircle {
    public double latitude;
    public double longitude;
    public double radius;
}
