/*
 * Picks the help page for the current connect type and then either navigates to it or shows error
 * E10001, as the body of BraviBexTopModel.openHelp. The connect type from eConnectTypeEvent goes
 * through this class's own ordinal table to a branch number, and the branch picks a HelpURLType.
 * The repository returns the page's title, url and check flag. A set check flag raises a navigate
 * event; otherwise, and on any exception, an INTERNAL_ERROR dialog event is raised. Both events
 * use LiveData.setValue, so the job must run on the main thread.
 */
package app.airconditioner.nav;

import app.helpurl.HelpUrlData;
import logging.AppLogger;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop.MU75_01_BraviBexTopModel$openHelp$1", f = "MU75_01_BraviBexTopModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BraviBexTopModel viewModel;

    public OpenHelpJob(BraviBexTopModel viewModel, Continuation<? super OpenHelpJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpJob(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenHelpJob) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Declared first so the two error paths share one dialog tag.
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(obj);
        try {
            TYPE value = this.viewModel.eConnectTypeEvent.getValue();
            int i;
            // A null connect type gives -1, which falls back to the conventional integrate page
            // below.
            if (value == null) {
                i = -1;
            } else {
                // Example: ordinal 4 maps to 1 (Aircon18PHVHelp), ordinal 0 maps to 4
                // (AirconConventionalHelp) and ordinal 1 maps to 5.
                i = WhenMappings.TYPE_CASES[value.ordinal()];
            }
            HelpURLType helpType;
            if (i != -1) {
                if (i == 1) {
                    helpType = HelpURLType.Aircon18PHVHelp;
                } else if (i == 2) {
                    helpType = HelpURLType.AirconEConnectHelp;
                } else if (i == 3) {
                    helpType = HelpURLType.AirconEConnectIntegrateHelp;
                } else if (i == 4) {
                    helpType = HelpURLType.AirconConventionalHelp;
                } else {
                    // An ordinal with no table entry maps to 0 and ends here; the catch below
                    // turns the exception into the E10001 dialog.
                    if (i != 5) {
                        throw new NoWhenBranchMatchedException();
                    }
                    helpType = HelpURLType.AirconConventionalIntegrateHelp;
                }
            } else {
                // A null connect type gets the same page as ordinal 1.
                helpType = HelpURLType.AirconConventionalIntegrateHelp;
            }
            // The repository decides the url and whether it may be opened; this job only reads
            // title, url and check.
            HelpUrlData value2 = this.viewModel.repository.getHelpUrl(helpType);
            // The title and url are logged before the check, so pages that fail the check are also
            // recorded.
            AppLogger.errorLogger.log("transition clickListId " + value2.title + " " + value2.url);
            if (value2.check) {
                BraviBexTopModel braviBexTopModel = this.viewModel;
                String url = value2.url;
                String title = value2.title;
                Objects.requireNonNull(braviBexTopModel);
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(title, "title");
                // Navigation passes the url, an empty string array and the title to
                // NavigateToFunc028ModuleAction.
                braviBexTopModel.navigateEvent.setValue(new NavigateToFunc028ModuleAction(url, new String[0], title));
            } else {
                this.viewModel.dialogEvent.setValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
            }
        } catch (Throwable e) {
            AppLogger.errorLogger.logException(e);
            this.viewModel.dialogEvent.setValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
        }
        return Unit.INSTANCE;
    }

    // Maps TYPE ordinals to the branch indexes used when choosing the help page.
    public static final class WhenMappings {
        public static final int[] TYPE_CASES;

        static {
            // Ordinal to branch: 4 to 1, 2 to 2, 3 to 3, 0 to 4, 1 to 5.
            int[] is = new int[TYPE.values().length];
            is[4] = 1;
            is[2] = 2;
            is[3] = 3;
            is[0] = 4;
            is[1] = 5;
            TYPE_CASES = is;
        }
    }
}
