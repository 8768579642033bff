/*
 * Coroutine body that picks a help page from the current air-conditioner type and then either
 * navigates to it or shows an error dialog. It reads the type from the view model's airConSetting
 * and maps its ordinal through WhenMappings to a HelpURLType. It then asks the repository for that
 * page's data. When the data's check flag is set, it posts an ActionToFunc028ModuleNav with the
 * page URL, title and an empty path list on navigateEvent. Otherwise, or on any exception, it
 * posts the INTERNAL_ERROR dialog with MessageId.E10001 on dialogEvent.
 */
package airconditioner.top18phv;

import androidx.lifecycle.MutableLiveData;

import app.base2.BaseViewModel;

import app.helpurl.HelpUrlData;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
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

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop18phv.MU75_01_RemoteAirConditionerTop18phvModel$openHelp$1", f = "MU75_01_RemoteAirConditionerTop18phvModel.kt", l = {}, m = "invokeSuspend")
public final class OpenHelpSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AirConditionerTop18phvViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh instance per call and returns that instance's invokeSuspend result.
        return new OpenHelpSuspendLambda(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public OpenHelpSuspendLambda(AirConditionerTop18phvViewModel airConditionerTop18phvViewModel, Continuation<? super OpenHelpSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = airConditionerTop18phvViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenHelpSuspendLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TYPE lastCarInfoType;
        HelpURLType helpURLType;
        // Both failure paths below use this same dialog tag.
        Dialog.TAG dialogTag = Dialog.TAG.ERROR_DIALOG;
        ResultKt.throwOnFailure(result);
        try {
            AirConditionerSetting18phv value = this.viewModel.airConSetting.getValue();
            // A null setting and a null type both fall back to AirconConventionalIntegrateHelp.
            if (value != null) {
                lastCarInfoType = value.getAirConType();
            } else {
                lastCarInfoType = null;
            }
            if (lastCarInfoType == null) {
                helpURLType = HelpURLType.AirconConventionalIntegrateHelp;
            } else {
                // Worked example: a TYPE with ordinal 4 maps to 1 and selects Aircon18PHVHelp.
                // Ordinal 0 maps to 4 and selects AirconConventionalHelp. Ordinal 1 maps to 5, the
                // same page as the null fallback.
                int i = WhenMappings.$EnumSwitchMapping$0[lastCarInfoType.ordinal()];
                if (i == 1) {
                    helpURLType = HelpURLType.Aircon18PHVHelp;
                } else if (i == 2) {
                    helpURLType = HelpURLType.AirconEConnectHelp;
                } else if (i == 3) {
                    helpURLType = HelpURLType.AirconEConnectIntegrateHelp;
                } else if (i == 4) {
                    helpURLType = HelpURLType.AirconConventionalHelp;
                } else if (i == 5) {
                    helpURLType = HelpURLType.AirconConventionalIntegrateHelp;
                } else {
                    // Reached by any ordinal whose table slot stayed 0. The catch below turns this
                    // into the error dialog.
                    throw new NoWhenBranchMatchedException();
                }
            }
            // If this lookup throws, the run also ends in the error dialog.
            HelpUrlData help = this.viewModel.dataRepository.getHelpUrl(helpURLType);
            AppLogger.ErrorLogger.debug("transition clickListId " + help.title + " " + help.url);
            // When check is false, the error dialog is shown instead of navigating.
            if (help.check) {
                BaseViewModel baseViewModel = this.viewModel;
                String url = help.url;
                String title = help.title;
                // These checks repeat the ones in the directions constructor. A null url or title
                // throws, is caught, and the run ends in the error dialog.
                Objects.requireNonNull(baseViewModel);
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(title, "title");
                MutableLiveData navigateEvent = baseViewModel.navigateEvent;
                // A non-null empty list, so the directions' hashCode sees Arrays.hashCode of an
                // empty array, which is 1.
                String[] pathList = new String[0];
                navigateEvent.postValue(new ActionToFunc028ModuleNav(url, pathList, title));
            } else {
                this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
            }
        } catch (Throwable e) {
            // Logs first and then shows the dialog. Nothing is rethrown, so the coroutine
            // completes normally.
            AppLogger.ErrorLogger.logException(e);
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", MessageId.E10001, dialogTag));
        }
        return Unit.INSTANCE;
    }

    public static final class WhenMappings {
        // Maps TYPE ordinals to the branch numbers checked in invokeSuspend.
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by TYPE.values(), so every ordinal has a slot. Slots not set below hold 0,
            // which matches none of the branches 1 to 5.
            int[] mapping = new int[TYPE.values().length];
            mapping[4] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            mapping[0] = 4;
            mapping[1] = 5;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
