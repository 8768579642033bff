/*
 * Suspend lambda that handles the return from a Custom Tabs page using the string it was given. It
 * logs the data and hides the view by posting false to isShowingView. Only when the data equals
 * deviceauth does it post a navigation action to navigateEvent, and the fromTop flag in the
 * fragment arguments picks which action. Any other value, including null, ends after the view is
 * hidden. create and invoke each copy the three captured values into a new instance.
 */
package app.zenlavex;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import app.memory.MessageFormatter;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.R;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu37_03_ZenlaVex.MU37_03_ZenlaVexViewModel$returnFromCustomTabs$1", f = "MU37_03_ZenlaVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReturnFromCustomTabsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZenlaVexFragmentArgs args;
    public final String customTabsData;
    public final ZenlaVexViewModel viewModel;

    public ReturnFromCustomTabsCoroutine(String str, ZenlaVexViewModel zenlaVexViewModel, ZenlaVexFragmentArgs zenlaVexFragmentArgs, Continuation<? super ReturnFromCustomTabsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.customTabsData = str;
        this.viewModel = zenlaVexViewModel;
        this.args = zenlaVexFragmentArgs;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReturnFromCustomTabsCoroutine(this.customTabsData, this.viewModel, this.args, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppLogger.logger.log(MessageFormatter.format("returnFromCustomTabs data : ", this.customTabsData));
        // This is posted before the check, so the view is hidden whatever data came back.
        this.viewModel.isShowingView().postValue(Boolean.FALSE);
        // The comparison is null-safe: a null customTabsData is simply not equal and causes no
        // navigation.
        if (Intrinsics.areEqual(this.customTabsData, "deviceauth")) {
            // fromTop, read from the fragment arguments, decides which of the two action ids is
            // posted.
            if (this.args.fromTop) {
                this.viewModel.navigateEvent.postValue(new ActionOnlyNavDirections(R.id.action_mu37_03_to_mu01_20_from_top));
            } else {
                this.viewModel.navigateEvent.postValue(new ActionOnlyNavDirections(R.id.action_mu37_03_to_mu01_20));
            }
        }
        return Unit.INSTANCE;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ReturnFromCustomTabsCoroutine coroutine = new ReturnFromCustomTabsCoroutine(this.customTabsData, this.viewModel, this.args, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
