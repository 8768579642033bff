/*
 * Concrete binding that keeps an ImageView in step with a SampleViewModel's bitmapState LiveData.
 * setViewModel and onFieldChange set dirty bits under the lock and request a rebind.
 * executeBindings snapshots and clears them, re-registers bitmapState in slot 0 and pushes the
 * current bitmap into centerImage.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import jp.co.melneren.mytoyotaplus.R;
import sample.SampleViewModel;

/**
 * Binding of layout mu913_sample_fragment: two buttons around a center image. The image shows the
 * view model's bitmapState; nothing in the code binds the two buttons to the model, so they keep
 * what the layout gives them. Bits: 0x1 bitmapState changed, 0x2 viewModel set, 0x4 full rebind.
 */
public final class Mu913SampleFragmentBinding extends DiagnosisActionBinding {

    /**
     * Starts at -1 so a pass is pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public Mu913SampleFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views: the root at 0, then leftButton, centerImage and rightButton, in the
        // order the base constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private Mu913SampleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (ImageView) bindings[2],
                (MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.leftButton.setTag(null);
        this.centerImage.setTag(null);
        this.rightButton.setTag(null);
        // Registers the binding on the root so the data binding library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 30) {
            setViewModel((SampleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SampleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 30 is the id setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bitmapState registration, and a LiveData value change arrives with field
        // id 0.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SampleViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null value passes null on to setImageBitmap; a null model also
            // drops the registration.
            LiveData<Bitmap> bitmapState = viewModel != null ? viewModel.bitmapState : null;
            updateLiveDataRegistration(0, bitmapState);
            Bitmap bitmap = bitmapState != null ? bitmapState.getValue() : null;
            this.centerImage.setImageBitmap(bitmap);
        }
    }
}
