/*
 * Immutable coordinate pair that can be built from JSON, compared by value, and passed through
 * Android Parcels. The parcel write and read must use the same order: latitude, then longitude.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/** A latitude/longitude pair. */
public final class LatLon implements Parcelable {
    public final double latitude;

    public final double longitude;

    public LatLon(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLon(JSONObject obj) throws JSONException {
        // JSONObject.getDouble throws JSONException if either key is missing or its value cannot
        // be converted to a number.
        this(obj.getDouble("latitude"), obj.getDouble("longitude"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            // The order must match createFromParcel, which reads latitude first.
            parcel.writeDouble(this.latitude);
            parcel.writeDouble(this.longitude);
        }
        else {
            kotlin.jvm.internal.Intrinsics.throwNpe("parcel");
            throw null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LatLon) {
                LatLon other = (LatLon)o;
                // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Double.hashCode.
                if (Double.compare(this.latitude, other.latitude) == 0 && Double.compare(this.longitude, other.longitude) == 0) {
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
        // Each Double.hashCode XORs the high and low 32 bits of the value's bit pattern; the two
        // results are then combined with multiplier 31.
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        return "LatLon(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    public static final class LatLonCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in != null) {
                // Java evaluates arguments left to right, so the first double read becomes
                // latitude, matching writeToParcel.
                return new LatLon(in.readDouble(), in.readDouble());
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe("in");
                throw null;
            }
        }

        @Override
        public final Object[] newArray(int size) {
            return new LatLon[size];
        }
    }

    /**
     * Android unmarshals Parcelable objects through a public static field named CREATOR.
     */
    public static final Creator CREATOR = new LatLonCreator();
}
