/*
 * Abstract data-access contract for vehicle-information cache entries and timer-charge rows. Two
 * concrete methods combine a delete with an insert, calling only the abstract members in that
 * order. Neither method opens a transaction itself, so any atomicity has to come from the
 * subclass.
 */
package app.cache6;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.cache.VehicleInformationAndRelation;
import app.cache.VehicleInformationResponseCache;
import app.cache.VehicleRenveVexCache;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache;
import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceCacheDao {
    public abstract void insertAll(VehicleInformationResponseCache... list);

    public abstract void insertTimerCharges(List<FUNC001_TimerChargeInfoCache> timerChargeInfo);

    public abstract VehicleInformationResponseCache findOne(String serviceName, String relationId);

    public abstract VehicleInformationAndRelation findDetail(String serviceName, String relationId);

    public abstract LiveData<VehicleInformationResponseCache> observeAll();

    public abstract List<VehicleInformationResponseCache> findAllByService(String serviceName);

    public abstract VehicleRenveVexCache findSummary(String serviceName);

    public abstract void deleteByKey(String channelKey);

    public abstract void deleteByServiceAndRelation(String serviceName, String relationId);

    
    /**
     * Both key strings are checked and throw before anything is deleted. The entry itself is not
     * checked here.
     */
    public void replaceEntry(VehicleInformationResponseCache entry, String serviceName, String relationId) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");

        
        // The delete key is the two strings joined with no separator, for example "svc" and "42"
        // give "svc42".
        deleteByKey(serviceName + relationId);

        
        // Passes the single entry through the varargs insert.
        insertAll(entry);
    }

    
    /**
     * The key strings are checked before the delete, so a null key leaves the existing rows
     * untouched.
     */
    public void replaceTimerCharges(String serviceName, String relationId, List<FUNC001_TimerChargeInfoCache> charges) {
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(relationId, "relationId");

        
        // This delete matches on the two columns separately, unlike replaceEntry's joined key. It
        // runs first, so the new list does not sit alongside the old rows for the same pair.
        deleteByServiceAndRelation(serviceName, relationId);

        
        insertTimerCharges(charges);
    }
}
