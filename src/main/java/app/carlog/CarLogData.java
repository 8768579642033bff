/*
 * Carries the numbers shown for one car log entry. An entry is either a day summary (date, totals
 * and trip count) or a single trip (id, start and arrival times and coordinates, and a track
 * flag). It is built from one of three cache types or set field by field. Every field is a
 * nullable boxed value, and each format method turns one or two fields into display text,
 * returning the caller's errorFormat when a value is null, negative or cannot be formatted.
 * Instances are immutable and are passed between Android components as a Parcelable, so
 * writeToParcel and CarLogDataCreator must keep the same field order and the same kind of write
 * and read calls.
 */
package app.carlog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.JalriTixDayCache;
import app.data.JalriTixLatestTripCache;
import app.data.JalriTixTripCache;
import logging.AppLogger.ErrorLogger;
import app.memory.MessageFormatter;
import app.ui.binding.FormatUtils;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public final class CarLogData implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name when unparceling, and declaring it as the
     * concrete creator type still satisfies Parcelable.Creator.
     */
    public static final CarLogDataCreator CREATOR = new CarLogDataCreator();

    /**
     * Set only by the day-cache constructor and the full constructor; the trip constructors leave
     * it null, so formatDate then returns errorFormat.
     */
    public final LocalDate date;

    public final Long distance;     // 총 주행거리
    /**
     * formatDuration reads this as minutes and splits it into hours and remaining minutes.
     */
    public final Long duration;     // 총 주행 시간
    public final Float averageFuelCost; // 주행 연비
    public final Float averageSpeed;    // 평균 주행 속도

    /**
     * The three comparison fields are filled only through the full constructor or a parcel; every
     * cache constructor passes null for them.
     */
    public final Float distanceComparison;     // 거리 비교
    public final Float durationComparison;     // 시간 비교
    public final Float averageFuelCostComparison; // 연비 비교

    /**
     * Filled only from the day cache, so trip entries show the errorFormat of formatTripCount.
     */
    public final Integer tripCount;

    /**
     * The trip fields below are filled only from the two trip caches; a day summary leaves all of
     * them null.
     */
    public final String tripId;
    /**
     * startTime and arrivalTime stay as raw date-time text and are parsed only when
     * formatTimeRange runs.
     */
    public final String startTime;
    public final String arrivalTime;
    public final Float startLat;
    public final Float startLon;
    public final Float arrivalLat;
    public final Float arrivalLon;
    public final Integer trackFlg;

    /**
     * Builds a day summary: the date comes from toLocalDate, the four totals and the trip count
     * are copied, and the comparisons and every trip field stay null.
     */
    public CarLogData(@NonNull final JalriTixDayCache data) {
        this(data.toLocalDate(),
                data.distance,         // Long
                data.duration,         // Long
                data.averageFuelCost,  // Float
                data.averageSpeed,     // Float
                null,       // distanceComparison
                null,       // durationComparison
                null,       // averageFuelCostComparison
                data.tripCount, // Integer
                null,       // tripId
                null,       // startTime
                null,       // arrivalTime
                null,       // startLat
                null,       // startLon
                null,       // arrivalLat
                null,       // arrivalLon
                null);      // trackFlg
    }

    /**
     * Builds a single-trip entry; date and tripCount stay null, so formatDate and formatTripCount
     * fall back to their errorFormat.
     */
    public CarLogData(@NonNull final JalriTixTripCache data) {
        this(/* date */ null,
                data.distance,
                data.duration,
                data.averageFuelCost,
                data.averageSpeed,
                null,
                null,
                null,
                null,
                data.tripId,
                data.startTime,
                data.arrivalTime,
                data.startLat,
                data.startLon,
                data.arrivalLat,
                data.arrivalLon,
                data.trackFlg);
    }

    /**
     * Uses the same field-for-field mapping as the trip-cache constructor, applied to the
     * latest-trip cache.
     */
    public CarLogData(@NonNull final JalriTixLatestTripCache data) {
        this(/* date */ null,
                data.distance,
                data.duration,
                data.averageFuelCost,
                data.averageSpeed,
                null,
                null,
                null,
                null,
                data.tripId,
                data.startTime,
                data.arrivalTime,
                data.startLat,
                data.startLon,
                data.arrivalLat,
                data.arrivalLon,
                data.trackFlg);
    }

    /**
     * Every field is assigned here. The other constructors and the parcel creator all pass through
     * this constructor, and its argument order is the field order that writeToParcel uses.
     */
    public CarLogData(
            @Nullable final LocalDate date,
            @Nullable final Long distance,     // 총 주행거리,
            @Nullable final Long duration,     // 총 주행 시간,
            @Nullable final Float averageFuelCost, // 주행 연비,
            @Nullable final Float averageSpeed,    // 평균 주행 속도,
            @Nullable final Float distanceComparison,     // 거리 비교
            @Nullable final Float durationComparison,     // 시간 비교
            @Nullable final Float averageFuelCostComparison, // 연비 비교
            @Nullable final Integer tripCount,

            @Nullable final String tripId,
            @Nullable final String startTime,
            @Nullable final String arrivalTime,
            @Nullable final Float startLat,
            @Nullable final Float startLon,
            @Nullable final Float arrivalLat,
            @Nullable final Float arrivalLon,
            @Nullable final Integer trackFlg
    ) {
        this.date = date;

        this.distance = distance;
        this.duration = duration;
        this.averageFuelCost = averageFuelCost;
        this.averageSpeed = averageSpeed;

        this.distanceComparison = distanceComparison;
        this.durationComparison = durationComparison;
        this.averageFuelCostComparison = averageFuelCostComparison;

        this.tripCount = tripCount;

        this.tripId = tripId;
        this.startTime = startTime;
        this.arrivalTime = arrivalTime;
        this.startLat = startLat;
        this.startLon = startLon;
        this.arrivalLat = arrivalLat;
        this.arrivalLon = arrivalLon;
        this.trackFlg = trackFlg;
    }

    /**
     * Creates an empty entry with all seventeen fields null, so every format method yields its
     * fallback; for example, formatTimeRange returns errorFormat, a spaced dash, then errorFormat.
     */
    public CarLogData() {
        this(null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
    }

    @NonNull
    public String formatDate(@NonNull final String format, @NonNull final String errorFormat) {
        // The result starts as the fallback, so a null date or a failed pattern both return
        // errorFormat unchanged.
        String result = errorFormat;

        if (date != null) {
            try {
                // ofPattern throws IllegalArgumentException on a bad pattern, and format throws
                // when the pattern asks for fields a LocalDate lacks, such as hours; in both cases
                // the exception is logged and the fallback is kept.
                result = date.format(DateTimeFormatter.ofPattern(format));
            } catch (Exception e) {
                ErrorLogger.INSTANCE.log(e);
            }
        }

        return result;
    }

    @NonNull
    public String formatDistance(@NonNull final String errorFormat) {
        String result = errorFormat;

        // Negative distances are treated like missing ones and shown as errorFormat.
        if (distance != null && distance >= 0) {
            try {
                // %,d adds the default locale's grouping separator, so where that separator is a
                // comma, 1234567 prints as 1,234,567.
                result = String.format("%,d", distance);
            } catch (Exception e) {
                ErrorLogger.INSTANCE.log(e);
            }
        }

        return result;
    }

    @NonNull
    public String formatDuration(@NonNull final String errorFormat) {
        String result = errorFormat;

        if (duration != null && duration >= 0) {
            try {
                // Duration is split as minutes: 135 gives 2 hours and 15 minutes, shown as 2:15.
                // Minutes are zero-padded, so 61 shows as 1:01, while hours are not padded and can
                // exceed 24.
                long hours = duration / 60;
                long minutes = duration % 60;
                result = hours + ":" + String.format("%02d", minutes);
            } catch (Exception e) {
                ErrorLogger.INSTANCE.log(e);
            }
        }

        return result;
    }

    @NonNull
    public String formatAverageFuelCost(@NonNull final String errorFormat) {
        String result = errorFormat;

        // Null or negative values keep errorFormat. Otherwise FormatUtils.formatAndLog gets the
        // value as a one-element array with the pattern %,.1f, which gives one decimal with
        // grouping, so 1234.56 renders as 1,234.6.
        if (averageFuelCost != null && averageFuelCost >= 0.0f) {
            result = FormatUtils.formatAndLog(new Object[]{averageFuelCost}, 1, "%,.1f", "format(format, *args)");
        }

        return result;
    }

    @NonNull
    public String formatAverageSpeed(@NonNull final String errorFormat) {
        String result = errorFormat;

        // Uses the same sign rule and pattern as formatAverageFuelCost, applied to averageSpeed.
        if (averageSpeed != null && averageSpeed >= 0.0f) {
            result = FormatUtils.formatAndLog(new Object[]{averageSpeed}, 1, "%,.1f", "format(format, *args)");
        }

        return result;
    }

    @NonNull
    public String formatDistanceComparison(@NonNull final String errorFormat, @Nullable final String unitText) {
        String result;

        try {
            // Unlike the other formatters, there is no sign check, so a negative comparison is
            // shown as is. Float.toString gives forms like 1.5 or -0.25 and switches to E notation
            // from ten million upward. A null value falls back to errorFormat.
            result = distanceComparison != null ? distanceComparison.toString() : errorFormat;
            if (unitText != null) {
                // unitText is appended even to the fallback, so a null comparison with unitText km
                // yields errorFormat followed by km.
                result += unitText;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.log(e);

            // If anything in the try throws, the exception is logged and the fallback is rebuilt
            // through MessageFormatter.format with unitText as its argument, instead of having
            // unitText appended.
            result = errorFormat;
            if (unitText != null) {
                result = MessageFormatter.format(errorFormat, unitText);
            }
        }

        return result;
    }

    @NonNull
    public String formatDurationComparison(@NonNull final String errorFormat, @Nullable final String unitText) {
        String result;

        try {
            // Uses the same null fallback, unit handling and exception path as
            // formatDistanceComparison, applied to durationComparison.
            result = durationComparison != null ? durationComparison.toString() : errorFormat;
            if (unitText != null) {
                result += unitText;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.log(e);

            result = errorFormat;
            if (unitText != null) {
                result = MessageFormatter.format(errorFormat, unitText);
            }
        }

        return result;
    }

    @NonNull
    public String formatAverageFuelCostComparison(@NonNull final String errorFormat, @Nullable final String unitText) {
        String result;

        try {
            // Uses the same null fallback, unit handling and exception path as
            // formatDistanceComparison, applied to averageFuelCostComparison.
            result = averageFuelCostComparison != null ? averageFuelCostComparison.toString() : errorFormat;
            if (unitText != null) {
                result += unitText;
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.log(e);

            result = errorFormat;
            if (unitText != null) {
                result = MessageFormatter.format(errorFormat, unitText);
            }
        }

        return result;
    }

    @NonNull
    public String formatTripCount(@NonNull final String format, @NonNull final String errorFormat) {
        String result = errorFormat;

        // The caller supplies the pattern, and the count is its single argument; a null or
        // negative count gives errorFormat.
        if (tripCount != null && tripCount >= 0) {
            result = FormatUtils.formatAndLog(new Object[]{tripCount}, 1, format, "format(format, *args)");
        }

        return result;
    }

    @NonNull
    public String formatTimeRange(@NonNull String format, @NonNull String errorFormat) {
        String result;

        try {
            // Accepts date-time text with an optional fraction of nine, six or three digits and an
            // optional offset in +HH:MM, +HHMM or X form, where X also reads Z. OffsetDateTime
            // needs an offset, so text without one fails to parse and falls back.
            DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSSSSSSSS][.SSSSSS][.SSS][xxx][xx][X]");
            // An invalid output pattern throws here, before either time is tried, and the outer
            // catch then returns errorFormat on both sides.
            DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern(format);

            String fromTime = errorFormat;
            String toTime = errorFormat;

            try {
                // A null startTime also makes parse throw, so a missing time and a malformed one
                // both leave errorFormat in place.
                fromTime = OffsetDateTime.parse(startTime, inputFormatter).format(outputFormatter);
            } catch (Exception ignored) {
                // an unparsable start time keeps errorFormat
            }

            try {
                // Each end is parsed on its own, so one bad end does not hide the other: with
                // format HH:mm, a start at 08:05 and a null arrival give 08:05 - errorFormat.
                toTime = OffsetDateTime.parse(arrivalTime, inputFormatter).format(outputFormatter);
            } catch (Exception ignored) {
                // an unparsable arrival time keeps errorFormat
            }

            // The two halves are always joined with a space, a dash and a space.
            result = fromTime + " - " + toTime;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.log(e);

            result = errorFormat + " - " + errorFormat;
        }

        return result;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The write order is a contract: CarLogDataCreator reads the same seventeen values in
        // exactly this sequence. Adding, removing or reordering a field here needs the same change
        // there, or later values land in the wrong slots.
        out.writeValue(date);
        out.writeValue(distance);
        out.writeValue(duration);
        out.writeValue(averageFuelCost);
        out.writeValue(averageSpeed);

        out.writeValue(distanceComparison);
        out.writeValue(durationComparison);
        out.writeValue(averageFuelCostComparison);

        out.writeValue(tripCount);

        // The three strings use writeString to match the readString calls on the read side;
        // writeValue adds a type tag, so mixing the two kinds of call for one field would shift
        // the stream.
        out.writeString(tripId);
        out.writeString(startTime);
        out.writeString(arrivalTime);
        out.writeValue(startLat);
        out.writeValue(startLon);
        out.writeValue(arrivalLat);
        out.writeValue(arrivalLon);
        out.writeValue(trackFlg);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // All seventeen fields are compared with Objects.equals, so two nulls match. Boxed Float
        // equality follows Float.equals, where NaN equals NaN but 0.0 and -0.0 differ.
        if (this == o) {
            return true;
        }

        if (!(o instanceof CarLogData)) {
            return false;
        }

        CarLogData other = (CarLogData) o;

        if (!Objects.equals(date, other.date)) {
            return false;
        }

        if (!Objects.equals(distance, other.distance)) {
            return false;
        }

        if (!Objects.equals(duration, other.duration)) {
            return false;
        }

        if (!Objects.equals(averageFuelCost, other.averageFuelCost)) {
            return false;
        }

        if (!Objects.equals(averageSpeed, other.averageSpeed)) {
            return false;
        }

        if (!Objects.equals(distanceComparison, other.distanceComparison)) {
            return false;
        }

        if (!Objects.equals(durationComparison, other.durationComparison)) {
            return false;
        }

        if (!Objects.equals(averageFuelCostComparison, other.averageFuelCostComparison)) {
            return false;
        }

        if (!Objects.equals(tripCount, other.tripCount)) {
            return false;
        }

        if (!Objects.equals(tripId, other.tripId)) {
            return false;
        }

        if (!Objects.equals(startTime, other.startTime)) {
            return false;
        }

        if (!Objects.equals(arrivalTime, other.arrivalTime)) {
            return false;
        }

        if (!Objects.equals(startLat, other.startLat)) {
            return false;
        }

        if (!Objects.equals(startLon, other.startLon)) {
            return false;
        }

        if (!Objects.equals(arrivalLat, other.arrivalLat)) {
            return false;
        }

        if (!Objects.equals(arrivalLon, other.arrivalLon)) {
            return false;
        }

        if (!Objects.equals(trackFlg, other.trackFlg)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields in the same order as equals, with each null counting as 0 and
        // the running value multiplied by 31 before each add, so equal objects get equal hashes;
        // int overflow simply wraps.
        int result = 0;

        result = result * 31 + ((date == null) ? 0 : date.hashCode());
        result = result * 31 + ((distance == null) ? 0 : distance.hashCode());
        result = result * 31 + ((duration == null) ? 0 : duration.hashCode());
        result = result * 31 + ((averageFuelCost == null) ? 0 : averageFuelCost.hashCode());
        result = result * 31 + ((averageSpeed == null) ? 0 : averageSpeed.hashCode());
        result = result * 31 + ((distanceComparison == null) ? 0 : distanceComparison.hashCode());
        result = result * 31 + ((durationComparison == null) ? 0 : durationComparison.hashCode());
        result = result * 31 + ((averageFuelCostComparison == null) ? 0 : averageFuelCostComparison.hashCode());
        result = result * 31 + ((tripCount == null) ? 0 : tripCount.hashCode());
        result = result * 31 + ((tripId == null) ? 0 : tripId.hashCode());
        result = result * 31 + ((startTime == null) ? 0 : startTime.hashCode());
        result = result * 31 + ((arrivalTime == null) ? 0 : arrivalTime.hashCode());
        result = result * 31 + ((startLat == null) ? 0 : startLat.hashCode());
        result = result * 31 + ((startLon == null) ? 0 : startLon.hashCode());
        result = result * 31 + ((arrivalLat == null) ? 0 : arrivalLat.hashCode());
        result = result * 31 + ((arrivalLon == null) ? 0 : arrivalLon.hashCode());
        result = result * 31 + ((trackFlg == null) ? 0 : trackFlg.hashCode());

        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every field by name and value, with nulls printed as null.
        return "MD08_JalriTixData(" +
                "date=" + date +
                ", distance=" + distance +
                ", duration=" + duration +
                ", averageFuelCost=" + averageFuelCost +
                ", averageSpeed=" + averageSpeed +
                ", distanceComparison=" + distanceComparison +
                ", durationComparison=" + durationComparison +
                ", averageFuelCostComparison=" + averageFuelCostComparison +
                ", tripCount=" + tripCount +
                ", tripId=" + tripId +
                ", startTime=" + startTime +
                ", arrivalTime=" + arrivalTime +
                ", startLat=" + startLat +
                ", startLon=" + startLon +
                ", arrivalLat=" + arrivalLat +
                ", arrivalLon=" + arrivalLon +
                ", trackFlg=" + trackFlg +
                ")";
    }

    /**
     * Rebuilds a CarLogData by reading the values that writeToParcel wrote, in the same order, and
     * passing them to the full constructor.
     */
    public static final class CarLogDataCreator implements Parcelable.Creator<CarLogData> {

        @NonNull
        @Override
        public CarLogData createFromParcel(@NonNull Parcel in) {
            // values of an unexpected type are read back as null
            Object date = in.readValue(LocalDate.class.getClassLoader());
            Object distance = in.readValue(long.class.getClassLoader());
            Object duration = in.readValue(long.class.getClassLoader());
            Object averageFuelCost = in.readValue(float.class.getClassLoader());
            Object averageSpeed = in.readValue(float.class.getClassLoader());
            Object distanceComparison = in.readValue(float.class.getClassLoader());
            Object durationComparison = in.readValue(float.class.getClassLoader());
            Object averageFuelCostComparison = in.readValue(float.class.getClassLoader());
            Object tripCount = in.readValue(int.class.getClassLoader());
            // Read with readString to match writeString; a string written as null comes back as
            // null.
            String tripId = in.readString();
            String startTime = in.readString();
            String arrivalTime = in.readString();
            Object startLat = in.readValue(float.class.getClassLoader());
            Object startLon = in.readValue(float.class.getClassLoader());
            Object arrivalLat = in.readValue(float.class.getClassLoader());
            Object arrivalLon = in.readValue(float.class.getClassLoader());
            Object trackFlg = in.readValue(int.class.getClassLoader());

            // The argument order here must follow the full constructor's parameter list, which
            // matches the parcel order field for field.
            return new CarLogData(
                    date instanceof LocalDate ? (LocalDate) date : null,
                    distance instanceof Long ? (Long) distance : null,
                    duration instanceof Long ? (Long) duration : null,
                    averageFuelCost instanceof Float ? (Float) averageFuelCost : null,
                    averageSpeed instanceof Float ? (Float) averageSpeed : null,
                    distanceComparison instanceof Float ? (Float) distanceComparison : null,
                    durationComparison instanceof Float ? (Float) durationComparison : null,
                    averageFuelCostComparison instanceof Float ? (Float) averageFuelCostComparison : null,
                    tripCount instanceof Integer ? (Integer) tripCount : null,
                    tripId,
                    startTime,
                    arrivalTime,
                    startLat instanceof Float ? (Float) startLat : null,
                    startLon instanceof Float ? (Float) startLon : null,
                    arrivalLat instanceof Float ? (Float) arrivalLat : null,
                    arrivalLon instanceof Float ? (Float) arrivalLon : null,
                    trackFlg instanceof Integer ? (Integer) trackFlg : null);
        }

        @NonNull
        @Override
        public CarLogData[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel's
            // typed-array reads.
            return new CarLogData[size];
        }
    }
}
