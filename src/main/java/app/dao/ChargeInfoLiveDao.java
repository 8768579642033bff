/*
 * Declares CurrentSelectedCar storage: observeAll gives LiveData, getLatest a single read, and
 * updateAll and deleteAll writes, all left for subclasses to implement.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.data.CurrentSelectedCar;

public abstract class ChargeInfoLiveDao {
    public abstract LiveData<CurrentSelectedCar> observeAll();

    public abstract CurrentSelectedCar getLatest();

    public abstract void updateAll(CurrentSelectedCar... currentSelectedCarArr);

    public abstract void deleteAll();
}
