package app.torsarel.pastsafe;

import androidx.lifecycle.Observer;

import java.time.LocalDate;

import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_11_TorsaRelPastSafeReport.MU09_11_TorsaRelPastSafeReportFragment;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;



/**
 * Index 0 launches PastSafeDayObserver for the new month. Any other index forwards dialog
 * data to the diagnosis view model's dialogEvent.
 */
public final class PastSafeReportEventObserver implements Observer {
    public final int index;
    public final MU09_11_TorsaRelPastSafeReportFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0: {
                MU09_11_TorsaRelPastSafeReportFragment fragment = this.fragment;
                LocalDate localDate = (LocalDate) obj;
                int i = MU09_11_TorsaRelPastSafeReportFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each month change starts its own coroutine with that month. The fragment is
                // passed in two argument positions.
                // PastSafeReportMonthCoroutine (exists nowhere) is PastSafeDayObserver, the class with that constructor. It
                // runs on the main thread, as the twin MU09_21's ReportActionCallback runs its loader: the safe report view
                // model's checks set LiveData values.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new PastSafeDayObserver(localDate, fragment, fragment).invoke(scope, continuation));
                return;
            }
            default: {
                MU09_11_TorsaRelPastSafeReportFragment fragment = this.fragment;
                Dialog.DialogData dialogData = (Dialog.DialogData) obj;
                int i = MU09_11_TorsaRelPastSafeReportFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog data is passed on as received, null included.
                fragment.getDiagnosisViewModel().dialogEvent.setValue(dialogData);
                return;
            }
        }
    }

    public PastSafeReportEventObserver(MU09_11_TorsaRelPastSafeReportFragment mU09_11_TorsaRelPastSafeReportFragment, int i) {
        this.index = i;
        this.fragment = mU09_11_TorsaRelPastSafeReportFragment;
    }
}
