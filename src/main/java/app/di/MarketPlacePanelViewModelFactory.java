/*
 * Builds MarketPlacePanelViewModel for Koin using two scope lookups, DataRepository and
 * UseCaseExternalSite, and one caller parameter, a SavedStateHandle at index 0.
 */
package app.di;

import app.marketplace.MarketPlacePanelViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

public final class MarketPlacePanelViewModelFactory extends Lambda<MarketPlacePanelViewModel> implements Function2<Scope, ParametersHolder, MarketPlacePanelViewModel> {
    /**
     * Singleton function object; it has no instance fields.
     */
    public static final MarketPlacePanelViewModelFactory INSTANCE = new MarketPlacePanelViewModelFactory();
    /**
     * Lambda arity set to 2.
     */
    public MarketPlacePanelViewModelFactory() { super(2); }
    @Override
    public final MarketPlacePanelViewModel invoke(Scope scope, ParametersHolder params) {
        // A null scope throws NullPointerException before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameter 0 must be a SavedStateHandle; elementAt throws when it is missing.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // Arguments are evaluated left to right: DataRepository is resolved first, then
        // UseCaseExternalSite, each with no qualifier; if either has no binding, Koin throws and
        // no view model is built.
        return new MarketPlacePanelViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), (UseCaseExternalSite)scope.get(Reflection.getOrCreateKotlinClass(UseCaseExternalSite.class), (Qualifier)null, (Function0)null), handle);
    }
}
