package app.carinfo;

import app.home.filter.GrantingAuthorityNav;

public final class PostSecondaryEventAction extends kd.pamUn_2 implements jd.DNRdD_2 {
    public final RallaLorFragment fragment;

    public PostSecondaryEventAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object ZiS88() {
        RallaLorFragment rallaLorFragment = this.fragment;
        qd.QQJcD_2<Object>[] delegatedProperties = RallaLorFragment.delegatedProperties;
        // Each click posts a fresh GrantingAuthorityNav to the main view model's navigateEvent.
        rallaLorFragment.getMainViewModel().navigateEvent.QQJcD(new GrantingAuthorityNav());
        return app.cast.VxeNP_2.DNRdD;
    }
}
