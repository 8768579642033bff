/*
 * View model that adds nothing to AlroZaViewModel; it passes the repository and saved state to the
 * parent and then checks both for null.
 */
package app.alroZa.noData;


import app.analytics.AlroZaViewModel;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;

public final class AlroZaNoDataViewModel extends AlroZaViewModel {
    public AlroZaNoDataViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        // These checks run after super, so a null argument reaches the parent constructor before
        // it is rejected here.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
