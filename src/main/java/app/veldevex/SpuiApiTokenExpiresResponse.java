/*
 * An SpuiApiResponse holding an API code, an int HTTP status, a message code and three independent
 * boolean flags: accessTokenExpires, spPassportExpires and sylevoAccessPassportExpires. The
 * constructor accepts any combination of the flags, including all false. Equality, hashing and
 * toString cover all six fields, and getters expose the three flags.
 */
package app.veldevex;

import java.util.Objects;

import HashUtil.HashCombiner;
import hashing.StringHashCombiner;
import text.StringBuilderHelper;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse;

public final class SpuiApiTokenExpiresResponse<T_DATA> extends SpuiApiResponse<T_DATA> {
    public final java.lang.String apiCode;
    public final int httpStatus;
    public final java.lang.String messageCode;
    /**
     * The three flags are separate fields rather than a bitmask, so each is compared and hashed on
     * its own.
     */
    public final boolean accessTokenExpires;
    public final boolean spPassportExpires;
    public final boolean sylevoAccessPassportExpires;
    public SpuiApiTokenExpiresResponse(java.lang.String apiCode, int httpStatus, java.lang.String messageCode, boolean accessTokenExpires, boolean spPassportExpires, boolean sylevoAccessPassportExpires) {
        super();
        this.apiCode = apiCode;
        this.httpStatus = httpStatus;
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

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpuiApiTokenExpiresResponse<?>)) {
            return false;
        }
        final SpuiApiTokenExpiresResponse<?> target = (SpuiApiTokenExpiresResponse<?>)other;
        // Checked in declaration order: code, status, message code, then the three flags. The
        // first difference returns false.
        if (!Objects.equals(this.apiCode, target.apiCode)) {
            return false;
        }
        else if (this.httpStatus != target.httpStatus) {
            return false;
        }
        else if (!Objects.equals(this.messageCode, target.messageCode)) {
            return false;
        }
        else if (this.accessTokenExpires != target.accessTokenExpires) {
            return false;
        }
        else if (this.spPassportExpires != target.spPassportExpires) {
            return false;
        }
        else if (this.sylevoAccessPassportExpires != target.sylevoAccessPassportExpires) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // apiCode's hash times 31 seeds the result, so apiCode must be non-null here. The status
        // and messageCode are then folded in through the combiner helpers.
        int result = this.apiCode.hashCode() * 31;
        result = HashCombiner.combine(this.httpStatus, result, 31);
        result = StringHashCombiner.combine(this.messageCode, result, 31);
        // The ternary already yields 0 or 1, so the branch that follows leaves flag unchanged.
        // Each flag adds 0 or 1 before the next multiply by 31.
        int flag = this.accessTokenExpires ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        result = (result + flag) * 31;
        flag = this.spPassportExpires ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        result = (result + flag) * 31;
        flag = this.sylevoAccessPassportExpires ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        // The last flag is added without a multiply. With r as the value after messageCode and
        // flags true, false, true, the result is ((r+1)*31+0)*31+1 = 961r+962; changing only the
        // last flag to false gives 961r+961.
        result = result + flag;
        return result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return StringBuilderHelper.start("SpuiApiTokenExpiresResponse(apiCode=", this.apiCode, ", httpStatus=", this.httpStatus, ", messageCode=")
                .append(this.messageCode).append(", accessTokenExpires=").append(this.accessTokenExpires)
                .append(", spPassportExpires=").append(this.spPassportExpires)
                .append(", sylevoAccessPassportExpires=").append(this.sylevoAccessPassportExpires)
                .append(")").toString();
    }
}
