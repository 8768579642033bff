/*
 * Holds one immutable fuelling record keyed by service name and relation ID. The fill time is kept
 * as separate year, month, day, hour and minute integers, alongside amount, payment, odometer, and
 * price and mileage figures. The full constructor null-checks three required strings and stores
 * every value. The second constructor builds the same record from a FUNC454_FuelInfo response and
 * a ZonedDateTime by parsing the response's text fields. toDateTimeValue rebuilds a LocalDateTime
 * from the stored parts, and equals and hashCode cover every field in the same order.
 */
package app.data;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.LocalDateTime;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC454_FuelInfo;
import logging.AppLogger;

public final class HydrogenInfo {

    public final String serviceName;

    public final String relationId;

    /**
     * Calendar parts are stored with no range check; an invalid combination only shows up later,
     * when toDateTimeValue returns null.
     */
    public final int year;

    public final int month;

    public final int day;

    public final int hour;

    public final int minute;

    /**
     * Required like serviceName and relationId: the full constructor rejects null for all three
     * before assigning anything.
     */
    public final String seqNo;

    public final float amount;

    public final int payment;

    public final int odo;

    /**
     * Optional; equals treats two nulls as equal and hashCode counts a null as 0.
     */
    public final String note;

    /**
     * Boxed so it can be absent; for equals a null here differs from 0.0f.
     */
    public final Float mileage;

    public final float amountUnitPrice;

    public final float remainingFuel;

    public final float averageUnitPriceAfter;

    public final float averageUnitPriceBefore;

    /**
     * Both averages are boxed and may be null, unlike the primitive price and fuel fields above.
     */
    public final Float averageFuelMileage;

    public final Float averageFuelConsumption;

    /**
     * Only serviceName, relationId and seqNo are checked for null. Boxed fields may be null, and
     * no numeric range is checked.
     */
    public HydrogenInfo(
        String serviceName,
        String relationId,
        int year,
        int month,
        int day,
        int hour,
        int minute,
        String seqNo,
        float amount,
        int payment,
        int odo,
        String note,
        Float mileage,
        float amountUnitPrice,
        float remainingFuel,
        float averageUnitPriceAfter,
        float averageUnitPriceBefore,
        Float averageFuelMileage,
        Float averageFuelConsumption
    ) {
        // All three checks run before any field is assigned, so a null required string aborts
        // construction.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName"); Intrinsics.checkNotNullParameter(relationId, "relationId"); Intrinsics.checkNotNullParameter(seqNo, "seqNo")
        ;
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.seqNo = seqNo;
        this.amount = amount;
        this.payment = payment;
        this.odo = odo;
        this.note = note;
        this.mileage = mileage;
        this.amountUnitPrice = amountUnitPrice;
        this.remainingFuel = remainingFuel;
        this.averageUnitPriceAfter = averageUnitPriceAfter;
        this.averageUnitPriceBefore = averageUnitPriceBefore;
        this.averageFuelMileage = averageFuelMileage;
        this.averageFuelConsumption = averageFuelConsumption;
    }

    /**
     * Arguments are evaluated before delegating, so a malformed number string in info fails before
     * the main constructor's null checks run.
     */
    public HydrogenInfo(
        String serviceName,
        String relationId,
        FUNC454_FuelInfo info,
        ZonedDateTime fuelTime,
        Float mileage,
        float amountUnitPrice,
        float remainingFuel,
        float averageUnitPriceAfter,
        float averageUnitPriceBefore,
        Float averageFuelMileage,
        Float averageFuelConsumption,
        String note) {
        this(
            serviceName,
            relationId,
            fuelTime.getYear(),
            fuelTime.getMonthValue(),
            fuelTime.getDayOfMonth(),
            fuelTime.getHour(),
            fuelTime.getMinute(),
            info.getSeqNo(),
            Float.parseFloat(info.getAmount()),
            Integer.parseInt(info.getPayment()),
            Integer.parseInt(info.getOdo()),
            note,
            mileage, amountUnitPrice, remainingFuel, averageUnitPriceAfter, averageUnitPriceBefore, averageFuelMileage, averageFuelConsumption
        );
    }

