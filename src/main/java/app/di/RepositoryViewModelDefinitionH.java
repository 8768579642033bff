/*
 * Koin factory lambda that constructs BraviBexLoadingModel from the scope's DataRepository and a
 * SavedStateHandle read from the call parameters; every invoke yields a separate object.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.bravibex.BraviBexLoadingModel;

/**
 * Koin ViewModel定義。
 */
public final class RepositoryViewModelDefinitionH extends Lambda<BraviBexLoadingModel> implements Function2<Scope, ParametersHolder, BraviBexLoadingModel> {
    /**
     * A shared instance works because the lambda holds no per-call state.
     */
    public static final RepositoryViewModelDefinitionH INSTANCE = new RepositoryViewModelDefinitionH();

    public RepositoryViewModelDefinitionH() {
        super(2);
    }

    @Override
    public BraviBexLoadingModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // This is read before the repository, so a null holder or a first parameter that is not a
        // SavedStateHandle fails before the repository is looked up.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new BraviBexLoadingModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
