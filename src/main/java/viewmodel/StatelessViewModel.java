/*
 * View model with no fields; its constructor only passes the SavedStateHandle on to BaseViewModel.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class StatelessViewModel extends BaseViewModel {
    public StatelessViewModel(DataRepository dataRepository, SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }
}
