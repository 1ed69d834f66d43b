/*
 * Logs a completion line under the provider's tag when an add-geofences task finishes.
 */
package app.location;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import sdk.core.Logger2;

/**
 * Called when the add geofences request is complete.
 */
public class AddGeofencesListener implements OnCompleteListener<Void> {

    public AddGeofencesListener(GmsLocationProvider provider) {
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // Runs on success and failure alike; the task's result and exception are never read.
        Logger2.log(GmsLocationProvider.TAG, "Add Geofences request completed.");
    }
}
