/*
 * Builds a TermsAgreementViewModel from three inputs: a DataRepository and a UseCaseExternalSite,
 * each taken from the Koin scope, and a SavedStateHandle obtained through ViewModelResolver.
 * INSTANCE is the object registered with Koin, and each invoke yields a new view model.
 */
package app.di;

import app.terms.TermsAgreementViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ExternalSiteViewModelFactory extends Lambda<TermsAgreementViewModel> implements Function2<Scope, ParametersHolder, TermsAgreementViewModel> {
    public static final ExternalSiteViewModelFactory INSTANCE = new ExternalSiteViewModelFactory();

    public ExternalSiteViewModelFactory() {
        super(2);
    }

    @Override
    public TermsAgreementViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // This runs before either scope lookup, so a failure here leaves the repository and use
        // case unrequested.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Java evaluates arguments left to right, so the repository is fetched before the use
        // case. The constructor receives them in the order repository, use case, handle.
        return new TermsAgreementViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                (UseCaseExternalSite) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UseCaseExternalSite.class), null, null),
                savedStateHandle
        );
    }
}
