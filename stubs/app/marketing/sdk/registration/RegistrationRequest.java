// Stands in for the Salesforce Marketing Cloud SDK's registration request (app.marketing.sdk.registration.RegistrationRequest; no registry serves that SDK): the location settings a registration carries.
package app.marketing.sdk.registration;

public final class RegistrationRequest extends Request {
    private final boolean locationCollectionEnabled;
    private final boolean geofencingEnabled;

    public RegistrationRequest(boolean locationCollectionEnabled, boolean geofencingEnabled) {
        this.locationCollectionEnabled = locationCollectionEnabled;
        this.geofencingEnabled = geofencingEnabled;
    }

    public boolean isLocationCollectionEnabled() {
        return locationCollectionEnabled;
    }

    public boolean isGeofencingEnabled() {
        return geofencingEnabled;
    }
}
