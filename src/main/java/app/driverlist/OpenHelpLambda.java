/*
 * Coroutine body that looks up the profile help link through the view model's repository and turns
 * it into either a navigation event or an error dialog. invokeSuspend does the whole lookup in one
 * pass without suspending, and reports only by posting to the view model's navigateEvent or
 * dialogEvent.
 */
package app.driverlist;

import app.helpurl.HelpUrlData;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import timber.log.Timber;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList.MU01_22_DriverListViewModel$openHelp$1", f = "MU01_22_DriverListViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Copied into every new instance made by invoke or create, so each run talks to the same view
    // model.
    public final DriverListViewModel viewModel;

    public OpenHelpLambda(DriverListViewModel viewModel, Continuation<? super OpenHelpLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs it at once with Unit, so this object's own state is never
        // reused between calls.
        return new OpenHelpLambda(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        // Rethrows if the coroutine was resumed with a failure, before any lookup starts.
        ResultKt.throwOnFailure(obj);
        try {
            HelpUrlData helpUrlData = this.viewModel.getRepository().getHelpUrl(HelpURLType.ProfileHelp);
            Timber.Forest.d("transition clickListId " + helpUrlData.title + " " + helpUrlData.url);
            // When check is false the link is not used and the same internal-error dialog as the
            // catch block is shown.
            if (helpUrlData.check) {
                DriverListViewModel driverListViewModel = this.viewModel;
                String str = helpUrlData.url;
                String str2 = helpUrlData.title;
                Objects.requireNonNull(driverListViewModel);
                Intrinsics.checkNotNullParameter(str, "url");
                Intrinsics.checkNotNullParameter(str2, "title");
                // Navigation carries the url, an empty string array and the title, in that order.
                driverListViewModel.navigateEvent.postValue(new ActionDriverListToFunc028(str, new String[0], str2));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
            }
        } catch (Throwable th) {
            Timber.Forest.e(th);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpLambda(this.viewModel, (Continuation) continuation);
    }
}
