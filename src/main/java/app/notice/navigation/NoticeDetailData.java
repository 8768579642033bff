/*
 * Carries one notice's title, text, raw date and time strings and transition type between screens
 * as a Parcelable, plus a display string of the date and time. The Fragment constructor fills the
 * five fields through the plain constructor. It then builds formattedDateTime with the creator's
 * formatDate and formatTime, falling back to an empty-format resource. writeToParcel and
 * createFromParcel must keep the same field order, and the transition type travels as its integer
 * value. formattedDateTime is not parcelled and takes no part in equals, hashCode or toString. It
 * is therefore null after unparcelling, and two objects differing only there are equal.
 */
package app.notice.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import logging.AppLogger.ErrorLogger;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel;

public final class NoticeDetailData implements Parcelable {
    /**
     * Static creator Android uses to rebuild instances; it also holds the date and time formatters
     * used by the Fragment constructor.
     */
    public static final NoticeDetailDataCreator CREATOR;
    public String title;
    public String text;
    public String date;
    public String time;
    public MU13_14_NoticeDetailViewModel.TransitionTypeRmmNoticeDetail transitionType;
    /**
     * Set only by the Fragment constructor; null otherwise.
     */
    public String formattedDateTime;

    public NoticeDetailData() {
        this(null, null, null, null, null);
    }

    public String toString() {

        return "MU13_14_NoticeDetailData(title=" + this.title + ", text=" + this.text + ", date=" + this.date + ", time=" + this.time + ", transitionType=" + this.transitionType + ')';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeString(this.date);
        parcel.writeString(this.time);
        MU13_14_NoticeDetailViewModel.TransitionTypeRmmNoticeDetail transitionTypeRmmNoticeDetail = this.transitionType;
        // Written as a boxed Integer so that a null transition type survives as null;
        // createFromParcel reads it back with readValue.
        parcel.writeValue(transitionTypeRmmNoticeDetail == null ? null : Integer.valueOf(transitionTypeRmmNoticeDetail.getValue()));
    }

    public NoticeDetailData(Fragment fragment, String title, String text, String date, String time, MU13_14_NoticeDetailViewModel.TransitionTypeRmmNoticeDetail transitionType) {
        this(title, text, date, time, transitionType);
        NoticeDetailDataCreator creator = CREATOR;
        String dateTime;
        try {

            String dateData = creator.formatDate(fragment, date);
            String timeData = creator.formatTime(fragment, time);
            // 日付と時刻の両方が揃っている場合のみ連結する
            boolean isEmpty = true;
            // formatDate and formatTime return null on null or unparsable input, so any bad value
            // reaches the empty-format fallback below.
            if (dateData != null && !StringsKt.isBlank(dateData)
                    && timeData != null && !StringsKt.isBlank(timeData)) {
                isEmpty = false;
            }
            if (isEmpty) {
                dateTime = fragment.getString(R.string.date_time_format_empty);
            } else {
                dateTime = dateData + " " + timeData;
            }
        } catch (Throwable throwable) {
            // Errors inside formatDate and formatTime are already caught there, so this catch
            // covers the rest of the try block.
            ErrorLogger.INSTANCE.error("dateTimeFormatter " + throwable + " $");
            dateTime = fragment.getString(R.string.date_time_format_empty);
        }

        this.formattedDateTime = dateTime;
    }

