package app.cache3;

import java.util.Objects;

/**
 * The help URL config cached from the config site: table CONF009_HelpUrlCache, one row (id 0)
 * with the URLs of each brand embedded under the column prefixes toyota_, lexus_ and oem_. A brand
 * whose columns are all null reads back as null.
 */
public final class HelpUrlConfigCache {
    public final int id;
    public final HelpUrlCache toyotaHelpUrl;
    public final HelpUrlCache lexusHelpUrl;
    public final HelpUrlCache oemHelpUrl;

    public HelpUrlConfigCache(int id, HelpUrlCache toyotaHelpUrl, HelpUrlCache lexusHelpUrl, HelpUrlCache oemHelpUrl) {
        this.id = id;
        this.toyotaHelpUrl = toyotaHelpUrl;
        this.lexusHelpUrl = lexusHelpUrl;
        this.oemHelpUrl = oemHelpUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpUrlConfigCache)) {
            return false;
        }
        HelpUrlConfigCache other = (HelpUrlConfigCache) obj;
        return id == other.id
                && Objects.equals(toyotaHelpUrl, other.toyotaHelpUrl)
                && Objects.equals(lexusHelpUrl, other.lexusHelpUrl)
                && Objects.equals(oemHelpUrl, other.oemHelpUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, toyotaHelpUrl, lexusHelpUrl, oemHelpUrl);
    }

    @Override
    public String toString() {
        return "HelpUrlCache2(id=" + id + ", toyotaHelpUrl=" + toyotaHelpUrl + ", lexusHelpUrl=" + lexusHelpUrl
                + ", oemHelpUrl=" + oemHelpUrl + ")";
    }
}
