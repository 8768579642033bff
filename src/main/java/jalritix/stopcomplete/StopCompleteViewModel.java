package jalritix.stopcomplete;


import app.base2.BaseViewModel;


import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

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

    /**
     * Sets the shared brand from the selected car: launches {@link StopCompleteInitBrandLambda}, the body
     * of this screen's initBrand, on the IO dispatcher (it reads the car database).
     */
    public final Job initBrand() {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StopCompleteInitBrandLambda(this, null));
    }
}
