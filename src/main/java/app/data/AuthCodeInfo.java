/*
 * Value object pairing a vehicle's group name and relation ID with an issued authorization code,
 * its expiration date and its token type. One constructor copies the first two from a
 * CurrentSelectedCar and the last three from the data of an AD002_ResponseIssueAuthCode response.
 * The other constructor takes all five directly. Both pass every value with its name to
 * ParamChecks.checkNamePairs before assigning, and equals, hashCode and toString all cover the
 * same five fields.
 */
package app.data;

import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD002_ResponseIssueAuthCode;
import app.cache3.ParamChecks;
import kotlin.jvm.internal.Intrinsics;

/**
 * 認証コード情報
 */
public final class AuthCodeInfo {
    public final String groupName;
    public final String relationId;
    public final String authCode;
    public final String authCodeExpirationDate;
    public final String tokenType;

    /**
     * The response must be non-null. groupName is filled from the car's serviceName field, not
     * from a field named groupName.
     */
    public AuthCodeInfo(CurrentSelectedCar car, AD002_ResponseIssueAuthCode response) {
        Intrinsics.checkNotNullParameter(response, "response");
        String groupName = car.serviceName;
        String relationId = car.relationId;
        String authCode = response.getData().getAuthCode();
        String authCodeExpirationDate = response.getData().getAuthCodeExpirationDate();
        String tokenType = response.getData().getTokenType();
        ParamChecks.checkNamePairs(groupName, "groupName", relationId, "relationId", authCode, "authCode", authCodeExpirationDate, "authCodeExpirationDate", tokenType, "tokenType");
        this.groupName = groupName;
        this.relationId = relationId;
        this.authCode = authCode;
        this.authCodeExpirationDate = authCodeExpirationDate;
        this.tokenType = tokenType;
    }

    @Override
    public final int hashCode() {
        // Starts from groupName's hash and folds in relationId, authCode and
        // authCodeExpirationDate, in that order, through HashUtil.HashCombiner.combine, then adds
        // tokenType's hash. Every field that equals compares feeds the result, so equal objects
        // hash alike.
        int result = this.groupName.hashCode();
        return this.tokenType.hashCode() + HashUtil.HashCombiner.combine(this.authCodeExpirationDate, HashUtil.HashCombiner.combine(this.authCode, HashUtil.HashCombiner.combine(this.relationId, result * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String groupName = this.groupName;
        String relationId = this.relationId;
        String authCode = this.authCode;
        String authCodeExpirationDate = this.authCodeExpirationDate;
        String tokenType = this.tokenType;
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is a fixed literal, so renaming the class leaves it unchanged. The
        // output includes the authCode value as stored.
        stringBuilder.append("DATA213_AuthCodeInfo(groupName=");
        stringBuilder.append(groupName).append(", relationId=");
        stringBuilder.append(relationId).append(", authCode=");
        stringBuilder.append(authCode).append(", authCodeExpirationDate=");
        stringBuilder.append(authCodeExpirationDate).append(", tokenType=");
        stringBuilder.append(tokenType).append(")");
        return stringBuilder.toString();
    }

    public AuthCodeInfo(String groupName, String relationId, String authCode, String authCodeExpirationDate, String tokenType) {
        ParamChecks.checkNamePairs(groupName, "groupName", relationId, "relationId", authCode, "authCode", authCodeExpirationDate, "authCodeExpirationDate", tokenType, "tokenType");
        this.groupName = groupName;
        this.relationId = relationId;
        this.authCode = authCode;
        this.authCodeExpirationDate = authCodeExpirationDate;
        this.tokenType = tokenType;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the five fields are compared null-safely in
        // declaration order, and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthCodeInfo)) {
            return false;
        }
        AuthCodeInfo rhs = (AuthCodeInfo) other;
        if (!Intrinsics.areEqual(this.groupName, rhs.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, rhs.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authCode, rhs.authCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authCodeExpirationDate, rhs.authCodeExpirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenType, rhs.tokenType)) {
            return false;
        }
        return true;
    }
}
