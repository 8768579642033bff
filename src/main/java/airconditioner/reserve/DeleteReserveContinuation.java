package airconditioner.reserve;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveModel", f = "MU75_06_AirConditionerReserveModel.kt", l = {742}, m = "requestAirConReserveDelete")
public final class DeleteReserveContinuation extends dd.JJQbJ_2 {
    public int label;
    public AirConditionerReservationViewModel model;
    public String reserveId;
    public Object result;
    public final AirConditionerReservationViewModel viewModel;

    public DeleteReserveContinuation(AirConditionerReservationViewModel airConditionerReservationViewModel, bd.fpufA_2<? super DeleteReserveContinuation> continuation) {
        super((bd.fpufA_2) continuation);
        this.viewModel = airConditionerReservationViewModel;
    }

    @Override
    public final Object Ki83Q(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passes null for the id argument. On resume, only this continuation still carries
        // reserveId.
        return AirConditionerReservationViewModel.requestAirConReserveDelete(this.viewModel, null, this);
    }
}
