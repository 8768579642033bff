/*
 * Koin view-model factory that creates a MainViewModel from the DataRepository and a
 * SavedStateHandle. The handle comes through ViewModelResolver from the scope and the supplied
 * parameters.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.main.MainViewModel;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CarImageViewModelModule extends Lambda<MainViewModel> implements Function2<Scope, ParametersHolder, MainViewModel> {
    public static final CarImageViewModelModule INSTANCE = new CarImageViewModelModule();

    public CarImageViewModelModule() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MainViewModel invoke(Scope viewModel, ParametersHolder it) {
        // The handle is taken from the passed ParametersHolder through ViewModelResolver rather
        // than looked up as a type in the scope.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel(viewModel, "$this$viewModel", it, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // The repository is resolved by type alone, and the handle fetched above is passed as the
        // second constructor argument.
        return new MainViewModel((DataRepository) viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), savedStateHandle);
    }
}
