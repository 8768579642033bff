package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md22_MessageBeforeLogin.mu22_01_MessageBeforeLogin;

import android.content.ActivityNotFoundException;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.login.message.OpenReferenceUrlCoroutine;
import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;

/**
 * The message-before-login screen's observer of the reference link taps (openUriEvent): sends the
 * browser screen_view event and opens the link in a browser (OpenReferenceUrlCoroutine). Taken out
 * of the observer class that R8 had merged for many fragments (its case 13).
 */
public final class ReferenceUrlObserver implements Observer<Object> {
    public final MU22_01_MessageBeforeLoginFragment owner;

    public ReferenceUrlObserver(MU22_01_MessageBeforeLoginFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object data) {
        MU22_01_MessageBeforeLoginFragment msgBeforeFragment = (MU22_01_MessageBeforeLoginFragment) owner;
        Uri browserUri = (Uri) data;
        AppLogger.ErrorLogger.debug("browser event : " + browserUri);
        // The catch covers only what the launch call itself throws.
        try {
            BuildersKt.launch(UiHelper.getViewModelScope(msgBeforeFragment.getFragmentViewModel()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new OpenReferenceUrlCoroutine(msgBeforeFragment, browserUri).execute(continuation));
        } catch (ActivityNotFoundException e) {
            AppLogger.ErrorLogger.error(e, "on observe browserEvent : " + browserUri);
        }
    }
}
