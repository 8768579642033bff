/*
 * Koin factory lambda for TroubleViewModel. The handle comes from the call parameters via
 * ViewModelResolver and the DataRepository from the scope, and both go to a new instance each
 * time.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.trouble.TroubleViewModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionD extends Lambda<TroubleViewModel> implements Function2<Scope, ParametersHolder, TroubleViewModel> {
    /**
     * Shared stateless instance; nothing is cached between calls.
     */
    public static final RepositoryViewModelDefinitionD INSTANCE = new RepositoryViewModelDefinitionD();

    public RepositoryViewModelDefinitionD() {
        super(2);
    }

    @Override
    public TroubleViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // If the scope holds no DataRepository definition, resolution fails inside Koin, after the
        // handle has already been read.
        return new TroubleViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
