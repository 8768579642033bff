package app.cache;

import checks.Checks;

public final class CarModelInfoResultCache {
    public final String code;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CarModelInfoResultCache) {
            return Checks.areEqual(this.code, ((CarModelInfoResultCache) other).code);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // code is checked non-null at construction, so it is hashed without a null check.
        return this.code.hashCode();
    }

    @Override
    public String toString() {
        return "FUNC345_GetCarModelInfoResultResponseCache(code=" + this.code + ")";
    }

    public CarModelInfoResultCache(String code) {
        Checks.checkNotNull(code, "code");
        this.code = code;
    }
}
