/*
 * Gives library components no-op defaults for onInitStatus and setEnabled, so a subclass needs to
 * supply only getName.
 */
package sdk.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.InitializationStatus;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class AbstractSdkComponent implements SdkComponent {

    public void onInitStatus(@NonNull InitializationStatus.a intialization) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }
}
