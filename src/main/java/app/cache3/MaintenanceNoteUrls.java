/*
 * Keeps three URL strings in an immutable value object whose equals, hashCode and toString all
 * cover the three fields in declaration order.
 */
package app.cache3;

import java.util.Objects;

/**
 * The maintenance note URLs of the URL config (embedded in UrlCache): the first brand's maintenance
 * note and purchase support pages and the second brand's purchase service page.
 */
public final class MaintenanceNoteUrls {
    public final String toyotaMaintenanceNoteUrl;
    public final String toyotaPurchaseSupportUrl;
    public final String lexusPurchaseServiceUrl;

    /**
     * Stores the arguments as given, with no null checks. All three are Strings, so callers must
     * keep them in field order themselves.
     */
    public MaintenanceNoteUrls(String toyotaMaintenanceNoteUrl, String toyotaPurchaseSupportUrl, String lexusPurchaseServiceUrl) {
        this.toyotaMaintenanceNoteUrl = toyotaMaintenanceNoteUrl;
        this.toyotaPurchaseSupportUrl = toyotaPurchaseSupportUrl;
        this.lexusPurchaseServiceUrl = lexusPurchaseServiceUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceNoteUrls)) {
            return false;
        }
        MaintenanceNoteUrls other = (MaintenanceNoteUrls) obj;
        return Objects.equals(toyotaMaintenanceNoteUrl, other.toyotaMaintenanceNoteUrl)
                && Objects.equals(toyotaPurchaseSupportUrl, other.toyotaPurchaseSupportUrl)
                && Objects.equals(lexusPurchaseServiceUrl, other.lexusPurchaseServiceUrl);
    }

    @Override
    public int hashCode() {
        // With all three URLs null, Objects.hash gives 31 * 31 * 31 = 29791, not 0.
        return Objects.hash(toyotaMaintenanceNoteUrl, toyotaPurchaseSupportUrl, lexusPurchaseServiceUrl);
    }

    @Override
    public String toString() {
        // Prints under the label MaintenanceNote2, and a null URL prints as the text null.
        return "MaintenanceNote2(toyotaMaintenanceNoteUrl=" + toyotaMaintenanceNoteUrl + ", toyotaPurchaseSupportUrl=" + toyotaPurchaseSupportUrl + ", lexusPurchaseServiceUrl=" + lexusPurchaseServiceUrl + ")";
    }
}
