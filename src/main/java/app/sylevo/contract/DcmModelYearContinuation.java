/*
 * Continuation state for the view model's suspending funcDcmModelYearNot20. Its spilled fields
 * hold the values kept across a suspension, and label records where to resume.
 */
package app.sylevo.contract;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.MU11_02_SylevoContractInfoViewModel", f = "MU11_02_SylevoContractInfoViewModel.kt", l = {265}, m = "funcDcmModelYearNot20")
public final class DcmModelYearContinuation extends ContinuationImpl {
    public String spilledFirstText;
    public String spilledSecondText;
    public int label;
    public Object result;
    public SylevoContractInfoViewModel spilledViewModel;
    public Fragment spilledFragment;
    public final SylevoContractInfoViewModel viewModel;

    public DcmModelYearContinuation(SylevoContractInfoViewModel sylevoContractInfoViewModel, Continuation<? super DcmModelYearContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = sylevoContractInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption. The method is then re-entered
        // with null arguments and reads the saved fields instead.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.funcDcmModelYearNot20(null, null, null, this);
    }
}
