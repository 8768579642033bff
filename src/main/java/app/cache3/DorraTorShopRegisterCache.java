/*
 * Holds four shop registration URL strings in an immutable value object. The fields are public and
 * final and are set once by the constructor. equals, hashCode and toString each cover all four
 * fields in declaration order.
 */
package app.cache3;

import java.util.Objects;

/**
 * The shop registration URLs of the maintenance-mail config (embedded in DorraTorMailCache):
 * those of the first and the second brand, each for the current and the 19 model generation.
 */
public final class DorraTorShopRegisterCache {
    public final String firstBrandUrl;
    public final String firstBrand19Url;
    public final String secondBrandUrl;
    public final String secondBrand19Url;

    /**
     * Stores each argument as given, with no null check. All four parameters are Strings, so
     * swapping two still compiles and only shows up as a wrong URL.
     */
    public DorraTorShopRegisterCache(String firstBrandUrl, String firstBrand19Url, String secondBrandUrl, String secondBrand19Url) {
        this.firstBrandUrl = firstBrandUrl;
        this.firstBrand19Url = firstBrand19Url;
        this.secondBrandUrl = secondBrandUrl;
        this.secondBrand19Url = secondBrand19Url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DorraTorShopRegisterCache)) {
            return false;
        }
        DorraTorShopRegisterCache other = (DorraTorShopRegisterCache) obj;
        // Objects.equals treats two nulls as equal, so instances built with the same missing URLs
        // compare equal; the chain stops at the first field that differs.
        return Objects.equals(firstBrandUrl, other.firstBrandUrl)
                && Objects.equals(firstBrand19Url, other.firstBrand19Url)
                && Objects.equals(secondBrandUrl, other.secondBrandUrl)
                && Objects.equals(secondBrand19Url, other.secondBrand19Url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstBrandUrl, firstBrand19Url, secondBrandUrl, secondBrand19Url);
    }

    @Override
    public String toString() {
        return "DorraTorShopRegisterCache(firstBrandUrl=" + firstBrandUrl + ", firstBrand19Url=" + firstBrand19Url + ", secondBrandUrl=" + secondBrandUrl + ", secondBrand19Url=" + secondBrand19Url + ")";
    }
}
