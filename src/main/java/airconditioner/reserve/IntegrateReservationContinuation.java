package airconditioner.reserve;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveModel", f = "MU75_06_AirConditionerReserveModel.kt", l = {696}, m = "requestOperationReservationIntegrate")
public final class IntegrateReservationContinuation extends dd.JJQbJ_2 {
    public AirConditionerReservationViewModel model;
    public int label;
    public Object result;
    public final AirConditionerReservationViewModel viewModel;

    public IntegrateReservationContinuation(AirConditionerReservationViewModel airConditionerReservationViewModel, bd.fpufA_2<? super IntegrateReservationContinuation> continuation) {
        super((bd.fpufA_2) continuation);
        this.viewModel = airConditionerReservationViewModel;
    }

    @Override
    public final Object Ki83Q(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this same continuation, so it continues from the
        // saved label instead of starting over.
        return AirConditionerReservationViewModel.requestOperationReservationIntegrate(this.viewModel, this);
    }
}
