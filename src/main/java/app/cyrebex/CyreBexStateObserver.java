/*
 * Observes values for the state fragment, with one class serving two behaviours picked by id. With
 * id 0 each value is a pair of a string and a MessageId, which becomes an error dialog posted to
 * the fragment's view model; with any other id the value is a Boolean, and true triggers a car
 * status refresh followed by posting false to isReload.
 */
package app.cyrebex;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class CyreBexStateObserver implements androidx.lifecycle.Observer {
    /**
     * 0 selects the error-dialog branch; every other value selects the reload branch.
     */
    public final int id;
    public final MU71_02_CyreBexStateFragment fragment;

    public CyreBexStateObserver(MU71_02_CyreBexStateFragment mU71_02_CyreBexStateFragment, int i) {
        this.id = i;
        this.fragment = mU71_02_CyreBexStateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                MU71_02_CyreBexStateFragment mU71_02_CyreBexStateFragment = this.fragment;
                Pair pair = (Pair) obj;
                int i = MU71_02_CyreBexStateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mU71_02_CyreBexStateFragment, "this$0");
                String str = (String) pair.getFirst();
                MessageId messageId = (MessageId) pair.getSecond();
                AppLogger.INSTANCE.debug("show error dialog : " + messageId);
                // The pair's first element becomes the dialog's first argument, alongside the
                // message id and the error tag.
                mU71_02_CyreBexStateFragment.getCyreBexViewModel().dialogEvent.postValue(new Dialog.DialogData(str, messageId, Dialog.TAG.ERROR_DIALOG));
                return;
            default:
                MU71_02_CyreBexStateFragment mU71_02_CyreBexStateFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int i2 = MU71_02_CyreBexStateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mU71_02_CyreBexStateFragment2, "this$0");
                // A null value throws here rather than being treated as false.
                Intrinsics.checkNotNullExpressionValue(bool, "stat");
                if (bool.booleanValue()) {
                    // Refresh first, then reset isReload to false; a false value does nothing at
                    // all.
                    mU71_02_CyreBexStateFragment2.getCyreBexViewModel().refreshCarStatus(false);
                    mU71_02_CyreBexStateFragment2.getCyreBexViewModel().isReload().postValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
