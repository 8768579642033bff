/*
 * Drives three reactions on the in-active air conditioner screen, picked by the kind given at
 * construction. Kind 0 turns a fetched AirConditionerSetting18phv into a navigation event and ends
 * loading. Kind 1 turns a stop request outcome into either a navigation to the stop completion
 * screen or an error dialog. Any other kind redraws the timer icon from a start and end pair.
 * Events go to the model's navigateEvent and dialogEvent LiveData, so the actual navigation and
 * dialogs happen in those LiveData's observers.
 */
package airconditioner.observers;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.ui.binding.Mu7502AirConditionerInActive18phvFragmentBinding;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

import kotlin.Pair;

import app.adapters.RecyclerBindingAdapters;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class AirConditionerSettingObserver implements Observer {

    /**
     * Selects the branch of onChanged: 0 for a loaded setting, 1 for the stop result, and any
     * other value for the graph pair.
     */
    public final int kind;

    public final MU75_02_AirConditionerInActive18phvFragment fragment;

    public AirConditionerSettingObserver(MU75_02_AirConditionerInActive18phvFragment airConditionerInActive18phvFragment, int kind) {
        this.kind = kind;
        this.fragment = airConditionerInActive18phvFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                MU75_02_AirConditionerInActive18phvFragment fragment = this.fragment;
                AirConditionerSetting18phv it = (AirConditionerSetting18phv) value;
                int var2 = MU75_02_AirConditionerInActive18phvFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null setting is ignored, and loading is left as it was.
                if (it != null) {
                    fragment.getModel().loading.postValue(Boolean.FALSE);
                    MutableLiveData saveAirConLiveData = fragment.getModel().navigateEvent;
                    AirConSettingNavAction airConSetMtion = new AirConSettingNavAction(it);
                    saveAirConLiveData.postValue(airConSetMtion);
                }
                return;
            }
            case 1: {
                MU75_02_AirConditionerInActive18phvFragment fragment = this.fragment;
                Boolean stat = (Boolean) value;
                int var2 = MU75_02_AirConditionerInActive18phvFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(stat, "stat");
                MutableLiveData liveData;
                Object event;
                if (stat) {
                    // setValue clears loading at once, while the navigation is only posted and
                    // arrives later. In the failure branch, loading is not changed at all.
                    fragment.getModel().loading.setValue(Boolean.FALSE);
                    liveData = fragment.getModel().navigateEvent;
                    event = new ActionMu7502AirConditionerInActive18phvFragmentToMu7512RemoteStopRequestCompletion18phvFragment();
                } else {
                    liveData = fragment.getModel().dialogEvent;
                    // This error dialog, with message E20057, is posted only when stat is false.
                    event = new Dialog.DialogData("DIALOG_ID_AIR_CON_STOP_ERROR_STAY", MessageId.E20057,
                            Dialog.TAG.ERROR_DIALOG);
                }
                liveData.postValue(event);
                return;
            }
            default: {
                MU75_02_AirConditionerInActive18phvFragment fragment = this.fragment;
                Pair pair = (Pair) value;
                int var2 = MU75_02_AirConditionerInActive18phvFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.Logger logger = AppLogger.LOGGER;
                logger.debug("temperatureGraph : " + pair);
                // Both halves are read through Number, so any boxed numeric type works. A
                // non-numeric value throws ClassCastException, and a null pair throws before this.
                int start = ((Number) pair.getFirst()).intValue();
                int end = ((Number) pair.getSecond()).intValue();
                // 開始位置を回転角度に変換する
                float startRad = start * 3.0F;
                int diff = end - start;
                logger.debug("temperatureGraph startRad : " + startRad + "\u3000diff :\u3000" + diff);
                // Worked example: start 10 and end 25 give a rotation of 30 and a diff of 15, so
                // the drawable looked up is ic_airconditioner_timer_15.
                String name = "ic_airconditioner_timer_" + diff;
                Resources resources = fragment.getResources();
                Context context = fragment.getContext();
                // getIdentifier returns 0 when no drawable has that name. When the fragment has no
                // context, a null package name is passed to it.
                int identifier = resources.getIdentifier(name, "drawable",
                        context != null ? context.getPackageName() : null);
                Mu7502AirConditionerInActive18phvFragmentBinding binding = fragment.getBinding();
                // checkNotNull throws when the binding is null, so this branch must only run while
                // the fragment's view exists.
                Intrinsics.checkNotNull(binding);
                AppCompatImageView view = binding.airConditionerBinding6.modeIcon;
                Intrinsics.checkNotNullExpressionValue(view, "binding.carTemperature.temperatureTempLine");
                RecyclerBindingAdapters.setImageResource(view, identifier);
                Mu7502AirConditionerInActive18phvFragmentBinding binding1 = fragment.getBinding();
                Intrinsics.checkNotNull(binding1);
                // setRotation takes degrees about the view's pivot, so each unit of start turns
                // the icon by 3 degrees.
                binding1.airConditionerBinding6.modeIcon.setRotation(startRad);
                return;
            }
        }
    }
}
