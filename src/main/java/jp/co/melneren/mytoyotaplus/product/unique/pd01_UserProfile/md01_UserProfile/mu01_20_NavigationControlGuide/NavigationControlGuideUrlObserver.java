package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_20_NavigationControlGuide;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.memory.UiHelper;
import app.navigation.guide.ExternalSiteCoroutine;
import app.navigation.guide.NavigationControlGuideViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;

/**
 * The navigation control guide screen's observer of its link taps (openUrlEvent): sends the
 * browser screen_view event and opens the link in a browser. Taken out of the observer class that
 * R8 had merged for many fragments (app.biometric.EventObserver, its case 13).
 */
public final class NavigationControlGuideUrlObserver implements Observer<Object> {
    public final MU01_20_NavigationControlGuideFragment target;

    public NavigationControlGuideUrlObserver(MU01_20_NavigationControlGuideFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MU01_20_NavigationControlGuideFragment mU01_20_NavigationControlGuideFragment = (MU01_20_NavigationControlGuideFragment) target;
        Uri uri = (Uri) obj;
        AppLogger.logger.debug("show external browser event : " + uri);
        try {
            NavigationControlGuideViewModel guideViewModel = mU01_20_NavigationControlGuideFragment.getGuideViewModel();
            String uri2 = uri.toString();
            // The coroutine is launched before the browser is started. If
            // startActivity fails, the coroutine is already running. A null uri fails
            // at toString, so neither the coroutine nor the browser starts.
            BuildersKt.launch(UiHelper.getViewModelScope(guideViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new ExternalSiteCoroutine(guideViewModel, uri2).execute(continuation));
            mU01_20_NavigationControlGuideFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
        } catch (Exception e2) {
            AppLogger.logger.exception(e2);
            return;
        }
    }
}
