/*
 * Looks up the help page URL and either asks the screen to navigate to it or shows an error
 * dialog. invokeSuspend reads the entry for HelpURLType.TorsaRelHelp from this$0.dataRepository
 * and logs it. When the entry's check flag is set, it posts a FooterTabToModuleNavAction to
 * navigateEvent. When the flag is clear, or when the lookup or anything after it throws, it posts
 * an error DialogData with MessageId.E10001 to dialogEvent instead. No call here suspends.
 */
package app.midaro;


import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.brinolor.FooterTabToModuleNavAction;

import kotlin.jvm.functions.Function2;

import app.helpurl.HelpUrlData;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_10_TorsaRelSafeReport.MU09_10_TorsaRelSafeReportViewModel$openHelp$1",
        f = "MU09_10_TorsaRelSafeReportViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class OpenHelpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorsaRelSafeReportViewModel this$0;

    public OpenHelpCoroutine(TorsaRelSafeReportViewModel torsaRelSafeReportViewModel, Continuation<? super OpenHelpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = torsaRelSafeReportViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        OpenHelpCoroutine coroutine = new OpenHelpCoroutine(this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped and Unit is returned, which matches what invokeSuspend
        // returns on every path.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Dialog.TAG dialogTag;
        ResultKt.throwOnFailure(obj);
        // Both failure paths use this same error tag, set before the try so the catch can use it
        // too.
        dialogTag = Dialog.TAG.ERROR_DIALOG;
        // Catching Throwable covers a failing repository call, a null HelpUrlData and the null
        // checks below.
        try {
            HelpUrlData helpUrl = this.this$0.dataRepository.getHelpUrl(HelpURLType.TorsaRelHelp);
            AppLogger.logger.log("help : " + helpUrl.title + " " + helpUrl.url);
            if (helpUrl.check) {
                MutableLiveData liveDataObserverBinding = this.this$0.navigateEvent;
                String str = helpUrl.url;
                // The navigation action carries no extra arguments.
                String[] EMPTY_STRING_ARRAY = {};
                String title = helpUrl.title;
                // A null url or title throws here and ends in the error dialog through the catch.
                Intrinsics.checkNotNullParameter(str, "url");
                Intrinsics.checkNotNullParameter(title, "title");
                liveDataObserverBinding.postValue(new FooterTabToModuleNavAction(str, EMPTY_STRING_ARRAY, title));
            } else {
                // With the check flag clear, the URL is not used and the same error that the catch
                // shows is posted.
                this.this$0.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, dialogTag));
            }
        } catch (Throwable th) {
            AppLogger.logger.logError(th);
            this.this$0.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, dialogTag));
        }
        return Unit.INSTANCE;
    }
}
