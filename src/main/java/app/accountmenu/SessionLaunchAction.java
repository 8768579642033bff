/*
 * Click action that starts CreatePanelCoroutine on the main dispatcher and returns Unit at once.
 * The coroutine runs in the scope obtained for the fragment's account menu view model.
 */
package app.accountmenu;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import app.memory.UiHelper;
import kotlin.jvm.functions.Function0;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineStart;

public final class SessionLaunchAction extends Lambda implements Function0 {
    public final MU00_05_AccountMenuFragment this$0;

    public SessionLaunchAction(MU00_05_AccountMenuFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        MU00_05_AccountMenuFragment fragment = this.this$0;
        // The coroutine receives the fragment itself, not the view model. The view model is used
        // here only to obtain the scope, so the launched work follows that scope's lifetime.
        BuildersKt.launch(UiHelper.getViewModelScope(fragment.getAccountMenuViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> CreatePanelCoroutineKt.CreatePanelCoroutine(this.this$0, c));
        return Unit.INSTANCE;
    }
}
