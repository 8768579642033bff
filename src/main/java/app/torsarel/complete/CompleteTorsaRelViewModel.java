/*
 * State for the completion screen, held in SavedStateHandle-backed LiveData so each value is
 * stored under its key in the saved state. currentItem is derived from currentItemState through
 * VisibilityRule.DRIVE_DIAGNOSIS_STATE, so it follows every change to the saved index. initBrand
 * and openHelp are suspend functions that each run one coroutine body: InitBrandCoroutine or
 * OpenHelpCoroutine. Both bodies read the shared dataRepository. openHelp reports its result
 * through the inherited navigateEvent and dialogEvent.
 */
package app.torsaRel.complete;


import app.base2.BaseViewModel;

import app.remote.start.VisibilityRule;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CompleteTorsaRelViewModel extends BaseViewModel {
    public final DataRepository dataRepository;
    public final MutableLiveData<String> description1;
    public final MutableLiveData<String> description1Annotation;
    public final MutableLiveData<String> description2;
    public final MutableLiveData<String> button;
    public final MediatorLiveData currentItem;
    public final MutableLiveData<Integer> currentItemState;
    public final MutableLiveData<String> message;

    public CompleteTorsaRelViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
        // The index defaults to 0 when the saved state has no "currentItem" value.
        this.currentItemState = state.getLiveData("currentItem", 0);
        // The cast relies on Transformations.map returning a MediatorLiveData; the mapped value is
        // recomputed from each new currentItemState value.
        this.currentItem = (MediatorLiveData) Transformations.map(this.currentItemState, VisibilityRule.DRIVE_DIAGNOSIS_STATE);
        // These keys have no initial value, so each LiveData stays unset until something writes it
        // or the saved state already holds it.
        this.message = state.getLiveData("message");
        this.description1 = state.getLiveData("description1");
        this.description1Annotation = state.getLiveData("description1Annotation");
        this.description2 = state.getLiveData("description2");
        this.button = state.getLiveData("button");
    }

    /** Sets the brand of the selected car (MU09_02 ...ViewModel$initBrand$1 = InitBrandCoroutine). */
    public final Object initBrand(Continuation<? super Unit> continuation) {
        // coroutineScope suspends the caller until the body finishes, and the returned Object
        // follows the suspend-function convention.
        return CoroutineScopeKt.coroutineScope(new InitBrandCoroutine(this, null), continuation);
    }

    /** Opens the help page of the service, or shows E10001 (MU09_02 ...ViewModel$openHelp$1 = OpenHelpCoroutine). */
    public final Object openHelp(Continuation<? super Unit> continuation) {
        return CoroutineScopeKt.coroutineScope(new OpenHelpCoroutine(this, null), continuation);
    }
}
