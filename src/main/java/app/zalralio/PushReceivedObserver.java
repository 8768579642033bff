package app.zalralio;

import androidx.lifecycle.Observer;

import app.main.ListConcat;
import app.ui.binding.DiagnosisDetailBinding;

import app.push.token.sLw6X_2;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioFragment;

import lf.TCSsy_2;

import app.coroutines.eventloop.ugAG5_2;

/**
 * kind 0 handles incoming push messages. Any other kind selects the secondary button, the inverse
 * of ZalraLioObserver.
 */
public final class PushReceivedObserver implements Observer {
    public final int kind;
    public final MU76_04_ZalraLioFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MU76_04_ZalraLioFragment fragment = this.fragment;
                sLw6X_2 message = (sLw6X_2) obj;
                int requestCode = MU76_04_ZalraLioFragment.REQUEST_CODE;
                bfaE2.JJQbJ_2.Ki83Q(fragment, "this$0");
                // Once pushNotifyEnabled is TRUE, later messages are only logged, so at most one
                // load starts from here.
                if (bfaE2.JJQbJ_2.YeCHt(fragment.getViewModel().pushNotifyEnabled.fpufA(), Boolean.TRUE)) {
                    zh.DNRdD_2.DNRdD.DNRdD("push notify after cache updated");
                    return;
                }
                zh.DNRdD_2.DNRdD_3 logger = zh.DNRdD_2.DNRdD;
                logger.DNRdD("observe pushReceivedEvent: " + message);
                // Only the categories with ordinals 10 and 11 are handled, so reordering
                // PushNotificationCategory changes which messages match. A missing "category" key
                // passes null to lookup.
                int ordinal = PushNotificationCategory.Companion.lookup((String) message.ZiS88().getOrDefault("category", null)).ordinal();
                if (ordinal == 10 || ordinal == 11) {
                    logger.DNRdD(ListConcat.concat("message data parameter : ", af3d3.YeCHt_2.fpufA(new String[]{(String) message.ZiS88().getOrDefault("parameter", null)})));
                    logger.DNRdD(androidx.databinding.JGgdZ_2.DNRdD("message data parameter : ", message.ZiS88().getOrDefault("parameter", null)));
                    logger.DNRdD(androidx.databinding.JGgdZ_2.DNRdD("message data sub : ", message.ZiS88().getOrDefault("sub", null)));
                    logger.DNRdD(androidx.databinding.JGgdZ_2.DNRdD("message data hashedInternalMemberId : ", message.ZiS88().getOrDefault("hashedInternalMemberId", null)));
                    logger.DNRdD(androidx.databinding.JGgdZ_2.DNRdD("message data authorityType : ", message.ZiS88().getOrDefault("authorityType", null)));
                    logger.DNRdD(androidx.databinding.JGgdZ_2.DNRdD("message data brandType : ", message.ZiS88().getOrDefault("brandType", null)));
                    logger.DNRdD(androidx.databinding.JGgdZ_2.DNRdD("message data vehicleName : ", message.ZiS88().getOrDefault("vehicleName", null)));
                    // The ID comes from the message data. If "parameter" is present, use
                    // hashedInternalMemberId, falling back to hashedCardId. Otherwise, if
                    // "licenseParameter" is present, use hashedRelationId. With neither, there is
                    // no ID. Example: {parameter: "p", hashedCardId: "c"} gives "c".
                    String str;
                    if (message.ZiS88().getOrDefault("parameter", null) != null) {
                        str = (String) message.ZiS88().getOrDefault("hashedInternalMemberId", null);
                        if (str == null) {
                            str = (String) message.ZiS88().getOrDefault("hashedCardId", null);
                        }
                    } else if (message.ZiS88().getOrDefault("licenseParameter", null) == null) {
                        str = null;
                    } else {
                        str = (String) message.ZiS88().getOrDefault("hashedRelationId", null);
                    }
                    // Without an ID the message is dropped and pushNotifyEnabled keeps its value.
                    if (str != null) {
                        // TRUE is stored before the load is launched, so messages arriving
                        // meanwhile take the early return above.
                        fragment.getViewModel().pushNotifyEnabled.QQJcD(Boolean.TRUE);
                        MU76_04_ZalraLioViewModel viewModel = fragment.getViewModel();
                        Objects.requireNonNull(viewModel);
                        TCSsy_2.JGgdZ(DNRdD.dx5ub_2.yHYNh(viewModel), ugAG5_2.YeCHt, new PushNotifyLoadCoroutine2(viewModel, str, null), 2);
                        return;
                    }
                    return;
                }
                return;
            default:
                MU76_04_ZalraLioFragment fragment2 = this.fragment;
                app.cast.VxeNP_2 unit = (app.cast.VxeNP_2) obj;
                int requestCode2 = MU76_04_ZalraLioFragment.REQUEST_CODE;
                bfaE2.JJQbJ_2.Ki83Q(fragment2, "this$0");
                DiagnosisDetailBinding diagnosisDetailBinding = fragment2.binding;
                bfaE2.JJQbJ_2.JGgdZ(diagnosisDetailBinding);
                diagnosisDetailBinding.tertiaryButton.setSelected(false);
                DiagnosisDetailBinding diagnosisDetailBinding2 = fragment2.binding;
                bfaE2.JJQbJ_2.JGgdZ(diagnosisDetailBinding2);
                diagnosisDetailBinding2.badgeImage.setVisibility(4);
                DiagnosisDetailBinding diagnosisDetailBinding3 = fragment2.binding;
                bfaE2.JJQbJ_2.JGgdZ(diagnosisDetailBinding3);
                diagnosisDetailBinding3.secondaryButton.setSelected(true);
                DiagnosisDetailBinding diagnosisDetailBinding4 = fragment2.binding;
                bfaE2.JJQbJ_2.JGgdZ(diagnosisDetailBinding4);
                diagnosisDetailBinding4.iconImage.setVisibility(0);
                return;
        }
    }

    public PushReceivedObserver(MU76_04_ZalraLioFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
