package app.di;

import androidx.lifecycle.ZZAjr_2;
import app.galnedex.position.CarPositionViewModel;
import jd.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kd.Lambda;
import kd.Reflection;
import kh.ParametersHolder;
import nh.Scope;

/**
 * viewModel definition creating a [CarPositionViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class CarPositionViewModelFactory extends Lambda implements Function2 {
    public static final CarPositionViewModelFactory INSTANCE = new CarPositionViewModelFactory();
    /**
     * Arity 2 matches invoke's receiver and parameters arguments.
     */
    public CarPositionViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A non-null result that is not a ZZAjr_2 fails this cast.
        ZZAjr_2 firstParameter = (ZZAjr_2) ViewModelArguments.firstParameter(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", ZZAjr_2.class);
        // Repository first, definition parameter second, as the constructor expects.
        return new CarPositionViewModel(
            (DataRepository) scope.DNRdD(Reflection.DNRdD(DataRepository.class), null, null),
            firstParameter
        );
    }
}
