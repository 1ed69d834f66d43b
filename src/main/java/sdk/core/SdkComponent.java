package sdk.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A component of the SDK.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface SdkComponent {

    /**
     * @return The name of the component.
     */
    @NonNull
    String getName();

    /**
     * Updates the enabled state of the component.
     *
     * @param enabled {@code true} when the component is enabled, else {@code false}.
     */
    void setEnabled(boolean enabled);
}
