package app.zalralio;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.format.StringValueConcat;
import app.notify.DebugLogger;
import app.picker2.TimePickerDialogFragment;

import java.util.List;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

/**
 * kind 0 shows the "NextTime" confirmation dialog. Any other kind opens the time picker.
 */
public final class ReserveDialogObserver implements Observer {
    public final int kind;
    public final MU76_04_ZalraLioFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MU76_04_ZalraLioFragment fragment = this.fragment;
                app.cast.VxeNP_2 unit = (app.cast.VxeNP_2) obj;
                int requestCode = MU76_04_ZalraLioFragment.REQUEST_CODE;
                bfaE2.JJQbJ_2.Ki83Q(fragment, "this$0");
                Dialog dialog = Dialog.DialogFactory.createDialog(new Dialog.DialogInfo("NextTime", MessageId.C00008, Dialog.TAG.CONFIRMATION_DIALOG));
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                bfaE2.JJQbJ_2.JVmFz(childFragmentManager, "this@MU76_04_ChargeReser…ment.childFragmentManager");
                // The dialog is shown only when canShowDialog allows it for this tag and
                // fragment.dialogShowing. Otherwise the event is dropped.
                if (Dialog.DialogFactory.canShowDialog(childFragmentManager, Dialog.TAG.CONFIRMATION_DIALOG, fragment.dialogShowing)) {
                    FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                    bfaE2.JJQbJ_2.JVmFz(childFragmentManager2, "this@MU76_04_ChargeReser…ment.childFragmentManager");
                    dialog.show(childFragmentManager2, "CONFIRMATION_DIALOG");
                    return;
                }
                return;
            default:
                MU76_04_ZalraLioFragment fragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int requestCode2 = MU76_04_ZalraLioFragment.REQUEST_CODE;
                bfaE2.JJQbJ_2.Ki83Q(fragment2, "this$0");
                // The picker opens only when this call returns true for the received Boolean.
                if (DebugLogger.log(zh.DNRdD_2.DNRdD, StringValueConcat.concat("timePickerCallEvent ", bool), new Object[0], bool, "it")) {
                    TimePickerDialogFragment.DialogFactory dialogFactory = TimePickerDialogFragment.FACTORY;
                    MU76_04_ZalraLioViewModel viewModel = fragment2.getViewModel();
                    Objects.requireNonNull(viewModel);
                    List list = null;
                    ph.QQJcD_2 withMinute = ph.QQJcD_2.wPGib().P6txS(ph.jikn8_2.xtkJr(9, 0, 0));
                    try {
                        // pickerSelected is split on ':'. The first part goes to TCSsy and the
                        // second to MeALB, so "07:30" gives 7 and 30. A null value keeps the
                        // starting time.
                        String value = viewModel.pickerSelected.fpufA();
                        if (value != null) {
                            list = vf.fpNib_2.HQgta(value, new String[]{":"});
                        }
                        if (list != null) {
                            withMinute = withMinute.TCSsy(Integer.parseInt((String) list.get(0)));
                            withMinute = withMinute.MeALB(Integer.parseInt((String) list.get(1)));
                        }
                    } catch (Exception unused) {
                        withMinute = withMinute.TCSsy(0).MeALB(0);
                    }
                    dialogFactory.newInstance(76041, withMinute, 5).show(fragment2.getChildFragmentManager(), "picker");
                    return;
                }
                return;
        }
    }

    public ReserveDialogObserver(MU76_04_ZalraLioFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
