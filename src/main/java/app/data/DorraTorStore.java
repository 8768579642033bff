/*
 * Holds one store record of fifteen strings: a service name, relation id and result code that the
 * constructor checks, followed by twelve optional channel, dealer and shop fields. Equality,
 * hashing and toString each walk all fifteen fields in declaration order, so a field added to the
 * class must be added to all three to keep equal objects hashing alike. Only the dealer and shop
 * codes have getters, though every field is public and final.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import HashUtil.HashCombiner;
import app.sylevo.contract.ArgumentChecks;

public final class DorraTorStore {
    public final String serviceName;
    public final String relationId;
    public final String resultCode;
    public final String channelEnglishName;
    public final String channelName;
    public final String channelNumber;
    public final String channelShopName;
    public final String dealerCanonicalName;
    public final String dealerCode;
    public final String dealerName;
    public final String shopAddress;
    public final String shopCode;
    public final String shopName;
    public final String shopNameKana;
    public final String shopPhoneNumber;

    public DorraTorStore(
            String serviceName,
            String relationId,
            String resultCode,
            String channelEnglishName,
            String channelName,
            String channelNumber,
            String channelShopName,
            String dealerCanonicalName,
            String dealerCode,
            String dealerName,
            String shopAddress,
            String shopCode,
            String shopName,
            String shopNameKana,
            String shopPhoneNumber) {
        // The three leading arguments are the only ones passed to the null check; the other twelve
        // may be null and are stored as given.
        ArgumentChecks
                .checkNotNullArguments(serviceName, "serviceName", relationId, "relationId", resultCode, "resultCode");

        // Every field is final and holds an immutable String, so once built an instance's equality
        // and hash never shift, which matters when it is used as a map key.
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.resultCode = resultCode;
        this.channelEnglishName = channelEnglishName;
        this.channelName = channelName;
        this.channelNumber = channelNumber;
        this.channelShopName = channelShopName;
        this.dealerCanonicalName = dealerCanonicalName;
        this.dealerCode = dealerCode;
        this.dealerName = dealerName;
        this.shopAddress = shopAddress;
        this.shopCode = shopCode;
        this.shopName = shopName;
        this.shopNameKana = shopNameKana;
        this.shopPhoneNumber = shopPhoneNumber;
    }

    /**
     * Builds the hash in the usual 31-multiplier pattern: each field in turn is added to the
     * running value, which is then multiplied by 31, so both the values and their order matter,
     * and swapping two fields gives a different hash.
     */
    public int hashCode() {
        // serviceName is dereferenced directly, relying on the constructor's argument check rather
        // than a null test.
        int hashResult = this.serviceName.hashCode();
        hashResult *= 31;
        // relationId and resultCode, the other two checked arguments, go through
        // HashCombiner.combine with the same 31 multiplier instead of the inline null test used
        // below.
        hashResult = HashCombiner.combine(this.relationId, hashResult, 31);
        hashResult = HashCombiner.combine(this.resultCode, hashResult, 31);
        // From here each optional field adds 0 when null and its string hash otherwise; for
        // example a channelEnglishName of "A" adds 65 before the next multiply by 31.
        hashResult += this.channelEnglishName == null ? 0 : this.channelEnglishName.hashCode();
        hashResult *= 31;
        hashResult += this.channelName == null ? 0 : this.channelName.hashCode();
        hashResult *= 31;
        hashResult += this.channelNumber == null ? 0 : this.channelNumber.hashCode();
        hashResult *= 31;
        hashResult += this.channelShopName == null ? 0 : this.channelShopName.hashCode();
        hashResult *= 31;
        hashResult = hashResult + (this.dealerCanonicalName == null ? 0 : this.dealerCanonicalName.hashCode());
        hashResult *= 31;
        hashResult = hashResult + (this.dealerCode == null ? 0 : this.dealerCode.hashCode());
        hashResult *= 31;
        hashResult = hashResult + (this.dealerName == null ? 0 : this.dealerName.hashCode());
        hashResult *= 31;
        hashResult = hashResult + (this.shopAddress == null ? 0 : this.shopAddress.hashCode());
        hashResult *= 31;
        hashResult = hashResult + (this.shopCode == null ? 0 : this.shopCode.hashCode());
        hashResult *= 31;
        hashResult = hashResult + (this.shopName == null ? 0 : this.shopName.hashCode());
        hashResult *= 31;
        hashResult = hashResult + (this.shopNameKana == null ? 0 : this.shopNameKana.hashCode());
        hashResult *= 31;
        // The last field is added without a final multiply, so the result is the running value
        // plus the phone number's hash.
        hashResult = hashResult + (this.shopPhoneNumber == null ? 0 : this.shopPhoneNumber.hashCode());
        return hashResult;
    }

    public String toString() {
        // The text form uses its own label rather than the class name and lists every field, with
        // null fields printed as "null" by string concatenation.
        return "DATA183_DorraTorStore(serviceName=" + this.serviceName
                + ", relationId=" + this.relationId
                + ", resultCode=" + this.resultCode
                + ", channelEnglishName=" + this.channelEnglishName
                + ", channelName=" + this.channelName
                + ", channelNumber=" + this.channelNumber
                + ", channelShopName=" + this.channelShopName
                + ", dealerCanonicalName=" + this.dealerCanonicalName
                + ", dealerCode=" + this.dealerCode
                + ", dealerName=" + this.dealerName
                + ", shopAddress=" + this.shopAddress
                + ", shopCode=" + this.shopCode
                + ", shopName=" + this.shopName
                + ", shopNameKana=" + this.shopNameKana
                + ", shopPhoneNumber=" + this.shopPhoneNumber
                + ")";
    }

    public final String getDealerCode() {
        return this.dealerCode;
    }

    public final String getShopCode() {
        return this.shopCode;
    }

    /**
     * Compares the same fifteen fields in the same order as hashCode, stopping at the first
     * mismatch; Intrinsics.areEqual treats two nulls as equal and otherwise defers to
     * String.equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DorraTorStore)) {
            return false;
        } else {
            DorraTorStore that = (DorraTorStore)other;
            if (!Intrinsics.areEqual(this.serviceName, that.serviceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relationId, that.relationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resultCode, that.resultCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelEnglishName, that.channelEnglishName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelName, that.channelName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelNumber, that.channelNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelShopName, that.channelShopName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dealerCanonicalName, that.dealerCanonicalName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dealerCode, that.dealerCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dealerName, that.dealerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shopAddress, that.shopAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shopCode, that.shopCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shopName, that.shopName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shopNameKana, that.shopNameKana)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.shopPhoneNumber, that.shopPhoneNumber);
            }
        }
    }
}
