/*
 * Callback that receives a list of organization places once they are loaded.
 */
package app.location.receiver.place;

import java.util.List;

import app.model.OrganizationPlace;

public interface OrganizationPlaceListener {
	void onPlacesLoaded(List<OrganizationPlace> places);
}
