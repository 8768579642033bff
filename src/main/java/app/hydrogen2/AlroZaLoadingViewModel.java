package app.hydrogen2;


import app.analytics.AlroZaViewModel;
import ui.NavigationEventsKt;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.AlroZaListReferrer;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;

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

    public AlroZaLoadingViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);

        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
