package app.di;

import androidx.lifecycle.SavedStateHandle;
import app.ui.registermycar.RegisterCarAddPanel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the register-my-car panel's view model (RegisterCarAddPanel), which
 * RegisterMyCarFragment resolves through KoinViewModelFactory: the repository from the scope and the
 * SavedStateHandle from the first parameter, as RepositoryViewModelFactory builds its panel model.
 */
public final class RegisterCarAddPanelFactory extends Lambda implements Function2 {
    public static final RegisterCarAddPanelFactory INSTANCE = new RegisterCarAddPanelFactory();

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        SavedStateHandle owner = (SavedStateHandle) ViewModelResolver.resolveViewModel(scope,
                "$this$viewModel", (ParametersHolder) o1, "<name for destructuring parameter 0>",
                SavedStateHandle.class);
        return new RegisterCarAddPanel(
                (DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null), owner);
    }

    public RegisterCarAddPanelFactory() {
        super(2);
    }
}
