/*
 * Observer for the authority list fragment whose kind, set at construction, picks one of two
 * reactions to a changed value. Kind 0 expects an Integer limit and turns it into a formatted
 * message on the fragment's authority view model. Any other kind expects a Pair and passes it on
 * unchanged as an analytics event on the fragment's base view model. Each change is logged before
 * it is handled.
 */
package app.authority.license;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import logging.AppLogger;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityInfoListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class AuthorityEventObserver implements Observer {
    public final int kind;
    public final MU07_20_AuthorityInfoListFragment fragment;

    public AuthorityEventObserver(MU07_20_AuthorityInfoListFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                MU07_20_AuthorityInfoListFragment fragment = this.fragment;
                Number number = (Integer) value;
                int index = MU07_20_AuthorityInfoListFragment.ZERO_INDEX;
                // This throws if the fragment given to the constructor was null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.ErrorLogger.log("change limitNumberOfAuthority event\u3000: " + number);
                // A null limit is logged but leaves the message unchanged; a limit of 5 becomes
                // the mu07_20_annotation2 string formatted with 5.
                if (number != null) {
                    int limit = number.intValue();
                    fragment.getAuthorityViewModel().limitNumberOfAuthorityMessage.setValue(fragment.getString(R.string.mu07_20_annotation2, Integer.valueOf(limit)));
                }
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                Pair event = (Pair) value;
                int index = MU07_20_AuthorityInfoListFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                AppLogger.ErrorLogger.log("send analytics event : event=" + event.getFirst() + ", param=" + event.getSecond());
                baseFragment.getViewModel().analyticsEvent.setValue(event);
                return;
            }
        }
    }
}
