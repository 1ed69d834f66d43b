/*
 * Cache of OrganizationPlace entries backed by BaseCache under a fixed store name, with a
 * synchronized method that returns every stored place.
 */
package app.location.receiver.place;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.cache.BaseCache;
import app.model.OrganizationPlace;

public final class OrganizationPlaceCache extends BaseCache<OrganizationPlace> {

	public OrganizationPlaceCache(Context context) {
		super(context, "com.qsl.faar.cache.OrganizationPlace", OrganizationPlace.class);
	}

	/**
	 * Returns all of the places in the store.
	 */
	public synchronized List<OrganizationPlace> getPlaces() {
		// The result is a new ArrayList, so callers can change it without changing the store's own
		// collection.
		List<OrganizationPlace> places = new ArrayList<OrganizationPlace>();
		places.addAll(store.getAll());
		return places;
	}

}
