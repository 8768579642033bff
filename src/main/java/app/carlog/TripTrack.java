/*
 * Pairs a trip id with its ordered list of Coordinate points and passes them between Android
 * components as a Parcelable. writeToParcel writes the id, then the point count, then each point,
 * and TripTrackCreator reads them back in that order, handing each point to Coordinate's own
 * parcel code.
 */
package app.carlog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TripTrack implements Parcelable {

    @NonNull
    public static final Parcelable.Creator<TripTrack> CREATOR = new TripTrackCreator();

    @NonNull
    public final String tripId;

    @NonNull
    public final List<Coordinate> coordinates;

    public TripTrack(@NonNull final String tripId, @NonNull final List<Coordinate> coordinates) {
        this.tripId = tripId;
        // The list is stored as passed, not copied, so later changes the caller makes to it show
        // up here and in equals and hashCode.
        this.coordinates = coordinates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(tripId);

        List<Coordinate> points = coordinates;
        // The count goes first so the reader knows how many Coordinate records follow; each point
        // must read back exactly what its writeToParcel wrote, or the rest of the parcel
        // misaligns.
        out.writeInt(points.size());
        for (Coordinate p : points) {
            p.writeToParcel(out, flags);
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TripTrack)) {
            return false;
        }

        TripTrack other = (TripTrack) o;

        if (!Objects.equals(tripId, other.tripId)) {
            return false;
        }

        // List equality compares points pairwise in order, so the same points in another order
        // make two tracks unequal.
        if (!Objects.equals(coordinates, other.coordinates)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The tripId hash times 31, plus the list hash, covers the same two fields that equals
        // checks.
        int result = tripId.hashCode() * 31;

        return coordinates.hashCode() + result;
    }

    @NonNull
    @Override
    public String toString() {
        return "TripTrack(tripId=" + tripId + ", coordinates=" + coordinates + ")";
    }

    public static final class TripTrackCreator implements Creator<TripTrack> {
        @NonNull
        @Override
        public TripTrack createFromParcel(@NonNull Parcel source) {
            String tripId = source.readString();

            // A negative count makes the ArrayList constructor throw IllegalArgumentException, and
            // a count of zero yields an empty list.
            int size = source.readInt();
            List<Coordinate> coordinates = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                // Calls Coordinate.CREATOR directly, matching writeToParcel, which wrote each
                // point's fields without a class name.
                Coordinate point = Coordinate.CREATOR.createFromParcel(source);
                coordinates.add(point);
            }

            return new TripTrack(tripId, coordinates);
        }

        @NonNull
        @Override
        public TripTrack[] newArray(int size) {
            return new TripTrack[size];
        }
    }
}