    public NoticeDetailData(String title, String text, String date, String time, MU13_14_NoticeDetailViewModel.TransitionTypeRmmNoticeDetail transitionType) {
        this.title = title;
        this.text = text;
        this.date = date;
        this.time = time;
        this.transitionType = transitionType;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticeDetailData)
                || !Intrinsics.areEqual(this.title, ((NoticeDetailData) other).title)
                || !Intrinsics.areEqual(this.text, ((NoticeDetailData) other).text)
                || !Intrinsics.areEqual(this.date, ((NoticeDetailData) other).date)
                || !Intrinsics.areEqual(this.time, ((NoticeDetailData) other).time)
                || this.transitionType != ((NoticeDetailData) other).transitionType) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same five fields that equals compares, using the usual 31 multiplier, so equal
     * objects get equal hashes; the enum's hash is identity-based, so values may differ between
     * runs.
     */
    @Override public int hashCode() {
        String str = this.title;
        int hashCode = str == null ? 0 : str.hashCode();
        int i = hashCode * 31;
        String str2 = this.text;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        int i2 = (hashCode2 + i) * 31;
        String str3 = this.date;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        int i3 = (hashCode3 + i2) * 31;
        String str4 = this.time;
        int hashCode4 = str4 == null ? 0 : str4.hashCode();
        int i4 = (hashCode4 + i3) * 31;
        MU13_14_NoticeDetailViewModel.TransitionTypeRmmNoticeDetail transitionTypeRmmDetail = this.transitionType;
        int hashCode5 = transitionTypeRmmDetail != null ? transitionTypeRmmDetail.hashCode() : 0;
        return i4 + hashCode5;
    }

    static {
        CREATOR = new NoticeDetailDataCreator();

    }

    public static final class NoticeDetailDataCreator implements Parcelable.Creator<NoticeDetailData> {

        @Override public NoticeDetailData createFromParcel(Parcel ip) {
            String titleName = ip.readString();
            String classificationName = ip.readString();
            String postDateName = ip.readString();
            String updateDateName = ip.readString();
            MU13_14_NoticeDetailViewModel.TransitionTypeRmmNoticeDetail transitionTypeNumber = null;
            Object rawTransitionValue = ip.readValue(Integer.TYPE.getClassLoader());
            // A null or non-Integer value becomes null, which matches no constant, so
            // transitionType stays null.
            Integer value = rawTransitionValue instanceof Integer ? (Integer) rawTransitionValue : null;
            MU13_14_NoticeDetailViewModel.TransitionTypeRmmNoticeDetail[] transitionRmmDetailTypeList =
                    MU13_14_NoticeDetailViewModel.TransitionTypeRmmNoticeDetail.values();
            int i;
            MU13_14_NoticeDetailViewModel.TransitionTypeRmmNoticeDetail transitionRmmDetailType;
            // 値が一致する遷移種別を末尾から探す
            for (i = transitionRmmDetailTypeList.length - 1; i >= 0; i--) {
                // The scan runs from the last constant down and stops at the first hit, so if two
                // constants shared a value, the later-declared one would be chosen.
                transitionRmmDetailType = transitionRmmDetailTypeList[i];
                int intValue = transitionRmmDetailType.getValue();
                if (value != null && intValue == value.intValue()) {
                    transitionTypeNumber = transitionRmmDetailType;
                    break;
                }
            }
            // The strings come back in the order writeToParcel wrote them: title, text, date,
            // time.
            return new NoticeDetailData(titleName, classificationName, postDateName, updateDateName, transitionTypeNumber);
        }

        public final String formatDate(Fragment fragment, String offerDate) {
            String formatted = null;
            if (offerDate != null) {
                try {
                    // SimpleDateFormat parses leniently by default, so digits outside a field's
                    // range roll over into the next field instead of failing; text that cannot be
                    // parsed throws and yields null.
                    Date date = new SimpleDateFormat("yyyyMMdd", Locale.JAPANESE).parse(offerDate);
                    if (date != null) {
                        // The output pattern comes from the date_format string resource, so it can
                        // differ per resource configuration, while Locale.JAPANESE fixes any month
                        // or day names.
                        formatted = new SimpleDateFormat(fragment.getString(R.string.date_format), Locale.JAPANESE)
                                .format(date);
                    }
                } catch (Throwable e) {
                    ErrorLogger.INSTANCE.error("dateFormatter " + offerDate + " " + e);
                }
            }
            return formatted;
        }

        public final String formatTime(Fragment fragment, String offerTime) {
            String formatted = null;
            if (offerTime != null) {
                try {
                    // Same approach as formatDate, with HHmmss input and the time_format resource;
                    // the parsed Date carries only the time of day.
                    Date date = new SimpleDateFormat("HHmmss", Locale.JAPANESE).parse(offerTime);
                    if (date != null) {
                        formatted = new SimpleDateFormat(fragment.getString(R.string.time_format), Locale.JAPANESE)
                                .format(date);
                    }
                } catch (Throwable e) {
                    ErrorLogger.INSTANCE.error("timeFormatter " + offerTime + " " + e);
                }
            }
            return formatted;
        }

        /**
         * Required by Parcelable.Creator to create typed arrays; entries start null.
         */
        public NoticeDetailData[] newArray(int size) {
            return new NoticeDetailData[size];
        }
    }
}
