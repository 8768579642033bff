/*
 * Immutable holder for six optional strings about a service contract: contract time,
 * auto-continuation type, start and end times, period and tax-inclusive price. Every field may be
 * null, so equals compares them with a null-aware check and hashCode maps a null field to 0. The
 * constructor takes its arguments by position, so callers must pass them in the order the fields
 * are declared.
 */
package app.cache5;

import kotlin.jvm.internal.Intrinsics;

public final class BasicServiceInformationCache {
    public final String contractDateTime;
    public final String autoContinuationType;
    public final String contractStartDateTime;
    public final String contractEndDateTime;
    public final String period;
    public final String actualPriceInTax;

    /**
     * Parameters map one to one, in order, onto the fields, and no value is checked, so swapping
     * two arguments stores them under the wrong names without any error.
     */
    public BasicServiceInformationCache(String str, String str2, String str3, String str4, String str5, String str6) {
        this.contractDateTime = str;
        this.autoContinuationType = str2;
        this.contractStartDateTime = str3;
        this.contractEndDateTime = str4;
        this.period = str5;
        this.actualPriceInTax = str6;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicServiceInformationCache)) {
            return false;
        }
        BasicServiceInformationCache basicServiceInformationCache = (BasicServiceInformationCache) obj;
        // Returns false at the first field that differs; two instances whose fields are all null
        // are equal.
        if (!Intrinsics.areEqual(this.contractDateTime, basicServiceInformationCache.contractDateTime) || !Intrinsics.areEqual(this.autoContinuationType, basicServiceInformationCache.autoContinuationType) || !Intrinsics.areEqual(this.contractStartDateTime, basicServiceInformationCache.contractStartDateTime) || !Intrinsics.areEqual(this.contractEndDateTime, basicServiceInformationCache.contractEndDateTime) || !Intrinsics.areEqual(this.period, basicServiceInformationCache.period) || !Intrinsics.areEqual(this.actualPriceInTax, basicServiceInformationCache.actualPriceInTax)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.contractDateTime;
        // Holds the last field's hash and stays 0 when the price is null.
        int i = 0;
        // Folds the fields in declaration order, multiplying the running total by 31 before each
        // next field is added. For two fields with hashes h1 and h2 the result would be h1*31 +
        // h2; here six fields give h1*31^5 + ... + h6, with int overflow wrapping silently.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.autoContinuationType;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.contractStartDateTime;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.contractEndDateTime;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.period;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.actualPriceInTax;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        return "FUNC094_BasicServiceInformationResponseCache(contractDateTime=" + this.contractDateTime + ", autoContinuationType=" + this.autoContinuationType + ", contractStartDateTime=" + this.contractStartDateTime + ", contractEndDateTime=" + this.contractEndDateTime + ", period=" + this.period + ", actualPriceInTax=" + this.actualPriceInTax + ")";
    }
}
