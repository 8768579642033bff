/*
 * Keeps a verification-code form in step with a VerificationCodeViewModel and a BrandResources
 * palette. Setters and LiveData callbacks only set dirtyFlags bits and request a rebind.
 * executeBindings then takes and clears those bits, re-registers observers for the pinCode,
 * pinCodeEntered, buttonEnabledState and pinCodeFlow LiveData it reads, and updates only the
 * affected views. Typed text returns to pinCode through textCallback, and taps on saveButton and
 * cancelButton reach onItemClick through two IndexedClickListener instances. The constructor ends
 * with invalidateAll, so the first pass colors every view and attaches the listeners.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import ui.verification.VerificationCodeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import app.adapters.RecyclerBindingAdapters;

public final class RegisterBinding extends InputFormBinding implements IndexedClickListener.ClickHandler {
    /**
     * Each edit copies input's text into pinCode and is skipped while mPresenter or pinCode is
     * null. The new value returns through slot 0 as bit 0x1 and a later setText, which leaves the
     * field alone when its text already matches, so the two directions do not loop.
     */
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextViewBindingAdapter.getTextString(input);
            VerificationCodeViewModel model = mPresenter;
            boolean model_ch = (model != null);
            if (model_ch) {
                MutableLiveData<String> change = model.pinCode;
                model_ch = (change != null);
                if (model_ch) {
                    change.setValue(value);
                }
            }
        }
    };
    // 0x1-0x8: observed LiveData, 0x10/0x20: bound variables, 0x40: full rebind,
    // 0x80/0x100: pin code not entered / entered
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final IndexedClickListener cancelListener;
    public final IndexedClickListener confirmListener;

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the 6 tagged views under root, with no included layouts and no extra view ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    /**
     * The array slots are 0 rootLayout, 1 errorText, 2 inputLayout, 3 input, 4 saveButton and 5
     * cancelButton. Tags are cleared after mapping, and root is tagged with this binding.
     */
    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[5]
                , (TextView) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2]);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        this.input.setTag(null);
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 match the branches in onItemClick: 2 is cancel (negative) and 1 is confirm
        // (positive).
        cancelListener = new IndexedClickListener(this, 2);
        confirmListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceView, View v) {
        boolean value;
        if (sourceView != 1) {
            if (sourceView == 2) {
                final VerificationCodeViewModel minsdk = mPresenter;
                value = (minsdk != null);
                if (value) {
                    minsdk.negativeClickEvent.emit(Boolean.TRUE);
                }
            }
        } else {
            final VerificationCodeViewModel channelId = mPresenter;
            value = (channelId != null);
            if (value) {
                channelId.positiveClickEvent.emit(Boolean.TRUE);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int sdkInt) {
        switch (id) {
            case 0: {
                MutableLiveData<?> needed = (MutableLiveData<?>) object;
                if (sdkInt == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData<?> needed = (MutableLiveData<?>) object;
                if (sdkInt == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData<?> needed = (MutableLiveData<?>) object;
                if (sdkInt == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData<?> signModel = (LiveData<?>) object;
                if (sdkInt == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VerificationCodeViewModel mPresenter = this.mPresenter;
        BrandResources model = this.mModel;
        String progress;
        boolean entered;
        boolean enabled;
        // 0x5f covers any of the four LiveData, a new mPresenter, or a full rebind.
        if ((dirtyFlags & 0x5f) != 0) {
            // 0x51 is pinCode itself (0x1), a new mPresenter (0x10) or a full rebind (0x40).
            if ((dirtyFlags & 0x51) != 0) {
                LiveData<?> pinCode;
                if (mPresenter != null) {
                    pinCode = mPresenter.pinCode;
                } else {
                    pinCode = null;
                }
                // Slot 0 is re-pointed at the current presenter's pinCode, so a swapped presenter
                // moves the observer; null drops it.
                updateLiveDataRegistration(0, pinCode);
                if (pinCode != null) {
                    progress = (String) pinCode.getValue();
                } else {
                    progress = null;
                }
            } else {
                progress = null;
            }
            // 0x5a adds pinCodeFlow's bit 0x8 to pinCodeEntered's 0x2, since the error text below
            // depends on both values.
            long flag = dirtyFlags & 0x5a;
            if (flag != 0) {
                LiveData<?> pinCodeEntered;
                if (mPresenter != null) {
                    pinCodeEntered = mPresenter.pinCodeEntered;
                } else {
                    pinCodeEntered = null;
                }
                updateLiveDataRegistration(1, pinCodeEntered);
                // safeUnbox yields false when the LiveData is absent or holds null.
                entered = ViewDataBinding.safeUnbox(
                        pinCodeEntered != null ? (Boolean) pinCodeEntered.getValue() : null);
                if (flag != 0) {
                    // These bits live only in the local copy and decide below whether pinCodeFlow
                    // is read.
                    if (entered) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
            } else {
                entered = false;
            }
            // 0x54 is buttonEnabledState (0x4), a new mPresenter or a full rebind.
            if ((dirtyFlags & 0x54) != 0) {
                LiveData<?> buttonEnabled;
                if (mPresenter != null) {
                    buttonEnabled = mPresenter.buttonEnabledState;
                } else {
                    buttonEnabled = null;
                }
                updateLiveDataRegistration(2, buttonEnabled);
                enabled = ViewDataBinding.safeUnbox(
                        buttonEnabled != null ? (Boolean) buttonEnabled.getValue() : null);
            } else {
                enabled = false;
            }
        } else {
            progress = null;
            entered = false;
            enabled = false;
        }
        long resourceFlags = dirtyFlags & 0x60;
        int minAttempts;
        int totalRetries;
        int fullX;
        int repeats;
        ColorStateList maskOffset;
        ColorStateList bottom;
        ColorStateList i;
        ColorStateList timeout;
        int insetY;
        int textColor;
        // All ten palette values are read from mModel at once when 0x20 or 0x40 is set. With
        // mModel null they fall back to 0 and null lists, which the views below still receive.
        if (resourceFlags != 0 && model != null) {
            minAttempts = model.getFillBlackRes();
            totalRetries = model.getTextSecondaryColorRes();
            bottom = model.getSecondaryButtonTextColors();
            i = model.getPrimaryButtonBackgroundColors();
            fullX = model.getBoxStrokePrimaryColor();
            insetY = model.getFillWhiteColor();
            textColor = model.getTextPrimaryColor();
            repeats = model.getStrokePrimaryColor();
            timeout = model.getPrimaryButtonTextColors();
            maskOffset = model.getSecondaryButtonBackgroundColors();
        } else {
            maskOffset = null;
            minAttempts = 0;
            totalRetries = 0;
            fullX = 0;
            repeats = 0;
            insetY = 0;
            textColor = 0;
            bottom = null;
            i = null;
            timeout = null;
        }
        String valueString;
        // pinCodeFlow is read and observed through slot 3 only when a code is entered; otherwise
        // slot 3 keeps its previous registration.
        if ((dirtyFlags & 0x100) != 0) {
            LiveData<?> pinCodeFlow;
            if (mPresenter != null) {
                pinCodeFlow = mPresenter.pinCodeFlow;
            } else {
                pinCodeFlow = null;
            }
            updateLiveDataRegistration(3, pinCodeFlow);
            if (pinCodeFlow != null) {
                valueString = (String) pinCodeFlow.getValue();
            } else {
                valueString = null;
            }
        } else {
            valueString = null;
        }
        long errorFlags = dirtyFlags & 0x5a;
        // Worked case: dirty 0x8 with pinCodeEntered true sets 0x100, reads pinCodeFlow and shows
        // it as the error. With pinCodeEntered false, 0x80 is set, the error becomes null and is
        // cleared below.
        if (errorFlags == 0 || !entered) {
            valueString = null;
        }
        if (resourceFlags != 0) {
            // Both background tints are applied only on API 21 and later; text and stroke colors
            // are set on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                saveButton.setBackgroundTintList(i);
                cancelButton.setBackgroundTintList(maskOffset);
            }
            this.saveButton.setTextColor(timeout);
            cancelButton.setTextColor(bottom);
            // valueOf wraps a single stroke color into a list used for every state, so a null
            // mModel gives a list of color 0.
            cancelButton.setStrokeColor(ColorStateList.valueOf(repeats));
            BackgroundColorUtil.setBackgroundColor(insetY, rootLayout);
            errorText.setTextColor(textColor);
            input.setTextColor(textColor);
            RecyclerBindingAdapters.setCheckboxSelectedIcon(inputLayout, totalRetries);
            inputLayout.setBoxBackgroundColor(insetY);
            RecyclerBindingAdapters.setSymbolPhotoIcon(inputLayout, fullX);
            RecyclerBindingAdapters.setCheckPrimaryIcon(inputLayout, minAttempts);
        }
        if ((dirtyFlags & 0x54) != 0) {
            // Only saveButton follows buttonEnabledState; cancelButton's enabled state is not
            // touched here.
            saveButton.setEnabled(enabled);
        }
        // Both click listeners and the text watcher are attached only on a full rebind, which the
        // constructor's invalidateAll guarantees once.
        if ((dirtyFlags & 0x40) != 0) {
            saveButton.setOnClickListener(confirmListener);
            cancelButton.setOnClickListener(cancelListener);
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, textCallback);
        }
        if ((dirtyFlags & 0x51) != 0) {
            // Writes pinCode into the field only when pinCode, the presenter or everything
            // changed.
            TextViewBindingAdapter.setText(input, progress);
        }
        if (errorFlags != 0) {
            // Runs whenever entered was recomputed, so a null value here clears an earlier error.
            inputLayout.setError(valueString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setModel(BrandResources value) {
        this.mModel = value;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public final void setPresenter(VerificationCodeViewModel value) {
        this.mPresenter = value;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setModel((BrandResources) variable);
                break;
            case 30:
                setPresenter((VerificationCodeViewModel) variable);
                break;
            default:
                // Any other id leaves both variables as they are and reports false.
                variableSet = false;
        }
        return variableSet;
    }
}
