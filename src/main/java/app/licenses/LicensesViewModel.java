/*
 * View model for the licenses screen that holds only the DataRepository, which
 * LicensesInitBrandJob reads to set the brand.
 */
package app.licenses;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class LicensesViewModel extends BaseViewModel {
    public final DataRepository dataRepository;

    public LicensesViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "state");
        this.dataRepository = dataRepository;
    }
}
