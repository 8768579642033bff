/*
 * Holds one registered driver profile as a user id, a display name and an owner flag, built from
 * either of two profile response types. Both constructors copy the same three values and replace a
 * null id or name with an empty string, so equals, hashCode and toString never meet a null field.
 */
package app.driverlist;

import HashUtil.HashCombiner;

import app.memory.ToStringFinisher;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC461_ResponseRegisteredProfiles;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC462_ResponseRegisteredProfiles;

import app.memory.StringConcat5;

public final class DriverData implements Serializable {
    public final boolean ownerFlag;
    public final String userId;
    public final String name;

    public DriverData(FUNC461_ResponseRegisteredProfiles response) {
        // A null response throws here before any getter is called.
        Intrinsics.checkNotNullParameter(response, "response");
        String profileUserId = response.getUserId();
        String profileName = response.getProfileName();
        boolean isOwner = response.isOwner();
        if (profileUserId == null) {
            profileUserId = "";
        }
        if (profileName == null) {
            profileName = "";
        }
        this.userId = profileUserId;
        this.name = profileName;
        this.ownerFlag = isOwner;
    }

    @Override
    public int hashCode() {
        int hashCode = HashCombiner.combine(this.name, this.userId.hashCode() * 31, 31);
        // An owner adds 1 to the combined hash of name and userId, so two drivers that differ only
        // in ownerFlag hash one apart.
        int ownerHash = this.ownerFlag ? 1 : 0;
        return hashCode + ownerHash;
    }

    @Override
    public String toString() {
        String id = this.userId;
        String driverName = this.name;
        return ToStringFinisher.finish(StringConcat5.concat("MU01_22_DriverData(userId=", id, ", name=", driverName, ", ownerFlag="), this.ownerFlag, ")");
    }

    /**
     * Same mapping as the FUNC461 constructor, so drivers built from either response type with
     * equal values are equal.
     */
    public DriverData(FUNC462_ResponseRegisteredProfiles response) {
        Intrinsics.checkNotNullParameter(response, "response");
        String profileUserId = response.getUserId();
        String profileName = response.getProfileName();
        boolean isOwner = response.isOwner();
        if (profileUserId == null) {
            profileUserId = "";
        }
        if (profileName == null) {
            profileName = "";
        }
        this.userId = profileUserId;
        this.name = profileName;
        this.ownerFlag = isOwner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriverData)) {
            return false;
        }
        DriverData driverData = (DriverData) other;
        // All three fields must match; userId and name are never null here, so areEqual acts as
        // plain string equality.
        if (!Intrinsics.areEqual(this.userId, driverData.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, driverData.name)) {
            return false;
        }
        if (this.ownerFlag == driverData.ownerFlag) {
            return true;
        }
        return false;
    }
}
