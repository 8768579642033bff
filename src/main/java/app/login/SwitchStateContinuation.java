/*
 * Holds the saved state of a suspended switchState call on the login view model, so the call can
 * carry on from where it stopped when it is resumed.
 */
package app.login;

import jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * switchState の継続
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel", f = "MU23_01_BaseLoginViewModel.kt", l = {214, 215, 216, 217, 218, 219, 220}, m = "switchState")
public final class SwitchStateContinuation extends ContinuationImpl {

    /**
     * 中断中に保持するViewModel
     */
    public MU23_01_BaseLoginViewModel currentViewModel;

    /**
     * 再開時の結果
     */
    public Object result;

    /**
     * 状態ラベル
     */
    public int label;

    /**
     * ViewModel
     */
    public final MU23_01_BaseLoginViewModel savedViewModel;

    /**
     * <pre>コンストラクタ。</pre>
     */
    public SwitchStateContinuation(MU23_01_BaseLoginViewModel baseLoginViewModel, Continuation<? super SwitchStateContinuation> completion) {
        super((Continuation) completion);
        this.savedViewModel = baseLoginViewModel;
    }

    /**
     * <pre>コルーチン処理。</pre>
     */
    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the value or failure delivered on resume before re-entry, so that switchState can
        // read it from this object.
        this.result = object;
        // Setting the sign bit keeps the lower bits, which hold the step to resume at, and marks
        // this as a re-entry rather than a first call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters switchState with this object as its continuation and nulls for the other two
        // arguments; the state it needs is held in this object's fields.
        return MU23_01_BaseLoginViewModel.switchState(this.savedViewModel, null, null, this);
    }
}
