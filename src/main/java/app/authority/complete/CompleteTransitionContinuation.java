/*
 * Runs the completion step of the authority view model as a coroutine body. It reads the current
 * authorization parameter from authParamData and, by its enum ordinal, either starts one of the
 * view model's two requests or posts a navigation action on navigateEvent. The nested WhenMappings
 * table turns each ordinal into a branch number, which invokeSuspend tests in turn. create and
 * invoke both build a fresh instance bound to the same view model, and invoke runs the body at
 * once because it never suspends.
 */
package app.authority.complete;







import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_06_CompleteAuthority.MU07_06_CompleteAuthorityViewModel$completeTransition$1", f = "MU07_06_CompleteAuthorityViewModel.kt", l = {}, m = "invokeSuspend")
public final class CompleteTransitionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompleteAuthorityViewModel viewModel;

    public CompleteTransitionContinuation(CompleteAuthorityViewModel completeAuthorityViewModel, Continuation<? super CompleteTransitionContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = completeAuthorityViewModel;
    }

    // Picks an action from the current auth param: branch 1 starts the sylevo request, branch 2
    // the user request, and branches 3 and 4 both post the same navigate action.
    @Override
    public final Object invokeSuspend(Object obj) {
        MutableLiveData liveDataObserverBinding;
        ActionMu0725Mu0726ToMu0720 actionMu0725Mu0726ToMu0720;
        // Rethrows the failure if the coroutine is resumed with one.
        ResultKt.throwOnFailure(obj);
        MD07_CompleteAuthorityParam param = this.viewModel.authParamData.getValue();
        // A null parameter maps to -1, which matches no branch, so nothing is started or posted.
        int compare = param == null ? -1 : WhenMappings.$EnumSwitchMapping$0[param.ordinal()];
        if (compare != 1) {
            if (compare != 2) {
                if (compare != 3) {
                    // An ordinal outside the table's first four entries maps to 0 and also takes
                    // no branch. For example, ordinal 3 maps to 4 and lands here.
                    if (compare == 4) {
                        liveDataObserverBinding = this.viewModel.navigateEvent;
                        actionMu0725Mu0726ToMu0720 = new ActionMu0725Mu0726ToMu0720(true);
                        // postValue hands the value over to the main thread, so this can run from
                        // any dispatcher.
                        liveDataObserverBinding.postValue(actionMu0725Mu0726ToMu0720);
                    }
                } else {
                    liveDataObserverBinding = this.viewModel.navigateEvent;
                    actionMu0725Mu0726ToMu0720 = new ActionMu0725Mu0726ToMu0720(true);
                    liveDataObserverBinding.postValue(actionMu0725Mu0726ToMu0720);
                }
            } else {
                CompleteAuthorityViewModel completeAuthorityViewModel = this.viewModel;
                completeAuthorityViewModel.launchRequestAuthUser();
            }
        } else {
            CompleteAuthorityViewModel completeAuthorityViewModel2 = this.viewModel;
            completeAuthorityViewModel2.launchRequestAuthSylevo();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        CompleteTransitionContinuation completeTransitionContinuation = new CompleteTransitionContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped and Unit is returned.
        completeTransitionContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CompleteTransitionContinuation(this.viewModel, (Continuation) continuation);
    }

    public static final class WhenMappings {
        // Branch number for each parameter, indexed by ordinal.
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the enum's constant count, and entries left unset stay 0. The four writes
            // need at least four constants, or class initialization fails with an index error.
            int[] mapping = new int[MD07_CompleteAuthorityParam.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            mapping[3] = 4;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
