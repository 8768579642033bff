package app.confirmpin;

import app.coroutine.context.fpufA_2;

import dd.JJQbJ_2;
import dd.yHYNh_2;

import app.cast.JVmFz_2;

@yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationViewModel", f = "MU73_08_ConfirmPinInfomationViewModel.kt", l = {235}, m = "funcDcmModelYear20")
public final class FuncDcmModelYear20Continuation extends JJQbJ_2 {
    public int label;
    public ConfirmPinViewModel model;
    public JVmFz_2 event;
    public Object result;
    public final ConfirmPinViewModel viewModel;

    public FuncDcmModelYear20Continuation(ConfirmPinViewModel viewModel, fpufA_2<? super FuncDcmModelYear20Continuation> continuation) {
        super((fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    // Stores the resumed result, sets the top bit of label and re-enters funcDcmModelYear20 with
    // this object as its continuation. The null arguments are not used for state; that is read
    // back from the fields above.
    @Override
    public final Object Ki83Q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ConfirmPinViewModel.funcDcmModelYear20(this.viewModel, null, null, this);
    }
}
