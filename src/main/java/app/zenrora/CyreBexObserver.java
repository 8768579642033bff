/*
 * One LiveData observer class serving two fragment events, picked by the id given at construction.
 * With id 0 each emitted Unit starts biometrics through the fragment's remote view model; with any
 * other id the emitted date-time string is formatted with the fragment's context and posted to the
 * view model's refreshDateTime.
 */
package app.zenrora;

import android.content.Context;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_03_CyreBexStateDetail.MU71_03_CyreBexStateDetailFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CyreBexObserver implements Observer {
    /**
     * Chooses the branch in onChanged; only 0 is singled out, every other value takes the
     * date-time path.
     */
    public final int id;
    public final /* synthetic */ MU71_03_CyreBexStateDetailFragment fragment;

    public /* synthetic */ CyreBexObserver(MU71_03_CyreBexStateDetailFragment mU71_03_CyreBexStateDetailFragment, int i) {
        this.id = i;
        this.fragment = mU71_03_CyreBexStateDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (id) {
            case 0:
                MU71_03_CyreBexStateDetailFragment mU71_03_CyreBexStateDetailFragment = this.fragment;
                Unit unit = (Unit) obj;
                int i = MU71_03_CyreBexStateDetailFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mU71_03_CyreBexStateDetailFragment, "this$0");
                Timber.Forest.d("observe　biometricDialogEvent");
                mU71_03_CyreBexStateDetailFragment.getRemoteViewModel().startBiometrics(mU71_03_CyreBexStateDetailFragment);
                break;
            default:
                MU71_03_CyreBexStateDetailFragment mU71_03_CyreBexStateDetailFragment2 = this.fragment;
                String str = (String) obj;
                int i2 = MU71_03_CyreBexStateDetailFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(mU71_03_CyreBexStateDetailFragment2, "this$0");
                CyreBexViewModel viewModel68 = mU71_03_CyreBexStateDetailFragment2.getCyreBexViewModel();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the value arrives.
                Context requireContext = mU71_03_CyreBexStateDetailFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // A null date-time string throws here before any formatting happens.
                Intrinsics.checkNotNullExpressionValue(str, "dateTime");
                // Posted rather than set, so the new text reaches observers on the main thread
                // later.
                mU71_03_CyreBexStateDetailFragment2.getCyreBexViewModel().getRefreshDateTime().postValue(viewModel68.refreshDateToStr(requireContext, str));
                break;
        }
    }
}
