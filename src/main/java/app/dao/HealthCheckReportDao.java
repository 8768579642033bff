/*
 * Contract for a TripTracksCache store: bulk insert, delete by three keys or delete all rows, a
 * keyed lookup that also takes a sort order, and a LiveData view of all rows that observers can
 * watch for changes.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.data.TripTracksCache;

import java.util.List;

public abstract class HealthCheckReportDao {
    public abstract void deleteByKeys(String serviceName, String relationId, String reportId);

    public abstract void insertAll(List<TripTracksCache> reports);

    public abstract void deleteAll();

    public abstract List<TripTracksCache> findByKeys(String serviceName, String relationId, String reportId, String sortOrder);

    public abstract LiveData<List<TripTracksCache>> observeAll();
}
