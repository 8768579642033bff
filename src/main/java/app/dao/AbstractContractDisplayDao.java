/*
 * Declares inserting ContractDisplayVehicleCount records as varargs and observing one through
 * LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.data.ContractDisplayVehicleCount;

public abstract class AbstractContractDisplayDao {
    public abstract void insert(ContractDisplayVehicleCount... contractDisplayVehicleCounts);

    public abstract LiveData<ContractDisplayVehicleCount> observeAll();
}
