/*
 * Binds a security-release confirmation screen to a ConfirmSecurityReleaseInfoViewModel and a
 * BrandResources item. The setters and the LiveData change callbacks OR bits into mDirtyFlags
 * under the object lock and then request a rebind. executeBindings snapshots and clears those
 * bits, reads the three LiveData values and the brand colours and drawables, and writes only the
 * views whose bits are set. Clicks on two buttons and one text view pass through three
 * IndexedClickListener instances into onItemClick. That method either fires a view model event or
 * launches a coroutine in the view model scope.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.detail.model.CallDeskCoroutine;
import app.detail.model.ConfirmSecurityReleaseInfoViewModel;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;
import app.listener2.IndexedClickListener;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dirty bits: 1 enableChangePin, 2 securityDeskNote and 4 securityDeskCall (the LiveData values),
 * 8 mViewModel, 16 mItem, 32 full refresh. The masks in executeBindings combine these bits; for
 * example, 41 = 32|8|1.
 */
public final class SelterelFragmentBinding extends SettingCardBinding implements IndexedClickListener.ClickHandler {
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 32.
     */
    public long mDirtyFlags = -1;
    public final ScrollView scrollView;
    public final View footerView;
    /**
     * Each listener carries a fixed source id (confirm 2, cancel 3, primary 1), and onItemClick
     * receives that id back to decide what a click does.
     */
    public final IndexedClickListener confirmClickListener;
    public final IndexedClickListener cancelClickListener;
    public final IndexedClickListener primaryClickListener;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags takes, so a flag set on
        // another thread is seen.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public SelterelFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 16 view slots, indices 0 to 15, and the private constructor below casts each one to
        // its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null));
    }

    // The bindings are mapped before the superclass receives its views.
    private SelterelFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the layout puts a different view type at any of
        // these indices, and the argument order has to match the superclass constructor.
        super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.icon.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.footerView = (View) bindings[15];
        this.footerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.statusIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.unitText.setTag(null);
        this.summaryText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.confirmClickListener = new IndexedClickListener(this, 2);
        this.cancelClickListener = new IndexedClickListener(this, 3);
        this.primaryClickListener = new IndexedClickListener(this, 1);
        // Schedules the first full pass, which fills every view and attaches the click listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 32 alone already passes every mask test in
            // executeBindings (47, 41, 42, 44, 48 and 32 all contain it).
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 enableChangePin, 1
        // securityDeskNote, 2 securityDeskCall, and any other id returns false.
        if (localFieldId == 0) {
            return onChangeViewModelEnableChangePin((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelSecurityDeskNote((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelSecurityDeskCall((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelEnableChangePin(MutableLiveData viewModelEnableChangePin, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; any other id
        // returns false and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSecurityDeskNote(MutableLiveData viewModelSecurityDeskNote, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSecurityDeskCall(MutableLiveData viewModelSecurityDeskCall, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // app.ui.binding.SettingCardBinding
    public final void setViewModel(ConfirmSecurityReleaseInfoViewModel mViewModel) {
        // Bit 8 is part of masks 41, 42 and 44, so a new view model makes the next pass re-read
        // and re-register all three LiveData fields.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 30 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override // app.ui.binding.SettingCardBinding
    public final void setItem(BrandResources mItem) {
        // Bit 16 is part of mask 48, so a new item recolours every branded view on the next pass.
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        Drawable drawable;
        Drawable drawable2;
        ColorStateList buttonTextColors;
        ColorStateList buttonBackgroundTints;
        int fillWhiteColor;
        int textPrimaryColor;
        int strokePrimaryColor;
        int fillBlackColor;
        LiveData<Boolean> liveData = null;
        LiveData<String> liveData2 = null;
        LiveData<String> liveData3 = null;
        boolean viewModelEnableChangePinGet = false;
        String viewModelSecurityDeskCallGet = null;
        String viewModelSecurityDeskNoteGet = null;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConfirmSecurityReleaseInfoViewModel mViewModel = this.mViewModel;
        BrandResources brandResources = this.mItem;
        // 47 = 32|8|4|2|1, so this block runs only when the view model or one of its three values
        // changed, or on a full refresh.
        if ((47 & dirtyFlags) != 0) {
            if ((dirtyFlags & 41) != 0) {
                if (mViewModel != null) {
                    liveData = mViewModel.enableChangePin;
                }
                // Registration runs even when liveData is null, which drops the observer on the
                // previous view model's LiveData.
                updateLiveDataRegistration(0, liveData);
                // A null view model or a null value unboxes to false, so primaryButton ends up
                // disabled.
                viewModelEnableChangePinGet = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 42) != 0) {
                if (mViewModel != null) {
                    liveData3 = mViewModel.securityDeskNote;
                }
                updateLiveDataRegistration(1, liveData3);
                if (liveData3 != null) {
                    viewModelSecurityDeskNoteGet = liveData3.getValue();
                }
            }
            if ((dirtyFlags & 44) != 0) {
                if (mViewModel != null) {
                    liveData2 = mViewModel.securityDeskCall;
                }
                updateLiveDataRegistration(2, liveData2);
                if (liveData2 != null) {
                    viewModelSecurityDeskCallGet = liveData2.getValue();
                }
            }
        }
        // This runs for bits 16 and 32, a new mItem or a full refresh. Without an mItem, every
        // colour below falls back to 0 and every tint and drawable to null.
        if ((dirtyFlags & 48) != 0 && brandResources != null) {
            buttonTextColors = brandResources.getSecondaryButtonTextColors();
            // Ordinals 0 and 2 share one drawable and ordinal 1 uses the other. Any other brand
            // state throws NoWhenBranchMatchedException, which aborts the bind.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    drawable = brandResources.getDrawable(R.drawable.selterel_pic03_toyota);
                    break;
                case 1:
                    drawable = brandResources.getDrawable(R.drawable.selterel_pic03_lexus);
                    break;
                case 2:
                    drawable = brandResources.getDrawable(R.drawable.selterel_pic03_toyota);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The same ordinal rule picks the drawable for statusIcon; the first switch picked the
            // one for arrowIcon.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    drawable2 = brandResources.getDrawable(R.drawable.selterel_pic02_toyota);
                    break;
                case 1:
                    drawable2 = brandResources.getDrawable(R.drawable.selterel_pic02_lexus);
                    break;
                case 2:
                    drawable2 = brandResources.getDrawable(R.drawable.selterel_pic02_toyota);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            fillWhiteColor = brandResources.getFillWhiteColor();
            textPrimaryColor = brandResources.getTextPrimaryColor();
            strokePrimaryColor = brandResources.getStrokePrimaryColor();
            fillBlackColor = brandResources.getFillBlackColor();
            buttonBackgroundTints = brandResources.getSecondaryButtonBackgroundColors();
        } else {
            drawable = null;
            drawable2 = null;
            buttonBackgroundTints = null;
            fillWhiteColor = 0;
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
            buttonTextColors = null;
            fillBlackColor = 0;
        }
        // This test does not require brandResources, so with no item the views are written with
        // the 0 and null fallbacks; for example, every text colour becomes 0, which is
        // transparent.
        if ((dirtyFlags & 48) != 0) {
            // Background and image tint lists are applied only on API 21 and above; older builds
            // still get the text and stroke colours below.
            if (getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(buttonBackgroundTints);
                this.secondaryButton.setBackgroundTintList(buttonBackgroundTints);
                this.icon.setImageTintList(ColorStateList.valueOf(fillBlackColor));
            }
            this.primaryButton.setTextColor(buttonTextColors);
            this.primaryButton.setStrokeColor(ColorStateList.valueOf(strokePrimaryColor));
            this.secondaryButton.setTextColor(buttonTextColors);
            this.secondaryButton.setStrokeColor(ColorStateList.valueOf(strokePrimaryColor));
            // The scroll view takes the fill white colour, while the footer view takes the stroke
            // colour, not a fill colour.
            ViewBackgrounds.setBackgroundColor(fillWhiteColor, this.scrollView);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.footerView);
            this.titleText.setTextColor(textPrimaryColor);
            this.subtitleText.setTextColor(textPrimaryColor);
            this.valueText.setTextColor(textPrimaryColor);
            this.statusIcon.setImageDrawable(drawable2);
            this.arrowIcon.setImageDrawable(drawable);
            this.labelText.setTextColor(textPrimaryColor);
            this.hintText.setTextColor(textPrimaryColor);
            this.unitText.setTextColor(textPrimaryColor);
            this.summaryText.setTextColor(textPrimaryColor);
            this.detailText.setTextColor(textPrimaryColor);
            this.footerText.setTextColor(textPrimaryColor);
        }
        if ((dirtyFlags & 41) != 0) {
            // Mask 41 re-applies the enabled state when enableChangePin changes, when the view
            // model is replaced and on a full refresh.
            this.primaryButton.setEnabled(viewModelEnableChangePinGet);
        }
        if ((dirtyFlags & 32) != 0) {
            // Listeners are attached only on a full refresh because they are final and never
            // change. The wiring crosses names: primaryButton gets id 2 (biometric dialog),
            // secondaryButton gets id 1 (PIN dialog) and unitText gets id 3 (desk call).
            this.primaryButton.setOnClickListener(this.confirmClickListener);
            this.secondaryButton.setOnClickListener(this.primaryClickListener);
            this.unitText.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlags & 42) != 0) {
            // The note text goes to valueText and the call text to unitText; with no view model,
            // both are set to null.
            TextViewBindingAdapter.setText(this.valueText, viewModelSecurityDeskNoteGet);
        }
        if ((44 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.unitText, viewModelSecurityDeskCallGet);
        }
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int sourceId, View view) {
        int i;
        int i2;
        int i3 = 0;
        // Any id other than 1, 2 or 3, or a null mViewModel, returns without doing anything.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ConfirmSecurityReleaseInfoViewModel mViewModel = this.mViewModel;
                    if (mViewModel != null) {
                        i3 = 1;
                    }
                    if (i3 != 0) {
                        CallDeskCoroutine callDeskCoroutine = new CallDeskCoroutine(mViewModel, null);
                        // The coroutine runs on the main dispatcher inside viewModelScope, so it
                        // is cancelled when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, callDeskCoroutine);
                        return;
                    }
                    return;
                }
                return;
            }
            ConfirmSecurityReleaseInfoViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            if (i2 != 0) {
                // Fires the one-shot event with Unit because the event carries no data; the view
                // observing it shows the dialog.
                viewModel2.showBiometricDialogEvent.call(Unit.INSTANCE);
                return;
            }
            return;
        }
        ConfirmSecurityReleaseInfoViewModel viewModel3 = this.mViewModel;
        if (viewModel3 != null) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            viewModel3.showPinDialogEvent.call(Unit.INSTANCE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setViewModel((ConfirmSecurityReleaseInfoViewModel) variable);
                break;
            case 19:
                setItem((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        // Returns false for an unknown id, which tells the caller that this layout does not use
        // that variable.
        return variableSet;
    }
}
