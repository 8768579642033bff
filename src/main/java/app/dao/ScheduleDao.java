/*
 * Abstract contract for bulk-saving monthly vehicle data and querying it by car id and date.
 */
package app.dao;

import java.util.List;

import app.data.MonthlyVehicleData;

public abstract class ScheduleDao {
    public abstract void insertAll(List<MonthlyVehicleData> data);

    public abstract List<MonthlyVehicleData> findBetween(String carId, String date);
}
