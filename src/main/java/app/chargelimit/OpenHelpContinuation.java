/*
 * Looks up the battery help page, then either navigates to it or shows an internal error. The
 * repository returns a HelpUrlData whose check flag picks the branch. If it is true, a
 * NavigateToFunc028 carrying the page url, the title and an empty path list goes on navigateEvent.
 * If it is false, or if any exception occurs during the lookup or the posting, an E10001
 * INTERNAL_ERROR dialog goes on dialogEvent.
 */
package app.chargelimit;

import app.base2.BaseViewModel;

import app.helpurl.HelpUrlData;


import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingViewModel$openHelp$1", f = "MU76_18_SelectUpperLimitSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectUpperLimitViewModel viewModel;

    public OpenHelpContinuation(SelectUpperLimitViewModel selectUpperLimitViewModel, Continuation<? super OpenHelpContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = selectUpperLimitViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenHelpContinuation) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The error tag is fetched before the try so that both failure branches share it.
        Dialog.TAG tag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(result);
        try {
            HelpUrlData helpUrl = this.viewModel.dataRepository.getHelpUrl(HelpURLType.BatteryHelp);
            // Title and url are logged before the check, so an entry whose check fails still shows
            // up in the debug log.
            AppLogger.Companion.debug("transition clickListId " + helpUrl.title + " " + helpUrl.url);
            if (helpUrl.check) {
                BaseViewModel baseViewModel = this.viewModel;
                String url = helpUrl.url;
                String title = helpUrl.title;
                // These checks throw on a null url or title, and the catch turns that into the
                // same error dialog.
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(title, "title");
                // An empty array is passed rather than null, so the bundle carries a path_list
                // that is present but empty.
                baseViewModel.navigateEvent.postValue(new NavigateToFunc028(url, new String[0], title));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, tag));
            }
        } catch (Throwable e) {
            // The error is logged and turned into a dialog, instead of the coroutine ending with
            // an exception.
            AppLogger.Companion.error(e);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, tag));
        }
        return Unit.INSTANCE;
    }
}
