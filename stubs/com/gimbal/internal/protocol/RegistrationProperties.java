// Stands in for the Gimbal SDK's RegistrationProperties (com.gimbal.*, not served): what a registration
// with the proximity server gave this device (its endpoint, user id, state and credentials).
package com.gimbal.internal.protocol;

public class RegistrationProperties {
    public String endpoint;
    public String userId;
    /** The registration state (null until the server has answered). */
    public RegistrationState a;
    /** Values of an earlier registration, dropped when a new one is applied. */
    public String i, j, k;
    /** The credentials the server issued (username, password). */
    public String l, m;
    /** The identifier the server prefers for this device. */
    public String o;

    public enum RegistrationState {
        Registered
    }
}
