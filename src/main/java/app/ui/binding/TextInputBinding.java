/*
 * Binds the verification code screen to an EnterVerificationCodeViewModel and BrandResources. The
 * edit text is two-way bound to verificationEvents, verificationCodeEntered decides whether
 * codeFlow's text shows as the input error, and verificationCode enables the submit button.
 * Setters and the four observed LiveData fields only set dirty bits and request a rebind;
 * executeBindings then reads the values and updates only the views whose masks match. The two
 * buttons report clicks back as LiveData events through indexed listeners.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.LayoutBindingAdapter;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.verification.panel.EnterVerificationCodeViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds a verification code field, its error text and the submit and secondary buttons. Dirty
 * bits: 1 code, 2 showError, 4 submitEnabled, 8 errorMessage, 16 mDataViewModel, 32 brand
 * (setViewModel), 64 full rebind. Bits 128/256 record showError false/true within a pass.
 */
public final class TextInputBinding extends Mu0704EnterVerificationCodeFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Inverse side of the two-way text binding: each edit is written into verificationEvents with
     * setValue, which fires onFieldChange for field 0 and a rebind. TextViewBindingAdapter.setText
     * then leaves the edit text alone because its contents already match.
     */
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(TextInputBinding.this.inputEdit);
            EnterVerificationCodeViewModel enterVerificationCodeViewModel = TextInputBinding.this.mDataViewModel;
            // With no view model bound, the typed text is not stored anywhere.
            if (enterVerificationCodeViewModel != null) {
                MutableLiveData<String> code = enterVerificationCodeViewModel.verificationEvents;
                if (code != null) {
                    code.setValue(text);
                }
            }
        }
    };
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final IndexedClickListener secondClickListener;
    public final IndexedClickListener firstClickListener;

    public TextInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is the number of views mapBindings collects. No extra id-only views exist, so the id
        // table is null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private TextInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (TextView) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2]);
        this.button.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        this.inputEdit.setTag(null);
        this.inputLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.secondClickListener = new IndexedClickListener(this, 2);
        this.firstClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Local field ids follow the registration order in executeBindings: 0 verificationEvents,
        // 1 verificationCodeEntered, 2 verificationCode, 3 codeFlow. Only field id 0 marks a bit,
        // and returning true asks the base class to rebind.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    LiveData liveData = (LiveData) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                            z = true;
                        }
                    }
                    return z;
                }
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            }
            MutableLiveData liveData = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Flags are read and reset under the lock, so bits set during this pass wait for the next
        // one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EnterVerificationCodeViewModel enterVerificationCodeViewModel = this.mDataViewModel;
        BrandResources brandResources = this.mViewModel;
        String str;
        boolean z2;
        boolean z;
        // 95 covers every bit except the brand bit 32, so a theme-only change skips all view-model
        // reads.
        if ((95 & j) != 0) {
            // 81 is bits 1, 16 and 64, so the code text is re-read when its LiveData, the view
            // model or everything changes.
            if ((81 & j) != 0) {
                LiveData code;
                if (enterVerificationCodeViewModel != null) {
                    code = enterVerificationCodeViewModel.verificationEvents;
                } else {
                    code = null;
                }
                updateLiveDataRegistration(0, code);
                if (code != null) {
                    str = (String) code.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // 90 is bits 2, 8, 16 and 64, and bit 8 makes a new message re-check the flag. With j
            // = 8 and the flag true, 256 is set and codeFlow is read below. With the flag false,
            // no message is read and the error is cleared.
            long j2 = j & 90;
            if (j2 != 0) {
                LiveData showError;
                if (enterVerificationCodeViewModel != null) {
                    showError = enterVerificationCodeViewModel.verificationCodeEntered;
                } else {
                    showError = null;
                }
                updateLiveDataRegistration(1, showError);
                // safeUnbox turns a null LiveData or a null value into false, so a missing flag
                // hides the error.
                z2 = ViewDataBinding.safeUnbox(showError != null ? (Boolean) showError.getValue() : null);
                if (j2 != 0) {
                    // Bits 128 and 256 live only in the local j and never reach mDirtyFlags.
                    if (z2) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
            } else {
                z2 = false;
            }
            // 84 is bits 4, 16 and 64; without a view model z stays false and the submit button is
            // disabled.
            if ((84 & j) != 0) {
                LiveData submitEnabled;
                if (enterVerificationCodeViewModel != null) {
                    submitEnabled = enterVerificationCodeViewModel.verificationCode;
                } else {
                    submitEnabled = null;
                }
                updateLiveDataRegistration(2, submitEnabled);
                z = ViewDataBinding.safeUnbox(submitEnabled != null ? (Boolean) submitEnabled.getValue() : null);
            } else {
                z = false;
            }
        } else {
            str = null;
            z2 = false;
            z = false;
        }
        // 96 is the brand bit 32 plus the full-rebind bit 64.
        long j3 = 96 & j;
        int i2;
        int i3;
        int i;
        ColorStateList colorStateList;
        ColorStateList colorStateList1;
        ColorStateList colorStateList2;
        ColorStateList colorStateList3;
        ColorStateList colorStateList4;
        int i1;
        int i4;
        // If the brand bit is set but no BrandResources is bound, the views below receive null
        // color lists and 0 colors.
        if (j3 != 0 && brandResources != null) {
            i2 = brandResources.getFillBlackRes();
            colorStateList1 = brandResources.getSecondaryButtonStrokeColors();
            i3 = brandResources.getTextSecondaryColorRes();
            colorStateList2 = brandResources.getSecondaryButtonTextColors();
            colorStateList3 = brandResources.getPrimaryButtonBackgroundColors();
            i = brandResources.getBoxStrokePrimaryColor();
            i1 = brandResources.getFillWhiteColor();
            i4 = brandResources.getTextPrimaryColor();
            colorStateList4 = brandResources.getPrimaryButtonTextColors();
            colorStateList = brandResources.getSecondaryButtonBackgroundColors();
        } else {
            colorStateList = null;
            i2 = 0;
            i3 = 0;
            i = 0;
            i1 = 0;
            i4 = 0;
            colorStateList1 = null;
            colorStateList2 = null;
            colorStateList3 = null;
            colorStateList4 = null;
        }
        String str2;
        // codeFlow is read and observed only when the error flag came out true in this pass.
        if ((256 & j) != 0) {
            LiveData errorMessage;
            if (enterVerificationCodeViewModel != null) {
                errorMessage = enterVerificationCodeViewModel.codeFlow;
            } else {
                errorMessage = null;
            }
            updateLiveDataRegistration(3, errorMessage);
            if (errorMessage != null) {
                str2 = (String) errorMessage.getValue();
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
        }
        long j4 = 90 & j;
        // The error message is only shown while the error flag is set
        if (j4 == 0 || !z2) {
            str2 = null;
        }
        if (j3 != 0) {
            // Background tint lists need API 21, so older builds get only text and stroke colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(colorStateList3);
                this.textView.setBackgroundTintList(colorStateList);
            }
            this.button.setTextColor(colorStateList4);
            this.textView.setTextColor(colorStateList2);
            this.textView.setStrokeColor(colorStateList1);
            // The same fill color i1 paints both the root background and the input box background.
            BackgroundColorUtil.setBackgroundColor(i1, this.rootLayout);
            this.errorText.setTextColor(i4);
            this.inputEdit.setTextColor(i4);
            RecyclerBindingAdapters.setHintTextColor(this.inputLayout, i3);
            this.inputLayout.setBoxBackgroundColor(i1);
            RecyclerBindingAdapters.setBoxStrokeColor(this.inputLayout, i);
            RecyclerBindingAdapters._setEndIconColor(this.inputLayout, i2);
        }
        if ((84 & j) != 0) {
            this.button.setEnabled(z);
        }
        // Click listeners and the text watcher are set only on a full rebind; the watcher forwards
        // each edit to textChangedListener.
        if ((64 & j) != 0) {
            this.button.setOnClickListener(this.firstClickListener);
            this.textView.setOnClickListener(this.secondClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.textChangedListener);
        }
        if ((81 & j) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, str);
        }
        if (j4 != 0) {
            // Runs whenever a mask-90 bit is set, so a false flag or a null codeFlow value clears
            // the error with null.
            this.inputLayout.setError(str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // app.ui.binding.Mu0704EnterVerificationCodeFragmentBinding
    public final void setViewModel(BrandResources brandResources) {
        this.mViewModel = brandResources;
        synchronized (this) {
            // Bit 32 reaches only the brand color section through mask 96; BR id 19 matches the
            // setVariable case for this setter.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // app.ui.binding.Mu0704EnterVerificationCodeFragmentBinding
    public final void setDataViewModel(EnterVerificationCodeViewModel enterVerificationCodeViewModel) {
        this.mDataViewModel = enterVerificationCodeViewModel;
        synchronized (this) {
            // Bit 16 is in masks 81, 90 and 84, so a new view model re-reads and re-registers
            // verificationEvents, verificationCodeEntered and verificationCode.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int i, View view) {
        // Index 1 is the submit button and 2 the secondary button. Both post TRUE only when a view
        // model is bound, and other indexes are ignored.
        if (i != 1) {
            if (i == 2) {
                EnterVerificationCodeViewModel enterVerificationCodeViewModel = this.mDataViewModel;
                if (!(enterVerificationCodeViewModel != null)) {
                    return;
                }
                if (enterVerificationCodeViewModel != null) {
                    enterVerificationCodeViewModel.onSecondaryClicked.postValue(Boolean.TRUE);
                }
            }
        } else {
            EnterVerificationCodeViewModel enterVerificationCodeViewModel2 = this.mDataViewModel;
            if (!(enterVerificationCodeViewModel2 != null)) {
                return;
            }
            if (enterVerificationCodeViewModel2 != null) {
                enterVerificationCodeViewModel2.onSubmitClicked.postValue(Boolean.TRUE);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 64, which every mask in executeBindings includes, so the
            // next pass refreshes everything.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setDataViewModel((EnterVerificationCodeViewModel) variable);
                break;
            default:
                // Unknown ids return false so the caller knows no variable was set.
                variableSet = false;
        }
        return variableSet;
    }
}
