package app.belrivio;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList.MU15_02_BelriVioListViewModel", f = "MU15_02_BelriVioListViewModel.kt", l = {181, 224}, m = "requestBelriVio")
public final class RequestBelriVioContinuation extends dd.JJQbJ_2 {

	public RequestBelriVioContinuation(MU15_02_BelriVioListViewModel obj, bd.fpufA_2<? super RequestBelriVioContinuation> continuation) {
		super((bd.fpufA_2) continuation);
		viewModel = obj;
	}

	public int label;
	public MU15_02_BelriVioListViewModel savedViewModel;
	public String serviceName;
	public String relationId;
	public final MU15_02_BelriVioListViewModel viewModel;
	public Object result;

	@Override
	public final Object Ki83Q(Object obj) {
		this.result = obj;
		this.label |= 1 << 31;
		return MU15_02_BelriVioListViewModel.access$requestBelriVio(viewModel, this);
	}
}
