/*
 * Keeps a phone-number entry form in step with a view model and a set of brand colours. The
 * setters and LiveData change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then refreshes just the views
 * those bits touch. Data flows both ways: the view model's phone number fills the input field, and
 * typing flows back through textCallback into that same LiveData. A click on the submit button
 * ends in onItemClick, which posts a navigation event to the view model.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.RecyclerBindingAdapters;
import app.authority.EnterPhoneNumberViewModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class FormInputBinding extends MU07_22_EnterPhoneNumberFragmentBinding implements IndexedClickListener.ClickHandler {

    // Bit mask of the bindings that still have to be re-evaluated
    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintRoot;
    public final IndexedClickListener clickCallback;
    // Writes text typed into the input field back to the view model
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text; the write below happens only when both the view
            // model and its phoneNumber LiveData exist, so typing before setVehicleEntry is
            // dropped.
            String text = TextViewBindingAdapter.getTextString(FormInputBinding.this.inputField);
            EnterPhoneNumberViewModel enterPhoneNumberViewModel = FormInputBinding.this.mVehicleEntry;
            if (enterPhoneNumberViewModel != null) {
                MutableLiveData<String> liveDataObserverBinding = enterPhoneNumberViewModel.phoneNumber;
                if (liveDataObserverBinding != null) {
                    liveDataObserverBinding.setValue(text);
                }
            }
        }
    };

    public FormInputBinding(DataBindingComponent component, View view) {
        // mapBindings walks the layout under view and collects six views into an array, which the
        // private constructor casts by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private FormInputBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (MaterialButton) objects[5], (TextView) objects[2], (TextView) objects[1], (TextInputEditText) objects[4], (TextInputLayout) objects[3]);
        this.submitButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        // Index 0 is the root layout; executeBindings paints its background with the brand fill
        // colour.
        this.constraintRoot = (ConstraintLayout) objects[0];
        this.constraintRoot.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.inputField.setTag((Object) null);
        this.inputLayout.setTag((Object) null);
        // Tagging the root with this instance lets the root view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 comes back through onItemClick. The submit button is the only view using it, so
        // onItemClick ignores the id.
        this.clickCallback = new IndexedClickListener(this, 1);
        // Sets bit 64 so the first executeBindings does a full refresh, including installing the
        // listeners.
        invalidateAll();
    }

    /**
     * Maps each registered LiveData slot to one dirty bit: slot 0 (phoneNumber) to 1, slot 1
     * (phoneNumberEntered) to 2, slot 2 (buttonEnabled) to 4, and slot 3 (formattedPhoneNumber) to
     * 8. Only fieldId 0 counts; any other field id or unknown slot returns false and sets no bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MutableLiveData liveDataObserverBinding = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else if (localFieldId == 2) {
                MutableLiveData liveDataObserverBinding2 = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (localFieldId != 3) {
                return false;
            } else {
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
        } else {
            MutableLiveData liveDataObserverBinding3 = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        boolean entered;
        long flags;
        int enabled;
        ColorStateList textColors;
        int textSecondaryColorRes;
        int boxStrokePrimaryColor;
        int fillWhiteColor;
        int textPrimaryColor;
        String phoneNumber;
        String errorText;
        long dirty;
        // Snapshot and clear in one locked step, so a change reported while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EnterPhoneNumberViewModel enterPhoneNumberViewModel = this.mVehicleEntry;
        ColorStateList colorStateList = null;
        BrandResources brandResources = this.mVehicleStyle;
        // 95 is 1|2|4|8|16|64: any LiveData change, a new view model, or a full refresh. Each
        // sub-mask below adds 16 and 64 to its own LiveData bit, e.g. 81 = 1+16+64 for
        // phoneNumber, because a new view model means every LiveData has to be read and registered
        // again.
        if ((dirty & 95) != 0) {
            if ((81 & dirty) != 0) {
                LiveData liveData = enterPhoneNumberViewModel != null ? enterPhoneNumberViewModel.phoneNumber : null;
                // Registering slot 0 moves observation to the current LiveData, so its later
                // changes return through onFieldChange as bit 1.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    phoneNumber = (String) liveData.getValue();
                } else {
                    phoneNumber = null;
                }
            } else {
                phoneNumber = null;
            }
            // 90 is 2+8+16+64; the entered flag also gates the error text, so a change in
            // formattedPhoneNumber (bit 8) makes this flag be read again too.
            if ((90 & dirty) != 0) {
                LiveData liveData2 = enterPhoneNumberViewModel != null ? enterPhoneNumberViewModel.phoneNumberEntered : null;
                updateLiveDataRegistration(1, liveData2);
                entered = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                // The result is kept as bit 256 (entered) or 128 (not entered) in the local copy
                // only; 256 later decides whether formattedPhoneNumber is read. Example: a view
                // model swap (16) with entered true yields flags containing 256.
                if ((90 & dirty) != 0) {
                    if (entered) {
                        dirty |= 256;
                    } else {
                        dirty |= 128;
                    }
                }
            } else {
                entered = false;
            }
            if ((dirty & 84) != 0) {
                LiveData liveData3 = enterPhoneNumberViewModel != null ? enterPhoneNumberViewModel.buttonEnabled : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    // flags is copied after the 128/256 bits were added, so every later check sees
                    // them.
                    flags = dirty;
                    enabled = ViewDataBinding.safeUnbox((Boolean) liveData3.getValue()) ? 1 : 0;
                } else {
                    flags = dirty;
                    // With no LiveData, safeUnbox of null gives false, so the button ends up
                    // disabled.
                    enabled = ViewDataBinding.safeUnbox((Boolean) null) ? 1 : 0;
                }
            } else {
                flags = dirty;
                enabled = 0;
            }
        } else {
            entered = false;
            flags = dirty;
            enabled = 0;
            phoneNumber = null;
        }
        // 96 is 32|64: a new brand set or a full refresh. With no brand set, every colour is 0 and
        // both colour lists stay null.
        if ((96 & flags) != 0) {
            if (brandResources != null) {
                textSecondaryColorRes = brandResources.getTextSecondaryColorRes();
                colorStateList = brandResources.getPrimaryButtonBackgroundColors();
                boxStrokePrimaryColor = brandResources.getBoxStrokePrimaryColor();
                fillWhiteColor = brandResources.getFillWhiteColor();
                textPrimaryColor = brandResources.getTextPrimaryColor();
                textColors = brandResources.getPrimaryButtonTextColors();
            } else {
                textColors = null;
                textSecondaryColorRes = 0;
                boxStrokePrimaryColor = 0;
                fillWhiteColor = 0;
                textPrimaryColor = 0;
            }
        } else {
            textColors = null;
            colorStateList = null;
            textSecondaryColorRes = 0;
            boxStrokePrimaryColor = 0;
            fillWhiteColor = 0;
            textPrimaryColor = 0;
        }
        if ((flags & 256) != 0) {
            LiveData liveData4 = enterPhoneNumberViewModel != null ? enterPhoneNumberViewModel.formattedPhoneNumber : null;
            // Slot 3 is touched only while a number is entered; otherwise it keeps whatever
            // registration it already had.
            updateLiveDataRegistration(3, liveData4);
            if (liveData4 != null) {
                errorText = (String) liveData4.getValue();
            } else {
                errorText = null;
            }
        } else {
            errorText = null;
        }
        // The error is only shown once a number has been entered
        if ((flags & 90) == 0 || !entered) {
            errorText = null;
        }
        if ((flags & 96) != 0) {
            // setBackgroundTintList exists only from API 21; on older builds the tint is skipped
            // while the text colours still apply.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(colorStateList);
            }
            this.submitButton.setTextColor(textColors);
            this.titleText.setTextColor(textPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.constraintRoot);
            this.subtitleText.setTextColor(textPrimaryColor);
            this.inputField.setTextColor(textPrimaryColor);
            RecyclerBindingAdapters.setHintTextColor(this.inputLayout, textSecondaryColorRes);
            this.inputLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters.setBoxStrokeColor(this.inputLayout, boxStrokePrimaryColor);
        }
        if ((84 & flags) != 0) {
            // 84 is 4|16|64: a buttonEnabled change, a new view model, or a full refresh.
            this.submitButton.setEnabled(enabled != 0);
        }
        // Listeners are installed only on a full refresh. They read mVehicleEntry when they fire,
        // so a later view-model swap needs no reinstall.
        if ((64 & flags) != 0) {
            this.submitButton.setOnClickListener(this.clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textCallback);
        }
        if ((81 & flags) != 0) {
            // Writes the view model's number into the field; with no view model or no LiveData
            // this sets null.
            TextViewBindingAdapter.setText(this.inputField, phoneNumber);
        }
        if ((flags & 90) != 0) {
            TextInputLayout textInputLayout = this.inputLayout;
            // A null value clears the message, so it disappears whenever no number is entered.
            textInputLayout.setError(errorText);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        EnterPhoneNumberViewModel enterPhoneNumberViewModel = this.mVehicleEntry;
        if (enterPhoneNumberViewModel != null) {
            // postValue hands the value to the main thread asynchronously, so observers see it
            // after this click returns; sourceId and view are not used.
            enterPhoneNumberViewModel.navigationEvent.postValue(Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setVehicleStyle(BrandResources brandResources) {
        // Bit 32 refreshes only the colour block; notifyPropertyChanged(19) reports the same id
        // that setVariable maps to this setter.
        this.mVehicleStyle = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setVehicleEntry(EnterPhoneNumberViewModel enterPhoneNumberViewModel) {
        // Bit 16 makes all four LiveData be read and registered again, since each LiveData
        // sub-mask includes 16.
        this.mVehicleEntry = enterPhoneNumberViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 64 alone is enough, because every mask tested in
            // executeBindings contains 64, except the derived 256 bit, which is itself set from
            // mask 90.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false and leave both variables untouched.
        switch (variableId) {
            case 19:
                setVehicleStyle((BrandResources) variable);
                break;
            case 30:
                setVehicleEntry((EnterPhoneNumberViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
