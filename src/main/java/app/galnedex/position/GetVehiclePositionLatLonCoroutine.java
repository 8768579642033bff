package app.galnedex.position;

/**
 * Continuation for getVehiclePositionLatLon; holds the view model, the state label and the last
 * result across a suspension.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionViewModel", f = "MU72_02_CarPositionViewModel.kt", l = {479}, m = "getVehiclePositionLatLon")
public final class GetVehiclePositionLatLonCoroutine extends dd.JJQbJ_2 {

    public CarPositionViewModel savedViewModel;
    public int label;
    public Object result;

    public final CarPositionViewModel viewModelRef;

    public GetVehiclePositionLatLonCoroutine(CarPositionViewModel mU72_02_CarPositionViewModel, bd.fpufA_2<? super GetVehiclePositionLatLonCoroutine> continuation) {
        super((bd.fpufA_2) continuation);
        this.viewModelRef = mU72_02_CarPositionViewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed before it re-enters
        // getVehiclePositionLatLon with itself.
        this.label |= Integer.MIN_VALUE;
        return CarPositionViewModel.access$getVehiclePositionLatLon(this.viewModelRef, this);
    }
}
