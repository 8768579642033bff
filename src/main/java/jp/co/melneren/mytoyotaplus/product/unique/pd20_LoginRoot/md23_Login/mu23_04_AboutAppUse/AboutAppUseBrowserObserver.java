/*
 * For each URI it receives, the observer starts the browser screen_view send on the view model's
 * scope and then opens the URI with an ACTION_VIEW intent from the fragment. The send runs on the
 * IO dispatcher and is not awaited, so the browser opens whether or not it has finished. A failure
 * to start the activity is logged and goes no further.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_04_AboutAppUse;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import about.app.use.AboutAppUseViewModel;
import about.app.use.SendBrowserAnalyticsEventContinuationKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * The about-app-use screen's (MU23_04) observer of the federation page (AboutAppUseViewModel.federationEvent):
 * opens it in the external browser. Taken out of the observer class that R8 had merged for many
 * fragments (app.landarix.FragmentEventObserver case 13).
 */
public final class AboutAppUseBrowserObserver implements Observer<Object> {
    public final MU23_04_AboutAppUseFragment fragment;

    public AboutAppUseBrowserObserver(MU23_04_AboutAppUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
                MU23_04_AboutAppUseFragment appUseFragment = (MU23_04_AboutAppUseFragment) fragment;
                Uri url = (Uri) obj;

                int initialValue = MU23_04_AboutAppUseFragment.INITIAL_VALUE;

                Intrinsics.checkNotNullParameter(appUseFragment, "this$0");
                Timber.Forest.d("show external browser event : " + url);
                AboutAppUseViewModel viewModel = appUseFragment.getAppUseViewModel();
                // A null URI throws here, before either the analytics send or the browser start.
                Intrinsics.checkNotNullExpressionValue(url, "uri");
                Objects.requireNonNull(viewModel);
                // The IO dispatcher keeps the send off the main thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SendBrowserAnalyticsEventContinuationKt.sendBrowserAnalyticsEvent(viewModel, url, continuation));
                try {
                    // The catch covers any Throwable, so a device with no app for the URI logs the
                    // error instead of crashing the screen.
                    appUseFragment.startActivity(new Intent("android.intent.action.VIEW", url));
                } catch (Throwable throwable) {
                    Timber.Forest.e(throwable, "show external browser event error");
                }
    }
}
