/*
 * Declares the registration callback and attribute-editing contracts, plus a shared log tag.
 */
package registration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.Size;

import sdk.core.Logger2;

public interface RegistrationContract {
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    String TAG = Logger2.tag(RegistrationContract.class);

    interface Listener {
        void onRegistration(@NonNull Registration registration);
    }

    interface Editor {
        @NonNull
        RegistrationContract.Editor putAttribute(@NonNull @Size(max = 128L, min = 1L) String key, @NonNull String value);

        boolean commit();
    }
}
