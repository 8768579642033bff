/*
 * Binds a usage-guide confirmation screen. A BrandResources object supplies text colors, a button
 * tint and a brand-dependent picture, while a ConfirmUsageGuideViewModel supplies hasPinVisible,
 * which shows or hides the content layout and gates the panel button. executeBindings registers
 * the hasPinVisible LiveData in slot 0, so its later changes come back through onFieldChange, set
 * dirty bit 1 and schedule a rebind. A tap posts showDialogEvent only while hasPinVisible holds
 * TRUE.
 */
package app.ui.binding;

import kotlin.NoWhenBranchMatchedException;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.selterel.ConfirmUsageGuideViewModel;
import app.listener2.IndexedClickListener;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelterelLayoutBinding extends Mu7312ConfirmUsageGuideFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Dirty bits: 1 means hasPinVisible changed, 2 a new button model, 4 a new view model, and 8 a
     * full rebind. Starting at -1 sets them all for the first pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout contentLayout;
    public final IndexedClickListener clickListener;
    public final ScrollView scrollView;

    public SelterelLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers eight tagged views into slots 0 to 7, which the private constructor
        // casts to fixed view types.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private SelterelLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[7], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.panelButton.setTag(null);
        this.panelIcon.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.panelTitle1.setTag(null);
        this.panelText.setTag(null);
        this.panelTitle2.setTag(null);
        this.panelTitle3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeButtonModelHasPinVisible(MutableLiveData hasPinVisible, int i) {
        // A non-zero field id is ignored; a LiveData change arrives with field id 0.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        int viewmodelPrimaryButtonTextColors;
        ColorStateList viewmodelPrimaryButtonBackgroundColors = null;
        int visibilityFromBoolean;
        Drawable viewmodelDrawable;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConfirmUsageGuideViewModel confirmUsageGuideViewModel = this.mButtonModel;
        BrandResources brandResources = this.mViewModel;
        // Mask 11 is bits 1, 2 and 8: the pin LiveData changed, the button model was replaced, or
        // everything is being rebound.
        long j2 = j & 11;
        if (j2 != 0) {
            LiveData liveData = confirmUsageGuideViewModel != null ? confirmUsageGuideViewModel.hasPinVisible : null;
            // Registering in slot 0 moves the observer off any LiveData of a previous button
            // model; passing null removes it.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a missing model, LiveData or value into false, which hides the
            // content layout.
            boolean pinVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (j2 != 0) {
                j = pinVisible ? 32L | j : 16L | j;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            visibilityFromBoolean = pinVisible ? 0 : 8;
        } else {
            visibilityFromBoolean = 0;
        }
        // Mask 12 is bits 4 and 8: a new view model or a full rebind.
        long j3 = j & 12;

        int backgroundColor;
        int viewmodelButtonTextPrimaryColor = 0;
        if (j3 != 0) {
            int viewmodelTextPrimaryColor;
            if (brandResources != null) {
                viewmodelTextPrimaryColor = brandResources.getTextPrimaryColor();
                viewmodelPrimaryButtonBackgroundColors = brandResources.getPrimaryButtonBackgroundColors();
                viewmodelButtonTextPrimaryColor = brandResources.getButtonTextPrimaryColor();
                // The picture is chosen by the static BrandResources.brandState, not by this
                // instance. Ordinals 0 and 2 load the same drawable and ordinal 1 loads another.
                // Any other ordinal throws NoWhenBranchMatchedException during binding.
                switch (BrandResources.brandState.ordinal()) {
                    case 0:
                        viewmodelDrawable = brandResources.getDrawable(R.drawable.selterel_pic01_toyota);
                        break;
                    case 1:
                        viewmodelDrawable = brandResources.getDrawable(R.drawable.selterel_pic01_lexus);
                        break;
                    case 2:
                        viewmodelDrawable = brandResources.getDrawable(R.drawable.selterel_pic01_toyota);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                backgroundColor = brandResources.getFillWhiteColor();
            } else {
                // Without a view model, the button text color keeps its initial 0 and the tint
                // list stays null.
                viewmodelDrawable = null;
                viewmodelTextPrimaryColor = 0;
                backgroundColor = 0;
            }
            // The button text color is captured first. The next line then reuses
            // viewmodelButtonTextPrimaryColor to hold the text primary color, so from here on that
            // variable colors the panel titles and text, not the button.
            viewmodelPrimaryButtonTextColors = ViewDataBinding.safeUnbox(viewmodelButtonTextPrimaryColor);
            viewmodelButtonTextPrimaryColor = viewmodelTextPrimaryColor;
        } else {
            viewmodelDrawable = null;
            viewmodelPrimaryButtonTextColors = 0;
            backgroundColor = 0;
        }
        if (j3 != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.panelButton.setBackgroundTintList(viewmodelPrimaryButtonBackgroundColors);
            }
            this.panelButton.setTextColor(viewmodelPrimaryButtonTextColors);
            this.panelIcon.setImageDrawable(viewmodelDrawable);
            ViewBackgrounds.setBackgroundColor(backgroundColor, this.scrollView);
            this.panelTitle1.setTextColor(viewmodelButtonTextPrimaryColor);
            this.panelText.setTextColor(viewmodelButtonTextPrimaryColor);
            this.panelTitle2.setTextColor(viewmodelButtonTextPrimaryColor);
            this.panelTitle3.setTextColor(viewmodelButtonTextPrimaryColor);
        }
        // The listener is a final field, so it is attached only on a full rebind (bit 8).
        if ((j & 8) != 0) {
            this.panelButton.setOnClickListener(this.clickListener);
        }
        if ((j & 11) != 0) {
            this.contentLayout.setVisibility(visibilityFromBoolean);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeButtonModelHasPinVisible((MutableLiveData) obj, i2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8, replacing pending bits. 8 falls inside masks 11, 12 and 8, so every
            // section of executeBindings runs.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        ConfirmUsageGuideViewModel confirmUsageGuideViewModel = this.mButtonModel;
        // The click is dropped when no button model is set or when hasPinVisible holds false or
        // null. areEqual compares against TRUE without unboxing, so a null value cannot throw
        // here.
        if (confirmUsageGuideViewModel != null
                && Intrinsics.areEqual(confirmUsageGuideViewModel.hasPinVisible.getValue(), Boolean.TRUE)) {
            confirmUsageGuideViewModel.showDialogEvent.postValue(Unit.INSTANCE);
        }
    }

    @Override
    public final void setViewModel(BrandResources brandResources) {
        this.mViewModel = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setButtonModel(ConfirmUsageGuideViewModel confirmUsageGuideViewModel) {
        this.mButtonModel = confirmUsageGuideViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 30 is the id that setVariable routes to this setter.
        notifyPropertyChanged(30);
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
                setButtonModel((ConfirmUsageGuideViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
