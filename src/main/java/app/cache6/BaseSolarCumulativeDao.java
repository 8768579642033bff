/*
 * Defines an abstract cache access contract whose lookups and deletes take a service name and
 * relation id; refresh passes the selected car's two values to the three delete methods in a fixed
 * order.
 */
package app.cache6;

import app.cache.LicenseInfoSpmlResponseCache;
import app.cache.OwnerInfoResponseCache;
import app.cache.RecipientInfo;
import app.data.CurrentSelectedCar;

import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class BaseSolarCumulativeDao {

    public abstract LiveData<RecipientInfo> observeAll();

    public abstract List findByKey(String serviceName, String relationId);

    public abstract void insert(OwnerInfoResponseCache... caches);

    public abstract void insertAll(List<RecipientInfo> caches);

    public abstract void update(LicenseInfoSpmlResponseCache... caches);

    public abstract void deleteByKey(String serviceName, String relationId);

    public abstract void deleteStale(String serviceName, String relationId);

    public abstract void deleteOthers(String serviceName, String relationId);

    /**
     * A null currentCar throws NullPointerException before any delete runs; if one delete throws,
     * the later deletes are skipped.
     */
    public void refresh(CurrentSelectedCar currentCar) {
        deleteByKey(currentCar.serviceName, currentCar.relationId);
        deleteStale(currentCar.serviceName, currentCar.relationId);
        deleteOthers(currentCar.serviceName, currentCar.relationId);
    }
}
