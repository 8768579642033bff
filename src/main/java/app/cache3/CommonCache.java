/*
 * Immutable bundle of five numeric settings and eight nested cache objects, all in public final
 * fields set once by the constructor. optionAgreements is the one reference that can hold null, so
 * hashCode, equals and toString each handle it as optional. hashCode and equals visit the same
 * thirteen fields in declaration order, which keeps equal instances hashing alike. Adding or
 * removing a field means updating both methods, and toString too. The nested types' own hashCode
 * and equals decide how deep the comparison goes.
 */
package app.cache3;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CommonCache {
    public final int id;
    /**
     * A long: equals compares it with !=, and hashCode folds it in with Long.hashCode, which mixes
     * its high and low 32 bits.
     */
    public final long waitMs;
    public final int backgroundAbandonedTimeMinute;
    public final int corporationLimitFirstReadsNumber;
    public final int corporationLimitAdditionalReadsNumber;
    public final DigitalKeyCache digitalKey;
    public final DriveRecorderCache driveRecorder;
    public final MoviLinkCache moviLink;
    public final PushDisplaySecondsCache pushDisplaySeconds;
    public final OptionAgreementsCache optionAgreements;
    public final OptionAgreementsOPSCache optionAgreementsOps;
    public final OptionAgreementsNaviCache optionAgreementsNavi;
    public final OptionAgreementsAirconCache optionAgreementsAircon;

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id) * 31;
        // Worked example: id 1 and waitMs 5000 give idHash 31. Long.hashCode(5000) is 5000, so
        // waitHash is (5000 + 31) * 31 = 155961.
        int waitHash = (Long.hashCode(this.waitMs) + idHash) * 31;
        // The three int settings go through combineHash with the running value and 31, in
        // declaration order. Swapping two of these lines changes the hash of every instance.
        int backgroundHash = HashCombiner.combineHash(this.backgroundAbandonedTimeMinute, waitHash, 31);
        int firstHash = HashCombiner.combineHash(this.corporationLimitFirstReadsNumber, backgroundHash, 31);
        int additionalHash = HashCombiner.combineHash(this.corporationLimitAdditionalReadsNumber, firstHash, 31);
        // These fields are dereferenced with no null test. The constructor passes each of them to
        // checkNotNullParameter before assignment.
        int digitalKeyHash = (this.digitalKey.hashCode() + additionalHash) * 31;
        int driveRecorderHash = (this.driveRecorder.hashCode() + digitalKeyHash) * 31;
        int moviLinkHash = (this.moviLink.hashCode() + driveRecorderHash) * 31;
        int pushHash = (this.pushDisplaySeconds.hashCode() + moviLinkHash) * 31;
        // The field is read once into a local, so the null test and the hashCode call see the same
        // reference.
        OptionAgreementsCache optionAgreementsRef = this.optionAgreements;
        // optionAgreements is the only reference the constructor does not pass to checkNotNullParameter, so it may
        // be null. A null value adds 0 here.
        int optionAgreementsHash = (pushHash + (optionAgreementsRef == null ? 0 : optionAgreementsRef.hashCode())) * 31;
        int opsHash = (this.optionAgreementsOps.hashCode() + optionAgreementsHash) * 31;
        int naviHash = (this.optionAgreementsNavi.hashCode() + opsHash) * 31;
        // The final term gets no trailing factor of 31, and overflow wraps silently throughout the
        // chain.
        return this.optionAgreementsAircon.hashCode() + naviHash;
    }

    /**
     * id, backgroundAbandonedTimeMinute and the two corporationLimit counts are all int, so
     * swapping them at a call site compiles without error and silently stores the wrong values.
     */
    public CommonCache(int id, long waitMs, int backgroundAbandonedTimeMinute,
                       int corporationLimitFirstReadsNumber, int corporationLimitAdditionalReadsNumber,
                       DigitalKeyCache digitalKey, DriveRecorderCache driveRecorder,
                       MoviLinkCache moviLink, PushDisplaySecondsCache pushDisplaySeconds, OptionAgreementsCache optionAgreements,
                       OptionAgreementsOPSCache optionAgreementsOps,
                       OptionAgreementsNaviCache optionAgreementsNavi, OptionAgreementsAirconCache optionAgreementsAircon) {
        // Every reference argument except optionAgreements goes through checkNotNullParameter before any field is
        // assigned. optionAgreementsOps is reported under the name "optionAgreementsOPS".
        Intrinsics.checkNotNullParameter(digitalKey, "digitalKey");
        Intrinsics.checkNotNullParameter(driveRecorder, "driveRecorder");
        Intrinsics.checkNotNullParameter(moviLink, "moviLink");
        Intrinsics.checkNotNullParameter(pushDisplaySeconds, "pushDisplaySeconds");
        Intrinsics.checkNotNullParameter(optionAgreementsOps, "optionAgreementsOPS");
        Intrinsics.checkNotNullParameter(optionAgreementsNavi, "optionAgreementsNavi");
        Intrinsics.checkNotNullParameter(optionAgreementsAircon, "optionAgreementsAircon");

        // Fields are assigned only after every check has passed, so a rejected argument leaves no
        // partly built object.
        this.id = id;
        this.waitMs = waitMs;
        this.backgroundAbandonedTimeMinute = backgroundAbandonedTimeMinute;
        this.corporationLimitFirstReadsNumber = corporationLimitFirstReadsNumber;
        this.corporationLimitAdditionalReadsNumber = corporationLimitAdditionalReadsNumber;
        this.digitalKey = digitalKey;
        this.driveRecorder = driveRecorder;
        this.moviLink = moviLink;
        this.pushDisplaySeconds = pushDisplaySeconds;
        this.optionAgreements = optionAgreements;
        this.optionAgreementsOps = optionAgreementsOps;
        this.optionAgreementsNavi = optionAgreementsNavi;
        this.optionAgreementsAircon = optionAgreementsAircon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits only CommonCache itself and the cast below
        // cannot throw.
        if (!(o instanceof CommonCache)) {
            return false;
        }
        CommonCache other = (CommonCache) o;
        // The primitive fields are compared first with !=, and the first difference returns false
        // without touching the nested objects.
        if (this.id != other.id) {
            return false;
        }
        if (this.waitMs != other.waitMs) {
            return false;
        }
        if (this.backgroundAbandonedTimeMinute != other.backgroundAbandonedTimeMinute) {
            return false;
        }
        if (this.corporationLimitFirstReadsNumber != other.corporationLimitFirstReadsNumber) {
            return false;
        }
        if (this.corporationLimitAdditionalReadsNumber != other.corporationLimitAdditionalReadsNumber) {
            return false;
        }
        // areEqual also receives optionAgreements, where either side may be null.
        if (!Intrinsics.areEqual(this.digitalKey, other.digitalKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driveRecorder, other.driveRecorder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moviLink, other.moviLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushDisplaySeconds, other.pushDisplaySeconds)) {
            return false;
        }
        // Two null optionAgreements values match, while a null on one side against a value on the
        // other returns false.
        if (!Intrinsics.areEqual(this.optionAgreements, other.optionAgreements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionAgreementsOps, other.optionAgreementsOps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionAgreementsNavi, other.optionAgreementsNavi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionAgreementsAircon, other.optionAgreementsAircon)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        int id = this.id;
        long waitMs = this.waitMs;
        int backgroundAbandonedTimeMinute = this.backgroundAbandonedTimeMinute;
        int corporationLimitFirstReadsNumber = this.corporationLimitFirstReadsNumber;
        int corporationLimitAdditionalReadsNumber = this.corporationLimitAdditionalReadsNumber;
        DigitalKeyCache digitalKey = this.digitalKey;
        DriveRecorderCache driveRecorder = this.driveRecorder;
        MoviLinkCache moviLink = this.moviLink;
        PushDisplaySecondsCache pushDisplaySeconds = this.pushDisplaySeconds;
        OptionAgreementsCache optionAgreements = this.optionAgreements;
        OptionAgreementsOPSCache optionAgreementsOps = this.optionAgreementsOps;
        OptionAgreementsNaviCache optionAgreementsNavi = this.optionAgreementsNavi;
        OptionAgreementsAirconCache optionAgreementsAircon = this.optionAgreementsAircon;
        // Concatenation prints a null optionAgreements as the text null, and each nested field
        // prints through its own toString. Three labels differ from the field names: wait_ms,
        // backgroundAbandonedTime_minute and optionAgreementsOPS.
        return "CONF010_CommonCache(id=" + id + ", wait_ms=" + waitMs + ", backgroundAbandonedTime_minute=" + backgroundAbandonedTimeMinute
                + ", corporationLimitFirstReadsNumber=" + corporationLimitFirstReadsNumber + ", corporationLimitAdditionalReadsNumber=" + corporationLimitAdditionalReadsNumber
                + ", digitalKey=" + digitalKey + ", driveRecorder=" + driveRecorder + ", moviLink=" + moviLink + ", pushDisplaySeconds="
                + pushDisplaySeconds + ", optionAgreements=" + optionAgreements + ", optionAgreementsOPS=" + optionAgreementsOps + ", optionAgreementsNavi="
                + optionAgreementsNavi + ", optionAgreementsAircon=" + optionAgreementsAircon + ")";
    }
}
