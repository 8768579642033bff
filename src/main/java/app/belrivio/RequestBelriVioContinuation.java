/*
 * Holds the suspended state of the view model's requestBelriVio call. On resume, invokeSuspend
 * stores the delivered result, sets the top bit of label and calls requestBelriVio again with this
 * same object.
 */
package app.belrivio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListViewModel", f = "MU15_02_BelriVioListViewModel.kt", l = {181, 224}, m = "requestBelriVio")
public final class RequestBelriVioContinuation extends ContinuationImpl {

	public RequestBelriVioContinuation(BelriVioListViewModel obj, Continuation<? super RequestBelriVioContinuation> continuation) {
		super((Continuation) continuation);
		viewModel = obj;
	}

	// Lower bits record the suspension point; the top bit is set on each resume.
	public int label;
	// Left for requestBelriVio to fill and read; none of these is set in this class.
	public BelriVioListViewModel savedViewModel;
	public String serviceName;
	public String relationId;
	public final BelriVioListViewModel viewModel;
	public Object result;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= 1 << 31;
		return BelriVioListViewModel.access$requestBelriVio(viewModel, this);
	}
}
