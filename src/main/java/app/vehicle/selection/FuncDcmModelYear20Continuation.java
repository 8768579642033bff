/*
 * Keeps resume state for the view model's suspending fetchDcmSessionUrl call. invokeSuspend stores
 * the outcome, flags the label and re-enters that static method with the same view model. This
 * class never touches the month and owner fields, so any use of them lies with the resumed method.
 */
package app.vehicle.selection;

import app.month.MonthSource;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection.MU11_01_DisplayVehicleSelectionViewModel", f = "MU11_01_DisplayVehicleSelectionViewModel.kt", l = {333}, m = "funcDcmModelYear20")
public final class FuncDcmModelYear20Continuation extends ContinuationImpl {
    public int label;
    public MonthSource month;
    public DisplayVehicleSelectionViewModel owner;
    public Object result;
    public final DisplayVehicleSelectionViewModel viewModel;

    public FuncDcmModelYear20Continuation(DisplayVehicleSelectionViewModel displayVehicleSelectionViewModel, Continuation<? super FuncDcmModelYear20Continuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = displayVehicleSelectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag a resumption for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        // Nulls fill the middle arguments, so progress has to be restored from this continuation's
        // fields.
        return DisplayVehicleSelectionViewModel.fetchDcmSessionUrl(this.viewModel, null, null, this);
    }
}
