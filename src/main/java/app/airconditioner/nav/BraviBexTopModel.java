/*
 * Holds the state of the BraviBex top screen and starts its two jobs. Most flags live in the
 * SavedStateHandle under fixed keys, so they come back after the process is recreated, and
 * connectType is derived from eConnectTypeEvent. openHelp and initBrand each suspend the caller
 * inside coroutineScope until OpenHelpJob or InitBrandJob finishes. Those jobs read repository and
 * eConnectTypeEvent from this model.
 */
package app.airconditioner.nav;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import app.base2.BaseViewModel;
import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

public final class BraviBexTopModel extends BaseViewModel {
    public final MediatorLiveData connectType;
    public final MutableLiveData<Boolean> checkEngineOnEvent;
    public final MutableLiveData<Boolean> checkNextViewing;
    public final MutableLiveData<TYPE> eConnectTypeEvent;

    /**
     * Not stored in the SavedStateHandle, so this and isLoading start empty each time the model is
     * created.
     */
    public final SingleLiveEvent<Boolean> isError;

    public final SingleLiveEvent<Boolean> isLoading;
    public final DataRepository repository;
    public final MutableLiveData<Boolean> readNext;
    public final MutableLiveData<Boolean> tranFromQuickPanel;

    public BraviBexTopModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repository = dataRepository;
        this.isLoading = new SingleLiveEvent<>();
        this.isError = new SingleLiveEvent<>();
        // The keys must stay as written, because renaming one loses the value saved under the old
        // key; the default false applies only when no saved value exists.
        this.readNext = state.getLiveData("readNext", false);
        // There is no default, so the value is null until something sets it, and OpenHelpJob maps
        // that null to the conventional integrate help page.
        this.eConnectTypeEvent = state.getLiveData("eConnectTypeEvent");
        this.tranFromQuickPanel = state.getLiveData("tranFromQuickPanel", false);
        this.checkEngineOnEvent = state.getLiveData("checkEngineOnEvent", false);
        // Transformations.map gives a LiveData that recomputes through ConnectTypeRule whenever
        // eConnectTypeEvent changes, while it is observed; the cast relies on map returning a
        // MediatorLiveData.
        this.connectType = (MediatorLiveData) Transformations.map(this.eConnectTypeEvent, ConnectTypeRule.INSTANCE);
        // The saved key is "checkNextViewingFlg", which differs from the field name.
        this.checkNextViewing = state.getLiveData("checkNextViewingFlg", false);
    }

    // Maps TYPE ordinals to the branch indexes used when switching on the connect type.
    public static final class WhenMappings {
        public static final int[] TYPE_CASES;

        static {
            // Ordinals not set stay 0. Example: ordinal 2 maps to branch 1 and ordinal 4 to branch
            // 5. This table differs from OpenHelpJob's own WhenMappings, so the two cannot be
            // swapped.
            int[] is = new int[TYPE.values().length];
            is[2] = 1;
            is[3] = 2;
            is[0] = 3;
            is[1] = 4;
            is[4] = 5;
            TYPE_CASES = is;
        }
    }

    /**
     * Opens the help page for the connect type shown, or shows E10001: the body is OpenHelpJob
     * (MU75_01_BraviBexTopModel$openHelp$1). The screen calls it from a main-dispatcher launch.
     */
    public final Object openHelp(Continuation<? super Unit> continuation) {
        // Returns once the job completes; OpenHelpJob catches its own exceptions and shows them as
        // a dialog.
        return CoroutineScopeKt.coroutineScope(new OpenHelpJob(this, null), continuation);
    }

    /** Sets the shared brand from the selected car; the body is {@link InitBrandJob} (this model's initBrand). */
    public final Object initBrand(Continuation<? super Unit> continuation) {
        return CoroutineScopeKt.coroutineScope(new InitBrandJob(this, null), continuation);
    }
}
