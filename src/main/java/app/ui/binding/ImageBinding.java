/*
 * Binds one image view to the bitmap held by a tutorial item's image LiveData. Setting the item
 * and a change in that LiveData both set bits in dirtyFlags under the lock and request a rebind.
 * executeBindings then takes the bits, re-registers the observer on slot 0 and pushes the current
 * bitmap to the image view.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.RecyclerBindingAdapters;
import livedata.SingleLiveEvent;
import app.tutorial.TutorialItemViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Uses three dirty bits: 1 for a change in the image LiveData (slot 0), 2 for a new item model and
 * 4 for a full rebind.
 */
public final class ImageBinding extends ImageOnlyBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public ImageBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers two views, the root layout in slot 0 and the image in slot 1; no
        // views are looked up by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        LiveData<Bitmap> liveData;
        Bitmap bitmap;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TutorialItemViewModel tutorialItemViewModel = this.mImageModel;
        // Mask 7 covers all three bits, so any change rereads the image; with no item model the
        // observer is dropped and a null bitmap is passed to the adapter.
        long imageDirty = dirtyFlags & 7;
        if (imageDirty == 0) {
            liveData = null;
        } else {
            if (tutorialItemViewModel != null) {
                liveData = tutorialItemViewModel.image;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
        }
        if (imageDirty != 0) {
            if (liveData != null) {
                bitmap = liveData.getValue();
            } else {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        if (imageDirty != 0) {
            RecyclerBindingAdapters.setImageBitmap(this.imageView, bitmap);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only slot 0 is ever registered, so other slots report no change; fieldId 0 marks the
        // whole value as changed and sets bit 1.
        SingleLiveEvent<?> changed = (SingleLiveEvent<?>) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.ui.binding.BaseImageBinding
    public final void setImageModel(TutorialItemViewModel tutorialItemViewModel) {
        this.mImageModel = tutorialItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 30 is the BR id that setVariable maps to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setImageModel((TutorialItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
