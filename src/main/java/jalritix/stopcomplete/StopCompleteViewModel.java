package jalritix.stopcomplete;


import app.base2.BaseViewModel;


import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel of the MU08_04 stop my car log complete screen.
 */
public final class StopCompleteViewModel extends BaseViewModel {
    public StopCompleteViewModel(
            DataRepository dataRepository,
            SavedStateHandle state) {
        super(state);

        // The null checks run after super(state) has already received state.
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");

        repository = dataRepository;
    }

    /**
     * Read by the initBrand coroutine body to find the currently selected car.
     */
    public final DataRepository repository;
}
