/*
 * Library-internal callback for geofence events: an error with a code and optional message, or a
 * transition on the region with the given id, with an optional location.
 */
package app.location;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface GeofenceCallback {
   void onError(int code, @Nullable String message);

   void onGeofenceTransition(@NonNull String id, int transition, @Nullable Location location);
}
