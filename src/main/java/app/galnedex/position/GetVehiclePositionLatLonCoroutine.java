/*
 * Resumes a suspended refreshVehiclePosition call on the view model it was built with. When
 * resumed, invokeSuspend records the incoming value, marks label with its top bit, and passes this
 * same object back into refreshVehiclePosition. The saved label, result and savedViewModel let
 * that call pick up where it stopped.
 */
package app.galnedex.position;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionViewModel", f = "MU72_02_CarPositionViewModel.kt", l = {479}, m = "getVehiclePositionLatLon")
public final class GetVehiclePositionLatLonCoroutine extends ContinuationImpl {

    public CarPositionViewModel savedViewModel;
    // Position reached in the suspended call; Integer.MIN_VALUE is OR-ed in on every resume.
    public int label;
    public Object result;

    public final CarPositionViewModel viewModelRef;

    public GetVehiclePositionLatLonCoroutine(CarPositionViewModel mU72_02_CarPositionViewModel, Continuation<? super GetVehiclePositionLatLonCoroutine> continuation) {
        super((Continuation) continuation);
        this.viewModelRef = mU72_02_CarPositionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.refreshVehiclePosition(this);
    }
}
