package sdk.places.core.service.location.chain;

import sdk.places.core.service.location.cycle.TrackingConfig;
import sdk.places.core.service.location.provider.impl.ProviderEnvironment;
import sdk.places.core.service.settings.SdkProperties;

/**
 * Provides logic for place event decisions based on wifi state, properties and battery mode.
 */
public final class PlaceEventGate {

    public final ProviderEnvironment services;
    public final SdkProperties properties;
    public final TrackingConfig fix;

    /**
     * Constructor of the class.
     *
     * @param services provider environment
     * @param properties configuration provider
     * @param fix tracking settings
     */
    public PlaceEventGate(final ProviderEnvironment services,
                          final SdkProperties properties, final TrackingConfig fix) {

        this.services = services;
        this.properties = properties;

        // The battery mode is read from these settings at call time, so changes to them are seen.
        this.fix = fix;
    }

    /**
     * @return true only if wifi is disabled and either liberal place events are allowed
     *         or the ultra low battery mode is active
     */
    public final boolean isPlaceEventAllowed() {

        boolean placeEventAllowed = false;
        // Wifi state is read on every call and never cached.
        final boolean wifiEnabled = services.systemServices.getWifiManager().isWifiEnabled();
        // With wifi enabled the result is always false, whatever the property or battery mode.
        if (!wifiEnabled) {
            // The default "false" applies when the property is absent. parseBoolean gives true
            // only for "true" in any letter case.
            final boolean liberalEvents =
                    Boolean.parseBoolean(properties.values.getProperty("allow.liberal.place.events.when.wifi.off", "false"));
            if (liberalEvents
                    || fix.batteryMode() == com.qsl.faar.service.location.g.a.ULTRA_LOW_BATTERY_CONSUMPTION) {
                placeEventAllowed = true;
            }
        }

        return placeEventAllowed;
    }
}
