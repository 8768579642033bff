/*
 * When invoked, dispatches the account menu action toward the md07 receiving authority guide
 * through the navigateEvent of the fragment's account menu view model, then returns Unit.
 */
package app.accountmenu;

import kotlin.Unit;
import ui.NavigationEventsKt;
import kotlin.jvm.functions.Function0;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment;
import kotlin.jvm.internal.Lambda;

public final class NavigateToElmeVioAction extends Lambda implements Function0 {
    public final MU00_05_AccountMenuFragment this$0;

    public NavigateToElmeVioAction(MU00_05_AccountMenuFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        MU00_05_AccountMenuFragment fragment = this.this$0;
        // The view model is fetched on each call, so the event goes to whichever account menu view
        // model the fragment holds at that moment.
        NavigationEventsKt.dispatchAction(jp.co.melneren.mytoyotaplus.R.id.action_mu00_05_account_menu_fragment_to_md07_receiving_authority_guide_nav, fragment.getAccountMenuViewModel().navigateEvent);
        return Unit.INSTANCE;
    }
}
