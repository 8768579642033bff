/*
 * Used as a no-argument callback: when invoked, it posts a LandaRixDirections navigation event on
 * the fragment's account menu view model and returns Unit. Posting keeps it usable from any
 * thread.
 */
package app.accountmenu;

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLandaRixLambda extends Lambda implements Function0 {

    public final MU00_05_AccountMenuFragment fragment;

    public ShowLandaRixLambda(MU00_05_AccountMenuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MU00_05_AccountMenuFragment fragment = this.fragment;
        // LandaRixDirections always carries fromBrowserFlag false. The view model is
        // looked up anew on every call.
        fragment.getAccountMenuViewModel().navigateEvent.postValue(new LandaRixDirections());
        return Unit.INSTANCE;
    }
}
