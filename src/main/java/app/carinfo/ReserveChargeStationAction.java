package app.carinfo;

import android.net.Uri;

import logging.AppLogger;

public final class ReserveChargeStationAction extends kd.pamUn_2 implements jd.DNRdD_2 {
    public final RallaLorFragment fragment;

    public ReserveChargeStationAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object ZiS88() {
        RallaLorFragment rallaLorFragment = this.fragment;
        qd.QQJcD_2<Object>[] delegatedProperties = RallaLorFragment.delegatedProperties;
        Uri chargeStationUrl = rallaLorFragment.getChargeViewModel().chargeStationUrl;
        // With no charge station URL, the click does nothing at all. Otherwise the URL is logged
        // and OpenBrowserLink is started with this fragment and that URL.
        if (chargeStationUrl != null) {
            RallaLorFragment owner = this.fragment;
            AppLogger.logger.debug(androidx.appcompat.widget.P4y35_2.DNRdD("reserve zenith charge station url:", chargeStationUrl));
            lf.TCSsy_2.JGgdZ(DNRdD.dx5ub_2.yHYNh(owner.getMainViewModel()), wf.ugAG5_2.YeCHt, new OpenBrowserLink(owner, chargeStationUrl, null), 2);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
