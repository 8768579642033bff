package app.cache3;

import java.util.Objects;

/**
 * The maintenance note URLs of the URL config (embedded in UrlCache): the first brand's maintenance
 * note and purchase support pages and the second brand's purchase service page.
 */
public final class MaintenanceNote2 {
    public final String tMaintenanceNoteUrl;
    public final String tPurchaseSupportUrl;
    public final String lPurchaseServiceUrl;

    public MaintenanceNote2(String tMaintenanceNoteUrl, String tPurchaseSupportUrl, String lPurchaseServiceUrl) {
        this.tMaintenanceNoteUrl = tMaintenanceNoteUrl;
        this.tPurchaseSupportUrl = tPurchaseSupportUrl;
        this.lPurchaseServiceUrl = lPurchaseServiceUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceNote2)) {
            return false;
        }
        MaintenanceNote2 other = (MaintenanceNote2) obj;
        return Objects.equals(tMaintenanceNoteUrl, other.tMaintenanceNoteUrl)
                && Objects.equals(tPurchaseSupportUrl, other.tPurchaseSupportUrl)
                && Objects.equals(lPurchaseServiceUrl, other.lPurchaseServiceUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tMaintenanceNoteUrl, tPurchaseSupportUrl, lPurchaseServiceUrl);
    }

    @Override
    public String toString() {
        return "MaintenanceNote2(tMaintenanceNoteUrl=" + tMaintenanceNoteUrl + ", tPurchaseSupportUrl=" + tPurchaseSupportUrl + ", lPurchaseServiceUrl=" + lPurchaseServiceUrl + ")";
    }
}
