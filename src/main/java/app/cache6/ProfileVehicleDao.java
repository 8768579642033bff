/*
 * Abstract data-access contract for the cached profile-vehicle record, with replace built from
 * clear followed by insert.
 */
package app.cache6;

import androidx.lifecycle.LiveData;

import app.cache.UserProfileVehicleCache;

public abstract class ProfileVehicleDao {
    public abstract LiveData<UserProfileVehicleCache> observeAll();

    public abstract void insert(UserProfileVehicleCache userProfileVehicle);

    public abstract void clear();

    
    /**
     * This is not atomic on its own; ProfileVehicleDaoImpl runs it inside one transaction.
     */
    public void replace(UserProfileVehicleCache userProfileVehicle) {
        clear();
        insert(userProfileVehicle);
    }
}
