/*
 * Keeps twenty-two help page URL strings in an immutable value object. It is built either directly
 * from each string or by copying field by field from a config-site HelpUrl response. The copying
 * constructor delegates to the full one, so both paths end in the same assignments. equals,
 * hashCode and toString all walk the fields in declaration order and treat a null field as an
 * ordinary value. Two instances with the same URLs, including the same missing ones, are therefore
 * interchangeable as map keys or set members.
 */
package app.cache3;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.HelpUrl;

/**
 * The help page URLs of one brand, as cached from the config site (CONF009). Embedded three times
 * in HelpUrlConfigCache (column prefixes toyota_, lexus_ and oem_); every URL may be null.
 */
public final class HelpUrlCache {
    /**
     * All twenty-two fields are public and final, so an instance never changes once built and its
     * hash stays the same while it sits in a hash-based collection.
     */
    public final String helpTop;
    public final String noticeHelp;
    public final String profileHelp;
    public final String securityHelp;
    public final String securityPositionHelp;
    public final String galnedexHelp;
    public final String selterelHelp;
    public final String selterelTimerHelp;
    public final String healthCheckHelp;
    public final String airconHelp;
    public final String airconConventionalHelp;
    public final String airconConventionalIntegrateHelp;
    public final String airconEConnectHelp;
    public final String airconEConnectIntegrateHelp;
    public final String aircon18PHVHelp;
    public final String batteryHelp;
    public final String authorityGrantHelp;
    public final String authorityReceiptHelp;
    public final String remomentenHelp;
    public final String appSettingHelp;
    public final String driveDiagnoseHelp;
    public final String jalriTixHelp;

    /**
     * Stores each argument as given, with no null checks. Parameter order equals field declaration
     * order. Every parameter is a String, so a swapped pair still compiles and only shows up as a
     * wrong link.
     */
    public HelpUrlCache(String helpTop, String noticeHelp, String profileHelp, String securityHelp, String securityPositionHelp, String galnedexHelp, String selterelHelp, String selterelTimerHelp, String healthCheckHelp, String airconHelp, String airconConventionalHelp, String airconConventionalIntegrateHelp, String airconEConnectHelp, String airconEConnectIntegrateHelp, String aircon18PHVHelp, String batteryHelp, String authorityGrantHelp, String authorityReceiptHelp, String remomentenHelp, String appSettingHelp, String driveDiagnoseHelp, String jalriTixHelp) {
        this.helpTop = helpTop;
        this.noticeHelp = noticeHelp;
        this.profileHelp = profileHelp;
        this.securityHelp = securityHelp;
        this.securityPositionHelp = securityPositionHelp;
        this.galnedexHelp = galnedexHelp;
        this.selterelHelp = selterelHelp;
        this.selterelTimerHelp = selterelTimerHelp;
        this.healthCheckHelp = healthCheckHelp;
        this.airconHelp = airconHelp;
        this.airconConventionalHelp = airconConventionalHelp;
        this.airconConventionalIntegrateHelp = airconConventionalIntegrateHelp;
        this.airconEConnectHelp = airconEConnectHelp;
        this.airconEConnectIntegrateHelp = airconEConnectIntegrateHelp;
        this.aircon18PHVHelp = aircon18PHVHelp;
        this.batteryHelp = batteryHelp;
        this.authorityGrantHelp = authorityGrantHelp;
        this.authorityReceiptHelp = authorityReceiptHelp;
        this.remomentenHelp = remomentenHelp;
        this.appSettingHelp = appSettingHelp;
        this.driveDiagnoseHelp = driveDiagnoseHelp;
        this.jalriTixHelp = jalriTixHelp;
    }

