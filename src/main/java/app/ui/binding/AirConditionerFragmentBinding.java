/*
 * Binds an air conditioner screen's model and brand styling to its views and to four included
 * child bindings. Setters and the change callbacks from children or LiveData only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies only the groups they mark. The graphVisible LiveData decides which of
 * the remaining-time and temperature blocks is shown, colors come from BrandResources, and the
 * model is handed to the children before their own bindings run. A tap on the action button
 * reaches onItemClick, which posts true to the model's graph refresh event.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;
import app.di.BrandResources;

public final class AirConditionerFragmentBinding extends Mu7502AirConditionerInActive18phvFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Sized for the eight views that mapBindings collects in the constructor; the static block
     * records which of them hold included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    // 1: pushSetting, 2: temperature, 4: graphVisible, 8: remainingTime, 0x10: setting,
    // 0x20: itemModel, 0x40: viewState, 0x80: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout layoutHeadError;
    public final IndexedClickListener callback;

    static {
        // The view at index 1 includes the push setting layout, whose binding lands in slot 7 of
        // the mapped array.
        includedLayouts.setIncludes(1, new String[]{"pd70_car_to_push_setting"}, new int[]{7},
                new int[]{R.layout.pd70_car_to_push_setting});
        // The view at index 2 includes the temperature, remaining time and setting layouts in
        // slots 4, 5 and 6, and the constructor's casts rely on these slot numbers.
        includedLayouts.setIncludes(2,
                new String[]{"mu75_02_air_conditioner_in_active_18phv_fragment_temperature",
                "mu75_02_air_conditioner_in_active_18phv_fragment_remaining_time",
                "mu75_02_air_conditioner_in_active_18phv_fragment_setting"}, new int[]{4, 5, 6},
                new int[]{R.layout.mu75_02_air_conditioner_in_active_18phv_fragment_temperature,
                R.layout.mu75_02_air_conditioner_in_active_18phv_fragment_remaining_time,
                R.layout.mu75_02_air_conditioner_in_active_18phv_fragment_setting});
    }

    public AirConditionerFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and returns the eight tagged views and included
        // bindings, which the private constructor then casts by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, null));
    }

    private AirConditionerFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must match the slots in the static block: 5 is remaining time, 6 setting, 4
        // temperature, 3 the action button and 7 the push setting card.
        super(bindingComponent, view, (Mu7502AirConditionerInActive18phvFragmentRemainingTimeBinding) bindings[5], (Mu7502AirConditionerInActive18phvFragmentSettingBinding) bindings[6], (Mu7502AirConditionerInActive18phvFragmentTemperatureBinding) bindings[4], (MaterialButton) bindings[3], (CardItemBinding2) bindings[7]);
        Mu7502AirConditionerInActive18phvFragmentRemainingTimeBinding remainingTimeBinding = this.airConditionerBinding4;
        if (remainingTimeBinding != null) {
            // setContainedBinding makes the child route its rebind requests through this binding,
            // so parent and children are bound in one pass.
            setContainedBinding(remainingTimeBinding);
        }
        Mu7502AirConditionerInActive18phvFragmentSettingBinding settingBinding = this.airConditionerBinding5;
        if (settingBinding != null) {
            setContainedBinding(settingBinding);
        }
        Mu7502AirConditionerInActive18phvFragmentTemperatureBinding temperatureBinding = this.airConditionerBinding6;
        if (temperatureBinding != null) {
            setContainedBinding(temperatureBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.layoutHeadError = constraintLayout;
        // The tags that mapBindings used to find the views are cleared once the views are held.
        constraintLayout.setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        ((ConstraintLayout) bindings[2]).setTag((Object) null);
        this.actionButton.setTag((Object) null);
        CardItemBinding2 pushSettingBinding = this.cardItemBinding;
        if (pushSettingBinding != null) {
            setContainedBinding(pushSettingBinding);
        }
        // Lets the root view lead back to this binding instance.
        view.setTag(R.id.dataBinding, this);
        // This is the only listener, with id 1; onItemClick does not check the id.
        this.callback = new IndexedClickListener(this, 1);
        // Replaces the starting -1 with the full-rebind bit 0x80 and queues the first bind.
        invalidateAll();
    }

    /**
     * Maps a change in a registered slot to its dirty bit: slot 0, the push setting card, to 1;
     * slot 1, temperature, to 2; slot 2, the graphVisible LiveData, to 4; slot 3, remaining time,
     * to 8; slot 4, setting, to 0x10. Only fieldId 0 marks anything. Other field ids and unknown
     * slots return false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        Mu7502AirConditionerInActive18phvFragmentSettingBinding settingBinding = (Mu7502AirConditionerInActive18phvFragmentSettingBinding) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            return true;
                        }
                        return false;
                    }
                    Mu7502AirConditionerInActive18phvFragmentRemainingTimeBinding remainingTimeBinding = (Mu7502AirConditionerInActive18phvFragmentRemainingTimeBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                }
                LiveData graphVisible = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            Mu7502AirConditionerInActive18phvFragmentTemperatureBinding temperatureBinding = (Mu7502AirConditionerInActive18phvFragmentTemperatureBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        // Reached only for slot 0, after the nested checks have ruled out every other slot.
        CardItemBinding2 pushSettingBinding = (CardItemBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means that a change flagged during
            // this pass sets fresh bits and causes another rebind instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MU75_02_AirConditionerInActive18phvModel model = this.itemModel;
        BrandResources state = this.viewState;
        // 0xa4 joins the graphVisible, itemModel and full-rebind bits. For example, after only
        // setItemModel, dirty is 0x20, so graphFlags is 0x20 and the visibility is worked out
        // again.
        long graphFlags = dirty & 0xa4L;
        int fillWhiteColor = 0;
        View.OnClickListener pushSettingAction;
        int remainingTimeVisibility;
        int temperatureVisibility;
        if (graphFlags != 0L) {
            // ClickRouter action 15: log, then run TransitionSettingContinuation on the IO dispatcher.
            final MU75_02_AirConditionerInActive18phvModel settingModel = model;
            // The push setting listener is built only when a model change or a full rebind is
            // pending (0xa0) and a model is present. Otherwise it is null, and null is what
            // reaches the card at the 0xa0 step.
            pushSettingAction = (0xa0L & dirty) != 0L && settingModel != null ? v -> {
                logging.AppLogger.errorLogger.log("listener start");
                kotlinx.coroutines.BuildersKt.launch(app.memory.UiHelper.getViewModelScope(settingModel), kotlinx.coroutines.Dispatchers.getIO(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new airconditioner.observers.TransitionSettingContinuation(settingModel, null));
            } : null;
            LiveData graphVisibleData;
            if (model != null) {
                graphVisibleData = model.getGraphVisible();
            } else {
                graphVisibleData = null;
            }
            // Ties the current model's graphVisible LiveData to slot 2, so its later values come
            // back through onFieldChange as bit 4.
            updateLiveDataRegistration(2, graphVisibleData);
            // safeUnbox turns a missing model or an unset value into false.
            boolean graphVisible = ViewDataBinding.safeUnbox(graphVisibleData != null ? (Boolean) graphVisibleData.getValue() : null);
            if (graphFlags != 0L) {
                if (graphVisible) {
                    dirty = dirty | 0x200L | 2048L;
                } else {
                    dirty = dirty | 0x100L | 1024L;
                }
            }
            // VISIBLE is 0 and GONE is 8. With graphVisible true, the remaining-time block is gone
            // and the temperature block shows; with false, including when there is no model, it is
            // the reverse.
            remainingTimeVisibility = graphVisible ? 8 : 0;
            temperatureVisibility = graphVisible ? 0 : 8;
        } else {
            // These defaults are not applied, because the visibility step below tests the same
            // 0xa4 mask.
            pushSettingAction = null;
            remainingTimeVisibility = 0;
            temperatureVisibility = 0;
        }
        // 0xc0 joins the viewState and full-rebind bits.
        long viewStateFlags = 0xc0L & dirty;
        ColorStateList buttonBackgroundColors;
        ColorStateList buttonTextColors;
        // With no viewState, both color lists stay null and fillWhiteColor stays 0, and these are
        // still applied below when the bits are set.
        if (viewStateFlags != 0L && state != null) {
            buttonBackgroundColors = state.getPrimaryButtonBackgroundColors();
            buttonTextColors = state.getPrimaryButtonTextColors();
            fillWhiteColor = state.getFillWhiteColor();
        } else {
            buttonBackgroundColors = null;
            buttonTextColors = null;
        }
        if ((0xa4L & dirty) != 0L) {
            // airConditionerBinding4 holds the remaining-time binding and airConditionerBinding6
            // holds the temperature binding, as the constructor's typed locals show.
            this.airConditionerBinding4.getRoot().setVisibility(remainingTimeVisibility);
            this.airConditionerBinding6.getRoot().setVisibility(temperatureVisibility);
        }
        if (viewStateFlags != 0L) {
            this.airConditionerBinding4.setThemeStyle(state);
            this.airConditionerBinding5.bindLifecycleOwner(state);
            this.airConditionerBinding6.setViewModel(state);
            BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, this.layoutHeadError);
            this.actionButton.setTextColor(buttonTextColors);
            this.cardItemBinding.setLifecycleOwner(state);
            // The background tint is only set when running on API 21 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(buttonBackgroundColors);
            }
        }
        // The model goes to all three children and the listener goes to the card in the same step,
        // so they always change together.
        if ((0xa0L & dirty) != 0L) {
            this.airConditionerBinding4.setAirConditionerModel(model);
            this.airConditionerBinding5.bindAirConditionerModel(model);
            this.airConditionerBinding6.setAirConditionerModel(model);
            this.cardItemBinding.setClickListener(pushSettingAction);
        }
        if ((dirty & 0x80L) != 0L) {
            // The callback never changes, so it is attached only on a full rebind.
            this.actionButton.setOnClickListener(this.callback);
        }
        // The children run after they have received the new values, so they show those values in
        // this pass rather than the next one.
        executeBindingsOn(this.airConditionerBinding6);
        executeBindingsOn(this.airConditionerBinding4);
        executeBindingsOn(this.airConditionerBinding5);
        executeBindingsOn(this.cardItemBinding);
    }

    /**
     * With no model set, a click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MU75_02_AirConditionerInActive18phvModel itemModelPresenter = this.itemModel;
        if (itemModelPresenter != null) {
            itemModelPresenter.getGraphRefreshEvent().setValue(true);
        }
    }

    /**
     * Reports pending work if this binding has dirty bits or if any of its four children does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.airConditionerBinding6.hasPendingBindings() || this.airConditionerBinding4.hasPendingBindings() || this.airConditionerBinding5.hasPendingBindings() || this.cardItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to every child, so their LiveData follows the same lifecycle as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.airConditionerBinding6.setLifecycleOwner(lifecycleOwner);
        this.airConditionerBinding4.setLifecycleOwner(lifecycleOwner);
        this.airConditionerBinding5.setLifecycleOwner(lifecycleOwner);
        this.cardItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x40 and notifies BR id 19, the id that setVariable routes to this setter.
     */
    @Override
    public final void setViewState(BrandResources viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Sets bit 0x20 under id 30; the next executeBindings reads graphVisible from the new model
     * and passes the model to the children.
     */
    @Override
    public final void setItemModel(MU75_02_AirConditionerInActive18phvModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x80, which every mask in
     * executeBindings includes. The children are fully invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        this.airConditionerBinding6.invalidateAll();
        this.airConditionerBinding4.invalidateAll();
        this.airConditionerBinding5.invalidateAll();
        this.cardItemBinding.invalidateAll();
        requestRebind();
    }

    /**
     * An unknown id returns false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewState((BrandResources) variable);
                break;
            case 30:
                setItemModel((MU75_02_AirConditionerInActive18phvModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