    /**
     * Prints every field under a fixed label that differs from the class name; the minute appears
     * as min.
     */
    @Override // java.lang.Object
    public final String toString() {
        String serviceName = this.serviceName;
        String relationId = this.relationId;
        int year = this.year;
        int month = this.month;
        int day = this.day;
        int hour = this.hour;
        int minute = this.minute;
        String seqNo = this.seqNo;
        float amount = this.amount;
        int payment = this.payment;
        int odo = this.odo;
        String note = this.note;
        Float mileage = this.mileage;
        float amountUnitPrice = this.amountUnitPrice;
        float remainingFuel = this.remainingFuel;
        float averageUnitPriceAfter = this.averageUnitPriceAfter;
        float averageUnitPriceBefore = this.averageUnitPriceBefore;
        Float averageFuelMileage = this.averageFuelMileage;
        Float averageFuelConsumption = this.averageFuelConsumption;
        StringBuilder sbTokens = new StringBuilder();
        sbTokens.append("DATA590_HydrogenInfo(serviceName=");
        sbTokens.append(serviceName);
        sbTokens.append(", relationId=");
        sbTokens.append(relationId);
        sbTokens.append(", year=");
        sbTokens.append(year);
        sbTokens.append(", month=");
        sbTokens.append(month);
        sbTokens.append(", day=");
        sbTokens.append(day);
        sbTokens.append(", hour=");
        sbTokens.append(hour);
        sbTokens.append(", min=");
        sbTokens.append(minute);
        sbTokens.append(", seqNo=");
        sbTokens.append(seqNo);
        sbTokens.append(", amount=");
        sbTokens.append(amount);
        sbTokens.append(", payment=");
        sbTokens.append(payment);
        sbTokens.append(", odo=");
        sbTokens.append(odo);
        sbTokens.append(", note=");
        sbTokens.append(note);
        sbTokens.append(", mileage=");
        sbTokens.append(mileage);
        sbTokens.append(", amountUnitPrice=");
        sbTokens.append(amountUnitPrice);
        sbTokens.append(", remainingFuel=");
        sbTokens.append(remainingFuel);
        sbTokens.append(", averageUnitPriceAfter=");
        sbTokens.append(averageUnitPriceAfter);
        sbTokens.append(", averageUnitPriceBefore=");
        sbTokens.append(averageUnitPriceBefore);
        sbTokens.append(", averageFuelMileage=");
        sbTokens.append(averageFuelMileage);
        sbTokens.append(", averageFuelConsumption=");
        sbTokens.append(averageFuelConsumption);
        sbTokens.append(")");
        return sbTokens.toString();
    }

