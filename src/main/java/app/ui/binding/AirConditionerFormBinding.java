/*
 * Binds a three-field PIN change form to a PinCodeChangeViewModel and a BrandResources theme
 * source. The inputs are two-way bound: model LiveData flows into the text views, and edits flow
 * back through the three InverseBindingListeners. A submit button is enabled from
 * submitEnabledState, and the layout is coloured from BrandResources. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * those bits, reads just the affected values and pushes them to the views. Clicks on both buttons
 * come back through IndexedClickListener into onItemClick, which reads the model at click time.
 */
package app.ui.binding;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.pincode.PinCodeChangeViewModel;
import app.pincode.RequestAuthCodeContinuationKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import jp.co.melneren.mytoyotaplus.R;
import app.adapters.RecyclerBindingAdapters;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Takes the views declared by its superclass from an 18-slot array. It also acts as the click
 * handler for its two IndexedClickListener instances, which pass their ids 1 and 2 into
 * onItemClick.
 */
public final class AirConditionerFormBinding extends MU73_11_SettingPinCodeChangeFragmentBinding implements IndexedClickListener.ClickHandler {
    //region Variables
    public final IndexedClickListener actionOneListener;
    public final IndexedClickListener actionTwoListener;
    /**
     * This is the inverse half of the nameInput binding: each text change is copied into
     * formModel.confirmPin. With no model bound, or a null confirmPin, the edit stays only in the
     * view.
     */
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nameInput);
            PinCodeChangeViewModel formModel = AirConditionerFormBinding.this.formModel;
            if (formModel != null) {
                MutableLiveData<String> confirmPin = formModel.confirmPin;
                if (confirmPin != null) {
                    confirmPin.setValue(textString);
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into formModel.currentPin, with the same null guards as the other
     * two listeners.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(phoneInput);
            PinCodeChangeViewModel formModel = AirConditionerFormBinding.this.formModel;
            if (formModel != null) {
                MutableLiveData<String> currentPin = formModel.currentPin;
                if (currentPin != null) {
                    currentPin.setValue(textString);
                }
            }
        }
    };
    /**
     * Copies addressInput's text into formModel.newPin, with the same null guards.
     */
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(addressInput);
            PinCodeChangeViewModel formModel = AirConditionerFormBinding.this.formModel;
            if (formModel != null) {
                MutableLiveData<String> newPin = formModel.newPin;
                if (newPin != null) {
                    newPin.setValue(textString);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 submitEnabledState, 0x2 newPin, 0x4 currentPin, 0x8 confirmPin, 0x10
     * new form model, 0x20 new BrandResources, 0x40 full rebind. It starts at -1, but the
     * constructor's invalidateAll overwrites it with 0x40, which still opens every gate because
     * each mask includes 0x40. It is read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final ScrollView rootScrollView;
    //endregion

    public AirConditionerFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and collects 18 tagged views into an array whose
        // slot order the private constructor depends on. No id-only views are requested, hence the
        // null map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    private AirConditionerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[17],
                (AppCompatButton) bindings[6],
                (TextInputEditText) bindings[16],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[10],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9]);
        // Each tag that the layout set for mapBindings is cleared once its view has been captured.
        submitButton.setTag(null);
        cancelButton.setTag(null);
        nameInput.setTag(null);
        phoneInput.setTag(null);
        addressInput.setTag(null);
        nameLayout.setTag(null);
        phoneLayout.setTag(null);
        addressLayout.setTag(null);
        // Slot 0 is the layout's root view; this subclass keeps it itself because the superclass
        // constructor does not take it.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        nameLabel.setTag(null);
        phoneLabel.setTag(null);
        addressLabel.setTag(null);
        firstHint.setTag(null);
        secondHint.setTag(null);
        thirdHint.setTag(null);
        firstError.setTag(null);
        secondError.setTag(null);
        thirdError.setTag(null);
        // Stores this binding on the root view so the library's view-to-binding lookup returns
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Both listeners must exist before invalidateAll schedules the first pass, because that
        // pass attaches them under bit 0x40.
        actionOneListener = new IndexedClickListener(this, 1);
        actionTwoListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PinCodeChangeViewModel formModel = this.formModel;
        BrandResources lifecycleOwner = this.lifecycleOwner;
        boolean submitEnabled = false;
        String confirmPinValue;
        String newPinValue;
        String currentPinValue;

        // 0x5f covers a full rebind, a new model or any of the four LiveData bits. Each inner
        // block re-reads its LiveData from the current model and re-registers it. For example,
        // flags 0x2 (only newPin changed) run just the 0x52 block and leave submitEnabled false,
        // but that default is never applied because the 0x51 setter gate stays closed.
        if ((dirtyFlags & 0x5fL) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                LiveData<Boolean> submitEnabledState;
                if (formModel != null) {
                    submitEnabledState = formModel.submitEnabledState;
                } else {
                    submitEnabledState = null;
                }
                // Slot 0 of the LiveData registry: when this LiveData changes, the library calls
                // onFieldChange with localFieldId 0. Passing null drops the previous observer,
                // which matters when the model is replaced or cleared.
                updateLiveDataRegistration(0, submitEnabledState);
                // safeUnbox turns a null Boolean (no model, no LiveData or no value yet) into
                // false, so the submit button stays disabled until the model says otherwise.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledState != null ? submitEnabledState.getValue() : null);
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData<String> newPin;
                if (formModel != null) {
                    newPin = formModel.newPin;
                } else {
                    newPin = null;
                }
                updateLiveDataRegistration(1, newPin);
                if (newPin != null) {
                    newPinValue = newPin.getValue();
                } else {
                    newPinValue = null;
                }
            } else {
                newPinValue = null;
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                LiveData<String> currentPin;
                if (formModel != null) {
                    currentPin = formModel.currentPin;
                } else {
                    currentPin = null;
                }
                updateLiveDataRegistration(2, currentPin);
                if (currentPin != null) {
                    currentPinValue = currentPin.getValue();
                } else {
                    currentPinValue = null;
                }
            } else {
                currentPinValue = null;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                LiveData<String> confirmPin;
                if (formModel != null) {
                    confirmPin = formModel.confirmPin;
                } else {
                    confirmPin = null;
                }
                updateLiveDataRegistration(3, confirmPin);
                if (confirmPin != null) {
                    confirmPinValue = confirmPin.getValue();
                } else {
                    confirmPinValue = null;
                }
            } else {
                confirmPinValue = null;
            }
        } else {
            submitEnabled = false;
            confirmPinValue = null;
            newPinValue = null;
            currentPinValue = null;
        }

        // 0x60 selects the theme bits: a new BrandResources (0x20) or a full rebind (0x40).
        long themeFlags = dirtyFlags & 0x60L;
        int hintTextColor;
        int boxStrokeColor;
        int fillWhiteColor;
        int textPrimaryColor;
        ColorStateList grayButtonBackgroundColors;
        Drawable reloadDrawable;
        int endIconColor;
        ColorStateList primaryButtonTextColors;
        ColorStateList primaryButtonBackgroundColors;
        // If themeFlags is set but no BrandResources is bound, the zero and null defaults from the
        // else branch are what the view setters below receive.
        if (themeFlags != 0L && lifecycleOwner != null) {
            endIconColor = lifecycleOwner.getFillBlackRes();
            hintTextColor = lifecycleOwner.getTextSecondaryColorRes();
            primaryButtonBackgroundColors = lifecycleOwner.getPrimaryButtonBackgroundColors();
            boxStrokeColor = lifecycleOwner.getBoxStrokePrimaryColor();
            fillWhiteColor = lifecycleOwner.getFillWhiteColor();
            textPrimaryColor = lifecycleOwner.getTextPrimaryColor();
            // Brand order: 0 = Toyota, 1 = Lexus, 2 = OEM
            int grayButtonBackgroundRes;
            // Chooses the gray button colour selector by brand ordinal; an ordinal beyond 2 throws
            // NoWhenBranchMatchedException in the middle of the bind.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    grayButtonBackgroundRes = R.color.selector_color_round_gray_button_background_toyota;
                    break;
                case 1:
                    grayButtonBackgroundRes = R.color.selector_color_round_gray_button_background_lexus;
                    break;
                case 2:
                    grayButtonBackgroundRes = R.color.selector_color_round_gray_button_background_oem;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            grayButtonBackgroundColors = lifecycleOwner.getColorStateList(grayButtonBackgroundRes);
            int reloadDrawableRes;
            // A second switch on the same ordinal chooses the start drawable for cancelButton,
            // with the same exception for unknown ordinals.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    reloadDrawableRes = R.drawable.ic_btn_txt_primary_symbol_reload_toyota;
                    break;
                case 1:
                    reloadDrawableRes = R.drawable.ic_btn_txt_primary_symbol_reload_lexus;
                    break;
                case 2:
                    reloadDrawableRes = R.drawable.ic_btn_txt_primary_symbol_reload_toyota;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            reloadDrawable = lifecycleOwner.getDrawable(reloadDrawableRes);
            primaryButtonTextColors = lifecycleOwner.getPrimaryButtonTextColors();
        } else {
            boxStrokeColor = 0;
            fillWhiteColor = 0;
            textPrimaryColor = 0;
            hintTextColor = 0;
            endIconColor = 0;
            primaryButtonBackgroundColors = null;
            primaryButtonTextColors = null;
            grayButtonBackgroundColors = null;
            reloadDrawable = null;
        }

        if (themeFlags != 0L) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // backgrounds from the layout.
            if (getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(primaryButtonBackgroundColors);
                this.cancelButton.setBackgroundTintList(grayButtonBackgroundColors);
            }
            this.submitButton.setTextColor(primaryButtonTextColors);
            TextViewBindingAdapter.setDrawableStart(this.cancelButton, reloadDrawable);
            this.nameInput.setTextColor(textPrimaryColor);
            this.phoneInput.setTextColor(textPrimaryColor);
            this.addressInput.setTextColor(textPrimaryColor);
            RecyclerBindingAdapters._setHintTextColor(this.nameLayout, hintTextColor);
            this.nameLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters._setBoxStrokeColor(this.nameLayout, boxStrokeColor);
            RecyclerBindingAdapters._setHintTextColor(this.phoneLayout, hintTextColor);
            this.phoneLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters._setBoxStrokeColor(this.phoneLayout, boxStrokeColor);
            // Only phoneLayout and addressLayout receive an end icon colour; nameLayout's end icon
            // keeps what the layout gave it.
            RecyclerBindingAdapters._setEndIconColor(this.phoneLayout, endIconColor);
            RecyclerBindingAdapters._setHintTextColor(this.addressLayout, hintTextColor);
            this.addressLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters._setBoxStrokeColor(this.addressLayout, boxStrokeColor);
            RecyclerBindingAdapters._setEndIconColor(this.addressLayout, endIconColor);
            ViewBackgrounds.setBackgroundColor(fillWhiteColor, this.rootScrollView);
            this.nameLabel.setTextColor(textPrimaryColor);
            this.phoneLabel.setTextColor(textPrimaryColor);
            this.addressLabel.setTextColor(textPrimaryColor);
            this.firstHint.setTextColor(textPrimaryColor);
            this.secondHint.setTextColor(textPrimaryColor);
            this.thirdHint.setTextColor(textPrimaryColor);
            this.firstError.setTextColor(textPrimaryColor);
            this.secondError.setTextColor(textPrimaryColor);
            this.thirdError.setTextColor(textPrimaryColor);
        }
        // The enabled state is written only when submitEnabledState or the model changed, or on a
        // full rebind.
        if ((dirtyFlags & 0x51L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Click listeners and text watchers are attached only on a full rebind. A model change
        // alone does not need them again, because every listener reads formModel when it fires.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.submitButton.setOnClickListener(actionTwoListener);
            this.cancelButton.setOnClickListener(actionOneListener);
            // The inverse listener is the only non-null argument, so each edit is written back to
            // its model field and nothing else is hooked.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, thirdTextListener);
        }
        // Pushes model values into the inputs: nameInput shows confirmPin, phoneInput currentPin
        // and addressInput newPin, mirroring the inverse listeners. TextViewBindingAdapter.setText
        // skips the write when the text is already equal, which breaks the
        // edit-to-LiveData-to-setText loop.
        if ((dirtyFlags & 0x58L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, confirmPinValue);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, currentPinValue);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, newPinValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True whenever any bit in mDirtyFlags is set, that is, between a setter or LiveData
        // change and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindLifecycleOwner(BrandResources lifecycleOwner) {
        // Sets only bit 0x20, so just the theme block reruns. It notifies id 19, the same id that
        // setVariable maps to this setter.
        this.lifecycleOwner = lifecycleOwner;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void bindFormModel(PinCodeChangeViewModel formModel) {
        // Bit 0x10 falls inside every LiveData mask (0x51, 0x52, 0x54, 0x58), so all four
        // observers move to the new model on the next pass. It notifies id 30.
        this.formModel = formModel;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs 0x40, the bit that every gate in executeBindings includes, so
        // the next pass rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 submitEnabledState, 1
        // newPin, 2 currentPin, 3 confirmPin. Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelRemoteServiceSubmitEnabled2((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFormModelRemoteServiceNewPin2((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeFormModelRemoteServiceCurrentPin2((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeFormModelRemoteServiceConfirmPin2((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what a LiveData observer reports. It sets bit 0x1, so only the submit-enabled
     * block and its setter rerun.
     */
    private boolean onChangeFormModelRemoteServiceSubmitEnabled2(LiveData<Boolean> FormModelRemoteServiceSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reruns the newPin read and the addressInput text update.
     */
    private boolean onChangeFormModelRemoteServiceNewPin2(MutableLiveData<String> FormModelRemoteServiceNewPin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, which reruns the currentPin read and the phoneInput text update.
     */
    private boolean onChangeFormModelRemoteServiceCurrentPin2(MutableLiveData<String> FormModelRemoteServiceCurrentPin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, which reruns the confirmPin read and the nameInput text update.
     */
    private boolean onChangeFormModelRemoteServiceConfirmPin2(MutableLiveData<String> FormModelRemoteServiceConfirmPin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // 1: cancel button, 2: submit button
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // Both steps need a bound model; without one the click does nothing. postValue
                // delivers the click event on the main thread after this returns. The
                // requestAuthCode coroutine runs in the model's viewModelScope, so clearing the
                // model cancels it.
                PinCodeChangeViewModel formModel = this.formModel;
                if (formModel != null) {
                    formModel.buttonClickEvent.postValue(Unit.INSTANCE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(formModel), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> RequestAuthCodeContinuationKt.requestAuthCode(formModel, continuation));
                }
                break;
            }
            case 2: {
                PinCodeChangeViewModel formModel = this.formModel;
                if (formModel != null) {
                    MutableLiveData buttonClickEvent = formModel.buttonClickEvent;
                    Unit unit = Unit.INSTANCE;
                    // The comparison is case-sensitive and null-safe: "1234" against "1234" posts
                    // pinMatchEvent, "1234" against "1243" posts pinMismatchEvent, and two unset
                    // (null) values count as a match.
                    buttonClickEvent.postValue(unit);
                    // new PIN and confirmation must match
                    (StringsKt.equals(formModel.newPin.getValue(), formModel.confirmPin.getValue(), false)
                            ? formModel.pinMatchEvent : formModel.pinMismatchEvent).postValue(unit);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any id other than 19 or 30 returns false, so the caller can tell that this layout does
        // not declare that variable.
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindFormModel((PinCodeChangeViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
