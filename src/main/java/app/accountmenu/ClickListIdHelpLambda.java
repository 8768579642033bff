/*
 * Bridges a fragment-side click to the view model's help coroutine without waiting for it to
 * finish.
 */
package app.accountmenu;

import app.memory.UiHelper;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Hands a new ClickListIdHelpCoroutine for the fragment's view model to BuildersKt.launch in the
 * view-model scope, then returns Unit.
 */
public final class ClickListIdHelpLambda extends Lambda implements Function0 {

    public final MU00_05_AccountMenuFragment fragment;

    public ClickListIdHelpLambda(MU00_05_AccountMenuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MU00_05_AccountMenuFragment fragment = this.fragment;
        // Fetched on every call, so the launch uses whatever view model the fragment returns at
        // that moment.
        AccountMenuViewModel viewModel = fragment.getAccountMenuViewModel();
        // The instance passed here has a null continuation. launch starts a copy made through
        // create, so this object only serves as a template.
        BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClickListIdHelpCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
