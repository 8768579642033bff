/*
 * Drives a scrolling charge reservation screen from a ReservationChargeViewModel and a
 * BrandResources theme. Setters and four observed LiveData values raise bits in dirtyFlags.
 * executeBindings takes and clears those bits under the lock. It recolors views when the theme or
 * a full rebind is pending, re-subscribes the LiveData slots when the view model changes, and
 * writes their values into the switch, two texts and the content layout visibility. Input flows
 * back the other way: the switch and status text write into the view model through inverse
 * listeners, and five clickable views reach onItemClick, which posts values and events to the view
 * model.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.listener2.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import app.zalralio.ActionToZalraLioItemFragment;
import app.zalralio.ReservationChargeViewModel;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binds the charge reservation screen to ReservationChargeViewModel and the theme. It also handles
 * the screen's clicks through indexed listeners that all route to onItemClick.
 */
public final class ScrollOptionsBinding extends DiagnosisDetailBinding implements IndexedClickListener.ClickHandler {

    /**
     * Each listener carries a fixed case number and calls back into onItemClick; all are created
     * once in the constructor and attached only on a full rebind.
     */
    public final IndexedClickListener clickListenerA;
    public final IndexedClickListener clickListenerD;
    public final IndexedClickListener clickListenerB;
    public final IndexedClickListener clickListenerC;
    public final IndexedClickListener clickListenerE;
    // Two-way binding: writes the switch state back to the view model.
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each toggle; setValue writes at once, and because the same LiveData sits in
            // observation slot 0, the write marks bit 1 and schedules a rebind.
            boolean checked = toggleSwitch.isChecked();
            ReservationChargeViewModel mViewModel = ScrollOptionsBinding.this.mViewModel;

