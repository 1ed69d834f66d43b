// Stands in for the proximity (Gimbal) SDK's organization place, missing from the tree: a place the server
// holds for the app's organization (id, name, fence); places with the same id are the same place.
package app.model;

public class OrganizationPlace implements PlaceLike {
    public String id;
    public String name;
    public GeoFence geoFence;
    public GeoCircle circleGeoFence;

    @Override
    public GeoFence getGeoFence() {
        return geoFence;
    }

    @Override
    public GeoCircle getCircleGeoFence() {
        return circleGeoFence;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrganizationPlace && id != null && id.equals(((OrganizationPlace) other).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "OrganizationPlace " + id + " (" + name + ")";
    }
}
