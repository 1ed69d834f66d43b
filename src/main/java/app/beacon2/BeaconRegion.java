/*
 * Holds one beacon region's identity (id, GUID, major, minor) as immutable values that can pass
 * through an Android Parcel and be compared by value. Instances are built from the four values
 * directly, from a BeaconRegionSpec that has a GUID, or by CREATOR, which reads the fields back in
 * the order writeToParcel wrote them. equals and hashCode use the same four fields, so equal
 * regions hash alike when used as map or set keys.
 */
package app.beacon2;

import android.os.Parcel;
import android.os.Parcelable;

import k0.s.c.i;
import sdk.beacon.core.region.BeaconRegionSpec;

public final class BeaconRegion implements Parcelable {
   /**
    * Android finds this field by the name CREATOR when rebuilding parcelled instances.
    */
   public static final Parcelable.Creator CREATOR = new BeaconRegionCreator();
   public final String regionId;
   public final String guid;
   public final int major;
   public final int minor;

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same reference skips every field check and falls through to true.
      if(this != other) {
         result = false;
         if(!(other instanceof BeaconRegion)) {
            return result;
         }

         BeaconRegion that = (BeaconRegion)other;
         if(!i.b(this.regionId, that.regionId) || !i.b(this.guid, that.guid) || this.major != that.major || this.minor != that.minor) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public int hashCode() {
      int guidHash = 0;
      String value = this.regionId;
      int idHash;
      if(value != null) {
         idHash = value.hashCode();
      } else {
         idHash = 0;
      }

      int result = idHash * 31;
      value = this.guid;
      if(value != null) {
         guidHash = value.hashCode();
      }

      // With string hashes h1 and h2 this is ((h1*31 + h2)*31 + major)*31 + minor; for example h1
      // = h2 = 0, major 1, minor 2 gives 33.
      return ((result + guidHash) * 31 + this.major) * 31 + this.minor;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append("BeaconRegion(id=").append(this.regionId).append(", guid=");
      String text = this.guid;
      builder = builder.append(text).append(", major=").append(this.major).append(", minor=");
      text = builder.append(this.minor).append(")").toString();
      return text;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      if(parcel == null) {
         i.j("parcel");
         throw null;
      } else {
         // This order must match the reads in createFromParcel; reordering one side alone would
         // swap id with guid or major with minor.
         parcel.writeString(this.regionId);
         parcel.writeString(this.guid);
         parcel.writeInt(this.major);
         parcel.writeInt(this.minor);
      }
   }

   public BeaconRegion(String id, String guid, int major, int minor) {
      if(id == null) {
         i.j("id");
         throw null;
      } else if(guid == null) {
         i.j("guid");
         throw null;
      } else {
         this.regionId = id;
         this.guid = guid;
         this.major = major;
         this.minor = minor;
      }
   }

   public BeaconRegion(BeaconRegionSpec region) {
      // The this() call must come first, so the check runs inline, before region.major is read.
      this(checkRegion(region).id, checkRegion(region).guid, region.major, region.minor);
   }

   // Rejects a null region and any region without a GUID.
   private static BeaconRegionSpec checkRegion(BeaconRegionSpec region) {
      if(region == null) {
         i.j("region");
         throw null;
      } else if(region.guid == null) {
         throw new IllegalArgumentException("Not a beacon region");
      } else {
         return region;
      }
   }

   public static final class BeaconRegionCreator implements Creator {
      @Override
      public final Object createFromParcel(Parcel in) {
         if(in == null) {
            i.j("in");
            throw null;
         } else {
            // A null string read here makes the constructor throw NullPointerException.
            String id = in.readString();
            String guid = in.readString();
            int major = in.readInt();
            int minor = in.readInt();
            BeaconRegion region = new BeaconRegion(id, guid, major, minor);
            return region;
         }
      }

      @Override
      public final Object[] newArray(int size) {
         // The array is typed BeaconRegion[] so callers can cast it to that type.
         return new BeaconRegion[size];
      }
   }
}
