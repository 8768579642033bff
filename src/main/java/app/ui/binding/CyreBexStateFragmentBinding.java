package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.cyrebex.CyreBexStateViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu71_02_car_security_state_fragment: maps the views GalleryBinding holds (tags binding_1 to binding_3, in the order
 * its constructor takes them) and keeps the variables it declares. The status list shows the view model's adapter. Dirty bits: 0x1 userModel, 0x2 gridModel, 0x4 full rebind.
 */
public final class CyreBexStateFragmentBinding extends GalleryBinding {

    private long mDirtyFlags = -1L;

    public CyreBexStateFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CyreBexStateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.coverImage.setTag(null);
        this.galleryList.setTag(null);
        this.captionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setUserModel(BrandResources value) {
        this.mUserModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setGridModel(CyreBexStateViewModel value) {
        this.mGridModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                setUserModel((BrandResources) variable);
                return true;
            case 30:
                setGridModel((CyreBexStateViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CyreBexStateViewModel gridModel = this.mGridModel;
        // The fragment gives the view model its adapter right after setting it here; the list
        // takes it on the next pass.
        if ((dirtyFlags & 0x6L) != 0 && gridModel != null) {
            this.galleryList.setAdapter(gridModel.getAdapter());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
