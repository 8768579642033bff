/*
 * Binds a drive row's icon, colors and click to two variables: a SettingNotificationViewModel held
 * as pushNotificationInfo and a BrandResources held as mVehicle. The setters and the LiveData
 * callback only set dirty bits under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits in one step and updates just the views the bits cover. The icon
 * follows the push flag in the view model's DriveData, while the colors and arrow follow mVehicle
 * alone. Tapping valueText posts a navigation action built from three of the view model's LiveData
 * values.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;
import displaydata.DriveData;
import app.listener2.IndexedClickListener;
import app.settingnotification.ActionToTorsaRelFragment;
import app.settingnotification.SettingNotificationViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for a drive row. Dirty bits: 0x1 means the driveData value changed, 0x2 means headerInfo
 * was replaced, 0x4 means mVehicle was replaced, and 0x8 means a full rebind.
 */
public final class DriveCardBinding extends ImageTextRowBinding implements IndexedClickListener.ClickHandler {

    /**
     * Local slot of the DriveData LiveData. executeBindings registers it under 0, and
     * onFieldChange accepts callbacks only for 0.
     */
    private static final int DATA_FLAGS = 0;
    /**
     * Gives the view with id drive binding slot 6, which is why mapBindings is asked for seven
     * slots and bindings[6] holds a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.drive, 6);
    }

    public final IndexedClickListener clickListener;
    public final View divider;
    /**
     * Pending dirty bits, read and written only under this object's lock. The constructor's -1
     * marks everything dirty until invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags;

    public DriveCardBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private DriveCardBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view,
                (TextView) bindings[3],
                (ImageView) bindings[2],
                (AppCompatImageView) bindings[4],
                (TextView) bindings[1]
        );
        this.dirtyFlags = -1L;

        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        // Clears the tags that mapBindings used to find each bound view.
        this.nameLabel.setTag(null);
        this.logoImage.setTag(null);
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
        constraintLayout2.setTag(null);
        (this.divider = (View) bindings[5]).setTag(null);
        this.iconImage.setTag(null);
        this.valueText.setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this binding from its root view.
        view.setTag(R.id.dataBinding, this);

        // Reports clicks back to onItemClick with index 1. It is created once and attached in
        // executeBindings only on a full rebind.
        this.clickListener = new IndexedClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final SettingNotificationViewModel headerInfo = this.pushNotificationInfo;
        final boolean b = headerInfo != null;
        // Navigates only when the view model exists and serviceName, relationId and authorityType
        // all hold values; otherwise the tap does nothing. The click index and view are not read.
        if (b && headerInfo.getServiceName().getValue() != null && headerInfo.getRelationId().getValue() != null && headerInfo.getAuthorityType().getValue() != null) {
            MutableLiveData navigateEvent = headerInfo.navigateEvent;
            final Object value = headerInfo.getServiceName().getValue();
            Intrinsics.checkNotNull(value);
            final String s = (String) value;
            final Object value2 = headerInfo.getRelationId().getValue();
            Intrinsics.checkNotNull(value2);
            final String s2 = (String) value2;
            final Object value3 = headerInfo.getAuthorityType().getValue();
            Intrinsics.checkNotNull(value3);
            navigateEvent.postValue(new ActionToTorsaRelFragment(s, s2, (String) value3));
        }
    }

    @Override
    public final void executeBindings() {
        long n = 0L;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change that arrives while the
            // views update sets fresh bits for the next pass instead of being lost. Example: after
            // only setHeaderInfo, n is 0x2, so the LiveData is re-registered and the icon reset,
            // but the colors and the listener are left alone.
            n = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final SettingNotificationViewModel headerInfo = this.pushNotificationInfo;
        final BrandResources mVehicle = this.mVehicle;
        Drawable arrowIcon = null;
        Drawable serviceNotificationIcon = null;
        int textPrimaryColor = 0;
        int strokePrimaryColor = 0;
        if ((n & 0xFL) != 0x0L) {
            LiveData<DriveData> liveData = null;
            if (headerInfo != null) {
                liveData = headerInfo.getDriveData();
            }
            // Moves the slot 0 observer to the current DriveData LiveData, or drops it when there
            // is none. Later changes come back through onFieldChange as bit 0x1.
            this.updateLiveDataRegistration(0, liveData);
            DriveData driveState = null;
            if (liveData != null) {
                driveState = liveData.getValue();
            }
            // A missing headerInfo, LiveData or DriveData counts as disabled. With no mVehicle,
            // the icon stays null and the image is cleared.
            boolean enabled = false;
            if (driveState != null) {
                enabled = driveState.isPushOn;
            }
            Boolean value = enabled;
            if (mVehicle != null) {
                serviceNotificationIcon = mVehicle.getServiceNotificationIcon(value);
            }
            // Colors and the arrow depend only on mVehicle, so bit 0x1 or 0x2 alone skips them. If
            // mVehicle is null under 0x4 or 0x8, the 0 colors and null arrow are applied.
            if ((n & 0xCL) != 0x0L && mVehicle != null) {
                textPrimaryColor = mVehicle.getTextPrimaryColor();
                strokePrimaryColor = mVehicle.getStrokePrimaryColor();
                arrowIcon = mVehicle.getArrowRightIcon();
            }
        }
        if ((n & 0xCL) != 0x0L) {
            this.nameLabel.setTextColor(textPrimaryColor);
            this.logoImage.setImageDrawable(arrowIcon);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.divider);
            this.valueText.setTextColor(textPrimaryColor);
        }
        if ((n & 0xFL) != 0x0L) {
            this.iconImage.setImageDrawable(serviceNotificationIcon);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((n & 0x8L) != 0x0L) {
            this.valueText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void setVehicle(final BrandResources mVehicle) {
        this.mVehicle = mVehicle;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // 19 is the BR id that setVariable routes to setVehicle.
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }


    @Override
    public final void setHeaderInfo(final SettingNotificationViewModel headerInfo) {
        this.pushNotificationInfo = headerInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 30 is the BR id that setVariable routes here. Bit 0x2 re-reads DriveData but leaves the
        // colors as they are.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != DATA_FLAGS) {
            return false;
        }
        // Only a whole-value change (field id 0) on slot 0 marks 0x1. The return value tells the
        // framework whether a rebind is due.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in. 0x8 alone passes every check in
            // executeBindings, so all views and the listener are refreshed.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                break;
            case 30:
                setHeaderInfo((SettingNotificationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
