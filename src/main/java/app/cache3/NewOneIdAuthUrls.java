/*
 * Holds a domain URL and three path strings in an immutable value object. The constructor, equals,
 * hashCode and toString all take the fields in the order domain URL, contract path, notice path,
 * regist dealer path. That order differs from the one the fields are declared in.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class NewOneIdAuthUrls {
    public final String toyotaContractPath;
    public final String toyotaDomainUrl;
    public final String toyotaNoticePath;
    public final String toyotaRegistDealerPath;

    public String toString() {
        String str = this.toyotaDomainUrl;
        String str2 = this.toyotaContractPath;
        String str3 = this.toyotaNoticePath;
        String str4 = this.toyotaRegistDealerPath;
        // Prints under the label NewOneIdAuth, and a null field prints as the text null.
        return new StringBuilder().append("NewOneIdAuth(toyotaDomainUrl=").append(str).append(", toyotaContractPath=").append(str2).append(", toyotaNoticePath=").append(str3).append(", toyotaRegistDealerPath=").append(str4).append(")").toString();
    }

    /**
     * Arguments are positional and stored with no null check. The first is the domain URL,
     * followed by the contract, notice and regist dealer paths.
     */
    public NewOneIdAuthUrls(String str, String str2, String str3, String str4) {
        this.toyotaDomainUrl = str;
        this.toyotaContractPath = str2;
        this.toyotaNoticePath = str3;
        this.toyotaRegistDealerPath = str4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewOneIdAuthUrls)) {
            return false;
        }
        NewOneIdAuthUrls newOneIdAuth2 = (NewOneIdAuthUrls) obj;
        // Intrinsics.areEqual is null-safe, so fields that are both null match. The checks stop at
        // the first mismatch.
        if (!Intrinsics.areEqual(this.toyotaDomainUrl, newOneIdAuth2.toyotaDomainUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toyotaContractPath, newOneIdAuth2.toyotaContractPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toyotaNoticePath, newOneIdAuth2.toyotaNoticePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toyotaRegistDealerPath, newOneIdAuth2.toyotaRegistDealerPath)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the four fields with multiplier 31, and a null counts as 0. For example, only
        // toyotaDomainUrl set to "a" gives 97 * 31 * 31 * 31 = 2889727, because the fourth field
        // is added with no multiply after it.
        int i;
        int i2;
        String str = this.toyotaDomainUrl;
        int i3 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i4 = i * 31;
        String str2 = this.toyotaContractPath;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int i5 = (i4 + i2) * 31;
        String str3 = this.toyotaNoticePath;
        if (str3 == null) {
            i3 = 0;
        } else {
            i3 = str3.hashCode();
        }
        int i6 = (i5 + i3) * 31;
        String str4 = this.toyotaRegistDealerPath;
        int i7 = 0;
        if (str4 != null) {
            i7 = str4.hashCode();
        }
        return i6 + i7;
    }
}
