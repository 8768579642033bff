package app.carinfo;

import android.net.Uri;

import logging.AppLogger;

public final class PurchaseSupportPremiumAction extends kd.pamUn_2 implements jd.DNRdD_2 {
    public final RallaLorFragment fragment;

    public PurchaseSupportPremiumAction(RallaLorFragment rallaLorFragment) {
        super(0);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object ZiS88() {
        AppLogger.Logger logger = AppLogger.logger;
        RallaLorFragment rallaLorFragment = this.fragment;
        qd.QQJcD_2<Object>[] delegatedProperties = RallaLorFragment.delegatedProperties;
        // The URL is logged before the null check, so a missing premium link still appears in
        // debug output.
        logger.debug(androidx.appcompat.widget.P4y35_2.DNRdD("purchase support zenith : ", rallaLorFragment.getMapViewModel().premiumPurchaseUrl));
        Uri uri = this.fragment.getMapViewModel().premiumPurchaseUrl;
        // A null URL ends the click here. Otherwise OpenWebPage opens it for this fragment.
        if (uri != null) {
            RallaLorFragment owner = this.fragment;
            lf.TCSsy_2.JGgdZ(DNRdD.dx5ub_2.yHYNh(owner.getMainViewModel()), wf.ugAG5_2.YeCHt, new OpenWebPage(owner, uri, null), 2);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
