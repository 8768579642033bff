/*
 * Click action that starts clickListIdPrivacyPolicyEvent for the fragment's account menu view
 * model. invoke returns Unit at once, while the coroutine runs on the main dispatcher in the scope
 * obtained for that view model.
 */
package app.accountmenu;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import app.memory.UiHelper;
import kotlin.jvm.functions.Function0;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ContractInfoLaunchAction extends Lambda implements Function0 {
    public final MU00_05_AccountMenuFragment this$0;

    public ContractInfoLaunchAction(MU00_05_AccountMenuFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        MU00_05_AccountMenuFragment fragment = this.this$0;
        AccountMenuViewModel viewModel = fragment.getAccountMenuViewModel();
        // The view model is looked up on each call and captured by the lambda. The coroutine gets
        // its continuation c, and with default start it is scheduled immediately.
        BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> ClickListIdPrivacyPolicyEventKt.clickListIdPrivacyPolicyEvent(viewModel, c));
        return Unit.INSTANCE;
    }
}
