package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment;

import androidx.lifecycle.Observer;

import java.time.LocalDate;

import app.footer.month.MonthObserveCoroutineKt;
import app.main.LogMessage;
import app.ui.binding.Mu0800FooterTabFragmentBinding;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import logging.AppLogger;

/**
 * The MU08_00 footer tab screen's observers of the shared footer view model. Kind 0 (currentItem) is
 * app.biometric.EventObserver's case 21, kind 1 (displayMonth) app.biometric.FragmentEventObserver's case 19, moved
 * here; the fragment's binding and shown tab are reached through its getter / displayTabNumber (the Kotlin delegate
 * array and the `currentItem` field the merged case named).
 */
public final class FooterTabObserver implements Observer {
    public final MU08_00_FooterTabFragment target;
    public final int kind;

    public FooterTabObserver(MU08_00_FooterTabFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                    MU08_00_FooterTabFragment mU08_00_FooterTabFragment = (MU08_00_FooterTabFragment) target;
                    Pair pair25 = (Pair) obj;
                    AppLogger.logger.debug(LogMessage.describe("setCurrentItem ", pair25));
                    ((Mu0800FooterTabFragmentBinding) mU08_00_FooterTabFragment.getBinding()).viewPager.setCurrentItem(((Number) pair25.getFirst()).intValue(), (Boolean) pair25.getSecond());
                    mU08_00_FooterTabFragment.setDisplayTabNumber(((Number) pair25.getFirst()).intValue());
                    return;
            default: {
                MU08_00_FooterTabFragment footerTabFragment = (MU08_00_FooterTabFragment) target;
                LocalDate date = (LocalDate) obj;
                // Null dates are skipped. MonthObserveCoroutine is launched on GlobalScope.INSTANCE
                // rather than on a view model's scope.
                if (date != null) {
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> MonthObserveCoroutineKt.observeMonth(footerTabFragment, date, continuation));
                    return;
                }
                return;
            }
        }
    }
}
