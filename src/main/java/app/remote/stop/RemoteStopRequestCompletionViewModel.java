/*
 * View model holding the DataRepository, which RemoteStopInitBrandCoroutine reads to find the
 * selected car, and a SingleLiveEvent that emits pairs of a String and a Bundle.
 */
package app.remote.stop;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.Pair;

import livedata.SingleLiveEvent;

public final class RemoteStopRequestCompletionViewModel extends BaseViewModel {
    public final DataRepository dataRepository;

    public final SingleLiveEvent<Pair<String, Bundle>> resultEvent;

    public RemoteStopRequestCompletionViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        this.dataRepository = dataRepository;
        this.resultEvent = new SingleLiveEvent<>();
    }
}
