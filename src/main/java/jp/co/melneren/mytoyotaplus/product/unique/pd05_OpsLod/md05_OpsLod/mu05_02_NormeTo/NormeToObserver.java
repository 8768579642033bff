/*
 * Dispatches the operator call screen's events by kind. Kind 0 launches OpenNormeToLink for a link
 * pair on the IO dispatcher. Kind 1 logs an analytics pair and sets it on the analyticsEvent of
 * the view model that BaseFragment.getViewModel() returns. Any other kind parses a string as a URI
 * and opens the dialer with it. All three kinds act through the fragment passed in. The kind
 * decides how the untyped payload is cast, so each instance must be registered on the matching
 * LiveData.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.base2.BaseFragment;
import app.main.LogMessage;
import app.main.LogTextBuilder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;
import normeto.OpenNormeToLink;
import timber.log.Timber;

/**
 * The operator call screen's (MU05_02) observers, taken out of the observer classes R8 had merged:
 * 0 = the support page to open in the browser (openUrlEvent; app.base2.FragmentEventObserver case 14),
 * 1 = the analytics events (analyticsEvent4; app.biometric.EventObserver case 16), handed to the main view model,
 * 2 = the operator's number to call (showMessageEvent; app.biometric.FragmentEventObserver case 11): the dialer.
 */
public final class NormeToObserver implements Observer<Object> {
    public final MU05_02_NormeToFragment fragment;
    /**
     * 0 selects the link, 1 the analytics event, and any other value the dialer.
     */
    public final int kind;

    public NormeToObserver(MU05_02_NormeToFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Object obj = value;
        // This is the same fragment typed as BaseFragment. The screen's own view model getter is
        // named getNormeToViewModel, so a getViewModel() call on it resolves to BaseFragment's
        // getter.
        BaseFragment target = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    MU05_02_NormeToFragment normeToFragment = (MU05_02_NormeToFragment) fragment;
                    Pair uriPair = (Pair) value;
                    int defaultFlag = MU05_02_NormeToFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(normeToFragment, "this$0");
                    AppLogger.logger.debug(LogMessage.describe("show external browser event : ", uriPair));
                    // The try only covers starting the coroutine. An exception thrown inside
                    // OpenNormeToLink surfaces in the coroutine, not in this catch.
                    try {
                        // The coroutine belongs to the scope of the view model that getViewModel()
                        // returns. It is cancelled when that view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(normeToFragment.getViewModel()), Dispatchers.getIO(),
                                CoroutineStart.DEFAULT, new OpenNormeToLink(uriPair, normeToFragment, null));
                    } catch (Exception e) {
                        AppLogger.logger.error(e);
                    }
                    return;
                }
            case 1: {
                    BaseFragment mU05_02_NormeToFragment = (MU05_02_NormeToFragment) target;
                    Pair pair22 = (Pair) obj;
                    int i14 = MU05_02_NormeToFragment.DEFAULT_FLAG;
                    AppLogger.logger.debug(LogTextBuilder.concat("send analytics event : event=", pair22.getFirst(), ", param=", pair22.getSecond()));
                    // setValue delivers the pair synchronously on the main thread, where this
                    // observer is called.
                    mU05_02_NormeToFragment.getViewModel().analyticsEvent.setValue(pair22);
                    return;
                }
            default: {
                MU05_02_NormeToFragment mU05_02_NormeToFragment = (MU05_02_NormeToFragment) fragment;
                String phoneUri = (String) obj;
                Timber.Forest.d("callEvent event : " + phoneUri);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call. The string should carry a scheme such as "tel:" for the dialer
                // to read it as a number.
                mU05_02_NormeToFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(phoneUri)));
                return;
            }
        }
    }
}
