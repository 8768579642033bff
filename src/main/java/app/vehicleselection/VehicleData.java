/*
 * A serializable value for one selectable vehicle. Service name and relation id come straight from
 * the car info. Display name and image URL are looked up in the repository, and missing values
 * become empty strings. equals and hashCode both use all four fields, so two rows match only when
 * every field matches.
 */
package app.vehicleselection;

import kotlin.jvm.internal.Intrinsics;
import app.memory.StringConcat5;
import app.memory.ToStringFinisher;
import app.data.CarInfoHolder;
import HashUtil.HashCombiner;

import java.io.Serializable;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class VehicleData implements Serializable {
    public final String name;
    public final String imageUrl;
    public final String serviceName;
    public final String relationId;

    public VehicleData(DataRepository dataRepository, CarInfoHolder data) {
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(data, "data");
        // groupName becomes serviceName and hashedRelationId becomes relationId. Both must be
        // non-null, or the checks below throw before any field is set.
        String serviceName = data.carInfo.groupName;
        String relationId = data.carInfo.hashedRelationId;
        String str = dataRepository.getCarName(data.carInfo.groupName, data.carInfo.hashedRelationId);
        String str2 = dataRepository.getImageUrl(data.carInfo.groupName, data.carInfo.hashedRelationId);
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");
        // A null name or URL from the repository is stored as an empty string, so every field is
        // non-null, which hashCode relies on.
        String str3 = str == null ? "" : str;
        str2 = str2 == null ? "" : str2;
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.name = str3;
        this.imageUrl = str2;
    }

    @Override
    public int hashCode() {
        // Combines serviceName, relationId and name through HashCombiner with multiplier 31, then
        // adds imageUrl's hash. A change to any of the four fields usually changes the result.
        return this.imageUrl.hashCode() + HashCombiner.combine(this.name, HashCombiner.combine(this.relationId, this.serviceName.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        String str = this.serviceName;
        String str2 = this.relationId;
        String str3 = this.name;
        String str4 = this.imageUrl;
        return ToStringFinisher.finish(StringConcat5.concat("MU01_21_VehicleData(serviceName=", str, ", relationId=", str2, ", name="),
                str3, ", imageUrl=", str4, ")");
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance is equal at once. Otherwise the fields are compared in order, and the
        // first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof VehicleData)) {
                return false;
            }
            VehicleData vehicleData = (VehicleData) obj;
            if (!Intrinsics.areEqual(this.serviceName, vehicleData.serviceName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.relationId, vehicleData.relationId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.name, vehicleData.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.imageUrl, vehicleData.imageUrl)) {
                return false;
            }
            return true;
        }
        return true;
    }

}
