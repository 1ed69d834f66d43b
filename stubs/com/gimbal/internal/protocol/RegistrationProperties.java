// Stands in for the Gimbal SDK's RegistrationProperties (com.gimbal.*, not served): what a registration
// with the proximity server gave this device (its endpoint and user id).
package com.gimbal.internal.protocol;

public class RegistrationProperties {
    public String endpoint;
    public String userId;
}
