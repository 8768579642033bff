/*
 * Binds one photo tile. The brand state supplies the remove icon's image and the tile's
 * background, the item's imageId decides the icon's visibility, and a click on the icon reports
 * the item to the image-edit view model. Setters mark bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears them and updates only the views tied to the set bits. No
 * mask in executeBindings checks the view model bit, because the view model is read only when the
 * icon is clicked.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.carimage.edit.ImageEditViewModel;
import app.di.BrandResources;
import app.item.BelriVioData;
import kotlin.NoWhenBranchMatchedException;
import app.listener2.IndexedClickListener;
import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import jp.co.ralmetro.hmi.R;

/**
 * Binds a removable photo tile. Dirty bits are 0x1 mViewModel, 0x2 mItem, 0x4 mState and 0x8 full
 * rebind. 0x10 and 0x20 only record the visibility branch.
 */
public final class RemovePhotoBinding extends IconPairBinding implements IndexedClickListener.ClickHandler {

    /**
     * Listener with index 1, attached to leftIcon on a full rebind; onItemClick ignores the index.
     */
    public final IndexedClickListener clickCallback;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The image view is found only through this map, at slot 2.
        sViewIdMap.put(R.id.image, 2);
    }

    public RemovePhotoBinding(DataBindingComponent component, View root) {
        // Three slots: 0 the root layout, 1 the remove icon, 2 the image.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewIdMap));
    }

    private RemovePhotoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2]);
        mDirtyFlags = -1L;

        leftIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        clickCallback = new IndexedClickListener(this, 1);
        // Replaces the all-ones start value with the full-rebind bit 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a setter called during this pass
        // triggers another pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BelriVioData imageData = mItem;
        BrandResources res = mState;

        int imageSize = 0;
        // An imageId of "0" hides the remove icon. A null mItem leaves it visible.
        if ((0xa & flags) != 0) {
            boolean isEmpty = false;
            if (imageData != null) {
                isEmpty = Intrinsics.areEqual(imageData.imageId, "0");
            }
            if ((0xa & flags) != 0) {
                // Example: imageId "0" records 0x20 and yields GONE, while "12" records 0x10 and
                // yields VISIBLE.
                flags |= isEmpty ? 0x20 : 0x10;
            }
            imageSize = isEmpty ? View.GONE : View.VISIBLE;
        }

        Drawable icon = null;
        int bgColor = 0;
        // Runs on a state change or a full rebind. With a null state the icon stays null and the
        // background color stays 0, and both are still applied below.
        if ((0xc & flags) != 0) {
            if (res != null) {
                int iconRes;
                // the current brand's ordinal picks the remove icon
                switch (BrandResources.brandState.ordinal()) {
                    case 0:
                        iconRes = jp.co.melneren.mytoyotaplus.R.drawable.ic_system_remove_onphoto_toyota;
                        break;
                    case 1:
                        iconRes = jp.co.melneren.mytoyotaplus.R.drawable.ic_system_remove_onphoto_lexus;
                        break;
                    case 2:
                        iconRes = jp.co.melneren.mytoyotaplus.R.drawable.ic_system_remove_onphoto_oem;
                        break;
                    default:
                        // An ordinal past 2 throws here and aborts the pass.
                        throw new NoWhenBranchMatchedException();
                }
                // The icon is chosen from the static brandState, not from res; res only resolves
                // the drawable and the fill color.
                icon = res.getDrawable(iconRes);
                bgColor = res.getFillWhiteColor();
            }
        }

        if ((flags & 0x8) != 0) {
            leftIcon.setOnClickListener(clickCallback);
        }
        if ((flags & 0xc) != 0) {
            leftIcon.setImageDrawable(icon);
            BackgroundColorUtil.setBackgroundColor(bgColor, rootLayout);
        }
        if ((flags & 0xa) != 0) {
            leftIcon.setVisibility(imageSize);
        }
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Both fields are read at click time, so a view model or item set after the last pass is
        // still used.
        ImageEditViewModel model = mViewModel;
        BelriVioData imageData = mItem;
        if (model != null) {
            Objects.requireNonNull(model);
            // Throws when the item is null while a view model is set, before anything is logged or
            // posted.
            Intrinsics.checkNotNullParameter(imageData, "image");
            AppLogger.ErrorLogger.log("deleteImageButton " + imageData);
            // Observers of imageDataEvent receive this tile's item.
            model.imageDataEvent.postValue(imageData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(BelriVioData val) {
        mItem = val;
        synchronized (this) {
            // Marks 0x2, which refreshes only the icon's visibility.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites every bit with 0x8, which each mask in executeBindings includes, so the
            // listener, icon, background and visibility are all refreshed.
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object data, int flag) {
        // This binding registers no LiveData, so there is no field change to react to.
        return false;
    }

    @Override
    public final void setViewModel(ImageEditViewModel val) {
        mViewModel = val;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setState(BrandResources val) {
        mState = val;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setItem((BelriVioData) variable);
                break;
            case 30:
                setViewModel((ImageEditViewModel) variable);
                break;
            case 19:
                setState((BrandResources) variable);
                break;
            // Unknown ids change nothing and report false.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
