package app.torsaRel.complete;


import app.base2.BaseViewModel;

import app.remote.start.VisibilityRule;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

/**
 * State for the completion screen; each field is read from state under its own key.
 */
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
        this.currentItemState = state.getLiveData("currentItem", 0);
        // currentItem is derived from currentItemState, so this line must stay after that field is
        // assigned or it would receive null.
        this.currentItem = (MediatorLiveData) Transformations.map(this.currentItemState, VisibilityRule.DRIVE_DIAGNOSIS_STATE);
        this.message = state.getLiveData("message");
        this.description1 = state.getLiveData("description1");
        this.description1Annotation = state.getLiveData("description1Annotation");
        this.description2 = state.getLiveData("description2");
        this.button = state.getLiveData("button");
    }
}
