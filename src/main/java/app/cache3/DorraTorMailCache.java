package app.cache3;

import java.util.Objects;

/**
 * The maintenance-mail config cached from the config site (CONF021): one row (id 0) holding the
 * shop registration URLs of each brand (columns toyotaUrl, toyota19Url, lexusUrl, lexus19Url, ...).
 */
public final class DorraTorMailCache {
    public final int id;
    public final DorraTorShopRegisterCache dorraTorShopRegister;

    public DorraTorMailCache(int id, DorraTorShopRegisterCache dorraTorShopRegister) {
        this.id = id;
        this.dorraTorShopRegister = dorraTorShopRegister;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DorraTorMailCache)) {
            return false;
        }
        DorraTorMailCache other = (DorraTorMailCache) obj;
        return id == other.id
                && Objects.equals(dorraTorShopRegister, other.dorraTorShopRegister);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, dorraTorShopRegister);
    }

    @Override
    public String toString() {
        return "DorraTorMailCache(id=" + id + ", dorraTorShopRegister=" + dorraTorShopRegister + ")";
    }
}
