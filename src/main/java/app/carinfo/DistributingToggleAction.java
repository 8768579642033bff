package app.carinfo;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

public final class DistributingToggleAction extends kd.pamUn_2 implements jd.DNRdD_2 {
    public final RallaLorFragment fragment;

    public DistributingToggleAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    // Stops loading when distributing is already available, otherwise requests it.
    @Override
    public final Object ZiS88() {
        RallaLorFragment rallaLorFragment = this.fragment;
        qd.QQJcD_2<Object>[] delegatedProperties = RallaLorFragment.delegatedProperties;
        // Only the Available result ends loading here. Any other result, including none yet,
        // starts RelationEventCoroutine and leaves the loading flag untouched in this method.
        if (rallaLorFragment.getScreenState().distributingResult.fpufA() == DATA311_Distributing.DistributingResult.Available) {
            this.fragment.getScreenState().setLoading(false);
        } else {
            lf.TCSsy_2.JGgdZ(DNRdD.dx5ub_2.yHYNh(this.fragment.getMainViewModel()), wf.ugAG5_2.YeCHt, new RelationEventCoroutine(this.fragment, null), 2);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
