/*
 * Marks a location request finished: when the task completes, it logs under the provider's tag and
 * clears the provider's requestInProgress flag.
 */
package app.location;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import sdk.core.Logger2;

/**
 * Called when the location request is complete.
 */
public class LocationRequestListener implements OnCompleteListener<Void> {
    public final GmsLocationProvider provider;

    public LocationRequestListener(GmsLocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        Logger2.log(GmsLocationProvider.TAG, "Location request completed.");
        // Cleared after failures too, because onComplete fires for every outcome.
        this.provider.requestInProgress = false;
    }
}
