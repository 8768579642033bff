/*
 * Stores a vehicle's identity and setup flags for a service name and relation id, together with an
 * optional app force-update value and type. The response-based constructor flattens two response
 * objects into the fourteen-argument constructor. It wraps the canBt details in
 * Econnect18CanBtInfo and substitutes null when those details or the force-update object are
 * absent. The fourteen-argument constructor requires non-null identifiers, VIN and car name.
 * equals, hashCode and toString cover every field in the same order.
 */
package app.data;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleInfoCache {
    public final String serviceName;
    public final String relationId;
    public final String vin;
    public final String carName;
    public final String nickName;
    public final String defaultNickname;
    public final String hardwareType;
    /**
     * Null when the response carried no canBt details; otherwise a wrapper built from them.
     */
    public final Econnect18CanBtInfo canBtInformation;
    public final String vehicleType;
    public final String activatedFlag;
    public final String alternativeUserIdFlag;
    public final String solarEcuFlag;
    /**
     * This field and the next come from the same force-update object: both are null when that
     * object is null, and otherwise both are read from it.
     */
    public final String appForceUpdateInformation;
    public final String appForceUpdateInformationType;

    /**
     * response must be non-null, because the first getter call would throw on null, while
     * information may be null.
     */
    public VehicleInfoCache(String serviceName, String relationId, FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfo response, FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataAppForceUpdateInformation information) {
        this(serviceName,
             relationId,
             response.getVin(),
             response.getCarName(),
             response.getNickName(),
             response.getDefaultNickname(),
             response.getHardwareType(),
             response.getCanBTInformation() != null ? new Econnect18CanBtInfo(response.getCanBTInformation()) : null,
             response.getVehicleType(),
             response.getActivatedFlag(),
             response.getAlternativeUserIdFlag(),
             response.getSolarECUFlag(),
             information != null ? information.getValue() : null,
             information != null ? information.getType() : null);
    }

    public VehicleInfoCache(String serviceName, String relationId, String vin, String carName, String nickName, String defaultNickname, String hardwareType, Econnect18CanBtInfo canBtInformation, String vehicleType, String activatedFlag, String alternativeUserIdFlag, String solarEcuFlag, String appForceUpdateInformation, String appForceUpdateInformationType) {
       // Four fields are mandatory: a response with no VIN or no car name fails here before any
       // field is set. The remaining ten fields may be null.
       Intrinsics.checkNotNullParameter(serviceName, "serviceName");
       Intrinsics.checkNotNullParameter(relationId, "relationId");
       Intrinsics.checkNotNullParameter(vin, "vin");
       Intrinsics.checkNotNullParameter(carName, "carName");
       this.serviceName = serviceName;
       this.relationId = relationId;
       this.vin = vin;
       this.carName = carName;
       this.nickName = nickName;
       this.defaultNickname = defaultNickname;
       this.hardwareType = hardwareType;
       this.canBtInformation = canBtInformation;
       this.vehicleType = vehicleType;
       this.activatedFlag = activatedFlag;
       this.alternativeUserIdFlag = alternativeUserIdFlag;
       this.solarEcuFlag = solarEcuFlag;
       this.appForceUpdateInformation = appForceUpdateInformation;
       this.appForceUpdateInformationType = appForceUpdateInformationType;
    }

    @Override
    public final boolean equals(Object obj) {
       if(this == obj) {
          return true;
       } else if(!(obj instanceof VehicleInfoCache)) {
          return false;
       } else {
          VehicleInfoCache other = (VehicleInfoCache)obj;
          if(!Intrinsics.areEqual(this.serviceName, other.serviceName)) {
             return false;
          } else if(!Intrinsics.areEqual(this.relationId, other.relationId)) {
             return false;
          } else if(!Intrinsics.areEqual(this.vin, other.vin)) {
             return false;
          } else if(!Intrinsics.areEqual(this.carName, other.carName)) {
             return false;
          } else if(!Intrinsics.areEqual(this.nickName, other.nickName)) {
             return false;
          } else if(!Intrinsics.areEqual(this.defaultNickname, other.defaultNickname)) {
             return false;
          } else if(!Intrinsics.areEqual(this.hardwareType, other.hardwareType)) {
             return false;
          } else if(!Intrinsics.areEqual(this.canBtInformation, other.canBtInformation)) {
             return false;
          } else if(!Intrinsics.areEqual(this.vehicleType, other.vehicleType)) {
             return false;
          } else if(!Intrinsics.areEqual(this.activatedFlag, other.activatedFlag)) {
             return false;
          } else if(!Intrinsics.areEqual(this.alternativeUserIdFlag, other.alternativeUserIdFlag)) {
             return false;
          } else if(!Intrinsics.areEqual(this.solarEcuFlag, other.solarEcuFlag)) {
             return false;
          } else if(!Intrinsics.areEqual(this.appForceUpdateInformation, other.appForceUpdateInformation)) {
             return false;
          } else if(!Intrinsics.areEqual(this.appForceUpdateInformationType, other.appForceUpdateInformationType)) {
             return false;
          } else {
             // Reached only when all fourteen fields matched. The chain stops at the first
             // mismatch and does not compare the fields after it.
             return true;
          }
       }
    }

    @Override
    public final int hashCode() {
       // The first four terms skip null tests because the constructor guarantees those fields are
       // non-null, and each later term adds 0 for null. Equal instances get equal hashes as long
       // as Econnect18CanBtInfo's equals and hashCode agree with each other.
       int result = this.serviceName.hashCode();
       result = result * 31 + this.relationId.hashCode();
       result = result * 31 + this.vin.hashCode();
       result = result * 31 + this.carName.hashCode();
       result = result * 31 + (this.nickName == null ? 0 : this.nickName.hashCode());
       result = result * 31 + (this.defaultNickname == null ? 0 : this.defaultNickname.hashCode());
       result = result * 31 + (this.hardwareType == null ? 0 : this.hardwareType.hashCode());
       result = result * 31 + (this.canBtInformation == null ? 0 : this.canBtInformation.hashCode());
       result = result * 31 + (this.vehicleType == null ? 0 : this.vehicleType.hashCode());
       result = result * 31 + (this.activatedFlag == null ? 0 : this.activatedFlag.hashCode());
       result = result * 31 + (this.alternativeUserIdFlag == null ? 0 : this.alternativeUserIdFlag.hashCode());
       result = result * 31 + (this.solarEcuFlag == null ? 0 : this.solarEcuFlag.hashCode());
       result = result * 31 + (this.appForceUpdateInformation == null ? 0 : this.appForceUpdateInformation.hashCode());
       result = result * 31 + (this.appForceUpdateInformationType == null ? 0 : this.appForceUpdateInformationType.hashCode());
       return result;
    }

    @Override
    public final String toString() {
       String serviceName = this.serviceName;
       String relationId = this.relationId;
       String vin = this.vin;
       String carName = this.carName;
       String nickName = this.nickName;
       String defaultNickname = this.defaultNickname;
       String hardwareType = this.hardwareType;
       Econnect18CanBtInfo canBtInformation = this.canBtInformation;
       String vehicleType = this.vehicleType;
       String activatedFlag = this.activatedFlag;
       String alternativeUserIdFlag = this.alternativeUserIdFlag;
       String solarEcuFlag = this.solarEcuFlag;
       String appForceUpdateInformation = this.appForceUpdateInformation;
       String appForceUpdateInformationType = this.appForceUpdateInformationType;
       // defaultNickname is printed under the key isDefaultNickname, and the label differs from
       // the class name, so log searches must use these printed names.
       return "DATA572_EConnect18SpecDataVehicleInformation(serviceName=" + serviceName + ", relationId=" + relationId + ", vin=" + vin + ", carName=" + carName + ", nickName=" + nickName + ", isDefaultNickname=" + defaultNickname + ", hardwareType=" + hardwareType + ", canBtInformation=" + canBtInformation + ", vehicleType=" + vehicleType + ", activatedFlag=" + activatedFlag + ", alternativeUserIdFlag=" + alternativeUserIdFlag + ", solarEcuFlag=" + solarEcuFlag + ", appForceUpdateInformation=" + appForceUpdateInformation + ", appForceUpdateInformationType=" + appForceUpdateInformationType + ")";
    }
 }
