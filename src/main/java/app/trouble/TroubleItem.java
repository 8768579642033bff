/*
 * Parcelable value for one trouble row: service name, relation id, brand name and URL, any of
 * which may be null. writeToParcel and TroubleItemCreator must stay in step, writing and reading
 * the four strings in the same order.
 */
package app.trouble;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TroubleItem implements Parcelable {
    /**
     * Android finds this static field by its name when it rebuilds items from a parcel.
     */
    public static final TroubleItemCreator CREATOR = new TroubleItemCreator();

    // アーカイブ
    public static final class TroubleItemCreator implements Creator<TroubleItem> {
        @Override
        public TroubleItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads fill serviceName,
            // relationId, brandName and url in the order writeToParcel wrote them.
            return new TroubleItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public TroubleItem[] newArray(int size) {
            return new TroubleItem[size];
        }
    }

    public TroubleItem() {
        // All four fields null.
        this(null, null, null, null);
    }

    public final String brandName;
    public final String url;

    public final String serviceName;
    public final String relationId;

    public TroubleItem(String serviceName, String relationId, String brandName, String url) {
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.brandName = brandName;
        this.url = url;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    // アーカイブ
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.serviceName);
        parcel.writeString(this.relationId);
        parcel.writeString(this.brandName);
        parcel.writeString(this.url);
    }
}
