/*
 * Immutable geofence definition (id, radius, center coordinates and transition value) with
 * value-based equality, hashing and a readable string form. The constructor rejects a null id
 * before any field is assigned, so every instance has a non-null id.
 */
package app.location;

import android.annotation.SuppressLint;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@SuppressLint("ShiftFlags")
public final class GeofenceRegion {
    public final String id;

    public final float radius;

    public final double latitude;

    public final double longitude;

    public final int transition;

    public GeofenceRegion(String id, float radius, double latitude, double longitude, int transition) {
        if (id != null) {
            this.id = id;
            this.radius = radius;
            this.latitude = latitude;
            this.longitude = longitude;
            this.transition = transition;
        }
        else {
            // Whatever this call does, the following throw null raises a NullPointerException, so
            // a null id never produces an instance.
            k0.s.c.i.j("id");
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GeofenceRegion) {
                GeofenceRegion other = (GeofenceRegion)o;
                // Float.compare and Double.compare treat NaN as equal to itself and 0.0 as
                // different from -0.0. Float.hashCode and Double.hashCode follow the same rules,
                // so objects that compare equal also hash equal.
                if (k0.s.c.i.b(this.id, other.id) && Float.compare(this.radius, other.radius) == 0 && Double.compare(this.latitude, other.latitude) == 0 && Double.compare(this.longitude, other.longitude) == 0 && this.transition == other.transition) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int idHash = 0;
        if (id != null) {
            idHash = id.hashCode();
        }

        // Folds the fields in declaration order with multiplier 31. For example, with every hash
        // part 0 and transition 2, the result is 2.
        return (((idHash * 31 + Float.hashCode(this.radius)) * 31 + Double.hashCode(this.latitude)) * 31 + Double.hashCode(this.longitude)) * 31 + this.transition;
    }

    @Override
    public String toString() {
        return "GeofenceRegion(id=" + this.id + ", radius=" + this.radius + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", transition=" + this.transition + ")";
    }
}
