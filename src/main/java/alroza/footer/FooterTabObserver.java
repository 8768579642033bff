/*
 * A LiveData observer that reacts to (page index, boolean) pairs for the footer-tab fragment. The
 * type given at construction picks one of two behaviours for every emission. With type 0 it logs
 * the pair, moves the binding's pager to that page, and records the index in the fragment's
 * currentItem. With any other type it forwards the pair unchanged to the fragment's view model
 * through currentItemEvent. One observer of each type can therefore relay a page request from the
 * view model and then apply it to the pager.
 */
package alroza.footer;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import kotlin.Pair;
import app.ui.binding.MainNavBinding;
import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.MU16_00_AlroZaFooterTabFragment;
import logging.AppLogger;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import app.main.LogMessage;

public final class FooterTabObserver implements Observer<Pair<? extends Integer, ? extends Boolean>> {

    /**
     * Set once at construction. Only 0 is singled out; every other value takes the default branch.
     */
    public final int type;

    public final MU16_00_AlroZaFooterTabFragment fragment;

    /**
     * The observer holds a strong reference to the fragment, so it should be registered with a
     * lifecycle owner that is removed along with the fragment.
     */
    public FooterTabObserver(MU16_00_AlroZaFooterTabFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Pair<? extends Integer, ? extends Boolean> pair) {
        // 0: move the view pager to the emitted page; otherwise forward the pair to the view model
        switch (this.type) {
            case 0:
                Pair<? extends Integer, ? extends Boolean> pair2 = pair;
                MU16_00_AlroZaFooterTabFragment footerTabFragment = this.fragment;
                KProperty<Object>[] delegatedProperties = MU16_00_AlroZaFooterTabFragment.delegatedProperties;
                // Fails fast if the captured fragment is null, before the binding is read.
                Intrinsics.checkNotNullParameter(footerTabFragment, "this$0");
                AppLogger.LOGGER.log(LogMessage.describe("setCurrentItem ", pair2));
                ((MainNavBinding) footerTabFragment.binding.getValue(footerTabFragment, MU16_00_AlroZaFooterTabFragment.delegatedProperties[0])).pager
                        .setCurrentItem(((Number) pair2.getFirst()).intValue(), (Boolean) pair2.getSecond());
                // This runs after the pager has moved, so currentItem holds the index that was
                // just applied. For example, the pair (2, true) moves the pager to page 2 with
                // true as setCurrentItem's flag, and leaves currentItem at 2.
                footerTabFragment.currentItem = ((Number) pair2.getFirst()).intValue();
                return;
            default:
                Pair<? extends Integer, ? extends Boolean> pair3 = pair;
                BaseFragment baseFragment = this.fragment;
                KProperty<Object>[] delegatedProperties2 = MU16_00_AlroZaFooterTabFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The same pair object is posted, so observers of currentItemEvent receive the
                // index and flag exactly as they were emitted here.
                baseFragment.getViewModel().currentItemEvent.postValue(pair3);
                return;
        }
    }
}
