/*
 * Keeps a profile-name form in step with a ChangeUserProfileNameViewModel and a BrandResources
 * palette. Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-registers observers for the LiveData it
 * reads, and updates only the views whose bits were set. Typed text flows back into the view model
 * through textCallback, and a tap on actionButton reaches onItemClick through clickListener. The
 * constructor ends with invalidateAll, so the first pass sets every view and attaches the
 * listeners.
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
import app.profile.ChangeUserProfileNameViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import app.adapters.RecyclerBindingAdapters;

/**
 * Binds the profile-name card: two-way text to changeUserProfileName, the button's enabled state,
 * an error text shown only while a name is entered, and brand colors from mCarInfo.
 */
public final class LoginBinding extends Mu0119ChangeUserProfileNameFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * This is the inverse half of the two-way text binding. Each edit reads inputField's text and
     * stores it in changeUserProfileName; it does nothing while mCardViewModel or that LiveData is
     * null. The stored value comes back through slot 0 as bit 0x1 and a later setText. That
     * setText leaves the field unchanged when its text already matches, so the round trip does not
     * loop.
     */
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextViewBindingAdapter.getTextString(inputField);
            ChangeUserProfileNameViewModel model = mCardViewModel;
            boolean model_ch = (model != null);
            if (model_ch) {
                MutableLiveData<String> change = model.changeUserProfileName;
                model_ch = (change != null);
                if (model_ch) {
                    change.setValue(value);
                }
            }
        }
    };
    // 0x1-0x8: observed LiveData, 0x10/0x20: bound variables, 0x40: full rebind,
    // 0x80/0x100: profile name not entered / entered
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final IndexedClickListener clickListener;

    /**
     * Asks ViewDataBinding.mapBindings for the 6 tagged views under root and passes the resulting
     * array on. No included layouts or extra view ids are mapped.
     */
    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                        (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    /**
     * The layout fixes the array slots: 0 rootLayout, 1 messageText, 2 inputLayout, 3 inputField,
     * 4 actionButton, 5 titleText. Each view's tag is cleared after mapping, and root is tagged
     * with this binding so the binding can be found from the view. invalidateAll runs last so the
     * first pass binds everything.
     */
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4],
                (TextView) bindings[1], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2]);
        actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[5];
        titleText.setTag(null);
        messageText.setTag(null);
        inputField.setTag(null);
        inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick ignores the id, so the 1 given here does not change what a click does.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int position) {
        switch (id) {
            case 0: {
                MutableLiveData<?> model = (MutableLiveData<?>) object;
                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData<?> model = (MutableLiveData<?>) object;
                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData<?> model = (MutableLiveData<?>) object;
                if (position == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData<?> model = (LiveData<?>) object;
                if (position == 0) {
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
        ChangeUserProfileNameViewModel model = mCardViewModel;
        BrandResources resources = mCarInfo;
        String progress;
        boolean entered;
        boolean value;
        // 0x5f covers any of the four LiveData bits, a new mCardViewModel (0x10) or a full rebind
        // (0x40). A change to mCarInfo alone (0x20) skips every view-model read.
        if ((dirtyFlags & 0x5f) != 0) {
            if ((dirtyFlags & 0x51) != 0) {
                LiveData<?> name;
                if (model != null) {
                    name = model.changeUserProfileName;
                } else {
                    name = null;
                }
                // Re-pointing slot 0 at the current model's LiveData moves the observer when the
                // view model is swapped. A null name drops the observer for that slot.
                updateLiveDataRegistration(0, name);
                if (name != null) {
                    progress = (String) name.getValue();
                } else {
                    progress = null;
                }
            } else {
                progress = null;
            }
            // 0x5a includes 0x8, so a change to profileNameFlow also re-reads profileNameEntered,
            // because the error shown below depends on both.
            long flag = dirtyFlags & 0x5a;
            if (flag != 0) {
                LiveData<?> flag_value;
                if (model != null) {
                    flag_value = model.profileNameEntered;
                } else {
                    flag_value = null;
                }
                updateLiveDataRegistration(1, flag_value);
                // safeUnbox turns a missing or null Boolean into false.
                entered = ViewDataBinding.safeUnbox(flag_value != null ? (Boolean) flag_value.getValue() : null);
                if (flag != 0) {
                    // 0x100 or 0x80 is set only in the local copy, to decide within this pass
                    // whether profileNameFlow is read below.
                    if (entered) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
            } else {
                entered = false;
            }
            if ((dirtyFlags & 0x54) != 0) {
                LiveData<?> flag_value;
                if (model != null) {
                    flag_value = model.buttonEnabled;
                } else {
                    flag_value = null;
                }
                updateLiveDataRegistration(2, flag_value);
                value = ViewDataBinding.safeUnbox(flag_value != null ? (Boolean) flag_value.getValue() : null);
            } else {
                value = false;
            }
        } else {
            progress = null;
            entered = false;
            value = false;
        }
        // 0x60 means a new mCarInfo or a full rebind. With mCarInfo null, the views get color 0 and
        // null color lists.
        long resourceFlags = dirtyFlags & 0x60;
        int value_2;
        int color_1;
        ColorStateList value_4;
        ColorStateList value_3;
        int color_5;
        int color_6;
        if (resourceFlags != 0 && resources != null) {
            // All six palette values are read together, so any mCarInfo change repaints every
            // themed view below.
            value_2 = resources.getTextSecondaryColorRes();
            value_3 = resources.getPrimaryButtonBackgroundColors();
            color_1 = resources.getBoxStrokePrimaryColor();
            color_5 = resources.getFillWhiteColor();
            color_6 = resources.getTextPrimaryColor();
            value_4 = resources.getPrimaryButtonTextColors();
        } else {
            value_4 = null;
            value_2 = 0;
            color_1 = 0;
            color_6 = 0;
            color_5 = 0;
            value_3 = null;
        }
        String value_1;
        // profileNameFlow is read and observed through slot 3 only when a name is entered;
        // otherwise the slot keeps its previous registration.
        if ((dirtyFlags & 0x100) != 0) {
            LiveData<?> flag_value;
            if (model != null) {
                flag_value = model.profileNameFlow;
            } else {
                flag_value = null;
            }
            updateLiveDataRegistration(3, flag_value);
            if (flag_value != null) {
                value_1 = (String) flag_value.getValue();
            } else {
                value_1 = null;
            }
        } else {
            value_1 = null;
        }
        long errorFlags = dirtyFlags & 0x5a;
        // Worked case: dirty 0x2 with profileNameEntered true sets 0x100, reads profileNameFlow
        // and shows its value as the error. With profileNameEntered false, 0x80 is set instead and
        // the error becomes null, which clears it below.
        if (errorFlags == 0 || !entered) {
            value_1 = null;
        }
        if (resourceFlags != 0) {
            // The background tint is applied only on API 21 and later; the other colors are set on
            // every version.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(value_3);
            }
            actionButton.setTextColor(value_4);
            BackgroundColorUtil.setBackgroundColor(color_5, rootLayout);
            titleText.setTextColor(color_6);
            messageText.setTextColor(color_6);
            inputField.setTextColor(color_6);
            RecyclerBindingAdapters.setCheckboxSelectedIcon(inputLayout, value_2);
            inputLayout.setBoxBackgroundColor(color_5);
            RecyclerBindingAdapters.setSymbolPhotoIcon(inputLayout, color_1);
        }
        if ((dirtyFlags & 0x54) != 0) {
            actionButton.setEnabled(value);
        }
        // The click listener and the text watcher are attached only on a full rebind, which
        // invalidateAll in the constructor guarantees for the first pass.
        if ((dirtyFlags & 0x40) != 0) {
            actionButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textCallback);
        }
        if ((dirtyFlags & 0x51) != 0) {
            // Pushes changeUserProfileName into the field only when that LiveData, the view model
            // or everything changed.
            TextViewBindingAdapter.setText(inputField, progress);
        }
        if (errorFlags != 0) {
            // This runs whenever entered was recomputed, so passing null here removes an error
            // shown earlier.
            inputLayout.setError(value_1);
        }
    }

    @Override
    public final void onItemClick(int sourceView, View v) {
        final ChangeUserProfileNameViewModel registration = mCardViewModel;
        final boolean value = (registration != null);
        if (value) {
            registration.actionEvent.emit(Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void setCarInfo(BrandResources value) {
        this.mCarInfo = value;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setCardViewModel(ChangeUserProfileNameViewModel value) {
        this.mCardViewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setCarInfo((BrandResources) variable);
                break;
            case 30:
                setCardViewModel((ChangeUserProfileNameViewModel) variable);
                break;
            // Any other id leaves both variables unchanged and reports false, so the caller can
            // tell the variable was not taken.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
