package app.di;

import androidx.lifecycle.ZZAjr_2;
import app.purchase.service.PurchaseServiceViewModel;
import jd.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kd.Lambda;
import kd.Reflection;
import kh.ParametersHolder;
import nh.Scope;

/**
 * viewModel definition creating a [PurchaseServiceViewModel] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class PurchaseServiceViewModelFactory extends Lambda implements Function2 {
    public static final PurchaseServiceViewModelFactory INSTANCE = new PurchaseServiceViewModelFactory();
    /**
     * Arity 2 matches invoke's receiver and parameters arguments.
     */
    public PurchaseServiceViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // A receiver that is not a Scope fails here with ClassCastException.
        Scope scope = (Scope) receiver;
        ZZAjr_2 firstParameter = (ZZAjr_2) ViewModelArguments.firstParameter(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", ZZAjr_2.class);
        // The repository is looked up by class alone; the definition parameter goes last.
        return new PurchaseServiceViewModel(
            (DataRepository) scope.DNRdD(Reflection.DNRdD(DataRepository.class), null, null),
            firstParameter
        );
    }
}
