/*
 * Holds the suspended state of the view model's processState call. result and label keep the
 * resume value and the step reached, and invokeSuspend re-enters processState with this object
 * when the coroutine resumes.
 */
package app.splash.config;



import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel", f = "MU21_01_SplashViewModel.kt", l = {219, 220, 221, 222, 223, 224, 225, 226, 227, 228, 229, 230}, m = "switchState")
public final class SwitchStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption. processState then continues from
        // its saved label instead of starting over with a new continuation.
        this.label |= Integer.MIN_VALUE;
        return MU21_01_SplashViewModel.processState(this.viewModel, null, this);
    }

    public MU21_01_SplashViewModel stateViewModel;
    public final MU21_01_SplashViewModel viewModel;

    public SwitchStateContinuation(MU21_01_SplashViewModel viewModel, Continuation<? super SwitchStateContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }
}
