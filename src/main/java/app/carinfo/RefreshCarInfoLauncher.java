package app.carinfo;

public final class RefreshCarInfoLauncher extends kd.pamUn_2 implements jd.DNRdD_2 {
    public final RallaLorFragment fragment;

    public RefreshCarInfoLauncher(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object ZiS88() {
        RallaLorFragment rallaLorFragment = this.fragment;
        qd.QQJcD_2<Object>[] delegatedProperties = RallaLorFragment.delegatedProperties;
        RallaLorViewModel mainViewModel = rallaLorFragment.getMainViewModel();
        lf.TCSsy_2.JGgdZ(DNRdD.dx5ub_2.yHYNh(mainViewModel), wf.ugAG5_2.YeCHt, new TransitionFunctionProposalContinuation(mainViewModel, null), 2);
        return app.cast.VxeNP_2.DNRdD;
    }
}