    // Returns null when the stored fields do not form a valid date and time.
    public final LocalDateTime toDateTimeValue() {
        LocalDateTime value;
        // This catches Throwable, so any failure from LocalDateTime.of is logged and becomes
        // null instead of propagating.
        try {
            // Example: month 2 with day 30 throws, so the catch yields null; hour 24 or minute 60
            // fails the same way.
            value = LocalDateTime.of(
                    this.year, this.month, this.day, this.hour, this.minute
            );
        } catch (Throwable error) {
            AppLogger.errorLogger.logError(error);
            value = null;
        }
        return value;
    }
    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the key and time fields in declaration order, from year outward to minute. Each
        // step passes the running value and the multiplier 31 to HashCombiner.combineHash, and the
        // innermost seed is serviceName's hash times 31.
        int dateHash = HashUtil.HashCombiner.combineHash(
                this.minute,
            HashUtil.HashCombiner.combineHash(
                this.hour,
                HashUtil.HashCombiner.combineHash(
                    this.day,
                    HashUtil.HashCombiner.combineHash(
                        this.month,
                        HashUtil.HashCombiner.combineHash(
                            this.year,
                            HashCombiner.combineHash(
                                this.relationId, this.serviceName.hashCode() * 31, 31),
                            31),
                        31),
                    31),
                31),
            31);
        // seqNo is folded into dateHash, then amount's Float.hashCode is added and the sum
        // multiplied by 31. Payment and odo are folded in after that.
        int countHash = HashUtil.HashCombiner.combineHash(
                this.odo,
            HashUtil.HashCombiner.combineHash(
                this.payment,
                (Float.hashCode(this.amount)
                        + HashCombiner.combineHash(this.seqNo, dateHash, 31)) * 31,
                31),
            31);
        String note = this.note;
        // Nullable fields from here on use (running + hash or 0) * 31, so a null note with
        // countHash 10 gives 310.
        int noteHash = (countHash + (note == null ? 0 : note.hashCode())) * 31;
        Float mileage = this.mileage;
        int mileageHash = (noteHash + (mileage == null ? 0 : mileage.hashCode())) * 31;
        // Float.hashCode agrees with the Float.compare checks in equals: NaN matches itself, while
        // 0.0f and -0.0f differ in both.
        int priceHash = (Float.hashCode(this.averageUnitPriceBefore) + ((Float.hashCode(this.averageUnitPriceAfter) + ((Float.hashCode(this.remainingFuel) + ((Float.hashCode(this.amountUnitPrice) + mileageHash) * 31)) * 31)) * 31)) * 31;
        Float averageFuelMileage = this.averageFuelMileage;
        int fuelMileageHash = (priceHash + (averageFuelMileage == null ? 0 : averageFuelMileage.hashCode())) * 31;
        Float averageFuelConsumption = this.averageFuelConsumption;
        // The last field is added without a final multiplication by 31.
        return fuelMileageHash + (averageFuelConsumption == null ? 0 : averageFuelConsumption.hashCode());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Fields are compared in the same order hashCode folds them, returning at the first
        // mismatch; a new field must be added to both methods.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HydrogenInfo)) {
            return false;
        }
        HydrogenInfo hydrogenInfo = (HydrogenInfo) obj;
        if (!Intrinsics.areEqual(this.serviceName, hydrogenInfo.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, hydrogenInfo.relationId)) {
            return false;
        }
        if (this.year != hydrogenInfo.year) {
            return false;
        }
        if (this.month != hydrogenInfo.month) {
            return false;
        }
        if (this.day != hydrogenInfo.day) {
            return false;
        }
        if (this.hour != hydrogenInfo.hour) {
            return false;
        }
        if (this.minute != hydrogenInfo.minute) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seqNo, hydrogenInfo.seqNo)) {
            return false;
        }
        // Float.compare rather than == makes two NaN amounts equal and -0.0f unequal to 0.0f,
        // consistent with Float.hashCode.
        if (Float.compare(this.amount, hydrogenInfo.amount) != 0) {
            return false;
        }
        if (this.payment != hydrogenInfo.payment) {
            return false;
        }
        if (this.odo != hydrogenInfo.odo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, hydrogenInfo.note)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two nulls match, and null against a value does not.
        if (!Intrinsics.areEqual(this.mileage, hydrogenInfo.mileage)) {
            return false;
        }
        if (Float.compare(this.amountUnitPrice, hydrogenInfo.amountUnitPrice) != 0) {
            return false;
        }
        if (Float.compare(this.remainingFuel, hydrogenInfo.remainingFuel) != 0) {
            return false;
        }
        if (Float.compare(this.averageUnitPriceAfter, hydrogenInfo.averageUnitPriceAfter) != 0) {
            return false;
        }
        if (Float.compare(this.averageUnitPriceBefore, hydrogenInfo.averageUnitPriceBefore) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageFuelMileage, hydrogenInfo.averageFuelMileage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageFuelConsumption, hydrogenInfo.averageFuelConsumption)) {
            return false;
        }
        return true;
    }
}
