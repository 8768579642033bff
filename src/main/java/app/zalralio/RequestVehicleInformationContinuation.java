/*
 * Suspension state for requestVehicleInformation on the reservation view model: its fields keep
 * that call's values between suspensions, and invokeSuspend resumes it.
 */
package app.zalralio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioViewModel", f = "MU76_04_ZalraLioViewModel.kt", l = {649,
        726}, m = "requestVehicleInformation")
public final class RequestVehicleInformationContinuation extends ContinuationImpl {
    public int brandIndex;
    public int vehicleIndex;
    public int resultFlags;
    public ReservationChargeViewModel viewModel;
    public Object result;
    public int pageIndex;
    public String vin;
    public String token;
    public final ReservationChargeViewModel outerViewModel;

    public RequestVehicleInformationContinuation(ReservationChargeViewModel viewModel, Continuation<? super RequestVehicleInformationContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags while keeping the other bits, then re-enters
        // requestVehicleInformation with placeholder arguments and this object, so the resumed
        // call works from these fields and result rather than from the arguments.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outerViewModel.requestVehicleInformation(null, null, 0, 0, this);
    }
}
