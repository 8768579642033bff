package app.hydrogen2;


import app.analytics.AlroZaViewModel;
import ui.NavigationEventsKt;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;
import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final
class AlroZaLoadingViewModel extends AlroZaViewModel {
    public final void navigateToNoData() {
        // The flag is cleared before the navigation event so the indicator is off when the
        // destination event is published.
        loading.postValue(Boolean.FALSE);
        NavigationEventsKt.dispatchAction(
                R.id.action_mu16_00_hydrogen_record_loading_fragment_to_mu16_01_hydrogen_record_list_no_data_fragment,
                navigateEvent);
    }

    public final void navigateToRecordList(AlroZaListReferrer referrer) {
        // referrer is required because it goes into the navigation action; navigateToNoData passes
        // no referrer.
        Intrinsics.checkNotNullParameter(referrer, "referrer");

        // Cleared before posting navigateEvent, matching navigateToNoData.
        loading.postValue(Boolean.FALSE);
        navigateEvent.postValue(new ActionAlroZaLoadingToFooterTab(referrer));
    }

    /**
     * Fetches the car's hydrogen records from the server (FetchHydrogenInfoContinuation, FUNC454) on the IO
     * dispatcher, then opens the record list or the no-data screen.
     */
    public final Job refreshAlroZaInfo(final String serviceName, final String relationId, final AlroZaListReferrer referrer) {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> FetchHydrogenInfoContinuationKt.fetchHydrogenInfoContinuation(this, referrer, serviceName, relationId, continuation));
    }

    /**
     * Checks the stored hydrogen records of the car (its getDATA590HydrogenInfoStorage block,
     * HydrogenInfoStorageContinuation) on the IO dispatcher, then opens the record list or the no-data screen.
     */
    public final Job storeAlroZaInfo(final String serviceName, final String relationId, final AlroZaListReferrer referrer) {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new HydrogenInfoStorageContinuation(referrer, this, serviceName, relationId, null));
    }

    public AlroZaLoadingViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);

        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
