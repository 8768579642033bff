/*
 * Routes values from the air-conditioner-inactive fragment's LiveData sources to one of four
 * actions: posting a navigation request, hiding a flag and refreshing status on the IO dispatcher,
 * acting on a re-authentication result, or starting the periodic temperature graph redraw. The
 * fragment passes itself and a case number to the constructor, and the actions read their state
 * through the fragment's model. The navigation and stop paths do nothing unless the model's
 * connect type is already set when the true or success value arrives.
 */
package airconditioner.support;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveFragment;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

// Observer shared by several LiveData of the fragment; observerCase selects which value is handled.
public final class AirConditionerCallback implements Observer {
    /**
     * Fixed at construction; 0, 1 and 2 select their cases, and any other value falls to the
     * default branch, which expects a Boolean.
     */
    public final int observerCase;
    public final MU75_02_AirConditionerInActiveFragment fragment;

    public AirConditionerCallback(MU75_02_AirConditionerInActiveFragment fragment, int i) {
        this.observerCase = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final MU75_02_AirConditionerInActiveFragment fragment = this.fragment;
        switch (this.observerCase) {
            case 0: {
                // The if unboxes the value, so a null emission throws; the source must carry
                // non-null Booleans, and false is ignored.
                Boolean stat = (Boolean) obj;
                if (stat) {
                    TYPE tag = fragment.getModel().getEConnectType().getValue();
                    // Without a connect type no navigation is posted, so a true value that arrives
                    // first is dropped, not retried.
                    if (tag != null) {
                        MutableLiveData actionRequest = fragment.getModel().navigateEvent;
                        AirConditionerEnable enable = ((AirConditionerInActiveFragmentArgs) fragment.modelLazy.getValue()).enable;
                        actionRequest.postValue(new ActionAirConInActiveToReserve(tag, enable, null));
                    }
                }
                return;
            }
            case 1: {
                Boolean stat = (Boolean) obj;
                if (stat) {
                    // setValue hides the flag synchronously before the refresh starts, so the UI
                    // changes even if the IO call is slow or fails.
                    fragment.getModel().getShowFlagD().setValue(Boolean.FALSE);
                    final MU75_02_AirConditionerInActiveModel model = fragment.getModel();
                    // Launched in the model's scope, so the refresh is cancelled when the model is
                    // cleared rather than with the fragment's lifecycle.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshAirConStatusCoroutine(true, model, null));
                }
                return;
            }
            case 2: {
                String result = (String) obj;
                AppLogger.ErrorLogger.debug("再認証結果：" + result);
                // Only the exact strings success and fail act; any other value, including the null
                // posted below, is only logged.
                if (Intrinsics.areEqual(result, "success")) {
                    TYPE tag2 = fragment.getModel().getEConnectType().getValue();
                    int ordinal;
                    // A missing connect type maps to -1, which matches no branch, so success then
                    // does nothing.
                    if (tag2 == null) {
                        ordinal = -1;
                    } else {
                        ordinal = MU75_02_AirConditionerInActiveFragment.WhenMappings.TYPE_CASES[tag2.ordinal()];
                    }
                    // Mapped case 1 stops through StopEConnectCoroutine, cases 2 to 4 through the
                    // integrated stop request, and any other mapped value does nothing.
                    if (ordinal != 1) {
                        if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                            final MU75_02_AirConditionerInActiveModel model2 = fragment.getModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model2), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RequestStopIntegrateContinuation(model2, null));
                        }
                    } else {
                        final MU75_02_AirConditionerInActiveModel model3 = fragment.getModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model3), Dispatchers.getMain(), CoroutineStart.DEFAULT, new StopEConnectCoroutine(model3, null));
                    }
                } else if (Intrinsics.areEqual(result, "fail")) {
                    MessageId id = MessageId.C00004;
                    fragment.getModel().dialogEvent.postValue(new Dialog.DialogData("error", id, Dialog.TAG.ERROR_DIALOG));
                    // Clearing the stored result means an observer that attaches later receives
                    // null rather than fail again; when that null reaches this observer, it
                    // matches neither string.
                    fragment.getRemoteViewModel().getAuthResult().postValue(null);
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                if (bool) {
                    // Unlike the other cases, this runs in the fragment's lifecycle scope rather than the model's
                    // scope, and it blocks a worker thread for up to 130 seconds.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TemperatureGraphRetryContinuation(fragment, null));
                }
                return;
            }
        }
    }
}
