/*
 * Holds the state of a panel with three entries, an experience site, a charging station and a
 * route search, whose visibility flags are kept under SavedStateHandle keys so they are restored
 * with it. The constructor reads the saved URL and contract objects and binds each flag to its
 * saved key. anyVisible is then derived from the three flags through zipAll. The flags are written
 * by SetDistributingLambda, which posts all three together.
 */
package app.lexus.electrified;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.panel.DeviceModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import kotlin.collections.CollectionsKt;

public final class LexusElectrifiedViewModel extends DeviceModel {
    /**
     * The URL opened by the experience-site entry; it starts from the saved value and is replaced
     * only when SetDistributingLambda finds a URL, so it can be null.
     */
    public Uri experienceSiteUrl;
    public MutableLiveData<Boolean> experienceSiteVisible;
    /**
     * The distribution record found for the charging-station entry, or null when there is none;
     * SetDistributingLambda overwrites it on every run that has a selected car.
     */
    public DATA311_Distributing chargingStationContract;
    public MutableLiveData<Boolean> chargingStationVisible;
    public MutableLiveData<Boolean> routeSearchVisible;
    /**
     * True when at least one of the three flags is TRUE, with flags that hold no value counting as
     * false.
     */
    public final MediatorLiveData anyVisible;

    public final MutableLiveData<Boolean> getExperienceSiteVisible() { return experienceSiteVisible; }
    public final MutableLiveData<Boolean> getRouteSearchVisible() { return routeSearchVisible; }
    public final MutableLiveData<Boolean> getChargingStationVisible() { return chargingStationVisible; }

    public LexusElectrifiedViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(dataRepository, savedStateHandle);
        // get() returns null for a key that was never saved, so experienceSiteUrl and
        // chargingStationContract may start out null.
        experienceSiteUrl = (Uri) savedStateHandle.get("lexusExperienceSiteUrl");
        // getLiveData ties each flag to its saved key, so values later posted to it are written
        // back into the saved state.
        experienceSiteVisible = savedStateHandle.getLiveData("lexusExperienceSiteVisible");
        chargingStationContract = (DATA311_Distributing) savedStateHandle.get("lexusChargingStationContract");
        savedStateHandle.get("lexusChargingStationUrl");
        chargingStationVisible = savedStateHandle.getLiveData("lexusChargingStation");
        routeSearchVisible = savedStateHandle.getLiveData("lexusRouteSearch");
        // Combines the three visibility flags, in this order: true when any of them is TRUE.
        anyVisible = (MediatorLiveData) Transformations.map(zipAll((List) CollectionsKt.listOf(new MutableLiveData[]{
            experienceSiteVisible,
            chargingStationVisible,
            routeSearchVisible
        })), (Function1) (Function1<List<?>, Boolean>) list -> {
            // Scans the values in order and stops at the first one equal to TRUE, skipping null
            // and FALSE entries. Example: [null, TRUE, FALSE] stops at index 1 and yields true,
            // while [FALSE, null, FALSE] leaves result null and yields false.
            Object result = null;
            Intrinsics.checkNotNull(list, "list");
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual((Boolean) next, Boolean.TRUE)) {
                    result = next;
                    break;
                }
            }
            Boolean bool = (Boolean) result;
            if (bool != null) {
                return bool.booleanValue();
            }
            return false;
        });
    }
}
