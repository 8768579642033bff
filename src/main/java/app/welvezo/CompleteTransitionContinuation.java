/*
 * A coroutine body that chooses what to post next from the completeParamState value held by
 * WelveZoViewModel. WhenMappings turns the enum value into a case number. Each case picks a
 * SingleLiveEvent and a navigation action, or null. A single postValue after the switch sends the
 * choice. In the default case, the repository's hasSylevo answer decides between two navigation
 * actions.
 */
package app.welvezo;

import app.brand.resources.LogMessageFormatter;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;

import logging.AppLogger;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoViewModel$completeTransition$1", f = "MU01_14_WelveZoViewModel.kt", l = {}, m = "invokeSuspend")
public final class CompleteTransitionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WelveZoViewModel viewModel;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        MD01_WelveZoParam completeParam = viewModel.completeParamState.getValue();
        // A null param gives -1 and falls to default, as does any ordinal that WhenMappings leaves
        // at 0. For example, ordinal 0 gives 1, ordinal 3 gives 2, and ordinal 1 gives 0, which
        // goes to default.
        int i = completeParam == null ? -1 : WhenMappings.$EnumSwitchMapping$0[completeParam.ordinal()];
        MutableLiveData singleLiveEvent;
        ActionOnlyNavDirections navigateAction;
        switch (i) {
            case 1:
                singleLiveEvent = viewModel.navigateEvent;
                navigateAction = new ActionOnlyNavDirections(R.id.action_mu01_14_to_top);
                break;
            case 2:
                // This case posts a null value to analyticsEvent rather than a navigation action
                // to navigateEvent.
                singleLiveEvent = viewModel.analyticsEvent;
                navigateAction = null;
                break;
            // When hasSylevo is true this uses the action_mu01_15_mu01_18_to_mu01_10 action.
            // Otherwise it uses the same top-screen action as case 1.
            default:
                boolean hasSylevo = viewModel.repository.hasSylevo();
                AppLogger.logger.debug(LogMessageFormatter.format("hasSylevo: ", hasSylevo));
                if (hasSylevo) {
                    singleLiveEvent = viewModel.navigateEvent;
                    navigateAction = new ActionOnlyNavDirections(R.id.action_mu01_15_mu01_18_to_mu01_10);
                    break;
                } else {
                    singleLiveEvent = viewModel.navigateEvent;
                    navigateAction = new ActionOnlyNavDirections(R.id.action_mu01_14_to_top);
                }
        }
        // This runs for every case. postValue hands the value to the main thread, so observers see
        // it on a later pass of the main loop, not inside this call.
        singleLiveEvent.postValue(navigateAction);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // invoke builds a new instance bound to the same view model, runs its body directly in the
        // calling thread, and returns Unit.
        CompleteTransitionContinuation continuation = new CompleteTransitionContinuation(viewModel, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public CompleteTransitionContinuation(WelveZoViewModel welveZoViewModel, Continuation<? super CompleteTransitionContinuation> completion) {
        super(2, (Continuation) completion);
        viewModel = welveZoViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CompleteTransitionContinuation(viewModel, (Continuation) completion);
    }

    // Maps MD01_WelveZoParam ordinals to the cases of invokeSuspend
    public static final class WhenMappings {
        /**
         * The array is indexed by enum ordinal. Slots that are never set stay 0, which matches no
         * case, so their values go to default.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized from values(), so every ordinal of the enum indexes inside it.
            int[] mapping = new int[MD01_WelveZoParam.values().length];
            mapping[0] = 1;
            mapping[3] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
