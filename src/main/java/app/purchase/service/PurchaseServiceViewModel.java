package app.purchase.service;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.panel.DeviceModel;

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
     * May return null before the first refresh.
     */
    public final Boolean getToyotaVisible() {
        return this.toyotaVisible;
    }

    public final Boolean getLexusVisible() {
        return this.lexusVisible;
    }
}
