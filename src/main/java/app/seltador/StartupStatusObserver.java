/*
 * LiveData observer for the confirmation startup fragment that turns a Boolean status into
 * navigation or an error dialog. Its behaviour is picked by a variant number fixed at
 * construction. Variant 0, on true, posts a navigation action built from the screen's modeType,
 * engineStart and enable arguments plus the startup view model's current setting; on false it does
 * nothing. Any other variant, on true, hides loading and navigates from startup to stop; on false
 * it posts the startup error dialog.
 */
package app.seltador;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_BraviBexConfirmationStartup.MU75_10_BraviBexConfirmationStartupFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import androidx.lifecycle.MutableLiveData;

public final class StartupStatusObserver implements Observer {
    /**
     * Selects the onChanged branch: 0 navigates to the setting screen, and any other value handles
     * the startup result.
     */
    public final int variant;
    public final MU75_10_BraviBexConfirmationStartupFragment fragment;

    public StartupStatusObserver(MU75_10_BraviBexConfirmationStartupFragment mU75_10_BraviBexConfirmationStartupFragment, int i) {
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
                Intrinsics.checkNotNullExpressionValue((Boolean) obj, "stat");
                // Unboxing a null would throw, but the check just above already rejects null.
                if ((Boolean) obj) {
                    MutableLiveData liveDataObserverBinding = mU75_10_BraviBexConfirmationStartupFragment.getRemoteViewModel().navigateEvent;
                    TYPE type = mU75_10_BraviBexConfirmationStartupFragment.getScreenArgs().modeType;
                    boolean z = mU75_10_BraviBexConfirmationStartupFragment.getScreenArgs().engineStart;
                    AirConditionerEnable airConditionerEnable = mU75_10_BraviBexConfirmationStartupFragment.getScreenArgs().enable;
                    // The setting comes from the startup view model, not from the screen
                    // arguments, so the value posted is the current one. That value may differ
                    // from the setting passed in. It must be non-null, or the check below throws.
                    Object setting = mU75_10_BraviBexConfirmationStartupFragment.getStartupViewModel().settingEvent.getValue();
                    Intrinsics.checkNotNull(setting);
                    Intrinsics.checkNotNullParameter(type, "modeType");
                    Intrinsics.checkNotNullParameter(airConditionerEnable, "enable");
                    liveDataObserverBinding.postValue(new AirConditionerSettingNavAction(type, z, airConditionerEnable, (AirConditionerSetting) setting));
                    return;
                }
                return;
            default:
                MU75_10_BraviBexConfirmationStartupFragment mU75_10_BraviBexConfirmationStartupFragment2 = this.fragment;
                int i2 = MU75_10_BraviBexConfirmationStartupFragment.ZERO_ARG_INDEX;
                Intrinsics.checkNotNullParameter(mU75_10_BraviBexConfirmationStartupFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue((Boolean) obj, "stat");
                MutableLiveData liveDataObserverBinding2;
                if (((Boolean) obj).booleanValue()) {
                    // setValue needs the main thread, which holds here because LiveData calls
                    // onChanged on the main thread.
                    mU75_10_BraviBexConfirmationStartupFragment2.getRemoteViewModel().loading.setValue(Boolean.FALSE);
                    liveDataObserverBinding2 = mU75_10_BraviBexConfirmationStartupFragment2.getRemoteViewModel().navigateEvent;
                    // obj is reused to hold whichever event will be posted, so the single
                    // postValue below covers both outcomes.
                    obj = new AirConStartupToStopAction();
                } else {
                    liveDataObserverBinding2 = mU75_10_BraviBexConfirmationStartupFragment2.getRemoteViewModel().dialogEvent;
                    obj = new Dialog.DialogData("DIALOG_ID_AIR_CON_STARTUP_ERROR_STAY", MessageId.E20058, Dialog.TAG.ERROR_DIALOG);
                }
                liveDataObserverBinding2.postValue(obj);
                return;
        }
    }
}
