// Stands in for the Gimbal SDK's "not registered" exception (com.gimbal.internal.rest.context, not served),
// thrown when a URL is asked for before the device is registered.
package com.gimbal.internal.rest.context;

public class ShippingFlow extends IllegalStateException {
    public ShippingFlow() {
        super("not registered");
    }
}
