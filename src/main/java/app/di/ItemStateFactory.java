package app.di;

import androidx.lifecycle.ZZAjr_2;
import app.item.ItemState;
import jd.Function2;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kd.Lambda;
import kd.Reflection;
import kh.ParametersHolder;
import nh.Scope;

/**
 * viewModel definition creating an [ItemState] from the scope's [DataRepository]
 * and the first definition parameter.
 */
public final class ItemStateFactory extends Lambda implements Function2 {
    public static final ItemStateFactory INSTANCE = new ItemStateFactory();
    /**
     * Arity 2 matches invoke's two arguments.
     */
    public ItemStateFactory() { super(2); }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // A non-null parameter of another type fails this cast.
        ZZAjr_2 firstParameter = (ZZAjr_2) ViewModelArguments.firstParameter(scope, "$this$viewModel",
                (ParametersHolder) parameters, "<name for destructuring parameter 0>", ZZAjr_2.class);
        // The repository is looked up by class with both trailing arguments null; the definition
        // parameter follows.
        return new ItemState(
            (DataRepository) scope.DNRdD(Reflection.DNRdD(DataRepository.class), null, null),
            firstParameter
        );
    }
}
