/*
 * Interface with no members, so implementing it only adds a type.
 */
package app.location.receiver.place;

public interface OrganizationPlaceMarker {

}
