/*
 * Creates a new TopBeforeLoginViewModel each time Koin invokes it. It pairs the DataRepository
 * looked up in the calling scope with the handle that ViewModelResolver pulls from the request
 * parameters.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.login.top.TopBeforeLoginViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds TopBeforeLoginViewModel from DataRepository and the SavedStateHandle passed as the
 * first parameter of the request.
 */
public final class TopBeforeLoginViewModelFactory extends Lambda implements Function2 {
    public static final TopBeforeLoginViewModelFactory INSTANCE = new TopBeforeLoginViewModelFactory();

    @Override
    public final Object invoke(Object o, Object o1) {
        // The raw Function2 signature hands over plain Objects, so a receiver that is not a Scope
        // throws ClassCastException here.
        Scope scope = (Scope) o;
        SavedStateHandle owner = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope,
                "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                SavedStateHandle.class);
        // A null qualifier and a null parameter supplier ask Koin for the unqualified
        // DataRepository definition.
        return new TopBeforeLoginViewModel(
                (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
    }

    public TopBeforeLoginViewModelFactory() {
        super(2);
    }
}
