package app.purchase.service;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.panel.DeviceModel;

import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import livedata.SingleLiveEvent;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * The URLs and visibility flags start from saved state. Absent keys leave them null until a
 * refresh assigns them.
 */
public final class PurchaseServiceViewModel extends DeviceModel {
    public Uri toyotaPurchaseUrl;
    public Uri lexusPurchaseUrl;
    public Boolean toyotaVisible;
    public Boolean lexusVisible;
    /** The panels to redraw after a refresh (PurchaseServiceRefresher posts both purchase panels). */
    public final SingleLiveEvent<List<PanelType>> panelEvent = new SingleLiveEvent<>();

    public PurchaseServiceViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        // A value stored under this key must be a Uri, or the cast throws.
        this.toyotaPurchaseUrl = (Uri) state.get("toyotaPurchaseSupportUrl");
        this.lexusPurchaseUrl = (Uri) state.get("lexusPurchaseServiceUrl");
        this.toyotaVisible = (Boolean) state.get("toyotaVisible");
        this.lexusVisible = (Boolean) state.get("lexusVisible");
    }

    /**
     * Reads the two purchase URLs from the stored URL config and sets the visibility flags for the
     * selected car's brand, then posts panelEvent (its refresh block, PurchaseServiceRefresher) on the
     * IO dispatcher, in this view model's scope.
     */
    public final Job refresh() {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new PurchaseServiceRefresher(this, null));
    }

    /**
     * May return null before the first refresh.
     */
    public final Boolean getToyotaVisible() {
        return this.toyotaVisible;
    }

    public final Boolean getLexusVisible() {
        return this.lexusVisible;
    }
}
