/*
 * View model built from a data repository and saved state that exposes one counter kept in that
 * state.
 */
package app.viewmodel;


import androidx.lifecycle.MutableLiveData;
import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

public final class DataRepositoryViewModel
    extends BaseViewModel
{

    public DataRepositoryViewModel(DataRepository dataRepository, SavedStateHandle state)
    {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        // getLiveData binds the field to the handle's "counter" entry, so values set on it go into
        // the saved state.
        counter = state.getLiveData("counter");
    }

    /** The sample splash's counter (MU931), counted up by counterLoop. */
    public final MutableLiveData<Integer> counter;
}
