/*
 * Fragment observer with two behaviours chosen by kind. One handles a result returned from another
 * screen: the value RESULT_PUSH_NOTIFY_LIST raises the reservation view model's pushNotifyEnabled
 * flag, which PushReceivedObserver then treats as its stop signal, and the result key is removed
 * from the current back stack entry. The other kind selects the tertiary button and badge, the
 * counterpart of PushReceivedObserver's second branch.
 */
package app.zalralio;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;

import app.ui.binding.DiagnosisDetailBinding;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioFragment;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.navigation.fragment.NavHostFragment;

public final class ZalraLioObserver implements Observer {
    public final int kind;
    public final MU76_04_ZalraLioFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MU76_04_ZalraLioFragment fragment = this.fragment;
                Serializable serializable = (Serializable) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any other value, including null, leaves the flag as it was but still reaches the
                // logging and the removal below.
                if (Intrinsics.areEqual(serializable, "RESULT_PUSH_NOTIFY_LIST")) {
                    // setValue applies the change at once, so it must run on the main thread, as
                    // observer callbacks do.
                    fragment.getReservationViewModel().getPushNotifyEnabled().setValue(Boolean.TRUE);
                }
                Timber.Forest.d("push notify after:" + fragment.getReservationViewModel().getPushNotifyEnabled().getValue());
                // Read the push notify result from the current back stack entry's saved state
                NavBackStackEntry backStackEntry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        // Dropping the key consumes the result, so it is handled once whatever
                        // value it held.
                        savedStateHandle.remove("key_CallBack_PushNotify_List");
                    }
                }
                return;
            default:
                MU76_04_ZalraLioFragment fragment2 = this.fragment;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                DiagnosisDetailBinding diagnosisDetailBinding = fragment2.binding;
                // Each checkNotNull throws if the binding is null, that is, when no view is bound.
                Intrinsics.checkNotNull(diagnosisDetailBinding);
                diagnosisDetailBinding.tertiaryButton.setSelected(true);
                DiagnosisDetailBinding diagnosisDetailBinding2 = fragment2.binding;
                Intrinsics.checkNotNull(diagnosisDetailBinding2);
                diagnosisDetailBinding2.badgeImage.setVisibility(View.VISIBLE);
                DiagnosisDetailBinding diagnosisDetailBinding3 = fragment2.binding;
                Intrinsics.checkNotNull(diagnosisDetailBinding3);
                diagnosisDetailBinding3.secondaryButton.setSelected(false);
                DiagnosisDetailBinding diagnosisDetailBinding4 = fragment2.binding;
                Intrinsics.checkNotNull(diagnosisDetailBinding4);
                diagnosisDetailBinding4.iconImage.setVisibility(View.INVISIBLE);
                return;
        }
    }

    public ZalraLioObserver(MU76_04_ZalraLioFragment mU76_04_ZalraLioFragment, int i) {
        this.kind = i;
        this.fragment = mU76_04_ZalraLioFragment;
    }
}
