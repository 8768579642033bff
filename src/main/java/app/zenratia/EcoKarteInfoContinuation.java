/*
 * Holds the suspend state for ZenraTiaViewModel's getEspoGetTotalEcoKarteInfo: the last resume
 * result, a label with the resumption point, and a view model saved in L$0. On resumption,
 * invokeSuspend records the result, sets the sign bit of label and re-enters the method through
 * the static access$getEspoGetTotalEcoKarteInfo, passing this object so the method continues from
 * its suspension point.
 */
package app.zenratia;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_01_ZenraTia.MU71_01_ZenraTiaViewModel", f = "MU71_01_ZenraTiaViewModel.kt", l = {722}, m = "getEspoGetTotalEcoKarteInfo")
public final class EcoKarteInfoContinuation extends ContinuationImpl {
    public ZenraTiaViewModel L$0;
    public int label;
    public Object result;
    public final ZenraTiaViewModel this$0;

    public EcoKarteInfoContinuation(ZenraTiaViewModel ZenraTiaViewModel, Continuation<? super EcoKarteInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = ZenraTiaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ZenraTiaViewModel.access$getEspoGetTotalEcoKarteInfo(this.this$0, this);
    }
}
