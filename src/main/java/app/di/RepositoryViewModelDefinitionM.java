/*
 * Koin factory lambda for TorsaRelStartUpViewModel. It joins the scope's DataRepository with the
 * SavedStateHandle taken from position 0 of the call parameters into a fresh instance.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.dalvevel.TorsaRelStartUpViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionM extends Lambda<TorsaRelStartUpViewModel> implements Function2<Scope, ParametersHolder, TorsaRelStartUpViewModel> {
    /**
     * This instance is reusable because invoke reads no fields.
     */
    public static final RepositoryViewModelDefinitionM INSTANCE = new RepositoryViewModelDefinitionM();

    public RepositoryViewModelDefinitionM() {
        super(2);
    }

    @Override
    public TorsaRelStartUpViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // ViewModelResolver returns Object, so this cast is what enforces the SavedStateHandle
        // type.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Only the handle comes from the caller; the repository comes from the scope's default
        // binding.
        return new TorsaRelStartUpViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
