/*
 * Reacts to two LiveData streams of the BraviBex top screen with one observer class, picking the
 * branch by kind. A new connect type starts BraviBexObserver as a coroutine on the IO dispatcher.
 * A true read-next flag hides the read-next view by setting the remote view model's
 * readNextVisible to false. The fragment is held so both branches can reach its state.
 */
package app.airconditioner.nav;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.BuildersKt;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop.MU75_01_BraviBexTopFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;


public final class AirConditionerObserver implements Observer {
    // Selects which observed value this instance handles: 0 for the connect type, otherwise the read-next flag.
    public final int kind;
    public final MU75_01_BraviBexTopFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                final MU75_01_BraviBexTopFragment fragment = this.fragment;
                // The cast assumes the observed LiveData carries TYPE values; any other value
                // throws ClassCastException here.
                final TYPE type = (TYPE) obj;
                int i = MU75_01_BraviBexTopFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // GlobalScope with Dispatchers.getIO() runs BraviBexObserver off the main thread,
                // and onChanged returns at once without waiting for it.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BraviBexObserver(fragment, type, null));
                return;
            }
            default: {
                final MU75_01_BraviBexTopFragment fragment = this.fragment;
                final Boolean bool = (Boolean) obj;
                int i = MU75_01_BraviBexTopFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null value fails here with an exception rather than being treated as false.
                Intrinsics.checkNotNullExpressionValue(bool, "bool");
                // Only true changes state; false leaves readNextVisible as it is.
                if (bool.booleanValue()) {
                    fragment.getRemoteViewModel().readNextVisible.setValue(Boolean.FALSE);
                }
                return;
            }
        }
    }

    public AirConditionerObserver(MU75_01_BraviBexTopFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
