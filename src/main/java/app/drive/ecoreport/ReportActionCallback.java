/*
 * LiveData observer in the fragment whose action depends on kind. With kind 0 the value must be a
 * LocalDate, and a PastEcoReportLoader for that date is launched on the Main dispatcher in the
 * fragment's lifecycle scope, so it is cancelled when that lifecycle is destroyed. Any other kind
 * expects a Dialog.DialogData and forwards it to the eco report view model's dialogEvent. A value
 * of another type makes the cast throw.
 */
package app.drive.ecoreport;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.time.LocalDate;

import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport.MU09_21_TorsaRelPastEcoReportFragment;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ReportActionCallback implements Observer {
    public final int kind;
    public final MU09_21_TorsaRelPastEcoReportFragment fragment;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                MU09_21_TorsaRelPastEcoReportFragment it = this.fragment;
                LocalDate date = (LocalDate)object;
                int n = MU09_21_TorsaRelPastEcoReportFragment.DEFAULT_INDEX;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(it), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new PastEcoReportLoader(date, it, it).invoke(continuation));
                return;
            }
        }
        MU09_21_TorsaRelPastEcoReportFragment it = this.fragment;
        Dialog.DialogData dialogData = (Dialog.DialogData)object;
        int n = MU09_21_TorsaRelPastEcoReportFragment.DEFAULT_INDEX;
        it.getEcoReportViewModel().dialogEvent.postValue(dialogData);
    }

    public ReportActionCallback(MU09_21_TorsaRelPastEcoReportFragment mU09_21_TorsaRelPastEcoReportFragment, int n) {
        this.kind = n;
        this.fragment = mU09_21_TorsaRelPastEcoReportFragment;
    }
}
