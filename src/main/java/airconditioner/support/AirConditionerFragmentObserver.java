/*
 * Reacts to LiveData values for the air conditioner inactive fragment, picking one of three
 * behaviours by a mode number fixed at construction. Mode 0 takes an AirConditionerEnable and,
 * once the connect type is known, clears loading and posts navigation back to the top screen. Mode
 * 1 takes a stop result Boolean and either clears loading and posts navigation to the stop
 * completion screen or posts a stop error dialog. Other modes take a pair of numbers and redraw
 * the timer icon in the bottom panel. All results go through the fragment's model LiveData or its
 * view binding.
 */
package airconditioner.support;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;


import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Pair;

import logging.AppLogger.Logger;


public final class AirConditionerFragmentObserver implements Observer {
    /**
     * Mode selector: 0 for air conditioner enable updates, 1 for stop results, and anything else
     * for temperature graph pairs.
     */
    public final int $$extension;

    public final MU75_02_AirConditionerInActiveFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.$$extension) {
            case 0:
                {
                    MU75_02_AirConditionerInActiveFragment fragment = this.fragment;
                    AirConditionerEnable airConditionerEnable = (AirConditionerEnable) obj;
                    int i = MU75_02_AirConditionerInActiveFragment.DEFAULT_INT;
                    // A null enable value, or a connect type that is not yet set, leaves loading
                    // and navigation untouched.
                    if (airConditionerEnable != null) {
                        TYPE value = fragment.getModel().getEConnectType().getValue();
                        if (value != null) {
                            fragment.getModel().loading.postValue(Boolean.FALSE);
                            fragment.getModel().navigateEvent.postValue(new ActionAirConInActiveToTop(value, airConditionerEnable, false));
                        }
                    }
                    return;
                }
            case 1:
                {
                    MU75_02_AirConditionerInActiveFragment fragment2 = this.fragment;
                    Boolean bool = (Boolean) obj;
                    int i2 = MU75_02_AirConditionerInActiveFragment.DEFAULT_INT;
                    if (bool.booleanValue()) {
                        // setValue changes loading at once, which needs the main thread that
                        // observers run on, while navigation is still posted for later delivery.
                        fragment2.getModel().loading.setValue(Boolean.FALSE);
                        fragment2.getModel().navigateEvent.postValue(new ActionAirConInActiveToStopCompletion());
                        return;
                    }
                    // On failure the user stays on this screen; an error dialog with id
                    // DIALOG_ID_AIR_CON_STOP_ERROR_STAY is routed through the model's dialogEvent
                    // instead of navigating.
                    fragment2.getModel().dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_AIR_CON_STOP_ERROR_STAY", MessageId.E20059, Dialog.TAG.ERROR_DIALOG));
                    return;
                }
            default:
                {
                    MU75_02_AirConditionerInActiveFragment fragment3 = this.fragment;
                    Pair pair = (Pair) obj;
                    int i3 = MU75_02_AirConditionerInActiveFragment.DEFAULT_INT;
                    Logger.Companion.debug("temperatureGraph : " + pair);
                    // Both pair elements must be Numbers, or the cast throws; the first is the
                    // start value and the second the end value.
                    int intValue = ((Number) pair.getFirst()).intValue();
                    int intValue2 = ((Number) pair.getSecond()).intValue();
                    // Each start unit is three degrees of rotation: for a pair (10, 25) the icon
                    // turns 30.0 degrees and the drawable name becomes ic_airconditioner_timer_15.
                    float f = intValue * 3.0f;
                    int i4 = intValue2 - intValue;
                    Logger.Companion.debug("temperatureGraph startRad : " + f + "\u3000diff :\u3000" + i4);
                    String drawableName = "ic_airconditioner_timer_" + i4;
                    Resources resources = fragment3.getResources();
                    Context context = fragment3.getContext();
                    // The drawable is looked up by name at run time, and getIdentifier returns 0
                    // when no drawable has that name, for example when the difference is negative;
                    // a null context passes a null package name.
                    int identifier = resources.getIdentifier(drawableName, "drawable",
                            context != null ? context.getPackageName() : null);
                    AppCompatImageView temperatureTempLine = fragment3.binding.bottomPanel.statusIcon;
                    temperatureTempLine.setImageResource(identifier);
                    // The rotation, in degrees, is applied to the same statusIcon view after its
                    // image is replaced.
                    fragment3.binding.bottomPanel.statusIcon.setRotation(f);
                    return;
                }
        }
    }

    public AirConditionerFragmentObserver(MU75_02_AirConditionerInActiveFragment mU75_02_AirConditionerInActiveFragment, int i) {
        this.$$extension = i;
        this.fragment = mU75_02_AirConditionerInActiveFragment;
    }
}
