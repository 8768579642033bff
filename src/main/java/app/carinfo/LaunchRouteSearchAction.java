package app.carinfo;

public final class LaunchRouteSearchAction extends kd.pamUn_2 implements jd.DNRdD_2 {
    public final RallaLorFragment fragment;

    public LaunchRouteSearchAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object ZiS88() {
        RallaLorFragment rallaLorFragment = this.fragment;
        qd.QQJcD_2<Object>[] delegatedProperties = RallaLorFragment.delegatedProperties;
        lf.TCSsy_2.JGgdZ(DNRdD.dx5ub_2.yHYNh(rallaLorFragment.getMainViewModel()), wf.ugAG5_2.YeCHt, new RouteSearchLaunchTask(this.fragment, null), 2);
        return app.cast.VxeNP_2.DNRdD;
    }
}
