/*
 * Immutable value holding one health check item for display: its name, a message string resource
 * id, an icon kind, advice text, and the raw item kind, decision result and decision date strings.
 * It is Parcelable so it can be kept in saved state or passed between screens. writeToParcel and
 * Creator.createFromParcel must write and read the same fields in the same order. equals and
 * hashCode compare all seven fields, with the icon compared by identity as an enum constant.
 */
package app.healthcheck2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.IconKbn;

public final class HealthCheckDetailData implements Parcelable
{
    /**
     * The Parcelable contract looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<HealthCheckDetailData> CREATOR = new Creator();
    public final String decisionDate;
    public final String decisionResultKbn;
    public final String itemKbn;
    public final String itemName;
    /**
     * Must be non-null, because hashCode calls its hashCode and writeToParcel calls name(). The
     * no-arg constructor uses IconKbn.Unknown rather than null.
     */
    public final IconKbn messageIcon;
    /**
     * Android string resource id for the message title. Null is allowed and is parceled with a
     * presence flag.
     */
    public final Integer messageTitle;
    public final String warningMessage;

    public HealthCheckDetailData() {
        this(null, null, IconKbn.Unknown, null, null, null, null);
    }

    public HealthCheckDetailData(String itemName, Integer messageTitle, IconKbn messageIcon, String warningMessage, String itemKbn, String decisionResultKbn, String decisionDate) {
        this.itemName = itemName;
        this.messageTitle = messageTitle;
        this.messageIcon = messageIcon;
        this.warningMessage = warningMessage;
        this.itemKbn = itemKbn;
        this.decisionResultKbn = decisionResultKbn;
        this.decisionDate = decisionDate;
    }

    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Arguments are read in writeToParcel order. The first readInt is the presence flag: 0
            // means a null title and no value follows, and anything else means a second readInt
            // holds the id. For example, a title of 42 is written as 1 then 42 and read back as
            // 42. The icon is restored by enum name, so a name with no matching constant makes
            // valueOf throw IllegalArgumentException.
            return new HealthCheckDetailData(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), IconKbn.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            return new HealthCheckDetailData[i];
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthCheckDetailData)) {
            return false;
        }
        HealthCheckDetailData data = (HealthCheckDetailData) obj;
        if (!Objects.equals(this.itemName, data.itemName) || !Objects.equals(this.messageTitle, data.messageTitle) || this.messageIcon != data.messageIcon || !Objects.equals(this.warningMessage, data.warningMessage) || !Objects.equals(this.itemKbn, data.itemKbn) || !Objects.equals(this.decisionResultKbn, data.decisionResultKbn) || !Objects.equals(this.decisionDate, data.decisionDate)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them, counting a null
     * string or null title as 0. This keeps hashCode consistent with equals.
     */
    public int hashCode() {
        String itemName = this.itemName;
        int decisionDateHash = 0;
        int result = (itemName == null ? 0 : itemName.hashCode()) * 31;
        Integer messageTitle = this.messageTitle;
        result = (((result + (messageTitle == null ? 0 : messageTitle.hashCode())) * 31) + this.messageIcon.hashCode()) * 31;
        String warningMessage = this.warningMessage;
        result = (result + (warningMessage == null ? 0 : warningMessage.hashCode())) * 31;
        String itemKbn = this.itemKbn;
        result = (result + (itemKbn == null ? 0 : itemKbn.hashCode())) * 31;
        String decisionResultKbn = this.decisionResultKbn;
        result = (result + (decisionResultKbn == null ? 0 : decisionResultKbn.hashCode())) * 31;
        String decisionDate = this.decisionDate;
        if (decisionDate != null) {
            decisionDateHash = decisionDate.hashCode();
        }
        return result + decisionDateHash;
    }

    public String toString() {
        String itemName = this.itemName;
        Integer messageTitle = this.messageTitle;
        IconKbn iconKbn = this.messageIcon;
        String warningMessage = this.warningMessage;
        String itemKbn = this.itemKbn;
        String decisionResultKbn = this.decisionResultKbn;
        String decisionDate = this.decisionDate;
        return "MU74_02_HealthCheckDetailData(itemName=" + itemName + ", messageTitle=" + messageTitle + ", messageIcon=" + iconKbn + ", warningMessage=" + warningMessage + ", itemKbn=" + itemKbn + ", decisionResultKbn=" + decisionResultKbn + ", decisionDate=" + decisionDate + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.itemName);
        Integer num = this.messageTitle;
        // Writes a 0 flag for null, or 1 followed by the value, so the reader knows whether a
        // second int is present.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        // Stored by name rather than ordinal, and createFromParcel resolves it with
        // IconKbn.valueOf.
        parcel.writeString(this.messageIcon.name());
        parcel.writeString(this.warningMessage);
        parcel.writeString(this.itemKbn);
        parcel.writeString(this.decisionResultKbn);
        parcel.writeString(this.decisionDate);
    }
}
