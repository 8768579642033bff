/*
 * View model that exposes a Boolean flag stream and a String message stream for observers. Its
 * repository argument is only checked for null and is not kept.
 */
package viewmodel.state;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import livedata.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;

public final class StatusViewModel extends BaseViewModel
{

    /**
     * Not final, so the flag stream can be replaced. It starts with no value set.
     */
    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public final SingleLiveEvent<String> messageLiveData = new SingleLiveEvent<>();

    public StatusViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        // These checks run after super(state) has already received the state.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }

}
