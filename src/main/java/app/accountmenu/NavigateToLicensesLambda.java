package app.accountmenu;

import ui.NavigationEventsKt;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToLicensesLambda extends Lambda implements Function0 {

    public final MU00_05_AccountMenuFragment fragment;

    public NavigateToLicensesLambda(MU00_05_AccountMenuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MU00_05_AccountMenuFragment fragment = this.fragment;
        // Unlike the sibling lambdas, this passes a bare action id with the view model's
        // navigateEvent, not a NavDirections object. The view model is read at call time.
        NavigationEventsKt.dispatchAction(R.id.action_mu00_05_account_menu_fragment_to_md30_35_licenses_nav,
                fragment.getAccountMenuViewModel().navigateEvent);
        return Unit.INSTANCE;
    }
}
