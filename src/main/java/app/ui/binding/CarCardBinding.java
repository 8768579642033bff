/*
 * Binds one vehicle row. executeBindings reads the theme held in mVehicle and the VehicleData in
 * mDetail, loads the image with a placeholder, sets the name or a fallback string, colours the
 * title and divider, and attaches the click listener. Each setter sets its dirty bit under the
 * instance lock and requests a rebind. executeBindings takes and clears those bits in one step and
 * then touches only the views whose mask they hit. A tap goes through mCallback43 to onItemClick,
 * and setVariable routes BR ids 5, 30 and 20 to the three setters.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base2.BaseViewModel;
import app.di.BrandResources;
import app.adapters.RecyclerBindingAdapters;
import app.listener2.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.vehicleselection.VehicleData;
import app.vehicleselection.VehicleSelectionForDriverListViewModel;
import app.vehicleselection.VehicleSelectionToDriverListAction;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds one mVehicle row: an image with a placeholder, the name, theme colours and a divider. A tap
 * sends the mVehicle's service name and relation id to the driver list.
 */
public final class CarCardBinding extends Mu0121UserProfileVehicleListItemBinding implements IndexedClickListener.ClickHandler {
    /**
     * Bits: 1 theme (mVehicle), 2 status, 4 detail, 8 full rebind. 16 and 32 record whether the
     * name was empty.
     */
    public long mDirtyFlags;
    
    /**
     * Click listener with source id 1 that forwards to onItemClick. It is put on the root only
     * during a full rebind.
     */
    public final IndexedClickListener mCallback43;
    
    /**
     * Root layout from mapped slot 0. It receives the row's click listener.
     */
    public final ConstraintLayout mboundView0;

    /**
     * Divider view from mapped slot 3. Its background takes the theme's stroke primary colour.
     */
    public final View divider;

    public CarCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout into four slots (0 root, 1 icon, 2 title, 3 divider) and hands the array
        // to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private CarCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass gets the icon from slot 1 and the title from slot 2.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2]);
        this.mDirtyFlags = -1L;

        this.iconView.setTag(null);
        this.titleView.setTag(null);

        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);

        this.divider = (View) objArr[3];
        this.divider.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback43 = new IndexedClickListener(this, 1);
        // Leaves only bit 8 set and schedules a pass, so the first executeBindings binds every
        // view and installs the listener.
        invalidateAll();
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        // mStatus and mDetail are copied to locals first, and nothing is posted while no status
        // view model is set.
        BaseViewModel baseViewModel = this.mStatus;
        VehicleData vehicleData = this.mDetail;
        if (baseViewModel != null) {
            String serviceName = vehicleData.serviceName;
            String relationId = vehicleData.relationId;
            MutableLiveData navigateEvent = baseViewModel.navigateEvent;
            // postValue can be called from any thread, and observers receive the action on the
            // main thread.
            navigateEvent.postValue(new VehicleSelectionToDriverListAction(serviceName, relationId));
        }
    }

    @Override 
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock keeps any bits set during the pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandResources themeColors = this.mVehicle;
        VehicleData vehicleData = this.mDetail;
        Drawable dummyCar2Icon;
        Uri uri;
        int textPrimaryColor;
        int strokePrimaryColor;
        String str;
        boolean nameEmpty;
        // 13 is 8|4|1 (full rebind, detail, theme). The image needs both the theme's placeholder
        // and the detail's URL.
        if ((dirtyFlags & 13) != 0) {
            dummyCar2Icon = themeColors != null ? themeColors.getDummyCar2Icon() : null;
            if (vehicleData != null) {
                uri = Uri.parse(vehicleData.imageUrl);
            } else {
                uri = null;
            }
            // 9 is 8|1, so the colours follow the theme alone. Without a theme both colours stay
            // 0, which as a colour int is fully transparent.
            if ((dirtyFlags & 9) != 0 && themeColors != null) {
                textPrimaryColor = themeColors.getTextPrimaryColor();
                strokePrimaryColor = themeColors.getStrokePrimaryColor();
            } else {
                strokePrimaryColor = 0;
                textPrimaryColor = 0;
            }
            // 12 is 8|4, so the name depends only on the detail.
            long nameFlags = dirtyFlags & 12;
            if (nameFlags != 0) {
                if (vehicleData != null) {
                    str = vehicleData.name;
                } else {
                    str = null;
                }
                nameEmpty = TextUtils.isEmpty(str);
                if (nameFlags != 0) {
                    dirtyFlags |= nameEmpty ? 32L : 16L;
                }
            } else {
                str = null;
                nameEmpty = false;
            }
        } else {
            uri = null;
            str = null;
            dummyCar2Icon = null;
            nameEmpty = false;
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
        }
        long textFlags = 12 & dirtyFlags;
        if (textFlags != 0) {
            // For example, a name of "" or null makes nameEmpty true, and the title then shows the
            // car_name_empty string from the root's context.
            if (nameEmpty) {
                str = getRoot().getContext().getString(R.string.car_name_empty);
            }
        } else {
            str = null;
        }
        if ((13 & dirtyFlags) != 0) {
            // The image is reloaded when the theme or the detail changes, with the theme's dummy
            // car icon as the placeholder.
            RecyclerBindingAdapters.setImageUri(this.iconView, uri, dummyCar2Icon);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if ((dirtyFlags & 9) != 0) {
            this.titleView.setTextColor(textPrimaryColor);
            // The divider's background takes the theme's stroke primary colour.
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.divider);
        }
        if ((dirtyFlags & 8) != 0) {
            // The listener object is kept, so it is attached once per full rebind.
            this.mboundView0.setOnClickListener(this.mCallback43);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 2 from setStatus.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it in. Bit 8 is in every mask, so every view is
            // refreshed anyway.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setDetail(VehicleData vehicleData) {
        // Bit 4 triggers the image and name work, and BR id 5 is reported to property listeners.
        this.mDetail = vehicleData;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setStatus(VehicleSelectionForDriverListViewModel vehicleSelectionForDriverListViewModel) {
        this.mStatus = vehicleSelectionForDriverListViewModel;
        synchronized (this) {
            // Bit 2 is in no mask, so a new status never triggers view work. mStatus is read
            // only when the row is tapped.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setVehicle(BrandResources themeColors) {
        // Bit 1 triggers the image and colour work, and BR id 20 is reported.
        this.mVehicle = themeColors;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override 
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        switch (variableId) {
            case 5:
                setDetail((VehicleData) variable);
                break;
            case 30:
                setStatus((VehicleSelectionForDriverListViewModel) variable);
                break;
            case 20:
                setVehicle((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
