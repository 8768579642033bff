/*
 * Koin factory lambda that builds an AccountMenuViewModel: it takes the SavedStateHandle from the
 * call parameters through ViewModelResolver, resolves a DataRepository and a UseCaseExternalSite
 * from the scope, and passes all three to the constructor.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.accountmenu.AccountMenuViewModel;

/**
 * Koin ViewModel定義。
 */
public final class ExternalSiteViewModelDefinition extends Lambda<AccountMenuViewModel> implements Function2<Scope, ParametersHolder, AccountMenuViewModel> {
    /**
     * The lambda holds no state, so this one shared instance can serve every call.
     */
    public static final ExternalSiteViewModelDefinition INSTANCE = new ExternalSiteViewModelDefinition();

    public ExternalSiteViewModelDefinition() {
        // Arity 2 matches the two inputs of Function2, which are the scope and the parameters
        // holder.
        super(2);
    }

    @Override
    public AccountMenuViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel", parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Neither lookup gets a qualifier or parameters, so the default bindings are resolved.
        return new AccountMenuViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                (UseCaseExternalSite) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UseCaseExternalSite.class), null, null),
                savedStateHandle
        );
    }
}
