/*
 * Holds an action screen's state: a boolean LiveData taken from the SavedStateHandle and a
 * one-shot string event. The repository is checked for null but is not stored.
 */
package app.action2;



import app.base2.BaseViewModel;
import livedata.SingleLiveEvent;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

public final class ActionViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> velveNia;
    public final SingleLiveEvent<String> pendingValue;

    public ActionViewModel(DataRepository repository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(repository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        // Read from saved state under "velveNia"; the field is not final and can be replaced.
        this.velveNia = state.getLiveData("velveNia");
        // This event is created fresh on every construction, so unlike velveNia it is not restored
        // from saved state.
        this.pendingValue = new SingleLiveEvent();
    }
}
