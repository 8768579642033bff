package app.carinfo;

import app.ui.binding.ActionDispatcher;

public final class NavigateToPowerSuppliableTimeAction extends kd.pamUn_2 implements jd.DNRdD_2 {
    public final RallaLorFragment fragment;

    public NavigateToPowerSuppliableTimeAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object ZiS88() {
        RallaLorFragment rallaLorFragment = this.fragment;
        qd.QQJcD_2<Object>[] delegatedProperties = RallaLorFragment.delegatedProperties;
        ActionDispatcher.dispatch(jp.co.melneren.mytoyotaplus.R.id_2.action_mu00_00_top_fragment_to_md17_power_suppliable_time_nav,
                rallaLorFragment.getMainViewModel().navigateEvent);
        return app.cast.VxeNP_2.DNRdD;
    }
}
