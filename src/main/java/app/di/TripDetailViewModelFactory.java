package app.di;

import androidx.lifecycle.ZZAjr_2;
import app.jalritix.trip.TripDetailViewModel;
import jd.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kd.Lambda;
import kd.Reflection;
import kh.ParametersHolder;
import nh.Scope;

/**
 * viewModel definition creating a [TripDetailViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class TripDetailViewModelFactory extends Lambda implements Function2 {
    public static final TripDetailViewModelFactory INSTANCE = new TripDetailViewModelFactory();
    /**
     * Arity 2 matches invoke's receiver and parameters arguments.
     */
    public TripDetailViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A non-null parameter that is not a ZZAjr_2 fails this cast.
        ZZAjr_2 firstParameter = (ZZAjr_2) ViewModelArguments.firstParameter(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", ZZAjr_2.class);
        // The repository is looked up by class with both trailing arguments null.
        return new TripDetailViewModel(
            (DataRepository) scope.DNRdD(Reflection.DNRdD(DataRepository.class), null, null),
            firstParameter
        );
    }
}
