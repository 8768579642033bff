package app.carinfo;

import app.home.filter.AlroZaAction;

public final class PostNavigationEventAction extends kd.pamUn_2 implements jd.DNRdD_2 {
    public final RallaLorFragment fragment;

    public PostNavigationEventAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object ZiS88() {
        RallaLorFragment rallaLorFragment = this.fragment;
        qd.QQJcD_2<Object>[] delegatedProperties = RallaLorFragment.delegatedProperties;
        rallaLorFragment.getMainViewModel().navigateEvent.QQJcD(new AlroZaAction());
        return app.cast.VxeNP_2.DNRdD;
    }
}
