/*
 * Used as a no-argument callback: when invoked, it posts a ZenlaVexNavDirections navigation event
 * on the fragment's account menu view model and returns Unit. Posting keeps it usable from any
 * thread.
 */
package app.accountmenu;

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_05_AccountMenu.MU00_05_AccountMenuFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowZenlaVexLambda extends Lambda implements Function0 {

    public final MU00_05_AccountMenuFragment fragment;

    public ShowZenlaVexLambda(MU00_05_AccountMenuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MU00_05_AccountMenuFragment fragment = this.fragment;
        // Passes ZenlaVexNavDirections with fromTop true. The view model is looked up anew
        // on every call.
        fragment.getAccountMenuViewModel().navigateEvent.postValue(new ZenlaVexNavDirections(true));
        return Unit.INSTANCE;
    }
}
