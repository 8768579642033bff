package app.di;

import androidx.lifecycle.ZZAjr_2;
import app.confirmpin.ConfirmPinViewModel;
import jd.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import kd.Lambda;
import kd.Reflection;
import kh.ParametersHolder;
import nh.Scope;

/**
 * viewModel definition creating a [ConfirmPinViewModel] from the scope's [DataRepository]
 * and [UseCaseExternalSite] and the first definition parameter.
 */
public final class ConfirmPinViewModelFactory extends Lambda implements Function2 {
    public static final ConfirmPinViewModelFactory INSTANCE = new ConfirmPinViewModelFactory();
    /**
     * Arity 2 matches invoke's two arguments.
     */
    public ConfirmPinViewModelFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A non-null value of another type fails this cast.
        ZZAjr_2 firstParameter = (ZZAjr_2) ViewModelArguments.firstParameter(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", ZZAjr_2.class);
        // Java evaluates these arguments left to right, so DataRepository resolves before
        // UseCaseExternalSite, and a failure resolving the first means the second is never looked
        // up.
        return new ConfirmPinViewModel(
            (DataRepository) scope.DNRdD(Reflection.DNRdD(DataRepository.class), null, null),
            (UseCaseExternalSite) scope.DNRdD(Reflection.DNRdD(UseCaseExternalSite.class), null, null),
            firstParameter
        );
    }
}
