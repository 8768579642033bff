/*
 * Continuation object for the view model's requestCyreBexCarState suspension. It stores the value
 * it was resumed with and a step label. Its completion is the caller's continuation, which
 * receives the final result.
 */
package app.galnedex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the suspended state of requestCyreBexCarStateFromWeb. Resuming re-enters that function
 * with this object.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl.MU72_03_GalneDexRemoteControlViewModel", f = "MU72_03_GalneDexRemoteControlViewModel.kt", l = 221, m = "requestCyreBexCarStateFromWeb")
public final class RequestCyreBexStateContinuation extends ContinuationImpl {
    public GalneDexRemoteControlViewModel cachedViewModel;
    public int label;
    public Object result;
    
    public final GalneDexRemoteControlViewModel outerViewModel;
    
    public RequestCyreBexStateContinuation(GalneDexRemoteControlViewModel outViewModel, Continuation<? super RequestCyreBexStateContinuation> completion) {
        super((Continuation) completion);
        this.outerViewModel = outViewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this call as a resumption. requestCyreBexCarState can then
        // recognise and reuse this object instead of allocating a new one, while the lower bits
        // keep the step.
        label |= 0x80000000;
        return outerViewModel.requestCyreBexCarState(null, this);
    }
}