    /** Copies the URLs of one brand from the config site response; a missing brand gives all nulls. */
    public HelpUrlCache(HelpUrl helpUrl) {
        // Each getter sits behind its own null test, so a null HelpUrl yields twenty-two nulls
        // without any getter being called. A non-null one is copied as returned, null fields
        // included. The arguments are positional, so a new URL must go in at the same position
        // here, in the other constructor, in the fields and in equals, hashCode and toString.
        this(helpUrl == null ? null : helpUrl.getHelpTop(), helpUrl == null ? null : helpUrl.getNoticeHelp(), helpUrl == null ? null : helpUrl.getProfileHelp(), helpUrl == null ? null : helpUrl.getSecurityHelp(), helpUrl == null ? null : helpUrl.getSecurityPositionHelp(), helpUrl == null ? null : helpUrl.getGalnedexHelp(), helpUrl == null ? null : helpUrl.getSelterelHelp(), helpUrl == null ? null : helpUrl.getSelterelTimerHelp(), helpUrl == null ? null : helpUrl.getHealthCheckHelp(), helpUrl == null ? null : helpUrl.getAirconHelp(), helpUrl == null ? null : helpUrl.getAirconConventionalHelp(), helpUrl == null ? null : helpUrl.getAirconConventionalIntegrateHelp(), helpUrl == null ? null : helpUrl.getAirconEConnectHelp(), helpUrl == null ? null : helpUrl.getAirconEConnectIntegrateHelp(), helpUrl == null ? null : helpUrl.getAircon18PHVHelp(), helpUrl == null ? null : helpUrl.getBatteryHelp(), helpUrl == null ? null : helpUrl.getAuthorityGrantHelp(), helpUrl == null ? null : helpUrl.getAuthorityReceiptHelp(), helpUrl == null ? null : helpUrl.getRemomentenHelp(), helpUrl == null ? null : helpUrl.getAppSettingHelp(), helpUrl == null ? null : helpUrl.getDriveDiagnoseHelp(), helpUrl == null ? null : helpUrl.getJalriTixHelp());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can break symmetry.
        if (!(obj instanceof HelpUrlCache)) {
            return false;
        }
        HelpUrlCache other = (HelpUrlCache) obj;
        // Compares every field with Objects.equals and stops at the first difference. Null matches
        // null, so two instances built from null HelpUrl objects are equal.
        return Objects.equals(helpTop, other.helpTop)
                && Objects.equals(noticeHelp, other.noticeHelp)
                && Objects.equals(profileHelp, other.profileHelp)
                && Objects.equals(securityHelp, other.securityHelp)
                && Objects.equals(securityPositionHelp, other.securityPositionHelp)
                && Objects.equals(galnedexHelp, other.galnedexHelp)
                && Objects.equals(selterelHelp, other.selterelHelp)
                && Objects.equals(selterelTimerHelp, other.selterelTimerHelp)
                && Objects.equals(healthCheckHelp, other.healthCheckHelp)
                && Objects.equals(airconHelp, other.airconHelp)
                && Objects.equals(airconConventionalHelp, other.airconConventionalHelp)
                && Objects.equals(airconConventionalIntegrateHelp, other.airconConventionalIntegrateHelp)
                && Objects.equals(airconEConnectHelp, other.airconEConnectHelp)
                && Objects.equals(airconEConnectIntegrateHelp, other.airconEConnectIntegrateHelp)
                && Objects.equals(aircon18PHVHelp, other.aircon18PHVHelp)
                && Objects.equals(batteryHelp, other.batteryHelp)
                && Objects.equals(authorityGrantHelp, other.authorityGrantHelp)
                && Objects.equals(authorityReceiptHelp, other.authorityReceiptHelp)
                && Objects.equals(remomentenHelp, other.remomentenHelp)
                && Objects.equals(appSettingHelp, other.appSettingHelp)
                && Objects.equals(driveDiagnoseHelp, other.driveDiagnoseHelp)
                && Objects.equals(jalriTixHelp, other.jalriTixHelp);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and, for each field in order, multiplies by 31 and adds that
        // field's hash, with 0 for null. An all-null instance therefore hashes to 31 to the 22nd
        // power wrapped to int, not to 0.
        return Objects.hash(helpTop, noticeHelp, profileHelp, securityHelp, securityPositionHelp, galnedexHelp, selterelHelp, selterelTimerHelp, healthCheckHelp, airconHelp, airconConventionalHelp, airconConventionalIntegrateHelp, airconEConnectHelp, airconEConnectIntegrateHelp, aircon18PHVHelp, batteryHelp, authorityGrantHelp, authorityReceiptHelp, remomentenHelp, appSettingHelp, driveDiagnoseHelp, jalriTixHelp);
    }

    @Override
    public String toString() {
        // Prints every URL in declaration order, with a null one shown as the text null.
        return "HelpUrlCache(helpTop=" + helpTop + ", noticeHelp=" + noticeHelp + ", profileHelp=" + profileHelp + ", securityHelp=" + securityHelp + ", securityPositionHelp=" + securityPositionHelp + ", galnedexHelp=" + galnedexHelp + ", selterelHelp=" + selterelHelp + ", selterelTimerHelp=" + selterelTimerHelp + ", healthCheckHelp=" + healthCheckHelp + ", airconHelp=" + airconHelp + ", airconConventionalHelp=" + airconConventionalHelp + ", airconConventionalIntegrateHelp=" + airconConventionalIntegrateHelp + ", airconEConnectHelp=" + airconEConnectHelp + ", airconEConnectIntegrateHelp=" + airconEConnectIntegrateHelp + ", aircon18PHVHelp=" + aircon18PHVHelp + ", batteryHelp=" + batteryHelp + ", authorityGrantHelp=" + authorityGrantHelp + ", authorityReceiptHelp=" + authorityReceiptHelp + ", remomentenHelp=" + remomentenHelp + ", appSettingHelp=" + appSettingHelp + ", driveDiagnoseHelp=" + driveDiagnoseHelp + ", jalriTixHelp=" + jalriTixHelp + ")";
    }
}
