/*
 * Keeps an air-conditioner card in step with three bound objects: a settings model whose four
 * LiveData values drive switch visibility and checked state, a view model whose enable event
 * decides which seat rows appear, and a brand resource object that supplies colors. Setters and
 * LiveData callbacks record each change as a bit in dirtyFlags and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * masks match. Each pass re-registers the LiveData it reads, so observers follow replaced objects.
 * User toggles run the other way, from a switch through its InverseBindingListener into the
 * matching MutableLiveData and back in through onFieldChange.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.BrandResources;
import airconditioner.settings.AirConditionerSettingModel;
import airconditioner2.AirConditionerSettingViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;

/**
 * Binds the air-conditioner card. Three seat-ventilation switches are two-way bound to the
 * mSummary's LiveData. Seat rows are shown according to the view model's enable event, and colors
 * come from the brand mStyle.
 */
public final class AirConditionerControlBinding extends ItemCardBinding {

    /**
     * Bit set of pending rebind work, guarded by this. 0x1 to 0x10 are the five observed LiveData
     * (registration ids 0 to 4), 0x20 is mSummary, 0x40 mViewModel, 0x80 mStyle and 0x100 full
     * rebind. It starts at -1 so everything is pending until invalidateAll narrows it to 0x100, a
     * bit every mask below includes.
     */
    public long dirtyFlags = -1L;

    /**
     * GONE unless the enable event reports front driver seat ventilation; it is also GONE when
     * there is no mViewModel or no event value.
     */
    @NonNull public final ConstraintLayout driverSeatContainer;

    /**
     * Same rule as driverSeatContainer, driven by the front passenger seat flag.
     */
    @NonNull public final ConstraintLayout passengerSeatContainer;

    /**
     * Same rule, driven by the rear seat flag.
     */
    @NonNull public final ConstraintLayout rearSeatContainer;

    /**
     * Checked state follows mSummary.ventPassengerValue, and toggles go back through
     * primarySwitchListener. Like the other two switches, it is hidden when displayState is false.
     */
    @NonNull public final SwitchCompat primarySwitch;

    /**
     * Follows ventRearValue and writes back through secondarySwitchListener.
     */
    @NonNull public final SwitchCompat secondarySwitch;

    /**
     * Follows ventDriverValue and writes back through tertiarySwitchListener.
     */
    @NonNull public final SwitchCompat tertiarySwitch;

    /**
     * Bound only for its text color; nothing in this class sets its text.
     */
    @NonNull public final AppCompatTextView titleLabel;

