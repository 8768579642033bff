package app.di;

import androidx.lifecycle.ZZAjr_2;
import jd.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kd.Lambda;
import kd.Reflection;
import kh.ParametersHolder;
import nh.Scope;
import requestcomplete.RequestCompleteViewModel;

/**
 * viewModel definition creating a [RequestCompleteViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class RequestCompleteViewModelFactory extends Lambda implements Function2 {
    public static final RequestCompleteViewModelFactory INSTANCE = new RequestCompleteViewModelFactory();
    /**
     * Arity 2 matches invoke's receiver and parameters arguments.
     */
    public RequestCompleteViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // A receiver that is not a Scope fails here with ClassCastException.
        Scope scope = (Scope) receiver;
        ZZAjr_2 firstParameter = (ZZAjr_2) ViewModelArguments.firstParameter(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", ZZAjr_2.class);
        // Repository comes first and the definition parameter last, matching the constructor's
        // order.
        return new RequestCompleteViewModel(
            (DataRepository) scope.DNRdD(Reflection.DNRdD(DataRepository.class), null, null),
            firstParameter
        );
    }
}
