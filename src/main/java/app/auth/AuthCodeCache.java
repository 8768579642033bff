/*
 * Caches an issued auth code together with the identifiers of the car it was issued for, combining
 * a current-car record and an issue-auth-code response into one immutable value. The constructor
 * copies five strings and rejects any that is null. The equals, hashCode and toString methods all
 * work over the same five fields in the same order, so two caches built from equal inputs compare
 * equal.
 */
package app.auth;

import app.memory.StringConcat2;
import app.memory.StringConcat5;

import app.brand.resources.StringAppender;

import HashUtil.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import app.data.CurrentSelectedCar;

import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD002_ResponseIssueAuthCode;

public final class AuthCodeCache {
    public final String authCode;
    public final String authCodeExpirationDate;
    public final String groupName;
    public final String relationId;
    public final String tokenType;

    /**
     * The car's serviceName is stored as groupName. The five values are null-checked only after
     * all are read, so a null value throws naming its field, while a null currentCar or response
     * data throws at the read itself.
     */
    public AuthCodeCache(CurrentSelectedCar currentCar, AD002_ResponseIssueAuthCode response) {
        String serviceName;
        Intrinsics.checkNotNullParameter(response, "response");
        serviceName = currentCar.serviceName;
        String str = currentCar.relationId;
        String authCode = response.getData().getAuthCode();
        String authCodeExpirationDate = response.getData().getAuthCodeExpirationDate();
        String tokenType = response.getData().getTokenType();

        Intrinsics.checkNotNullParameter(serviceName, "groupName");
        Intrinsics.checkNotNullParameter(str, "relationId");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        Intrinsics.checkNotNullParameter(authCodeExpirationDate, "authCodeExpirationDate");
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");

        this.groupName = serviceName;
        this.relationId = str;
        this.authCode = authCode;
        this.authCodeExpirationDate = authCodeExpirationDate;
        this.tokenType = tokenType;
    }

    @Override
    public final int hashCode() {
        // Starts from groupName's hash times 31, passes it through HashCombiner.combine with
        // relationId, authCode and the expiration date in that order, then adds tokenType's hash,
        // so every field that equals compares feeds the result.
        return this.tokenType.hashCode() + HashCombiner.combine(this.authCodeExpirationDate, HashCombiner.combine(this.authCode, HashCombiner.combine(this.relationId, this.groupName.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label printed is AD002_IssueAuthCodeResponseCache, not the class name.
        StringBuilder builder = StringConcat5.concat("AD002_IssueAuthCodeResponseCache(groupName=", this.groupName, ", relationId=", this.relationId, ", authCode=");
        StringAppender.appendAll(builder, this.authCode, ", authCodeExpirationDate=", this.authCodeExpirationDate, ", tokenType=");
        return StringConcat2.concat(builder, this.tokenType, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AuthCodeCache)) {
            return false;
        }

        AuthCodeCache other = (AuthCodeCache) obj;
        if (!Intrinsics.areEqual(this.groupName, other.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationId, other.relationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authCode, other.authCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authCodeExpirationDate, other.authCodeExpirationDate)) {
            return false;
        }

        return Intrinsics.areEqual(this.tokenType, other.tokenType);
    }
}
