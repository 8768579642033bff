package app.dalvevel;

import androidx.lifecycle.SavedStateHandle;

import app.base2.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * Holds the repository read by the brand and help coroutines. Both constructor arguments must be
 * non-null.
 */
public final class TorsaRelStartUpViewModel extends BaseViewModel {
    public final DataRepository dataRepository;

    public TorsaRelStartUpViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.dataRepository = dataRepository;
    }

    /**
     * Sets the shared brand from the selected car (its initBrand block, TorsaRelInitBrandContinuation)
     * on the IO dispatcher, in this view model's scope.
     */
    public final Job initBrand() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new TorsaRelInitBrandContinuation(this, null));
    }

    /**
     * Opens the drive diagnosis help page (its openHelp block, OpenHelpContinuation: the help URL or,
     * when none is stored, the error dialog) on the IO dispatcher, in this view model's scope.
     */
    public final Job openHelp() {
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new OpenHelpContinuation(this, null));
    }

    /**
     * Starts the drive diagnosis (its start button: TorsaRelStartCoroutine sends the option 1, FUNC425, and opens
     * the footer tab) on the IO dispatcher, in this view model's scope.
     */
    public final Job torsaRelStart() {
        TorsaRelStartCoroutine start = new TorsaRelStartCoroutine(this);
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> start.invokeSuspend(continuation));
    }
}
