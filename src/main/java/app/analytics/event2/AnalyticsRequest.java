/*
 * Base for analytics requests: it holds the SDK config and the config store, fixes the JSON
 * headers, and leaves payload wrapping and request parameters to subclasses. PiAnalyticsTask reads
 * all of these from one shared instance and calls buildLocation once per batch.
 */
package app.analytics.event2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;

import sdk.core.MarketingCloudConfig;

import app.marketing.sdk.location.Coordinates;

import app.marketing.sdk.registration.RegistrationRequest;
import app.marketing.sdk.registration.Request;

import app.marketing.sdk.storage.ConfigStore;

import app.storage.db.LocationTable;

import org.json.JSONObject;

public abstract class AnalyticsRequest
{

    /**
     * The map is unmodifiable, so the callers that pass it with every request cannot change it.
     */
    public static final Map<String, String> DEFAULT_HEADERS = Collections.unmodifiableMap( new ArrayMap<String, String>()
    {
        {
            put( "Content-Type", "application/json; charset=utf-8" );
            put( "Connection", "close" );
        }
    } );

    public final MarketingCloudConfig config;
    public final ConfigStore store;

    /**
     * Callers look up a "payload" object in the returned JSON and add an "events" array to it.
     */
    @NonNull
    public abstract JSONObject wrapPayload( @NonNull JSONObject jsonObject );

    @NonNull
    public abstract Object[] getParams();

    public AnalyticsRequest( @NonNull MarketingCloudConfig config, @NonNull ConfigStore store )
    {
        this.config = config;
        this.store = store;
    }

    /**
     * Returns the latitude and longitude stored for the store's identity. It returns null when
     * both location collection and geofencing are off, or when nothing is stored.
     */
    @VisibleForTesting
    @Nullable
    @WorkerThread
    public JSONObject buildLocation( @NonNull Request registrationRequest ) {
        try {
            // If location sharing via PI and geofencing are disabled, do not return any location info in the payload.
            if ( ! ( ( RegistrationRequest ) registrationRequest ).isLocationCollectionEnabled() && !( ( RegistrationRequest ) registrationRequest ).isGeofencingEnabled() )
            { return null; }

            // The casts require a RegistrationRequest and a LocationTable; any other type throws
            // ClassCastException, which the catch rethrows.
            Coordinates coordinates = ( ( LocationTable ) store.getLocationStorage() ).getLocation( store.identity );

            if (coordinates != null) {
                JSONObject location = new JSONObject();

                location.put("latitude", coordinates.latitude);
                location.put("longitude", coordinates.longitude);

                return location;
            }
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }

        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        // The cast is unchecked, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw ( T ) thrown;
    }
}
