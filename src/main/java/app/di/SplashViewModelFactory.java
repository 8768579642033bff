/*
 * Turns a Koin view-model request into an MU21_01_SplashViewModel. Invoke casts its raw arguments,
 * gets a SavedStateHandle from ViewModelResolver using the parameter holder, then looks up
 * DataRepository in the same scope.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds MU21_01_SplashViewModel from DataRepository and the SavedStateHandle passed as the
 * first parameter of the request.
 */
public final class SplashViewModelFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance; invoke builds a new view model each time.
     */
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // Named owner here, but it holds the SavedStateHandle; a result of any other type throws
        // at this cast.
        SavedStateHandle owner = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope,
                "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                SavedStateHandle.class);
        return new MU21_01_SplashViewModel(
                (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
    }

    public SplashViewModelFactory() {
        super(2);
    }
}