    /**
     * mapBindings is asked for 16 views and returns them in an array whose indexes the private
     * constructor reads; every index from 0 to 15 is used.
     */
    public AirConditionerControlBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, null));
    }

    private AirConditionerControlBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView, final Object[] bindings) {
        // Eight of the mapped views go to the superclass, and the rest are stored in this class's
        // own fields below.
        super(
                bindingComponent,
                rootView,
                (View) bindings[7],
                (View) bindings[11],
                (View) bindings[15],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[2]
        );
        // Tags are cleared on every mapped view, including the root LinearLayout at index 0, once
        // mapBindings has used them to find the views.
        this.headerView.setTag(null);
        this.contentView.setTag(null);
        this.footerView.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.primarySwitch = (SwitchCompat) bindings[10];
        this.primarySwitch.setTag(null);
        this.rearSeatContainer = (ConstraintLayout) bindings[12];
        this.rearSeatContainer.setTag(null);
        this.secondarySwitch = (SwitchCompat) bindings[14];
        this.secondarySwitch.setTag(null);
        this.titleLabel = (AppCompatTextView) bindings[3];
        this.titleLabel.setTag(null);
        this.driverSeatContainer = (ConstraintLayout) bindings[4];
        this.driverSeatContainer.setTag(null);
        this.tertiarySwitch = (SwitchCompat) bindings[6];
        this.tertiarySwitch.setTag(null);
        this.passengerSeatContainer = (ConstraintLayout) bindings[8];
        this.passengerSeatContainer.setTag(null);
        badgeText.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding return it
        // from the root view.
        rootView.setTag(R.id.dataBinding, this);
        // Sets the full rebind bit so the first pass sets every view, including the switch
        // listeners that only 0x100 installs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and requests another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The three bound objects are read once, so the whole pass works on one set even if a
        // setter replaces one of them meanwhile.
        @Nullable final AirConditionerSettingModel mSummary = this.mSummary;
        @Nullable final AirConditionerSettingViewModel mViewModel = this.mViewModel;
        @Nullable final BrandResources mStyle = this.mStyle;
        // Only this flag needs an initial value: the 0x122 branch below has no else, while the
        // other three are assigned on every path.
        boolean summaryVentPassengerValueGetValue = false;
        int summaryDisplayStateVisibility;
        boolean summaryVentRearValueGetValue;
        boolean summaryVentDriverValueGetValue;

        // 0x12f is the four mSummary LiveData bits, summary (0x20) and full rebind (0x100). Without
        // one of them no mSummary value is read.
        if ((dirtyFlags & 0x12fL) != 0L) {
            // 0x121 is displayState (0x1), mSummary (0x20) and full rebind.
            if ((dirtyFlags & 0x121L) != 0L) {
                // Registering again on every pass moves the observer when mSummary is replaced; a
                // null mSummary unregisters slot 0.
                @Nullable final LiveData summaryDisplayState = mSummary != null ? mSummary.displayState : null;
                updateLiveDataRegistration(0, summaryDisplayState);
                // safeUnbox turns a null or unset value into false, so with no mSummary the three
                // switches are GONE.
                final boolean summaryDisplayStateGetValue = ViewDataBinding.safeUnbox(summaryDisplayState != null ? (Boolean) summaryDisplayState.getValue() : null);

                if ((dirtyFlags & 0x121L) != 0L) {
                    dirtyFlags |= (summaryDisplayStateGetValue ? 0x4000L : 0x2000L);
                }

                summaryDisplayStateVisibility = summaryDisplayStateGetValue ? View.VISIBLE : View.GONE;
            } else {
                // Not applied: the visibility calls below run only under 0x121, the same mask that
                // led to this branch.
                summaryDisplayStateVisibility = 0;
            }

            // Slots 1, 2 and 3 hold the passenger, rear and driver values, matching bits 0x2, 0x4
            // and 0x8 that onFieldChange sets for them.
            if ((dirtyFlags & 0x122L) != 0L) {
                @Nullable final LiveData summaryVentPassengerValue = mSummary != null ? mSummary.ventPassengerValue : null;
                // Each vent value is read only when its own bit, mSummary or full rebind is dirty.
                // A missing value leaves the switch unchecked.
                updateLiveDataRegistration(1, summaryVentPassengerValue);
                summaryVentPassengerValueGetValue = ViewDataBinding.safeUnbox(summaryVentPassengerValue != null ? (Boolean) summaryVentPassengerValue.getValue() : null);
            }

            if ((dirtyFlags & 0x124L) != 0L) {
                @Nullable final LiveData summaryVentRearValue = mSummary != null ? mSummary.ventRearValue : null;
                updateLiveDataRegistration(2, summaryVentRearValue);
                summaryVentRearValueGetValue = ViewDataBinding.safeUnbox(summaryVentRearValue != null ? (Boolean) summaryVentRearValue.getValue() : null);
            } else {
                summaryVentRearValueGetValue = false;
            }

            if ((dirtyFlags & 0x128L) != 0L) {
                @Nullable final LiveData summaryVentDriverValue = mSummary != null ? mSummary.ventDriverValue : null;
                updateLiveDataRegistration(3, summaryVentDriverValue);
                summaryVentDriverValueGetValue = ViewDataBinding.safeUnbox(summaryVentDriverValue != null ? (Boolean) summaryVentDriverValue.getValue() : null);
            } else {
                summaryVentDriverValueGetValue = false;
            }
        } else {
            // Nothing from mSummary is dirty, so these defaults are never applied: every
            // setChecked and visibility call below that uses them needs a bit inside 0x12f.
            summaryVentDriverValueGetValue = false;
            summaryDisplayStateVisibility = 0;
            summaryVentRearValueGetValue = false;
            summaryVentPassengerValueGetValue = false;
        }

        final int passengerSeatVisibility;
        final int rearSeatVisibility;
        final int driverSeatVisibility;
        // 0x150 is enableEvent (0x10), mViewModel (0x40) and full rebind.
        if ((dirtyFlags & 0x150L) != 0L) {
            @Nullable LiveData viewModelEnableEvent = null;
            if (mViewModel != null) {
                viewModelEnableEvent = mViewModel.enableEvent;
            }
            // Slot 4 follows the current view model's enableEvent; a null mViewModel drops the
            // observer.
            updateLiveDataRegistration(4, viewModelEnableEvent);
            // A value that is not an AirConditionerEnable fails this cast.
            @Nullable final AirConditionerEnable value = viewModelEnableEvent != null ? (AirConditionerEnable) viewModelEnableEvent.getValue() : null;

            final boolean enableFrontPassengerSeatVentilation;
            final boolean enableRearSeatVentilation;
            final boolean enableFrontDriverSeatVentilation;
            if (value != null) {
                enableFrontPassengerSeatVentilation = value.getEnableFrontPassengerSeatVentilation();
                enableRearSeatVentilation = value.getEnableRearSeatVentilation();
                enableFrontDriverSeatVentilation = value.getEnableFrontDriverSeatVentilation();
            }
            else {
                // With no event value yet, all three seat rows are hidden.
                enableFrontDriverSeatVentilation = false;
                enableFrontPassengerSeatVentilation = false;
                enableRearSeatVentilation = false;
            }

            if ((dirtyFlags & 0x150L) != 0L) {
                dirtyFlags |= (enableFrontPassengerSeatVentilation ? 0x1000L : 0x800L);
            }

            if ((dirtyFlags & 0x150L) != 0L) {
                dirtyFlags |= (enableRearSeatVentilation ? 0x400L : 0x200L);
            }

            if ((dirtyFlags & 0x150L) != 0L) {
                dirtyFlags |= (enableFrontDriverSeatVentilation ? 0x10000L : 0x8000L);
            }

            // Example: an event with passenger true, rear false and driver true shows the
            // passenger and driver rows and hides the rear row.
            passengerSeatVisibility = enableFrontPassengerSeatVentilation ? View.VISIBLE : View.GONE;
            rearSeatVisibility = enableRearSeatVentilation ? View.VISIBLE : View.GONE;
            driverSeatVisibility = enableFrontDriverSeatVentilation ? View.VISIBLE : View.GONE;
        }
        else {
            // As with the mSummary defaults, these are not applied, since the container calls
            // below also need 0x150.
            driverSeatVisibility = 0;
            passengerSeatVisibility = 0;
            rearSeatVisibility = 0;
        }

        int styleGetTextSecondaryColor;
        int styleGetTextPrimaryColor;
        int styleGetStrokePrimaryColor;
        int styleGetFillBlackColor;
        // With a null mStyle every color is 0, which as an ARGB int is fully transparent, and it is
        // still applied below.
        if ((dirtyFlags & 0x180L) != 0L && mStyle != null) {
            styleGetTextSecondaryColor = mStyle.getTextSecondaryColor();
            styleGetTextPrimaryColor = mStyle.getTextPrimaryColor();
            styleGetStrokePrimaryColor = mStyle.getStrokePrimaryColor();
            styleGetFillBlackColor = mStyle.getFillBlackColor();
        }
        else {
            styleGetTextPrimaryColor = 0;
            styleGetTextSecondaryColor = 0;
            styleGetStrokePrimaryColor = 0;
            styleGetFillBlackColor = 0;
        }

        // Colors are pushed only on a style change or a full rebind. The header, content and
        // footer views are all passed the stroke primary color through BackgroundColorBinder.
        if ((dirtyFlags & 0x180L) != 0L) {
            BackgroundColorBinder.applyBackgroundColor(styleGetStrokePrimaryColor, headerView);

            BackgroundColorBinder.applyBackgroundColor(styleGetStrokePrimaryColor, contentView);

            BackgroundColorBinder.applyBackgroundColor(styleGetStrokePrimaryColor, footerView);

            // Four text views take the primary text color, and titleLabel alone takes the
            // secondary one.
            this.titleText.setTextColor(styleGetTextPrimaryColor);
            subtitleText.setTextColor(styleGetTextPrimaryColor);
            detailText.setTextColor(styleGetTextPrimaryColor);
            this.titleLabel.setTextColor(styleGetTextSecondaryColor);
            badgeText.setTextColor(styleGetTextPrimaryColor);
            // ImageView.setImageTintList exists from API 21, so below that level the icon keeps
            // its untinted image.
            if (getBuildSdkInt() >= 21) {
                iconImage.setImageTintList(ColorStateList.valueOf(styleGetFillBlackColor));
            }
        }

        if ((dirtyFlags & 0x122L) != 0L) {
            // The adapter calls setChecked only when the state differs, so echoing back a value
            // the user just set causes no second change.
            CompoundButtonBindingAdapter.setChecked(this.primarySwitch, summaryVentPassengerValueGetValue);
        }

        if ((dirtyFlags & 0x121L) != 0L) {
            // All three switches share displayState's visibility; the seat containers get their
            // visibility separately.
            this.primarySwitch.setVisibility(summaryDisplayStateVisibility);
            this.secondarySwitch.setVisibility(summaryDisplayStateVisibility);
            this.tertiarySwitch.setVisibility(summaryDisplayStateVisibility);
        }

        if ((dirtyFlags & 0x100L) != 0L) {
            // Listeners are installed only on a full rebind because they are fields of this
            // binding and never need replacing. The null argument means no plain
            // OnCheckedChangeListener is set, so every check change calls only the inverse
            // listener's onChange.
            CompoundButtonBindingAdapter.setListeners(this.primarySwitch, null, primarySwitchListener);

            CompoundButtonBindingAdapter.setListeners(this.secondarySwitch, null, secondarySwitchListener);

            CompoundButtonBindingAdapter.setListeners(this.tertiarySwitch, null, tertiarySwitchListener);
        }

        if ((dirtyFlags & 0x150L) != 0L) {
            this.rearSeatContainer.setVisibility(rearSeatVisibility);
            this.driverSeatContainer.setVisibility(driverSeatVisibility);
            this.passengerSeatContainer.setVisibility(passengerSeatVisibility);
        }

        if ((dirtyFlags & 0x124L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondarySwitch, summaryVentRearValueGetValue);
        }

        if ((dirtyFlags & 0x128L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.tertiarySwitch, summaryVentDriverValueGetValue);
        }
    }

    /**
     * Writes a user toggle of primarySwitch back to ventPassengerValue. With no mSummary or no
     * LiveData the switch still moves on screen but nothing is stored.
     */
    @NonNull
    public InverseBindingListener primarySwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checked = AirConditionerControlBinding.this.primarySwitch.isChecked();
            final AirConditionerSettingModel mSummary = AirConditionerControlBinding.this.mSummary;
            if (!(mSummary != null ? (true) : (false))) {
                return;
            }
            final MutableLiveData<Boolean> summaryObject = mSummary.ventPassengerValue;
            if (!(summaryObject != null ? (true) : (false))) {
                return;
            }

            // Example: the user turns primarySwitch on. setValue(true) reaches slot 1's observer,
            // onFieldChange sets bit 0x2, and the next pass reads true and finds the switch
            // already checked. LiveData.setValue must be called on the main thread.
            summaryObject.setValue(checked);
        }
    };

    /**
     * Same write-back as primarySwitchListener, from secondarySwitch into mSummary.ventRearValue;
     * a missing mSummary or value drops the toggle.
     */
    @NonNull
    public InverseBindingListener secondarySwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checked = AirConditionerControlBinding.this.secondarySwitch.isChecked();
            final AirConditionerSettingModel mSummary = AirConditionerControlBinding.this.mSummary;
            if (!(mSummary != null ? (true) : (false))) {
                return;
            }
            final MutableLiveData<Boolean> summaryObject = mSummary.ventRearValue;
            if (!(summaryObject != null ? (true) : (false))) {
                return;
            }

            summaryObject.setValue(checked);
        }
    };

    /**
     * Same write-back, from tertiarySwitch into mSummary.ventDriverValue.
     */
    @NonNull
    public InverseBindingListener tertiarySwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checked = AirConditionerControlBinding.this.tertiarySwitch.isChecked();
            final AirConditionerSettingModel mSummary = AirConditionerControlBinding.this.mSummary;
            if (!(mSummary != null ? (true) : (false))) {
                return;
            }
            final MutableLiveData<Boolean> summaryObject = mSummary.ventDriverValue;
            if (!(summaryObject != null ? (true) : (false))) {
                return;
            }

            summaryObject.setValue(checked);
        }
    };

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. It is true from construction, since
        // dirtyFlags starts at -1, until a pass clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        // Schedules a pass rather than running one here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0: return onChangeSummaryDisplayState((MutableLiveData) object, fieldId);
        case 1: return onChangeSummaryVentPassengerValue((MutableLiveData) object, fieldId);
        case 2: return onChangeSummaryVentRearValue((MutableLiveData) object, fieldId);
        case 3: return onChangeSummaryVentDriverValue((MutableLiveData) object, fieldId);
        case 4: return onChangeViewModelEnableEvent((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the displayState bit 0x1; any other id returns false and changes
     * nothing. The next three handlers follow the same pattern for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeSummaryDisplayState(final MutableLiveData SummaryDisplayState, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    private boolean onChangeSummaryVentPassengerValue(final MutableLiveData SummaryVentPassengerValue, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }

    private boolean onChangeSummaryVentRearValue(final MutableLiveData SummaryVentRearValue, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        }
        return false;
    }

    private boolean onChangeSummaryVentDriverValue(final MutableLiveData SummaryVentDriverValue, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads enableEvent and redoes all three seat-row visibilities.
     */
    private boolean onChangeViewModelEnableEvent(final MutableLiveData ViewModelEnableEvent, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void setStyle(@Nullable final BrandResources mStyle) {
        this.mStyle = mStyle;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable final AirConditionerSettingModel mSummary) {
        this.mSummary = mSummary;
        synchronized (this) {
            // 0x20 re-reads all four mSummary LiveData and moves their observers.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final AirConditionerSettingViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStyle((BrandResources) variable);
                break;
            case 30:
                setSummary((AirConditionerSettingModel) variable);
                break;
            case 26:
                setViewModel((AirConditionerSettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
