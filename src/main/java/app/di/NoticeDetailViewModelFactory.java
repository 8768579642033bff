/*
 * Produces MU13_14_NoticeDetailViewModel for Koin, joining the scope's DataRepository with a
 * SavedStateHandle that the requester supplies as its first parameter.
 */
package app.di;

import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

public final class NoticeDetailViewModelFactory extends Lambda<MU13_14_NoticeDetailViewModel> implements Function2<Scope, ParametersHolder, MU13_14_NoticeDetailViewModel> {
    /**
     * Reusable single instance; only static state is declared.
     */
    public static final NoticeDetailViewModelFactory INSTANCE = new NoticeDetailViewModelFactory();
    /**
     * The 2 is the arity recorded by the Kotlin Lambda base.
     */
    public NoticeDetailViewModelFactory() { super(2); }
    /**
     * Runs the two null checks, the parameter read and the repository lookup in that order, then
     * constructs the view model.
     */
    @Override
    public final MU13_14_NoticeDetailViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Reads the SavedStateHandle passed at index 0; with no parameters given, elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The unqualified scope.get returns the default DataRepository binding; the result is
        // passed first and the handle second.
        return new MU13_14_NoticeDetailViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
