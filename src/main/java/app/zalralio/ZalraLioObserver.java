package app.zalralio;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;

import app.ui.binding.DiagnosisDetailBinding;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioFragment;

/**
 * One observer serves two streams. kind 0 handles the push-notify result. Any other kind selects
 * the tertiary button, and PushReceivedObserver undoes that.
 */
public final class ZalraLioObserver implements Observer {
    public final int kind;
    public final MU76_04_ZalraLioFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MU76_04_ZalraLioFragment fragment = this.fragment;
                Serializable serializable = (Serializable) obj;
                int requestCode = MU76_04_ZalraLioFragment.REQUEST_CODE;
                bfaE2.JJQbJ_2.Ki83Q(fragment, "this$0");
                // Only the exact value "RESULT_PUSH_NOTIFY_LIST" changes pushNotifyEnabled. Any
                // other payload leaves it as it was.
                if (bfaE2.JJQbJ_2.YeCHt(serializable, "RESULT_PUSH_NOTIFY_LIST")) {
                    fragment.getViewModel().pushNotifyEnabled.GQYmJ(Boolean.TRUE);
                }
                zh.DNRdD_2.DNRdD.DNRdD(androidx.databinding.JGgdZ_2.DNRdD("push notify after:", fragment.getViewModel().pushNotifyEnabled.fpufA()));
                // Read the push notify result from the current back stack entry's saved state
                Xh6X4.Ki83Q_2 backStackEntry = androidx.activity.bK9cG_2.fpufA(fragment).JGgdZ();
                // The back stack entry and its saved state may each be null. Either way nothing is
                // removed and the handler just returns.
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.DNRdD();
                    if (savedStateHandle != null) {
                        savedStateHandle.JGgdZ("key_CallBack_PushNotify_List");
                    }
                }
                return;
            // Values for setVisibility: 0 is View.VISIBLE and 4 is View.INVISIBLE, which still
            // keeps its layout space.
            default:
                MU76_04_ZalraLioFragment fragment2 = this.fragment;
                app.cast.VxeNP_2 unit = (app.cast.VxeNP_2) obj;
                int requestCode2 = MU76_04_ZalraLioFragment.REQUEST_CODE;
                bfaE2.JJQbJ_2.Ki83Q(fragment2, "this$0");
                DiagnosisDetailBinding diagnosisDetailBinding = fragment2.binding;
                bfaE2.JJQbJ_2.JGgdZ(diagnosisDetailBinding);
                diagnosisDetailBinding.tertiaryButton.setSelected(true);
                DiagnosisDetailBinding diagnosisDetailBinding2 = fragment2.binding;
                bfaE2.JJQbJ_2.JGgdZ(diagnosisDetailBinding2);
                diagnosisDetailBinding2.badgeImage.setVisibility(0);
                DiagnosisDetailBinding diagnosisDetailBinding3 = fragment2.binding;
                bfaE2.JJQbJ_2.JGgdZ(diagnosisDetailBinding3);
                diagnosisDetailBinding3.secondaryButton.setSelected(false);
                DiagnosisDetailBinding diagnosisDetailBinding4 = fragment2.binding;
                bfaE2.JJQbJ_2.JGgdZ(diagnosisDetailBinding4);
                diagnosisDetailBinding4.iconImage.setVisibility(4);
                return;
        }
    }

    public ZalraLioObserver(MU76_04_ZalraLioFragment mU76_04_ZalraLioFragment, int i) {
        this.kind = i;
        this.fragment = mU76_04_ZalraLioFragment;
    }
}
