package app.carinfo;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorViewModel$reload$1", f = "MU00_01_RallaLorViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReloadTask extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final RallaLorViewModel viewModel;

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        androidx.lifecycle.R4aCb_2 reloadEvent = viewModel.reloadEvent;
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        reloadEvent.QQJcD(unit);
        return unit;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new ReloadTask(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuationArg) {
        bd.fpufA_2 continuation = (bd.fpufA_2) continuationArg;
        RallaLorViewModel rallaLorViewModel;
        new ReloadTask(rallaLorViewModel = this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        af3d3.YeCHt_2.zkij4(unit);
        rallaLorViewModel.reloadEvent.QQJcD(unit);
        return unit;
    }

    public ReloadTask(RallaLorViewModel rallaLorViewModel, bd.fpufA_2<? super ReloadTask> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = rallaLorViewModel;
    }
}
