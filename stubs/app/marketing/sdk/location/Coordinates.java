// Stands in for the Salesforce Marketing Cloud SDK's coordinates (app.marketing.sdk.location.Coordinates; no registry serves that SDK).
package app.marketing.sdk.location;

public final class Coordinates {
    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