            // With no view model, or a null LiveData, the new state is dropped and the switch
            // keeps it until the next rebind.
            if (mViewModel != null) {
                MutableLiveData<Boolean> checked1 = mViewModel.getAirConditionerButtonChecked();
                boolean isNotNull;
                isNotNull = (checked1 != null) ? true : false;
                if (isNotNull) {
                    checked1.setValue(checked);
                }

            }


        }
    };
    // Two-way binding: writes the status text back to the view model.
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getTextString returns the view's current text as a String; this runs on every text
            // change because textListener is attached as a TextWatcher.
            String currentText = TextViewBindingAdapter.getTextString(ScrollOptionsBinding.this.statusText);
            ReservationChargeViewModel mViewModel = ScrollOptionsBinding.this.mViewModel;

            if (mViewModel != null) {
                boolean isNotNull = false;

                MutableLiveData<String> weekStr1 = mViewModel.getWeek();

                if (weekStr1 != null) {
                    isNotNull = true;
                }

                if (isNotNull) {
                    // The week LiveData is observed in slot 1, so this write comes back as a
                    // rebind that sets the same text; the setText adapter leaves the view alone
                    // when the text is unchanged, which ends the round trip.
                    weekStr1.setValue(currentText);
                }

            }


        }
    };
    // Bits 0-3: observed LiveData fields, 4: theme, 5: view model, 6: full rebind.
    public long dirtyFlags = -1L;

    public ScrollOptionsBinding(DataBindingComponent component, View root) {
        // Maps the 18 tagged views of root; the array index of each view decides which constructor
        // argument, and so which field, it becomes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, null));
    }

    private ScrollOptionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                (MaterialButton) bindings[17],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[2],
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[12],
                (ScrollView) bindings[0],
                (SwitchCompat) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (View) bindings[9],
                (View) bindings[11],
                (View) bindings[16]
        );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.iconImage.setTag(null);
        this.badgeImage.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollContainer.setTag(null);
        this.toggleSwitch.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.captionText.setTag(null);
        this.percentText.setTag(null);
        this.unitText.setTag(null);
        this.statusText.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.thirdDivider.setTag(null);
        // Only the root keeps a tag, pointing back to this binding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the case handled in onItemClick: 3 for statusText, 2 for
        // secondaryButton, 5 for primaryButton, 1 for tertiaryButton and 4 for subtitleText, as
        // wired in executeBindings.
        this.clickListenerA = new IndexedClickListener(this, 3);
        this.clickListenerB = new IndexedClickListener(this, 2);
        this.clickListenerC = new IndexedClickListener(this, 5);
        this.clickListenerD = new IndexedClickListener(this, 1);
        this.clickListenerE = new IndexedClickListener(this, 4);
        // Runs after the listeners exist: it sets only the full-rebind bit 64, and the first pass
        // attaches them.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // position is the fixed number given to the IndexedClickListener, not a list position;
        // view is not used.
        int action = position;

        switch (action) {
            // Case 1, tertiaryButton: enables start and disables departure. When isModelYear19
            // holds for the getDcmModelYear value, it also hides and unchecks the air-conditioner
            // option. It then posts navigate event 6.
            case 1:
                ReservationChargeViewModel mViewModel = ScrollOptionsBinding.this.mViewModel;
                // Every case does nothing when no view model is set.
                if (mViewModel != null) {
                    // postValue delivers later on the main thread, so these changes reach the
                    // views in a later rebind, not in this call.
                    mViewModel.getStartButtonEnabled().postValue(true);
                    mViewModel.getDepartureButtonEnabled().postValue(false);
                    if (mViewModel.isModelYear19(mViewModel.getDcmModelYear().getValue())) {
                        // Example: posting false here later arrives at onFieldChange as slot 2 and
                        // sets bit 4; the next executeBindings turns layoutVisible false into
                        // visibility 8, which is GONE, for contentLayout.
                        mViewModel.getAirConditionerLayoutVisible().postValue(false);
                        mViewModel.getAirConditionerButtonChecked().postValue(false);
                    }

                    mViewModel.getNavigateEvent6().postValue(Unit.INSTANCE);
                }


                return;
            // Case 2, secondaryButton: mirrors case 1 by enabling departure and showing the
            // air-conditioner layout in the isModelYear19 case. It leaves the checked state
            // untouched and then posts dialog event 10.
            case 2:
                ReservationChargeViewModel viewEventsObserverBinding2 = ScrollOptionsBinding.this.mViewModel;
                if (viewEventsObserverBinding2 != null) {
                    viewEventsObserverBinding2.getStartButtonEnabled().postValue(false);
                    viewEventsObserverBinding2.getDepartureButtonEnabled().postValue(true);
                    if (viewEventsObserverBinding2.isModelYear19(viewEventsObserverBinding2.getDcmModelYear().getValue())) {
                        viewEventsObserverBinding2.getAirConditionerLayoutVisible().postValue(true);

                    }

                    viewEventsObserverBinding2.getDialogEvent10().postValue(Unit.INSTANCE);
                }


                return;
            // Case 3, statusText: posts a navigation action carrying the week value as it is at
            // click time, which is null if the week LiveData holds none.
            case 3:
                ReservationChargeViewModel viewEventsObserverBinding3 = ScrollOptionsBinding.this.mViewModel;
                if (viewEventsObserverBinding3 != null) {
                    MutableLiveData observerBinding = viewEventsObserverBinding3.navigateEvent;
                    String weekStr = viewEventsObserverBinding3.getWeek().getValue();
                    observerBinding.postValue(new ActionToZalraLioItemFragment(weekStr));
                }


                return;
            // Case 4, subtitleText: sets the loading event to true.
            case 4:
                ReservationChargeViewModel viewEventsObserverBinding4 = ScrollOptionsBinding.this.mViewModel;
                if (viewEventsObserverBinding4 != null) {
                    viewEventsObserverBinding4.getLoadingEvent().postValue(true);
                }

                return;
            // Case 5, primaryButton: posts a message event with no payload.
            case 5:
                ReservationChargeViewModel viewEventsObserverBinding5 = ScrollOptionsBinding.this.mViewModel;
                if (viewEventsObserverBinding5 != null) {
                    viewEventsObserverBinding5.getMessageEvent().postValue(Unit.INSTANCE);
                }

                return;
            // Any other number is ignored; the constructor only creates 1 to 5.
            default:
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObject, int index) {

        // fieldId is the slot passed to updateLiveDataRegistration: 0 checked state, 1 week, 2
        // layout visibility, 3 picker selection, each marking bit 1 << fieldId. LiveData changes
        // arrive with index 0, and returning true lets the base class schedule a rebind.
        boolean changed = false;
        if (fieldId == 0) {
            MutableLiveData item_text = (MutableLiveData) changedObject;
            if (index == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                changed = true;
            }

        } else if (fieldId == 1) {
            MutableLiveData item_text = (MutableLiveData) changedObject;
            if (index == 0) {
                synchronized (this) {

                    this.dirtyFlags |= 2L;
                }
                changed = true;
            }

        } else if (fieldId == 2) {
            MutableLiveData item_text = (MutableLiveData) changedObject;
            if (index == 0) {
                synchronized (this) {

                    this.dirtyFlags |= 4L;
                }
                changed = true;
            }

        } else if (fieldId == 3) {
            MutableLiveData item_text = (MutableLiveData) changedObject;
            if (index == 0) {
                synchronized (this) {

                    this.dirtyFlags |= 8L;
                }
                changed = true;
            }

        }

        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String airCondDcmWeek;
        int visibility;
        String airCondDcmStartMin;
        ColorStateList secondaryTextColor;
        ColorStateList backgroundActiveColor;
        ColorStateList primaryTextColor;
        ColorStateList backgroundInactiveColor;
        int fillWhiteColor;
        int strokeColor;
        int marginColor;
        int textSecondaryColor;
        int textPrimaryColor;
        int buttonTextPrimaryColor;
        int backgroundColorRes;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a bit raised mid-pass for the
            // next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BrandResources theme = this.mDiagnosisData;
        ReservationChargeViewModel mViewModel = this.mViewModel;

        boolean chargeSettingProcess = false;
        // 80 = 64 + 16: theme change or full rebind. Without a theme, the ints fall to 0 and the
        // tint lists to null, and they are still written below.
        if ((dirty & 80L) != 0L) {

            if (theme != null) {
                secondaryTextColor = theme.getSecondaryButtonTextColors();
                // Ordinals 0 to 2 select one of three brand selectors; any other brand state
                // throws NoWhenBranchMatchedException during binding.
                switch (BrandResources.brandState.ordinal()) {
                    case 0:
                        backgroundColorRes = R.color.selector_color_optiontype_button_background_toyota;
                        break;
                    case 1:
                        backgroundColorRes = R.color.selector_color_optiontype_button_background_lexus;
                        break;
                    case 2:
                        backgroundColorRes = R.color.selector_color_optiontype_button_background_oem;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // backgroundActiveColor tints both secondaryButton and tertiaryButton; the second
                // switch picks the matching text selector for the same two buttons.
                backgroundActiveColor = theme.getColorStateList(backgroundColorRes);
                textSecondaryColor = theme.getTextSecondaryColor();
                fillWhiteColor = theme.getFillWhiteColor();
                textPrimaryColor = theme.getTextPrimaryColor();
                strokeColor = theme.getStrokePrimaryColor();
                buttonTextPrimaryColor = theme.getButtonTextPrimaryColor();
                // This value comes from getSecondaryButtonBackgroundColors and is used only as
                // primaryButton's background tint.
                primaryTextColor = theme.getSecondaryButtonBackgroundColors();
                switch (BrandResources.brandState.ordinal()) {
                    case 0:
                        marginColor = R.color.selector_color_optiontype_text_color_toyota;
                        break;
                    case 1:
                        marginColor = R.color.selector_color_optiontype_text_color_lexus;
                        break;
                    case 2:
                        marginColor = R.color.selector_color_optiontype_text_color_oem;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                backgroundInactiveColor = theme.getColorStateList(marginColor);
            } else {
                buttonTextPrimaryColor = 0;
                strokeColor = 0;
                textSecondaryColor = 0;
                textPrimaryColor = 0;
                fillWhiteColor = 0;
                primaryTextColor = null;
                secondaryTextColor = null;
                backgroundActiveColor = null;
                backgroundInactiveColor = null;
            }
        } else {
            buttonTextPrimaryColor = 0;
            strokeColor = 0;
            textSecondaryColor = 0;
            textPrimaryColor = 0;
            fillWhiteColor = 0;
            primaryTextColor = null;
            secondaryTextColor = null;
            backgroundActiveColor = null;
            backgroundInactiveColor = null;
        }
        // 111 = 64 + 32 + 8 + 4 + 2 + 1: any observed value, a new view model or a full rebind.
        // Each inner mask is one slot's bit plus 96, so a new view model re-subscribes and rereads
        // all four LiveData values.
        if ((dirty & 111L) != 0L) {
            if ((dirty & 97L) != 0L) {
                LiveData airConditionerButtonChecked = mViewModel != null ? mViewModel.getAirConditionerButtonChecked() : null;
                // Points slot 0 at the current view model's LiveData, so later changes reach
                // onFieldChange as fieldId 0; safeUnbox turns a missing view model or null value
                // into false.
                updateLiveDataRegistration(0, airConditionerButtonChecked);
                chargeSettingProcess = ViewDataBinding.safeUnbox(airConditionerButtonChecked != null ? (Boolean) airConditionerButtonChecked.getValue() : null);
            }

            if ((dirty & 98L) != 0L) {
                LiveData airCondDcmWeek2 = mViewModel != null ? mViewModel.getWeek() : null;
                // Slot 1; a missing view model leaves the status text null.
                updateLiveDataRegistration(1, airCondDcmWeek2);

                airCondDcmWeek = airCondDcmWeek2 != null ? (String) airCondDcmWeek2.getValue() : null;
            } else {
                airCondDcmWeek = null;
            }

            if ((dirty & 100L) != 0L) {
                LiveData airConditionerLayoutVisible = mViewModel != null ? mViewModel.getAirConditionerLayoutVisible() : null;
                updateLiveDataRegistration(2, airConditionerLayoutVisible);
                boolean layoutVisible = ViewDataBinding.safeUnbox(airConditionerLayoutVisible != null ? (Boolean) airConditionerLayoutVisible.getValue() : null);
                if ((dirty & 100L) != 0L) if (layoutVisible) dirty |= 256;
                else dirty |= 128;
                // 8 is View.GONE and 0 is View.VISIBLE; for example, a null view model gives
                // layoutVisible false and hides contentLayout entirely.
                visibility = !layoutVisible ? 8 : 0;
            } else {
                visibility = 0;
            }
            if ((dirty & 104L) != 0L) {
                LiveData airConditionerReserveWeek = mViewModel != null ? mViewModel.getPickerSelected() : null;
                // Slot 3 observes getPickerSelected, whose String is shown in subtitleText.
                updateLiveDataRegistration(3, airConditionerReserveWeek);
                airCondDcmStartMin = airConditionerReserveWeek != null ? (String) airConditionerReserveWeek.getValue() : null;

            } else airCondDcmStartMin = null;
        } else {
            airCondDcmWeek = null;
            airCondDcmStartMin = null;
            visibility = 0;
        }
        if ((dirty & 80L) != 0L) {
            // Background tint lists need API 21 or later; the stroke, text and background colors
            // after this block are set on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(primaryTextColor);
                this.secondaryButton.setBackgroundTintList(backgroundActiveColor);
                this.tertiaryButton.setBackgroundTintList(backgroundActiveColor);
                this.iconImage.setBackgroundTintList(ColorStateList.valueOf(buttonTextPrimaryColor));
                this.badgeImage.setBackgroundTintList(ColorStateList.valueOf(buttonTextPrimaryColor));
            }
            this.primaryButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            this.primaryButton.setTextColor(secondaryTextColor);
            this.secondaryButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            this.secondaryButton.setTextColor(backgroundInactiveColor);
            this.tertiaryButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            this.tertiaryButton.setTextColor(backgroundInactiveColor);
            ViewBackgrounds.setBackgroundColor(fillWhiteColor, this.scrollContainer);
            this.titleText.setTextColor(textPrimaryColor);
            this.subtitleText.setTextColor(textPrimaryColor);
            this.valueText.setTextColor(textPrimaryColor);
            this.captionText.setTextColor(textPrimaryColor);
            this.percentText.setTextColor(textPrimaryColor);
            this.unitText.setTextColor(textSecondaryColor);
            this.statusText.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(strokeColor, this.firstDivider);
            BackgroundColorBinder.applyBackgroundColor(strokeColor, this.secondDivider);
            BackgroundColorBinder.applyBackgroundColor(strokeColor, this.thirdDivider);
        }
        // Listeners are final fields, so they are attached only when invalidateAll has set bit 64.
        if ((dirty & 64L) != 0L) {

            this.primaryButton.setOnClickListener(this.clickListenerC);
            this.secondaryButton.setOnClickListener(this.clickListenerB);
            this.tertiaryButton.setOnClickListener(this.clickListenerD);
            // The null argument leaves no plain OnCheckedChangeListener; checkedListener is the
            // inverse hook that sends each toggle to the view model.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, this.checkedListener);
            this.subtitleText.setOnClickListener(this.clickListenerE);
            this.statusText.setOnClickListener(this.clickListenerA);
            TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, this.textListener);

        }
        // These last four writes each use one slot's mask, so a single LiveData change rewrites
        // only its own view.
        if ((dirty & 100L) != 0L) {

            this.contentLayout.setVisibility(visibility);
        }
        if ((dirty & 97L) != 0L) {

            // setChecked only changes the switch when the state differs, so the value written by
            // checkedListener coming back here does not toggle it again.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, chargeSettingProcess);
        }
        if ((dirty & 104L) != 0L) {

            TextViewBindingAdapter.setText(this.subtitleText, airCondDcmStartMin);
        }
        if ((dirty & 98L) != 0L) {

            TextViewBindingAdapter.setText(this.statusText, airCondDcmWeek);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including 64 from invalidateAll, waits for executeBindings.
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void setDiagnosisData(BrandResources theme) {
        this.mDiagnosisData = theme;
        synchronized (this) {
            // Bit 16 recolors everything under mask 80 but leaves the LiveData subscriptions
            // alone.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ReservationChargeViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 32 is in every LiveData mask, so a new view model, or null, re-subscribes all
            // four slots on the next pass.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits can be dropped because 64 alone is part of
            // every mask in executeBindings.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setDiagnosisData((BrandResources) variable);
                break;
            case 30:
                // A value of another type fails on the cast; unknown ids return false.
                setViewModel((ReservationChargeViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
