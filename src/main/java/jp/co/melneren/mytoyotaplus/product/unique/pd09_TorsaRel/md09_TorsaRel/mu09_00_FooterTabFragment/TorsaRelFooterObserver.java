package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_00_FooterTabFragment;

import androidx.lifecycle.Observer;

import app.main.LogMessage;
import kotlin.Pair;
import logging.AppLogger;

/**
 * The driving diagnosis footer tab screen's (MU09_00) observer of the shared view model's currentItem (tab number, smooth
 * scroll), taken out of the observer class that R8 had merged for many fragments (app.biometric.EventObserver case 26),
 * unchanged except that the pager is read through the fragment's binding getter (the case went through the Kotlin
 * delegate array and cast the binding to the class of another footer layout; this screen's binding is Mu0900FooterTabFragmentBinding).
 */
public final class TorsaRelFooterObserver implements Observer<Object> {
    public final MU09_00_FooterTabFragment target;

    public TorsaRelFooterObserver(MU09_00_FooterTabFragment target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        MU09_00_FooterTabFragment mU09_00_FooterTabFragment = this.target;
        Pair pair26 = (Pair) obj;
        AppLogger.logger.debug(LogMessage.describe("setCurrentItem ", pair26));
        mU09_00_FooterTabFragment.getBinding().pager.setCurrentItem(((Number) pair26.getFirst()).intValue(), (Boolean) pair26.getSecond());
    }
}
