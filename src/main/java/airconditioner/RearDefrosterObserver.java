/*
 * Mirrors the front-defroster observer for the rear glass, again choosing a role by observerId. A
 * nonzero id handles rear-defroster Boolean changes. If no unit is left on while displayState is
 * TRUE, it switches only the rear defroster back on and posts the all-off notification dialog;
 * otherwise it writes the value into the current setting. Id 0 takes a Pair of dialog id and
 * MessageId, the element type of the view model's dialogEvent3, and shows it as an error dialog.
 */
package airconditioner;


import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerSetting18phv.MU75_03_AirConditionerSetting18phvFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;
import androidx.lifecycle.Observer;
import kotlin.Pair;


public final class RearDefrosterObserver implements Observer {
    public final MU75_03_AirConditionerSetting18phvFragment fragment;
    public final int observerId;

    public RearDefrosterObserver(MU75_03_AirConditionerSetting18phvFragment fragment, int i) {
        this.observerId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.observerId;
        if (i != 0) {
            MU75_03_AirConditionerSetting18phvFragment fragment = this.fragment;
            Boolean bool = (Boolean) obj;
            int initial = MU75_03_AirConditionerSetting18phvFragment.INITIAL_ZERO;
            StringBuilder sb = new StringBuilder();
            sb.append("defrosterRearValue observe ");
            sb.append(bool);
            sb.append(" all ");
            sb.append(fragment.getViewModel85().isAnyDefrosterOn());
            AppLogger.errorLogger.log(sb.toString());
            // Unlike the front case, airConValue is not reposted; restoring the rear defroster
            // alone is enough for isAnyDefrosterOn to become true again.
            if (!fragment.getViewModel85().isAnyDefrosterOn() && Objects.equals(fragment.getViewModel85().displayState.getValue(), Boolean.TRUE)) {
                fragment.getViewModel85().defrosterRearValue.postValue(Boolean.TRUE);
                fragment.getViewModel85().dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_EQUIPMENT_ALL_OFF", MessageId.E20063, Dialog.TAG.NOTIFICATION_DIALOG));
                return;
            }
            AirConditionerSetting18phv setting = fragment.getViewModel85().airConSetting.getValue();
            if (setting != null) {
                // Changes the setting in place without posting it, and does nothing when no
                // setting is held.
                setting.setRearGlassDefroster(bool);
                return;
            }
            return;
        }
        MU75_03_AirConditionerSetting18phvFragment fragment = this.fragment;
        Pair pair = (Pair) obj;
        int initial = MU75_03_AirConditionerSetting18phvFragment.INITIAL_ZERO;
        // The Pair components are cast without checks, so a pair holding other types throws
        // ClassCastException here.
        String dialogId = (String) pair.getFirst();
        MessageId messageId = (MessageId) pair.getSecond();
        AppLogger.errorLogger.log("show error dialog : " + messageId);
        fragment.getViewModel85().dialogEvent.postValue(new Dialog.DialogData(dialogId, messageId, Dialog.TAG.ERROR_DIALOG));
    }
}
