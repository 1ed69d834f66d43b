/*
 * Checks Google Play services availability when constructed and keeps the result code and its
 * text. It throws only when the code is an error the user cannot resolve. It also acts as a
 * failure listener that logs location-services task exceptions. LocationRequestListener shares the
 * requestInProgress flag and clears it when a request completes.
 */
package app.location;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnFailureListener;

import sdk.core.Logger2;

/** Checks Google Play services availability and logs failures of location service tasks. */
public class GmsLocationProvider implements OnFailureListener {

    public static final String TAG = Logger2.makeTag("GmsLocationProvider");

    public final Context context;

    public int errorCode;

    public String errorString;

    /**
     * volatile makes writes to this flag, such as the one in LocationRequestListener, visible to
     * other threads.
     */
    public volatile boolean requestInProgress;

    public GmsLocationProvider(Context context) {
        this.context = context;
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        this.errorCode = availability.isGooglePlayServicesAvailable(this.context);
        this.errorString = availability.getErrorString(this.errorCode);

        // A resolvable error still leaves a constructed provider with errorCode set, so callers
        // must check it before use.
        if (this.errorCode != ConnectionResult.SUCCESS){
            if (!availability.isUserResolvableError(this.errorCode)) {
                throw new GooglePlayServicesException(this.errorCode, availability.getErrorString(this.errorCode));
            }
        }
    }

    /** Logs a failed location services task. */
    @Override
    public void onFailure(@NonNull Exception e) {
        String msg = "LocationServices failure";
        Logger2.logError(TAG, e, msg);
    }
}
