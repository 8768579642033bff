/*
 * LiveData observer for the confirmation startup fragment, whose behaviour is picked by a variant
 * number fixed at construction. Variant 0 reacts to a Boolean. When true, it launches a save of
 * the air conditioner setting on the IO dispatcher and then starts biometrics through the common
 * view model. Any other variant takes an event/parameter Pair, logs it, and forwards it to the
 * base view model's analyticsEvent.
 */
package app.seltador;

import androidx.lifecycle.Observer;

import airconditioner2.AirConditionerSettingViewModel;
import airconditioner2.SaveAirConditionerSettingContinuation;
import app.base2.BaseFragment;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;
import app.main.LogTextBuilder;
import app.memory.UiHelper;
import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_BraviBexConfirmationStartup.MU75_10_BraviBexConfirmationStartupFragment;
import kotlinx.coroutines.CoroutineStart;

public final class StartupAnalyticsObserver implements Observer {
    /**
     * Selects the onChanged branch: 0 saves the setting and starts biometrics, and any other value
     * forwards analytics.
     */
    public final int variant;
    public final MU75_10_BraviBexConfirmationStartupFragment fragment;

    public StartupAnalyticsObserver(MU75_10_BraviBexConfirmationStartupFragment mU75_10_BraviBexConfirmationStartupFragment, int i) {
        this.variant = i;
        this.fragment = mU75_10_BraviBexConfirmationStartupFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                MU75_10_BraviBexConfirmationStartupFragment mU75_10_BraviBexConfirmationStartupFragment = this.fragment;
                int i = MU75_10_BraviBexConfirmationStartupFragment.ZERO_ARG_INDEX;
                Intrinsics.checkNotNullParameter(mU75_10_BraviBexConfirmationStartupFragment, "this$0");
                // The Boolean must not be null; a null value makes this check throw.
                Intrinsics.checkNotNullExpressionValue((Boolean) obj, "stat");
                if (((Boolean) obj).booleanValue()) {
                    AirConditionerSettingViewModel startupViewModel = mU75_10_BraviBexConfirmationStartupFragment.getStartupViewModel();
                    // The save is launched and not awaited, so biometrics can start before the
                    // save finishes.
                    BuildersKt.launch(UiHelper.getViewModelScope(startupViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveAirConditionerSettingContinuation(startupViewModel, null));
                    mU75_10_BraviBexConfirmationStartupFragment.getCommonViewModel().startBiometrics(mU75_10_BraviBexConfirmationStartupFragment);
                    return;
                }
                return;
            default:
                BaseFragment baseFragment = this.fragment;
                Pair pair2 = (Pair) obj;
                int i2 = MU75_10_BraviBexConfirmationStartupFragment.ZERO_ARG_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                AppLogger.ErrorLogger.error(LogTextBuilder.concat("send analytics event : event=", pair2.getFirst(), ", param=", pair2.getSecond()));
                // postValue queues delivery on the main thread, so the forwarded Pair reaches
                // observers there.
                baseFragment.getViewModel().analyticsEvent.postValue(pair2);
                return;
        }
    }
}
