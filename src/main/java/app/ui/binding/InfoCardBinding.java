/*
 * Binds one notification-setting card to a SettingNotificationViewModel and a BrandResources.
 * Setters and the galneDexData observer only set dirty bits and ask for a rebind; executeBindings
 * then takes and clears those bits under the object lock and updates only the view groups whose
 * mask matches. The status value sets the visibility of two views and picks the two status icons,
 * while BrandResources supplies the colours and the arrow icon. A click on retry goes through
 * retryListener to onItemClick and posts a navigation action when the view model holds all three
 * values it needs.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.settingnotification.SettingNotificationToGalneDexAction;
import app.settingnotification.SettingNotificationViewModel;
import displaydata.StatusModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * A card that reads galneDexData to set visibilities and the image and badge icons.
 * mLifecycleOwner supplies the colours and icons, and retry sends a navigation event.
 */
public final class InfoCardBinding extends ListItemBinding implements IndexedClickListener.ClickHandler {

    /**
     * Made once in the constructor with id 1 and attached to retry only on a pass where bit 8 is
     * set.
     */
    public final IndexedClickListener retryListener;

    /**
     * Divider-like view from binding slot 7; it is not passed to the superclass, so it is kept
     * here and receives the stroke colour as its background.
     */
    public final View v;

    /**
     * Dirty bits: 1 means galneDexData emitted, 2 means mViewModel was replaced, 4 means
     * mLifecycleOwner was replaced and 8 means a full rebind. 0xb drives visibility, 0xc the
     * colours, and 0xf (any bit) the status-dependent icons.
     */
    public long dirtyFlags;

    public InfoCardBinding(final DataBindingComponent bindingComponent, final View root) {
        // Maps the eight tagged views of the layout into an array, with no included layouts and no
        // id map; the private constructor takes slots 0 to 7 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private InfoCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ConstraintLayout) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5],
                (TextView) bindings[1]
        );

        // Temporary value; invalidateAll at the end replaces it with bit 8.
        this.dirtyFlags = -1L;
        this.galneDex.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.v = (View) bindings[7];
        this.v.setTag(null);
        this.badge.setTag(null);
        this.retry.setTag(null);
        // Stores this binding on the root so later lookups of the root view return the same
        // instance.
        root.setTag(R.id.dataBinding, this);
        this.retryListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    
    /**
     * Posts only when a view model is set and all three LiveData values are non-null; if any is
     * missing the click does nothing. postValue lets the event be sent from any thread.
     */
    private void onClick5(final View $v) {
        final SettingNotificationViewModel mModel = this.mViewModel;
        final boolean mModelPresent = mModel != null;
        if (mModelPresent && mModel.getServiceName().getValue() != null && mModel.getRelationId().getValue() != null
                && mModel.getAuthorityType().getValue() != null) {
            final MutableLiveData navigateEvent = mModel.navigateEvent;
            // read mViewModel.getServiceName()
            final String serviceName = (String) mModel.getServiceName().getValue();
            // read mViewModel.getRelationId()
            final String relationId = (String) mModel.getRelationId().getValue();
            // read mViewModel.getAuthorityType()
            final String authorityType = (String) mModel.getAuthorityType().getValue();
            navigateEvent.postValue(new SettingNotificationToGalneDexAction(serviceName, relationId, authorityType));
        }
    }
    
