/*
 * Keeps the aircon landing page's state in LiveData backed by the SavedStateHandle, so the service
 * name, relation id and six screen texts persist under their keys. displayInit starts a coroutine
 * in the view-model scope that resolves the brand and posts the texts into these fields.
 * publishArgs emits the current serviceName and relationId once, as a pair, through
 * combinedResult. The repository is null-checked but not kept.
 */
package app.aircon2;



import app.base2.BaseViewModel;
import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;


public final class AirconLandingPageViewModel extends BaseViewModel {
    /**
     * Assigned by DisplayInitCoroutine before the texts are posted; it stays null until
     * displayInit has run.
     */
    public Brand brand;
    public final MutableLiveData<String> serviceNameState;
    public final MutableLiveData<String> relationIdState;
    public final MutableLiveData<String> airconOverviewState;
    public final MutableLiveData<String> airconDescriptionState;
    public final MutableLiveData<String> airconOptionState;
    public final MutableLiveData<String> airconOptionTextState;
    public final MutableLiveData<String> airconEntryState;
    public final MutableLiveData<String> airconAttentionState;
    public final SingleLiveEvent<Pair<String, String>> combinedResult;

    public AirconLandingPageViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        // getLiveData ties each field to its key in the handle, so any value set or posted to
        // these fields is also written back into saved state.
        this.serviceNameState = state.getLiveData("serviceName");
        this.relationIdState = state.getLiveData("relationId");
        this.airconOverviewState = state.getLiveData("airconOverview");
        this.airconDescriptionState = state.getLiveData("airconDescription");
        this.airconOptionState = state.getLiveData("airconOption");
        this.airconOptionTextState = state.getLiveData("airconOptionText");
        this.airconEntryState = state.getLiveData("airconEntry");
        this.airconAttentionState = state.getLiveData("airconAttention");
        // Only this event is not backed by saved state; a pending pair is lost if the view model
        // is recreated.
        this.combinedResult = new SingleLiveEvent<>();
    }

    public final void publishArgs() {
        SingleLiveEvent<Pair<String, String>> singleLiveEvent = this.combinedResult;
        // These values are null when the keys were never set; postValue captures the pair now but
        // delivers it to an observer later, on the main thread.
        String value = this.serviceNameState.getValue();
        String value2 = this.relationIdState.getValue();
        singleLiveEvent.postValue(new Pair<>(value, value2));
    }

    /**
     * Fills the screen texts for the brand of the given service name: launches {@link DisplayInitCoroutine}
     * (MU99_01_AirconLandPageViewModel$displayInit$1) in this view model's scope.
     */
    public final Job displayInit(Context context, String brandCode) {
        // The returned Job lets callers cancel or join; the view-model scope cancels it when the
        // view model is cleared.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisplayInitCoroutine(this, brandCode, context, null));
    }
}
