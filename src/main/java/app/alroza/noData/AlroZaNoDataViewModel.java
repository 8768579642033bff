package app.alroZa.noData;

import androidx.lifecycle.ZZAjr_2;

import app.analytics.AlroZaViewModel;

import ArgChecks.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * No-data screen model; adds only non-null checks on both arguments before delegating.
 */
public final class AlroZaNoDataViewModel extends AlroZaViewModel {
    public AlroZaNoDataViewModel(DataRepository dataRepository, ZZAjr_2 state) {
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        super(dataRepository, state);
    }
}
