/*
 * LiveData observer for the confirmation startup fragment, whose action depends on a variant
 * number fixed at construction. Variant 0 takes a (dialog id, MessageId) Pair and posts an error
 * dialog through the remote view model. Variant 1 handles a re-authentication result string. On
 * "success" it launches a start request on the IO dispatcher, using the startup view model's
 * setting and enable values and choosing the request by the current mode type. On "fail" it posts
 * a fixed error dialog and clears the auth result. Any other variant logs an analytics Pair and
 * forwards it.
 */
package app.seltador;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_BraviBexConfirmationStartup.MU75_10_BraviBexConfirmationStartupFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import app.base2.BaseFragment;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;
import app.main.LogTextBuilder;
import app.memory.MessageFormatter;
import app.memory.UiHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class StartupEventObserver implements Observer {
    /**
     * Selects the onChanged branch: 0 shows an error dialog, 1 handles the re-authentication
     * result, and any other value forwards analytics.
     */
    public final int variant;
    public final MU75_10_BraviBexConfirmationStartupFragment fragment;

    public StartupEventObserver(MU75_10_BraviBexConfirmationStartupFragment mU75_10_BraviBexConfirmationStartupFragment, int i) {
        this.variant = i;
        this.fragment = mU75_10_BraviBexConfirmationStartupFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                MU75_10_BraviBexConfirmationStartupFragment mU75_10_BraviBexConfirmationStartupFragment = this.fragment;
                Pair pair2 = (Pair) obj;
                int i = MU75_10_BraviBexConfirmationStartupFragment.ZERO_ARG_INDEX;
                Intrinsics.checkNotNullParameter(mU75_10_BraviBexConfirmationStartupFragment, "this$0");
                // The Pair's first value becomes the dialog identifier and its second value
                // becomes the message shown.
                String str = (String) pair2.getFirst();
                MessageId messageId = (MessageId) pair2.getSecond();
                AppLogger.ErrorLogger.error("show error dialog : " + messageId);
                mU75_10_BraviBexConfirmationStartupFragment.getRemoteViewModel().dialogEvent.postValue(new Dialog.DialogData(str, messageId, Dialog.TAG.ERROR_DIALOG));
                return;
            case 1:
                MU75_10_BraviBexConfirmationStartupFragment mU75_10_BraviBexConfirmationStartupFragment2 = this.fragment;
                String str2 = (String) obj;
                int i2 = MU75_10_BraviBexConfirmationStartupFragment.ZERO_ARG_INDEX;
                Intrinsics.checkNotNullParameter(mU75_10_BraviBexConfirmationStartupFragment2, "this$0");
                // Every result is logged first. Strings other than "success" and "fail" are then
                // ignored.
                AppLogger.ErrorLogger.error(MessageFormatter.concat("再認証結果：", str2));
                if (Intrinsics.areEqual(str2, "success")) {
                    AirConditionerSetting airConditionerSetting = mU75_10_BraviBexConfirmationStartupFragment2.getStartupViewModel().settingEvent.getValue();
                    AirConditionerEnable airConditionerEnable = mU75_10_BraviBexConfirmationStartupFragment2.getStartupViewModel().enableEvent.getValue();
                    // Both values must already be set on the startup view model. If either is
                    // null, a success result starts nothing.
                    if (airConditionerSetting == null || airConditionerEnable == null) {
                        return;
                    }
                    TYPE modeType = mU75_10_BraviBexConfirmationStartupFragment2.getRemoteViewModel().getEConnectType().getValue();
                    // Maps the enum to a case number through a table indexed by ordinal, and a
                    // null mode type yields -1. For example, a type mapped to 1 takes the
                    // integrate request, and one mapped to 2, 3 or 4 takes the eConnect request.
                    // Any other number, including -1, launches nothing.
                    int i3 = modeType == null ? -1 : MU75_10_BraviBexConfirmationStartupFragment.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$product$unique$pd70_RemoteService$md75_BraviBex$TYPE[modeType.ordinal()];
                    if (i3 == 1) {
                        AirConditionerViewModel remoteViewModel = mU75_10_BraviBexConfirmationStartupFragment2.getRemoteViewModel();
                        // The bare getClass call only forces a NullPointerException if the view
                        // model is null, before anything is launched.
                        remoteViewModel.getClass();
                        BuildersKt.launch(UiHelper.getViewModelScope(remoteViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RequestStartIntegrateContinuation(remoteViewModel, airConditionerSetting, airConditionerEnable, null));
                        return;
                    } else {
                        if (i3 == 2 || i3 == 3 || i3 == 4) {
                            AirConditionerViewModel remoteViewModel2 = mU75_10_BraviBexConfirmationStartupFragment2.getRemoteViewModel();
                            remoteViewModel2.getClass();
                            // Launched and not awaited. This observer returns right away, and the
                            // outcome of the request arrives through the view model.
                            BuildersKt.launch(UiHelper.getViewModelScope(remoteViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartEConnectCoroutine(remoteViewModel2, airConditionerSetting, airConditionerEnable, null));
                            return;
                        }
                        return;
                    }
                }
                if (Intrinsics.areEqual(str2, "fail")) {
                    MessageId messageId2 = MessageId.C00004;
                    // The dialog identifier is the fixed string "error", not one taken from the
                    // incoming data.
                    mU75_10_BraviBexConfirmationStartupFragment2.getRemoteViewModel().dialogEvent.postValue(new Dialog.DialogData("error", messageId2, Dialog.TAG.ERROR_DIALOG));
                    // Posting null resets the auth result. If that null reaches this branch, it
                    // matches neither "success" nor "fail", so nothing further happens.
                    mU75_10_BraviBexConfirmationStartupFragment2.getCommonViewModel().getAuthResult().postValue(null);
                    return;
                }
                return;
            default:
                BaseFragment baseFragment = this.fragment;
                Pair pair22 = (Pair) obj;
                int i4 = MU75_10_BraviBexConfirmationStartupFragment.ZERO_ARG_INDEX;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                AppLogger.ErrorLogger.error(LogTextBuilder.concat("send analytics event : event=", pair22.getFirst(), ", param=", pair22.getSecond()));
                // postValue queues the Pair for main-thread delivery to analyticsEvent observers.
                baseFragment.getViewModel().analyticsEvent.postValue(pair22);
                return;
        }
    }
}
