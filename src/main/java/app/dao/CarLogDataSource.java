/*
 * Declares the storage operations for CarLogManagement rows: watch them all as LiveData, delete
 * them all, insert several at once, and look one up by serviceName and relationId.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.CarLogManagement;

public abstract class CarLogDataSource {
    public abstract LiveData<List<CarLogManagement>> observeAll();

    public abstract void deleteAll();

    public abstract void insert(CarLogManagement... items);

    public abstract CarLogManagement findByKeys(String serviceName, String relationId);
}
