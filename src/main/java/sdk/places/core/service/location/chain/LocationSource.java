/*
 * Records the most recent fix delivered to it as a fix listener. The fix source, system services
 * and support context given at construction are only stored. onFix is synchronized on the
 * instance.
 */
package sdk.places.core.service.location.chain;

import android.location.LocationManager;

import sdk.common.android.support.SupportContext;
import radio.services.SystemServices;
import sdk.places.core.service.location.FixListener;
import sdk.places.core.service.location.LocationFix;
import sdk.places.core.service.location.provider.FixSource;

/**
 * Keeps the last fix it has received.
 */
public final class LocationSource implements FixListener {

    public SystemServices services;

    public final FixSource provider;
    public LocationManager locationManager;
    public LocationFix lastFix;
    public SupportContext appSupport;


    public LocationSource(final FixSource provider, final SystemServices services, SupportContext appSupport) {
        this.provider = provider;
        this.services = services;
        this.appSupport = appSupport;
    }

    /**
     * Stores the received fix.
     * @param fix Any fix
     */
    @Override
    public final synchronized void onFix(final LocationFix fix) {
        // A null fix is stored as well, and replaces the previous one.
        lastFix = fix;
    }
}
