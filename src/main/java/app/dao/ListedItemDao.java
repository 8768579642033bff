/*
 * Declares inserting any number of SampleAuthInfo records and observing all of them as LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.SampleAuthInfo;

public abstract class ListedItemDao {

    public abstract void insert(SampleAuthInfo... authInfo);

    public abstract LiveData<List<SampleAuthInfo>> observeAll();
}
