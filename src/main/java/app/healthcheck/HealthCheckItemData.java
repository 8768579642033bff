/*
 * Value type for one health-check row: an item name, an optional integer message, a message icon
 * and two kbn strings. It can be passed as a Parcelable. writeToParcel and the creator must handle
 * the fields in the same order. equals and hashCode cover all five fields, and two nulls count as
 * equal.
 */
package app.healthcheck;

import android.os.Parcel;
import android.os.Parcelable;

import app.memory.StringConcat2;


import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.IconKbn;
import kotlin.jvm.internal.Intrinsics;

public final class HealthCheckItemData implements Parcelable {
    /**
     * Android's Parcelable contract finds the creator through this static field named CREATOR.
     */
    public static final Parcelable.Creator<HealthCheckItemData> CREATOR = new HealthCheckItemDataCreator();
    public final String itemName;
    public final Integer message;
    public final IconKbn messageIcon;
    public final String checkItemKbn;
    public final String decisionResultKbn;

    public static final class HealthCheckItemDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote: the name, then a presence flag, then the
            // message only when the flag is nonzero, then the icon name and the two kbn strings.
            // IconKbn.valueOf throws if the stored name matches no constant.
            return new HealthCheckItemData(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), IconKbn.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new HealthCheckItemData[i];
        }
    }

    public HealthCheckItemData() {
        // The nullable fields start null, and the icon starts as IconKbn.Unknown because
        // messageIcon may not be null.
        this(null, null, IconKbn.Unknown, null, null);
    }

    public HealthCheckItemData(String str, Integer num, IconKbn iconKbn, String str2, String str3) {
        // Only messageIcon is required, since writeToParcel calls name() on it.
        Intrinsics.checkNotNullParameter(iconKbn, "messageIcon");
        this.itemName = str;
        this.message = num;
        this.messageIcon = iconKbn;
        this.checkItemKbn = str2;
        this.decisionResultKbn = str3;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.itemName);
        Integer num = this.message;
        // A nullable Integer is written as a flag: null writes just 0, while 42 writes 1 and then
        // 42.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        // Stored by constant name so createFromParcel can restore it with valueOf.
        parcel.writeString(this.messageIcon.name());
        parcel.writeString(this.checkItemKbn);
        parcel.writeString(this.decisionResultKbn);
    }

    @Override
    public final String toString() {
        String str = this.itemName;
        Integer num = this.message;
        IconKbn iconKbn = this.messageIcon;
        String str2 = this.checkItemKbn;
        String str3 = this.decisionResultKbn;
        StringBuilder sb = new StringBuilder();
        sb.append("MU74_01_HealthCheckData(itemName=");
        sb.append(str);
        sb.append(", message=");
        sb.append(num);
        sb.append(", messageIcon=");
        sb.append(iconKbn);
        sb.append(", checkItemKbn=");
        sb.append(str2);
        sb.append(", decisionResultKbn=");
        return StringConcat2.concat(sb, str3, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HealthCheckItemData) || !Intrinsics.areEqual(this.itemName, ((HealthCheckItemData) obj).itemName) || !Intrinsics.areEqual(this.message, ((HealthCheckItemData) obj).message) || this.messageIcon != ((HealthCheckItemData) obj).messageIcon || !Intrinsics.areEqual(this.checkItemKbn, ((HealthCheckItemData) obj).checkItemKbn) || !Intrinsics.areEqual(this.decisionResultKbn, ((HealthCheckItemData) obj).decisionResultKbn)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.itemName;
        // Each null field adds 0 before the multiply-by-31 step, and the int arithmetic wraps on
        // overflow.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.message;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        int iHashCode3 = (iHashCode2 + this.messageIcon.hashCode()) * 31;
        String str2 = this.checkItemKbn;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.decisionResultKbn;
        return iHashCode4 + (str3 != null ? str3.hashCode() : 0);
    }
}
