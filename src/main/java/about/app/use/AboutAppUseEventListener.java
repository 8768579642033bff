/*
 * Observer that pushes each value it sees into the fragment's view model, with index picking the
 * route. Index 0 takes the value as a Uri, logs it and sets it on customTabsEvent. Any other index
 * takes the value as a Pair, logs both halves and sets it on analyticsEvent.
 */
package about.app.use;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.main.LogTextBuilder;

import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_04_AboutAppUse.MU23_04_AboutAppUseFragment;

import logging.AppLogger;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AboutAppUseEventListener implements Observer {
    public final MU23_04_AboutAppUseFragment fragment;
    /**
     * Only 0 is tested in onChanged, so 1, 5 or -1 all take the analytics branch.
     */
    public final int index;

    public AboutAppUseEventListener(MU23_04_AboutAppUseFragment mU23_04_AboutAppUseFragment, int i) {
        this.index = i;
        this.fragment = mU23_04_AboutAppUseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                MU23_04_AboutAppUseFragment mU23_04_AboutAppUseFragment = this.fragment;
                // A non-Uri value throws ClassCastException here; a null passes the cast and is
                // logged as "null".
                Uri customUri = (Uri) obj;
                // Reading the static field makes sure the fragment class is initialized.
                int i = MU23_04_AboutAppUseFragment.INITIAL_VALUE3;
                Intrinsics.checkNotNullParameter(mU23_04_AboutAppUseFragment, "this$0");
                AppLogger.INSTANCE.debug("custom tabs event : " + customUri);
                mU23_04_AboutAppUseFragment.getViewModel().customTabsEvent.setValue(customUri);
                return;
            default:
                MU23_04_AboutAppUseFragment mU23_04_AboutAppUseFragment2 = this.fragment;
                // A null value would throw NullPointerException at pair.getFirst() below, before
                // anything is set.
                Pair pair = (Pair) obj;
                int i2 = MU23_04_AboutAppUseFragment.INITIAL_VALUE3;
                Intrinsics.checkNotNullParameter(mU23_04_AboutAppUseFragment2, "this$0");
                AppLogger.INSTANCE.debug(LogTextBuilder.concat("send analytics event : event=", pair.getFirst(), ", param=",
                        pair.getSecond()));
                mU23_04_AboutAppUseFragment2.getViewModel().analyticsEvent.setValue(pair);
                return;
        }
    }
}
