package n.s.a.internal;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.location.LatLon;
import app.messaging.sdk.region.BeaconRegionSpec;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class RegionUtils {

  /**
   * Every region built by createRegion shares this one id.
   */
  public final static String MC_REGION_ID = "~~m@g1c_f3nc3~~";

  /**
   * The radius is passed through without any range check.
   */
  public static final @NonNull BeaconRegionSpec createRegion(@NonNull LatLon center, int radius) {
    // the last argument is the bit mask of constructor parameters left at their defaults
    return new BeaconRegionSpec(MC_REGION_ID, center, radius, null, 0, 0, -1, null, null, null, 952);
  }

  /**
   * Returns the stored flag unchanged.
   */
  public static final boolean isEnabled(@NonNull BeaconRegionSpec region) {
    return region.enabled;
  }
}
