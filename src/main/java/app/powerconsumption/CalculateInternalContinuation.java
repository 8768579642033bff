/*
 * Holds the saved state of a suspended calculateInternal call on PowerConsumptionViewModel. When
 * resumed, invokeSuspend stores the result, flags the state, and calls calculateInternal again,
 * passing placeholder arguments together with this object, which carries the saved fields.
 */
package app.powerconsumption;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.mu17_01_PowerSuppliableTime.MU17_01_PowerSuppliableTimeViewModel", f = "MU17_01_PowerSuppliableTimeViewModel.kt", l = {181}, m = "calculateInternal")
public final class CalculateInternalContinuation extends ContinuationImpl {
    public double amount;
    public String dateText;
    public String fuelText;
    public Object result;
    public int stateIndex;
    public String timeText;
    public final PowerConsumptionViewModel owner;
    public PowerConsumptionViewModel viewModel;

    // completion is the caller's continuation, handed to ContinuationImpl so it is resumed once
    // calculateInternal completes.
    public CalculateInternalContinuation(PowerConsumptionViewModel owner, Continuation<? super CalculateInternalContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call so calculateInternal continues from the saved state
        this.stateIndex |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; the real values travel in this object's
        // fields.
        return this.owner.calculateInternal(null, null, 0.0d, null, this);
    }
}
