// Stands in for the proximity (Gimbal) SDK's provider environment, missing from the tree: the system services
// the location providers use.
package sdk.places.core.service.location.provider.impl;

import radio.services.SystemServices;

public class ProviderEnvironment {
    public final SystemServices systemServices;

    public ProviderEnvironment(SystemServices systemServices) {
        this.systemServices = systemServices;
    }
}
