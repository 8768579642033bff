/*
 * Keeps six URL strings in an immutable value object: drive recorder caution, drive recorder
 * setting and software version check, each in a Zenith and an Acme form. Construction requires a
 * non-null value for just one of them. equals, hashCode and toString all visit the fields in the
 * constructor's order, with each Acme field ahead of its Zenith partner.
 */
package app.cache3;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileUrls {

    /**
     * Fields are declared Zenith before Acme, but the other members use the opposite order. A new
     * field must therefore follow the constructor's order, not this one.
     */
    public final String driveRecorderCautionZenith;
    public final String driveRecorderCautionAcme;
    public final String driveRecorderSettingZenith;
    public final String driveRecorderSettingAcme;
    public final String softwareVersionCheckZenith;
    public final String softwareVersionCheckAcme;

    /**
     * Parameters come Acme before Zenith, the reverse of the field declarations. Only
     * driveRecorderSettingZenith goes through checkNotNullParameter; the other five are stored as given.
     */
    public UserProfileUrls(String driveRecorderCautionAcme, String driveRecorderCautionZenith, String driveRecorderSettingAcme, String driveRecorderSettingZenith, String softwareVersionCheckAcme, String softwareVersionCheckZenith) {
        // The check runs before any field is set, so a null driveRecorderSettingZenith stops
        // construction before any object exists.
        Intrinsics.checkNotNullParameter(driveRecorderSettingZenith, "driveRecorderSettingZenith");
        this.driveRecorderCautionAcme = driveRecorderCautionAcme;
        this.driveRecorderCautionZenith = driveRecorderCautionZenith;
        this.driveRecorderSettingAcme = driveRecorderSettingAcme;
        this.driveRecorderSettingZenith = driveRecorderSettingZenith;
        this.softwareVersionCheckAcme = softwareVersionCheckAcme;
        this.softwareVersionCheckZenith = softwareVersionCheckZenith;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileUrls)) {
            return false;
        }
        UserProfileUrls userProfile2 = (UserProfileUrls) obj;
        // Intrinsics.areEqual is null-safe, and the && chain stops at the first pair that differs.
        return Intrinsics.areEqual(this.driveRecorderCautionAcme, userProfile2.driveRecorderCautionAcme) && Intrinsics.areEqual(this.driveRecorderCautionZenith, userProfile2.driveRecorderCautionZenith) && Intrinsics.areEqual(this.driveRecorderSettingAcme, userProfile2.driveRecorderSettingAcme) && Intrinsics.areEqual(this.driveRecorderSettingZenith, userProfile2.driveRecorderSettingZenith) && Intrinsics.areEqual(this.softwareVersionCheckAcme, userProfile2.softwareVersionCheckAcme) && Intrinsics.areEqual(this.softwareVersionCheckZenith, userProfile2.softwareVersionCheckZenith);
    }

    @Override
    public final int hashCode() {
        String cautionAcme = this.driveRecorderCautionAcme;
        // A null driveRecorderCautionAcme contributes 0, so in that case the running value starts
        // at 0 * 31 = 0.
        int hashCode = (cautionAcme == null ? 0 : cautionAcme.hashCode()) * 31;
        String cautionZenith = this.driveRecorderCautionZenith;
        // Fields are folded in equals order with multiplier 31. The five fields not passed to
        // checkNotNullParameter count as 0 when null, while driveRecorderSettingZenith goes through
        // HashCombiner.combine instead.
        int combine = HashCombiner.combine(this.driveRecorderSettingZenith, (((hashCode + (cautionZenith == null ? 0 : cautionZenith.hashCode())) * 31) + (this.driveRecorderSettingAcme == null ? 0 : this.driveRecorderSettingAcme.hashCode())) * 31, 31);
        String versionCheckAcme = this.softwareVersionCheckAcme;
        // softwareVersionCheckAcme is added to the combined value and the sum is multiplied by 31.
        // The last field is then added with no further multiply.
        int partial = (combine + (versionCheckAcme == null ? 0 : versionCheckAcme.hashCode())) * 31;
        String versionCheckZenith = this.softwareVersionCheckZenith;
        return partial + (versionCheckZenith != null ? versionCheckZenith.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String cautionAcme = this.driveRecorderCautionAcme;
        String cautionZenith = this.driveRecorderCautionZenith;
        String settingAcme = this.driveRecorderSettingAcme;
        String settingZenith = this.driveRecorderSettingZenith;
        String versionCheckAcme = this.softwareVersionCheckAcme;
        String versionCheckZenith = this.softwareVersionCheckZenith;
        // Prints under the label UserProfile in Acme-before-Zenith order, and a null field prints
        // as the text null.
        StringBuilder builder = new StringBuilder().append("UserProfile(driveRecorderCautionAcme=").append(cautionAcme).append(", driveRecorderCautionZenith=").append(cautionZenith).append(", driveRecorderSettingAcme=");
        builder.append(settingAcme).append(", driveRecorderSettingZenith=").append(settingZenith).append(", softwareVersionCheckAcme=");
        return builder.append(versionCheckAcme).append(", softwareVersionCheckZenith=").append(versionCheckZenith).append(")").toString();
    }
}
