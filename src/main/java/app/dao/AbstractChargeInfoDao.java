/*
 * Declares storing charge info entities as varargs and looking one up by service name and relation
 * id.
 */
package app.dao;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2;

public abstract class AbstractChargeInfoDao {
    public abstract void insert(DATA580_Econnect18GetVehicleDataResChargeInfo2... items);

    public abstract DATA580_Econnect18GetVehicleDataResChargeInfo2 findChargeInfo(String serviceName, String relationId);
}
