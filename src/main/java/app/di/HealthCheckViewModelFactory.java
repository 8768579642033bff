package app.di;

import androidx.lifecycle.ZZAjr_2;
import app.healthcheck.HealthCheckViewModel;
import jd.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kd.Lambda;
import kd.Reflection;
import kh.ParametersHolder;
import nh.Scope;

/**
 * viewModel definition creating a [HealthCheckViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class HealthCheckViewModelFactory extends Lambda implements Function2 {
    public static final HealthCheckViewModelFactory INSTANCE = new HealthCheckViewModelFactory();
    /**
     * Arity 2 matches invoke's receiver and parameters arguments.
     */
    public HealthCheckViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A non-null parameter of another type fails this cast.
        ZZAjr_2 firstParameter = (ZZAjr_2) ViewModelArguments.firstParameter(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", ZZAjr_2.class);
        // Repository first, definition parameter last, in constructor order.
        return new HealthCheckViewModel(
            (DataRepository) scope.DNRdD(Reflection.DNRdD(DataRepository.class), null, null),
            firstParameter
        );
    }
}
