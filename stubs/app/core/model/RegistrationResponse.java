// Stands in for the proximity (Gimbal) SDK's registration answer, missing from the tree: what the proximity
// server answers to a device's registration (its identifier and the credentials issued to it).
package app.core.model;

public class RegistrationResponse {
    public String identifier;
    public String username;
    public String password;
    public String preferredIdentifier;
}
