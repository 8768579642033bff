/*
 * Abstract cache of vehicle info rows keyed by group name and hashed relation id. The two save
 * methods copy the fields of one of two vehicle info response types into a
 * VehicleInfoResponseCache, overwriting the key's entry by deleting before inserting. Only the VIN
 * passes through the given AesCrypter before it is stored; every other field is copied unchanged.
 */
package app.cache4;

import java.util.List;

import crypt.AesCrypter;


import entity.VehicleInfoResponseCache;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.VehicleInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_VehicleInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class VehicleInfoCache {
    /**
     * Only crypto is checked for null, and it must be non-null even when the response carries no
     * VIN; the keys go straight to deleteByIds.
     */
    public void saveVehicleInfo(AesCrypter crypto, String groupName, String hashedRelationId, VehicleInfo info) {
        Intrinsics.checkNotNullParameter(crypto, "crypto");
        deleteByIds(groupName, hashedRelationId);
        // Holds the raw VIN just long enough to test and encrypt it; a null VIN is stored as null
        // and never reaches encrypt.
        String vin;
        // The VIN is only stored in encrypted form.
        insertAll(new VehicleInfoResponseCache(groupName, hashedRelationId, info.getCallResult(),
                info.getBodyColorCode(), info.getDispatchModelType(), info.getGroupNumber(),
                info.getKana(), info.getLicenseText(), info.getSerialNumber(), info.getLandTransportOfficeCode(),
                info.getSalesModelType(), (vin = info.getVin()) != null ? crypto.encrypt(vin) : null, info.getVehicleMakerCode(),
                info.getVehicleNameCode(), info.getVehicleRegistDate()));
    }

    /**
     * Same as saveVehicleInfo, but null keys are also rejected, all before the delete runs.
     */
    public void saveSpuiVehicleInfo(AesCrypter crypto, String groupName, String hashedRelationId, FUNC206_VehicleInfo info) {
        Intrinsics.checkNotNullParameter(crypto, "crypto");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        deleteByIds(groupName, hashedRelationId);
        String vin;
        insertAll(new VehicleInfoResponseCache(groupName, hashedRelationId, info.getCallResult(),
                info.getBodyColorCode(), info.getDispatchModelType(), info.getGroupNumber(),
                info.getKana(), info.getLicenseText(), info.getSerialNumber(), info.getLandTransportOfficeCode(),
                info.getSalesModelType(), (vin = info.getVin()) != null ? crypto.encrypt(vin) : null, info.getVehicleMakerCode(),
                info.getVehicleNameCode(), info.getVehicleRegistDate()));
    }

    public abstract List<VehicleInfoResponseCache> getAll();

    public abstract VehicleInfoResponseCache findVehicleInfo(String groupName, String hashedRelationId);

    public abstract void insertAll(VehicleInfoResponseCache... vehicleInfoCache);

    public abstract String computeHash(String groupName, String hashedRelationId);

    public abstract void deleteByIds(String groupName, String hashedRelationId);
}
