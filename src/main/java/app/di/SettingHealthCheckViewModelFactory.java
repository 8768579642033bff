package app.di;

import androidx.lifecycle.ZZAjr_2;
import app.healthcheck.ui.SettingHealthCheckViewModel;
import jd.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kd.Lambda;
import kd.Reflection;
import kh.ParametersHolder;
import nh.Scope;

/**
 * viewModel definition creating a [SettingHealthCheckViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class SettingHealthCheckViewModelFactory extends Lambda implements Function2 {
    public static final SettingHealthCheckViewModelFactory INSTANCE = new SettingHealthCheckViewModelFactory();
    /**
     * Arity 2 matches invoke's receiver and parameters arguments.
     */
    public SettingHealthCheckViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Throws ClassCastException when the receiver is not a Scope.
        Scope scope = (Scope) receiver;
        ZZAjr_2 firstParameter = (ZZAjr_2) ViewModelArguments.firstParameter(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", ZZAjr_2.class);
        // Constructor order is DataRepository from the scope first, then the definition parameter.
        return new SettingHealthCheckViewModel(
            (DataRepository) scope.DNRdD(Reflection.DNRdD(DataRepository.class), null, null),
            firstParameter
        );
    }
}
