package app.zalralio;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioViewModel", f = "MU76_04_ZalraLioViewModel.kt", l = {649,
        726}, m = "requestVehicleInformation")
public final class RequestVehicleInformationContinuation extends dd.JJQbJ_2 {
    public int brandIndex;
    public int vehicleIndex;
    public int resultFlags;
    public MU76_04_ZalraLioViewModel viewModel;
    public Object result;
    public int pageIndex;
    public String vin;
    public String token;
    public final MU76_04_ZalraLioViewModel outerViewModel;

    public RequestVehicleInformationContinuation(MU76_04_ZalraLioViewModel viewModel, bd.fpufA_2<? super RequestVehicleInformationContinuation> continuation) {
        super((bd.fpufA_2) continuation);
        this.outerViewModel = viewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        this.result = obj;
        // The sign bit of resultFlags is set before re-entering. The other arguments are passed
        // only as null and 0; this continuation carries the saved fields and the new result.
        this.resultFlags |= Integer.MIN_VALUE;
        return MU76_04_ZalraLioViewModel.requestVehicleInformation(this.outerViewModel, null, null, 0, 0, this);
    }
}
