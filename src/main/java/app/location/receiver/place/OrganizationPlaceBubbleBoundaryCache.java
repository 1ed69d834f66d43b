/*
 * Cache of GeoCircle entries backed by BaseCache under one fixed store name.
 */
package app.location.receiver.place;

import android.content.Context;

import app.cache.BaseCache;
import app.model.GeoCircle;

/**
 * The store name passed to BaseCache below is fixed, so every instance uses the same store.
 */
public final class OrganizationPlaceBubbleBoundaryCache extends BaseCache<GeoCircle> {

	public OrganizationPlaceBubbleBoundaryCache(Context context) {
		super(context, "com.qsl.faar.cache.OrganizationPlaceBubbleBoundary", GeoCircle.class);
	}

}