    @Override
    public final void onItemClick(final int source, final View $v) {
        // The source id is ignored because retryListener is the only listener created with this
        // handler.
        this.onClick5($v);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits together means any change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        final SettingNotificationViewModel mModel = this.mViewModel;
        final BrandResources mLifecycleOwner = this.mLifecycleOwner;
        int galneDexVisibility = 0;
        int imageVisibility = 0;
        Drawable mLifecycleOwnerGetServiceNotificationIconBoolean2 = null;
        Drawable mLifecycleOwnerGetServiceInformationIconBoolean14 = null;
        Drawable mLifecycleOwnerGetArrowRightIcon5 = null;
        int mLifecycleOwnerGetTextPrimaryColor6 = 0;
        int mLifecycleOwnerGetStrokePrimaryColor7 = 0;
        // Bit 4 alone also enters this block because the icons need both mLifecycleOwner and the
        // current galneDexData value.
        if ((dirtyFlags & 0xf) != 0) {
            LiveData mModelGalneDexData = null;
            if(mModel != null){
                // read mModel.getGalneDexData()
                mModelGalneDexData = mModel.getGalneDexData();
            }
            // Observes galneDexData under local id 0; a null LiveData drops any earlier observer.
            this.updateLiveDataRegistration(0, mModelGalneDexData);
            // Null when there is no view model, no LiveData or no value yet; then both views are
            // hidden and both icons are picked for the off state.
            StatusModel galneDexStatus = null;
            if (mModelGalneDexData != null) {
                galneDexStatus = (StatusModel) mModelGalneDexData.getValue();
            }
            if ((dirtyFlags & 0xb) != 0) {
                boolean imageVisible = false;
                boolean galneDexVisible = false;
                if (galneDexStatus != null) {
                    imageVisible = galneDexStatus.isEditable;
                    galneDexVisible = galneDexStatus.isVisible;
                }
                final boolean mModelViewVisibleValueBoolean7 = ViewDataBinding.safeUnbox(imageVisible);
                final boolean mModelViewVisibleValueBoolean9 = ViewDataBinding.safeUnbox(galneDexVisible);
                if ((dirtyFlags & 0xb) != 0) {
                    if (mModelViewVisibleValueBoolean7) {
                        dirtyFlags |= 32;
                    }
                    else {
                        dirtyFlags |= 16;
                    }
                }
                if ((dirtyFlags & 0xb) != 0) {
                    if (mModelViewVisibleValueBoolean9) {
                        dirtyFlags |= 128;
                    }
                    else {
                        dirtyFlags |= 64;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, a status with isVisible
                // true and isEditable false shows galneDex and hides image.
                galneDexVisibility = mModelViewVisibleValueBoolean9 ? 0 : 8;
                imageVisibility = mModelViewVisibleValueBoolean7 ? 0 : 8;
            }
            boolean informationEnabled = false;
            boolean notificationEnabled = false;
            if (galneDexStatus != null) {
                informationEnabled = galneDexStatus.isMailOn;
                notificationEnabled = galneDexStatus.isPushOn;
            }
            // With no mLifecycleOwner, both icons stay null and are still applied below.
            if (mLifecycleOwner != null) {
                mLifecycleOwnerGetServiceInformationIconBoolean14 = mLifecycleOwner.getServiceInformationIcon(informationEnabled);
                mLifecycleOwnerGetServiceNotificationIconBoolean2 = mLifecycleOwner.getServiceNotificationIcon(notificationEnabled);
            }
            if ((dirtyFlags & 0xc) != 0) {
                if(mLifecycleOwner != null){
                    // read mLifecycleOwner.arrowRightIcon
                    mLifecycleOwnerGetArrowRightIcon5 = mLifecycleOwner.getArrowRightIcon();
                    // read mLifecycleOwner.textPrimaryColor
                    mLifecycleOwnerGetTextPrimaryColor6 = mLifecycleOwner.getTextPrimaryColor();
                    // read mLifecycleOwner.strokePrimaryColor
                    mLifecycleOwnerGetStrokePrimaryColor7 = mLifecycleOwner.getStrokePrimaryColor();
                }
            }
        }

        // A galneDexData emission alone (bit 1) runs this block and the icon block but leaves the
        // colours and the arrow icon as they were.
        if ((dirtyFlags & 0xb) != 0) {
            this.galneDex.setVisibility(galneDexVisibility);
            this.image.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0xc) != 0) {
            this.title.setTextColor(mLifecycleOwnerGetTextPrimaryColor6);
            this.icon.setImageDrawable(mLifecycleOwnerGetArrowRightIcon5);
            // The stroke colour is passed to a shared helper instead of a plain setter on v.
            BackgroundColorBinder.applyBackgroundColor(mLifecycleOwnerGetStrokePrimaryColor7, this.v);
            this.retry.setTextColor(mLifecycleOwnerGetTextPrimaryColor6);
        }
        if ((dirtyFlags & 0xf) != 0) {
            this.image.setImageDrawable(mLifecycleOwnerGetServiceNotificationIconBoolean2);
            this.badge.setImageDrawable(mLifecycleOwnerGetServiceInformationIconBoolean14);
        }
        if ((dirtyFlags & 0x8) != 0) {
            // Only a full rebind re-attaches the listener; the listener holds this binding, so
            // later view-model changes are read at click time.
            this.retry.setOnClickListener(this.retryListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including bit 8 from invalidateAll, counts as pending.
            if(this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final BrandResources mLifecycleOwner) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mLifecycleOwner = mLifecycleOwner;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }
        // 19 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }
    
    @Override
    public final void setViewModel(final SettingNotificationViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 matches the registration made for galneDexData in executeBindings.
                return onChangeViewModelGalneDexData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGalneDexData(final MutableLiveData galneDexData, final int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the status as changed and returns true, which lets a rebind
            // follow; any other id is ignored.
            case 0 : {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and bit 8 falls inside the 0xb, 0xc and 0xf masks, so
                // the next pass updates every view group. For example, 0x8 & 0xc is 8, so the
                // colours are applied.
                this.dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setViewModel((SettingNotificationViewModel) variable);
                break;
            case 19:
                setLifecycleOwner((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        // Returns false for any other id so the caller knows this layout has no such variable.
        return variableSet;
    }
}
