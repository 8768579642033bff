/*
 * Declares UserInfo storage with a bulk insert, a lookup of the latest record, and an observable
 * LiveData view of all records.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.data.UserInfo;

public abstract class LiveDataDao {
    public abstract LiveData observeAll();

    public abstract void insertAll(UserInfo... userInfos);

    public abstract UserInfo getLatest();
}
