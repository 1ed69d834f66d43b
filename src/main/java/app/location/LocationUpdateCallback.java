/*
 * Library-internal callback that receives location updates as Android Location objects.
 */
package app.location;

import android.annotation.SuppressLint;
import android.location.Location;

import androidx.annotation.RestrictTo;

@SuppressLint("UnknownNullness")
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LocationUpdateCallback {
    void onLocation(Location location);
}
