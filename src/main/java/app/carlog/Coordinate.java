/*
 * Holds an immutable latitude/longitude pair as floats that Android can pass between components
 * through a Parcel. writeToParcel and CoordinateCreator must keep the same field order: latitude
 * first, then longitude.
 */
package app.carlog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Coordinate implements Parcelable
{

    public final float latitude ;

    public final float longitude ;

    public static final Creator<Coordinate> CREATOR = new CoordinateCreator();


    public Coordinate(final float latitude, final float longitude) {
        this.latitude = latitude ;
        this.longitude = longitude ;
    }


    @Override
    public int describeContents() {
        return 0 ;
    }


    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true ;
        }
        if (!(other instanceof Coordinate)) {
            return false ;
        }
        final Coordinate coordinate = (Coordinate) other ;
        // Each float is boxed and compared with Intrinsics.areEqual, which uses Float.equals, so
        // NaN equals NaN while 0.0f and -0.0f differ; this matches Float.hashCode in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(this.latitude), Float.valueOf(coordinate.latitude))) {
            return false ;
        }
        return Intrinsics.areEqual(Float.valueOf(this.longitude), Float.valueOf(coordinate.longitude)) ;
    }


    @Override
    public int hashCode() {
        // Combines both hashes with the multiplier 31, so swapping latitude and longitude usually
        // gives a different hash.
        return ((Float.hashCode(this.latitude) * 31) + Float.hashCode(this.longitude)) ;
    }


    @Override
    public String toString() {
        return new StringBuilder().append("Coordinate(latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(")").toString() ;
    }


    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes exactly two floats; createFromParcel reads them back in this same order.
        out.writeFloat(this.latitude) ;
        out.writeFloat(this.longitude) ;
    }


    public static final class CoordinateCreator implements Parcelable.Creator<Coordinate> {


        public final Coordinate createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel") ;
            // Java evaluates arguments left to right, so the first float read becomes latitude and
            // the second becomes longitude, mirroring writeToParcel.
            return new Coordinate(parcel.readFloat(), parcel.readFloat()) ;
        }


        public final Coordinate[] newArray(final int size) {
            return (new Coordinate[size]) ;
        }

    }

}
