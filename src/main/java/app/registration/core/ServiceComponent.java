/*
 * Marker interface with no methods; RegistrationBase implements it.
 */
package app.registration.core;

public interface ServiceComponent {
}
