/*
 * Reacts to LiveData changes for the air-conditioner settings screen, and observerId picks one of
 * two roles for each instance. With a nonzero id it handles front-defroster Boolean changes. If
 * the change leaves the air conditioner and both defrosters off while displayState is TRUE, it
 * switches the front defroster and the air conditioner back on and posts an all-off notification
 * dialog. Otherwise it copies the value into the current setting. With id 0 it forwards a Uri to
 * the base view model's customTabsEvent, so each instance must observe a source of the matching
 * type.
 */
package airconditioner;

import android.net.Uri;


import app.base2.BaseFragment;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerSetting18phv.MU75_03_AirConditionerSetting18phvFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;
import androidx.lifecycle.Observer;

public final class AirConditionerEventObserver implements Observer {
    public final MU75_03_AirConditionerSetting18phvFragment fragment;
    /**
     * 0 means the incoming value is cast to Uri; any other value means it is cast to Boolean, so a
     * mismatch throws ClassCastException.
     */
    public final int observerId;

    public AirConditionerEventObserver(MU75_03_AirConditionerSetting18phvFragment fragment, int i) {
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
            sb.append("defrosterFrontValue observe ");
            sb.append(bool);
            sb.append(" all ");
            sb.append(fragment.getViewModel85().isAnyDefrosterOn());
            AppLogger.errorLogger.log(sb.toString());
            // isAnyDefrosterOn already sees the new value here, so false means this change
            // switched the last unit off. Reposting TRUE keeps at least one unit on, and the early
            // return leaves the setting untouched.
            if (!fragment.getViewModel85().isAnyDefrosterOn() && Objects.equals(fragment.getViewModel85().displayState.getValue(), Boolean.TRUE)) {
                fragment.getViewModel85().defrosterFrontValue.postValue(Boolean.TRUE);
                fragment.getViewModel85().airConValue.postValue(Boolean.TRUE);
                fragment.getViewModel85().dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_EQUIPMENT_ALL_OFF", MessageId.E20063, Dialog.TAG.NOTIFICATION_DIALOG));
                return;
            }
            AirConditionerSetting18phv setting = fragment.getViewModel85().airConSetting.getValue();
            if (setting != null) {
                // Mutates the held setting in place without posting it, so airConSetting observers
                // are not notified; nothing happens when no setting is held.
                setting.setFrontGlassDefroster(bool);
                return;
            }
            return;
        }
        BaseFragment baseFragment = this.fragment;
        Uri uri = (Uri) obj;
        int initial = MU75_03_AirConditionerSetting18phvFragment.INITIAL_ZERO;
        AppLogger.errorLogger.log("custom tabs event : " + uri);
        baseFragment.getViewModel().customTabsEvent.postValue(uri);
    }
}
