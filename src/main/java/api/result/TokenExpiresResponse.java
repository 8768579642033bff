/*
 * Holds the case that fromResponse builds when a result code appears in any of the session,
 * network or maintenance code lists. It keeps apiCode, the status, the code and one flag per list.
 * The three flags are set independently, so a code found in several lists sets several flags.
 * equals checks every field, hashCode folds them in the same order, and toString prints each one.
 */
package api.result;

import HashUtil.HashCombiner;
import hashing.StringHashCombiner;
import text.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TokenExpiresResponse<T> extends ApiResult<T> {

    public final String apiCode;
    public final int httpStatus;

    public final String messageCode;

    /**
     * Set from membership in sessionCodes; spPassportExpires follows networkCodes and
     * sylevoAccessPassportExpires follows maintenanceCodes.
     */
    public final boolean accessTokenExpires;
    public final boolean spPassportExpires;
    public final boolean sylevoAccessPassportExpires;

    /**
     * Only messageCode is null-checked. When fromResponse builds this object, at least one flag is
     * true, because the code was found in the merged set of the three lists.
     */
    public TokenExpiresResponse(String apiCode, int httpStatus, String messageCode, boolean accessTokenExpires, boolean spPassportExpires, boolean sylevoAccessPassportExpires) {
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
        Intrinsics.checkNotNullParameter(messageCode, "messageCode");
        this.messageCode = messageCode;
        this.accessTokenExpires = accessTokenExpires;
        this.spPassportExpires = spPassportExpires;
        this.sylevoAccessPassportExpires = sylevoAccessPassportExpires;
    }

    public final boolean getAccessTokenExpires() {
        return this.accessTokenExpires;
    }

    public final boolean getSpPassportExpires() {
        return this.spPassportExpires;
    }

    public final boolean getSylevoAccessPassportExpires() {
        return this.sylevoAccessPassportExpires;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenExpiresResponse)) {
            return false;
        }
        TokenExpiresResponse other2 = (TokenExpiresResponse) other;
        if (!Intrinsics.areEqual(this.apiCode, other2.apiCode)) {
            return false;
        }
        if (this.httpStatus != other2.httpStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageCode, other2.messageCode)) {
            return false;
        }
        if (this.accessTokenExpires != other2.accessTokenExpires) {
            return false;
        }
        if (this.spPassportExpires != other2.spPassportExpires) {
            return false;
        }
        if (this.sylevoAccessPassportExpires != other2.sylevoAccessPassportExpires) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineHash = StringHashCombiner.combineHash(this.messageCode, HashCombiner.combineHash(this.httpStatus, this.apiCode.hashCode() * 31, 31), 31);
        // Each boolean hashes as 1 or 0, and the three are folded in declaration order with
        // multiplier 31.
        int accessHash = this.accessTokenExpires ? 1 : 0;
        int spHash = this.spPassportExpires ? 1 : 0;
        int sylevoHash = this.sylevoAccessPassportExpires ? 1 : 0;
        // Example: with combineHash 0 and all flags true, ((0 + 1) * 31 + 1) * 31 + 1 = 993; with
        // only the last flag true, the result is 1.
        return (((combineHash + accessHash) * 31) + spHash) * 31 + sylevoHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderHelper.start("OppositeApiTokenExpiresResponse(apiCode=", this.apiCode, ", httpStatus=", this.httpStatus, ", messageCode=");
        sb.append(this.messageCode);
        sb.append(", accessTokenExpires=");
        sb.append(this.accessTokenExpires);
        sb.append(", spPassportExpires=");
        sb.append(this.spPassportExpires);
        sb.append(", sylevoAccessPassportExpires=");
        sb.append(this.sylevoAccessPassportExpires);
        sb.append(')');
        return sb.toString();
    }
}
