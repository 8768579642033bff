/*
 * Connects two LiveData flags of StopTorsaRelViewModel, the check box status and whether the stop
 * button is enabled, to the views found by mapBindings, along with brand colors and icons. Setters
 * and LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, reads only the values they cover and pushes them to the views.
 * Clicks come back through IndexedClickListener to onItemClick, which either flips the check box
 * value or posts a confirmation dialog event. The resulting LiveData change then flows back
 * through onFieldChange.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import brand.StopTorsaRelViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the stop-diagnosis control layout to a StopTorsaRelViewModel and BrandResources. The
 * check row toggles the check box status, and the stop button asks the view model for a
 * confirmation dialog.
 */
public final class DiagnosisControlBinding extends BraviBexItemBindingBase implements IndexedClickListener.ClickHandler {

    // Pending changes: 0x1 check box status, 0x2 button enabled, 0x4 view model,
    // 0x8 brand resources, 0x10 full rebind.
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final IndexedClickListener checkLayoutClickListener;
    public final IndexedClickListener stopButtonClickListener;

    public DiagnosisControlBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects eight tagged views from the root into an array, with no include layouts and no
        // id-only views, then hands the array to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private DiagnosisControlBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Array positions are fixed: 7 is the stop button, 5 the check image, 6 the check label, 3
        // the message, 2 the icon, 4 the check row, 0 the root and 1 the content layout.
        super(dataBindingComponent, view, (MaterialButton) bindings[7], (ImageView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[4]);
        // Tags are cleared once mapping is done, so the views no longer carry the binding tags
        // that mapBindings looked for.
        stopButton.setTag(null);
        checkImage.setTag(null);
        checkLabel.setTag(null);
        messageText.setTag(null);
        iconImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        checkLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can later be found
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 come back as sourceId in onItemClick and tell the check row apart from
        // the stop button.
        checkLayoutClickListener = new IndexedClickListener(this, 1);
        stopButtonClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasViewModel = false;
        // A null current value leaves the check box untouched. postValue delivers the flipped
        // value later, and onFieldChange then marks bit 0x1 so the drawable follows.
        if (sourceId == 1) {
            StopTorsaRelViewModel stopTorsaRelViewModel = viewModel;
            if (stopTorsaRelViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                Boolean checked = stopTorsaRelViewModel.checkBoxStatus.getValue();
                if (checked != null) {
                    stopTorsaRelViewModel.checkBoxStatus.postValue(Boolean.valueOf(!checked.booleanValue()));
                }
            }
        } else if (sourceId == 2) {
            // This assignment compiles because StopTorsaRelViewModel is assignable to
            // BaseViewModel, which owns dialogEvent. With no view model the click does nothing.
            BaseViewModel baseViewModel = viewModel;
            if (baseViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                baseViewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CONFIRM_STOP_DRIVE_DIAGROSIS", MessageId.C00063, Dialog.TAG.CONFIRMATION_DIALOG));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the check box LiveData and slot 1 the button-enabled LiveData, matching the
        // ids passed to updateLiveDataRegistration. Only fieldId 0 sets a bit; any other field or
        // slot returns false and schedules nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData buttonEnabled = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        MutableLiveData checkBoxStatus = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and zeroing the bits under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        StopTorsaRelViewModel viewModel = this.viewModel;
        BrandResources brandResources = this.brandResources;
        int backgroundColor = 0;
        boolean checked;
        boolean buttonEnabled;
        if ((0x1fL & flags) != 0L) {
            // 0x1d covers check box, view model, brand and full rebind. Brand is included because
            // the drawable chosen from the check state comes from BrandResources. For example,
            // after only setBrandResources the flags are 0x8, so the check state is re-read and
            // picks 0x40 or 0x20. Since 0x16 & 0x8 is zero, buttonEnabled stays false and is not
            // applied.
            long checkStateFlags = 0x1dL & flags;
            if (checkStateFlags != 0L) {
                LiveData checkBoxStatus;
                if (viewModel != null) {
                    checkBoxStatus = viewModel.checkBoxStatus;
                } else {
                    checkBoxStatus = null;
                }
                // Re-registers slot 0 against the current view model's LiveData, so swapping the
                // view model moves the observer. A null view model unregisters it, and safeUnbox
                // turns the null value into false.
                updateLiveDataRegistration(0, checkBoxStatus);
                checked = ViewDataBinding.safeUnbox(checkBoxStatus != null ? (Boolean) checkBoxStatus.getValue() : null);
                if (checkStateFlags != 0L) {
                    // 0x40 selects the checked drawable, 0x20 the unchecked one
                    if (checked) {
                        flags |= 0x40L;
                    } else {
                        flags |= 0x20L;
                    }
                }
            } else {
                checked = false;
            }
            if ((0x16L & flags) != 0L) {
                LiveData enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.buttonEnabled;
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(1, enabledData);
                buttonEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                buttonEnabled = false;
            }
        } else {
            buttonEnabled = false;
            checked = false;
        }
        long brandFlags = 0x18L & flags;
        ColorStateList buttonTint;
        int textColor;
        Drawable iconDrawable;
        ColorStateList buttonTextColor;
        // Without BrandResources the colors fall back to 0 and the tint, text colors and icon to
        // null. These defaults are still applied when bit 0x8 or 0x10 is set.
        if (brandFlags != 0L && brandResources != null) {
            buttonTint = brandResources.getPrimaryButtonBackgroundColors();
            backgroundColor = brandResources.getFillWhiteColor();
            textColor = brandResources.getTextPrimaryColor();
            iconDrawable = brandResources.getReportIntroImageIcon();
            buttonTextColor = brandResources.getPrimaryButtonTextColors();
        } else {
            textColor = 0;
            buttonTint = null;
            iconDrawable = null;
            buttonTextColor = null;
        }
        Drawable uncheckedDrawable;
        Drawable checkDrawable;
        if ((flags & 0x60L) != 0L) {
            uncheckedDrawable = (0x20L & flags) != 0L && brandResources != null ? brandResources.getCheckboxUnselectedIcon() : null;
            checkDrawable = (0x40L & flags) != 0L && brandResources != null ? brandResources.getCheckboxSelectedIcon() : null;
        } else {
            checkDrawable = null;
            uncheckedDrawable = null;
        }
        long checkDrawableFlags = 0x1dL & flags;
        // Chooses the checked icon when checked is true and the unchecked one otherwise. Both are
        // null when brandResources is null.
        if (checkDrawableFlags != 0L) {
            if (!checked) {
                checkDrawable = uncheckedDrawable;
            }
        } else {
            checkDrawable = null;
        }
        if (brandFlags != 0L) {
            // View.setBackgroundTintList exists from API 21, so older builds keep the default
            // button background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                stopButton.setBackgroundTintList(buttonTint);
            }
            stopButton.setTextColor(buttonTextColor);
            checkLabel.setTextColor(textColor);
            messageText.setTextColor(textColor);
            iconImage.setImageDrawable(iconDrawable);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, rootLayout);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, contentLayout);
        }
        if ((0x16L & flags) != 0L) {
            stopButton.setEnabled(buttonEnabled);
        }
        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((flags & 0x10L) != 0L) {
            stopButton.setOnClickListener(stopButtonClickListener);
            checkLayout.setOnClickListener(checkLayoutClickListener);
        }
        if (checkDrawableFlags != 0L) {
            checkImage.setImageDrawable(checkDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setBrandResources(BrandResources brandResources) {
        this.brandResources = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 19 and 30 are the BR ids this binding reports for brandResources and viewModel, and
        // setVariable dispatches on the same numbers.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setViewModel(StopTorsaRelViewModel stopTorsaRelViewModel) {
        this.viewModel = stopTorsaRelViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 instead of OR-ing it in. This is enough because 0x10 is part of each
            // mask that reads the view model, check state, button state or brand values.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Returns false for unknown ids. Passing a wrong type for id 19 or 30 throws
        // ClassCastException from the cast.
        switch (variableId) {
            case 19:
                setBrandResources((BrandResources) variable);
                break;
            case 30:
                setViewModel((StopTorsaRelViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
