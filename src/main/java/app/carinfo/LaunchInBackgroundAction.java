package app.carinfo;

public final class LaunchInBackgroundAction extends kd.pamUn_2 implements jd.DNRdD_2 {
    public final RallaLorFragment fragment;

    public LaunchInBackgroundAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object ZiS88() {
        // Unlike the sibling actions, this does not start its task through the main view model.
        lf.TCSsy_2.JGgdZ(wf.ma5V5_2.GQYmJ, null, new DigitalKeyCoroutine(fragment, null), 3);
        return app.cast.VxeNP_2.DNRdD;
    }
}
