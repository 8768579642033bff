/*
 * Koin factory lambda that produces a fresh DisplayQrCodeViewModel per call. It uses a
 * DataRepository looked up in the scope and the SavedStateHandle at index 0 of the call
 * parameters.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.qrcode.DisplayQrCodeViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionC extends Lambda<DisplayQrCodeViewModel> implements Function2<Scope, ParametersHolder, DisplayQrCodeViewModel> {
    public static final RepositoryViewModelDefinitionC INSTANCE = new RepositoryViewModelDefinitionC();

    public RepositoryViewModelDefinitionC() {
        super(2);
    }

    @Override
    public DisplayQrCodeViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // ViewModelResolver null-checks the scope and holder, then reads element 0 as a
        // SavedStateHandle.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository lookup gets a null qualifier and null parameters, so the call's
        // parameters feed only the handle.
        return new DisplayQrCodeViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
