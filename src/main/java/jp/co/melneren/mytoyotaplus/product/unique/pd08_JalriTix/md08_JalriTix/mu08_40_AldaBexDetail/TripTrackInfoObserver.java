package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_40_AldaBexDetail;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import logging.AppLogger;

/**
 * The MU08_40 screen's observer of AldaBexDetailViewModel.tripTrackInfoList: (re)loads the bundled map page once the
 * day's tracks are read. Moved out of the merged class app.biometric.EventObserver (its case 25, the only one casting to
 * MU08_40_AldaBexDetailFragment); the page client there named TripWebClient is the fragment's TripWebViewClient.
 */
public final class TripTrackInfoObserver implements Observer {
    public final MU08_40_AldaBexDetailFragment target;

    public TripTrackInfoObserver(MU08_40_AldaBexDetailFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        MU08_40_AldaBexDetailFragment mU08_40_AldaBexDetailFragment = (MU08_40_AldaBexDetailFragment) target;
        List list4 = (List) obj;
        // A null list is ignored. The view is null before it is created and after it
        // is destroyed, and in both cases nothing is loaded.
        if (list4 != null) {
            AppLogger.logger.debug("observe tripTrackInfo " + list4);
            View view = mU08_40_AldaBexDetailFragment.getView();
            if (view != null) {
                WebView webView = (WebView) view.findViewById(R.id.mapWebView);
                if (webView != null) {
                    // The client and JavaScript are set before loading, so the bundled
                    // page's callbacks reach TripWebViewClient. Every non-null emission
                    // reloads the page.
                    webView.setWebViewClient(mU08_40_AldaBexDetailFragment.new TripWebViewClient());
                    webView.getSettings().setJavaScriptEnabled(true);
                    Objects.requireNonNull(mU08_40_AldaBexDetailFragment.getTripViewModel());
                    webView.loadUrl("file:///android_asset/webview/TMIMap_Production.html");
                }
            }
        }
        return;
    }
}
