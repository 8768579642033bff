package app.samplelogin;

import app.base2.BaseViewModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the sample login screen (MU932). Its fragment and layout read no member of it; like
 * the other sample screens' view models it takes the repository and the saved state and holds nothing.
 */
public final class LoginViewModel extends BaseViewModel {
    public LoginViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
