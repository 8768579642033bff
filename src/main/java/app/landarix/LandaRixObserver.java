package app.landarix;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import app.brand.resources.MessageBuilder;
import app.data.UserInfo;
import app.notify.DebugLogger;

import com.bumptech.glide.Glide;

import jp.co.melneren.mytoyotaplus.product.unique.pd12_OneIdMemberInfo.md12_OneIdMemberInfo.mu12_03_LandaRix.MU12_03_LandaRixFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import logging.AppLogger;
import timber.log.Timber;

/**
 * The observers of MU12_03_LandaRixFragment (service unregister), moved here from the merged observers
 * (the members they name repointed to the view model's): kind 0 the user info
 * (app.landarix.FragmentEventObserver case 0), kind 1 the unregister completion, which clears the image
 * caches (app.selbevik.FragmentEventObserver case 3), any other kind the app-debug analytics event
 * (app.biometric.FragmentEventObserver case 27).
 */
public final class LandaRixObserver implements Observer {
    public final MU12_03_LandaRixFragment fragment;
    public final int kind;

    public LandaRixObserver(MU12_03_LandaRixFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                MU12_03_LandaRixFragment landaRixFragment = fragment;
                UserInfo userInfo = (UserInfo) obj;
                Intrinsics.checkNotNullParameter(landaRixFragment, "this$0");
                // The observed user info is only logged. Name and mail are reloaded by the view
                // model's setUserNameAndUserMail rather than taken from it.
                Timber.Forest.d("change user info : " + userInfo);
                LandaRixViewModel viewModel = landaRixFragment.getViewModel();
                viewModel.setUserNameAndUserMail();
                return;
            }
            case 1: {
                MU12_03_LandaRixFragment unregFragment = fragment;
                Boolean clearOk = (Boolean) obj;
                // The cache is cleared only when logAndReturn yields true for clearOk.
                if (DebugLogger.logAndUnbox(AppLogger.ErrorLogger, MessageBuilder.concat("observe deleteGlideCache start ", clearOk), new Object[0], clearOk, "bool")) {
                    Glide glide = Glide.get(unregFragment.requireContext());
                    // The synchronous Glide call is wrapped so that a failure is only logged. The
                    // background continuation and the flag reset below still run.
                    try {
                        glide.clearMemory();
                    } catch (Throwable e) {
                        AppLogger.ErrorLogger.error(e, "image cache clear error");
                    }
                    // The continuation receives the same Glide instance that was used above.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearImageCacheContinuation(glide, null));
                    // Resetting the event to false makes the true value a one-shot signal. A later
                    // delivery of false skips this branch, so the cache is not cleared twice.
                    unregFragment.getViewModel().unregisterCompleted.setValue(Boolean.FALSE);
                }
                return;
            }
            default: {
                BaseFragment baseFragment = fragment;
                Pair pair = (Pair) obj;
                Timber.Forest.d("send analytics event : event=" + pair.getFirst() + ", param=" + pair.getSecond());
                baseFragment.getViewModel().analyticsEvent.postValue(pair);
                return;
            }
        }
    }
}
