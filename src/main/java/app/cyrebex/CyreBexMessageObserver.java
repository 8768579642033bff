/*
 * Observes two LiveData sources for the state fragment, picking the branch by the kind fixed at
 * construction. Kind 0 passes the emitted String and the fragment's context to the view model's
 * formatCheckDate. Any other kind starts a background refresh of cached data in the view model's
 * coroutine scope.
 */
package app.cyrebex;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

import app.memory.UiHelper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import logging.AppLogger;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateFragment;
import kotlinx.coroutines.CoroutineStart;

public final class CyreBexMessageObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        switch(this.kind){
            case 0: {
                MU71_02_CyreBexStateFragment fragment = this.fragment;

                var message = (String) value;
                int index = MU71_02_CyreBexStateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CyreBexStateViewModel viewModel = fragment.getCyreBexViewModel();
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch needs the observer to fire only while it is.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                viewModel.formatCheckDate(context, message);
                return;
            }
            default: {
                MU71_02_CyreBexStateFragment fragment = this.fragment;

                List list = (List) value;
                int index = MU71_02_CyreBexStateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The emitted list is only logged; the refresh launched below does not receive it.
                AppLogger.Companion.log("CyreBex observe start " + list);
                CyreBexStateViewModel viewModel = fragment.getCyreBexViewModel();

                // launch returns at once, so onChanged does not wait for the refresh, which runs
                // on the IO dispatcher within the scope returned for this view model.
                BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshCacheDataLambda(viewModel, null));
                return;
            }
        }
    }

    public final int kind;
    public final MU71_02_CyreBexStateFragment fragment;

    public CyreBexMessageObserver(MU71_02_CyreBexStateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
