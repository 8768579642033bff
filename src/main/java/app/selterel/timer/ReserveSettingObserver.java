/*
 * Chooses one of three reactions to LiveData values for the reserve-schedule settings fragment,
 * based on caseId. Each one forwards something to the fragment's ReserveScheduleViewModel. Case 0
 * copies the enable switch's checked state into reserveFlag. Case 1 posts an analytics pair for
 * the callback result. Any other caseId shows the emitted MessageId as an error dialog through
 * dialogEvent.
 */
package app.selterel.timer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.binding.SwitchSettingsBinding;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_04_ReserveScheduleSetting.MU73_04_ReserveScheduleSettingFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Pair;

public final class ReserveSettingObserver implements Observer {
    public final int caseId;
    public final MU73_04_ReserveScheduleSettingFragment fragment;

    public ReserveSettingObserver(MU73_04_ReserveScheduleSettingFragment mU73_04_ReserveScheduleSettingFragment, int i) {
        this.caseId = i;
        this.fragment = mU73_04_ReserveScheduleSettingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                // The emitted value is ignored; only the switch's state at this moment is used.
                MU73_04_ReserveScheduleSettingFragment host = this.fragment;
                ReserveScheduleViewModel mViewModel = host.getReserveViewModel();
                SwitchSettingsBinding switchSettingsBinding = host.binding;
                // Throws NullPointerException if the fragment's binding is null, before any value
                // is posted.
                Objects.requireNonNull(switchSettingsBinding);
                mViewModel.reserveFlag.postValue(Boolean.valueOf(switchSettingsBinding.enableSwitch.isChecked()));
                return;
            case 1:
                MU73_04_ReserveScheduleSettingFragment host2 = this.fragment;
                // The pair's second element is null, so the event carries only its key.
                host2.getReserveViewModel().analyticsEvent.postValue(new Pair<>("key_CallBackResult", null));
                return;
            default:
                MU73_04_ReserveScheduleSettingFragment host3 = this.fragment;
                MessageId messageId = (MessageId) obj;
                MutableLiveData<Dialog.DialogData> liveData = host3.getReserveViewModel().dialogEvent;
                // Uses the same errorSelterel key and ERROR_DIALOG tag as DialogObserver's error
                // branch, with an empty argument array.
                liveData.postValue(new Dialog.DialogData("errorSelterel", messageId, Dialog.TAG.ERROR_DIALOG, new String[0]));
                return;
        }
    }
}
