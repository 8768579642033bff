/*
 * Opens the app-settings help page. The coroutine body asks the repository for the AppSettingHelp
 * URL. If the returned data's check flag is set, it posts navigation to the module nav destination
 * with that URL and title and no path entries. If the flag is clear, or any step throws, it posts
 * an INTERNAL_ERROR dialog with message E10001 instead. It runs without suspending.
 */
package app.setting;

import app.helpurl.HelpUrlData;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp.MU98_02_SettingAppViewModel$openHelp$1", f = "MU98_02_SettingAppViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingAppViewModel viewModel;
    public OpenHelpCoroutine(SettingAppViewModel settingAppViewModel, Continuation<? super OpenHelpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingAppViewModel;
    }

    @NotNull
    @Override
    public Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Each start gets a fresh instance that shares the view model.
        return (Continuation) new OpenHelpCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        CoroutineScope scope = coroutineScope;
        // Creates a new instance and runs its body at once with Unit.
        return ((OpenHelpCoroutine) (Object) create((Object) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both error paths use this tag, so the flag-clear case and the exception case show the
        // same dialog.
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        try {
            HelpUrlData helpUrl = this.viewModel.dataRepository.getHelpUrl(HelpURLType.AppSettingHelp);
            // Title and URL are logged before the check, so both appear in the log even when the
            // error dialog follows.
            AppLogger.logger.debug("transition clickListId " + helpUrl.title + " " + helpUrl.url);
            // The check flag alone decides between navigation and the error dialog. The URL and
            // title are not otherwise validated here.
            if (helpUrl.check) {
                SettingAppViewModel settingAppViewModel = this.viewModel;
                String url = helpUrl.url;
                String title = helpUrl.title;
                Objects.requireNonNull(settingAppViewModel);
                // Passes an empty path list, so the destination receives "path_list" as a
                // zero-length array.
                settingAppViewModel.navigateEvent.setValue(new ActionToFunc028ModuleNav(url, new String[0], title));
            } else {
                this.viewModel.dialogEvent.setValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
            }
        } catch (Throwable throwable) {
            AppLogger.logger.error(throwable);
            this.viewModel.dialogEvent.setValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
        }
        return Unit.INSTANCE;
    }
}
