/*
 * Renders one notification-settings card from a SettingNotificationViewModel (mDetail) and
 * BrandResources (mState). The model's charge-data LiveData decides which rows show and whether
 * each row's icon takes its on or off form, while the brand supplies the drawables and colours.
 * Setters and the LiveData callback OR bits into dirtyFlags under the lock and request a rebind.
 * executeBindings snapshots and clears them, re-registers the LiveData in slot 0, derives every
 * value, then writes only the view groups whose bits are set. A tap on footerLabel reaches
 * onItemClick through clickListener and posts a navigation action on the model's navigateEvent.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import displaydata.ChargeData;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.settingnotification.ActionToZennoTroFragment;
import app.settingnotification.SettingNotificationViewModel;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds a notification settings card. Bit 1 marks charge data, bit 2 the mDetail model, bit 4 the
 * brand resources and bit 8 a full rebind.
 */
public final class Mu9803SettingNotificationChargeFragmentBindingImpl extends Mu9803SettingNotificationChargeFragmentBinding implements IndexedClickListener.ClickHandler {
    // Bit 1: charge data, bit 2: mDetail, bit 4: mState, bit 8: full rebind.
    public long dirtyFlags = -1L;
    /**
     * Calls back into onItemClick with source id 1, which that method does not read. It is
     * attached to footerLabel only on a full rebind.
     */
    public final IndexedClickListener clickListener;
    /**
     * Not declared in the base class; it is only passed, with the brand stroke colour, to
     * BackgroundColorBinder.
     */
    public final View strokeView;

    public Mu9803SettingNotificationChargeFragmentBindingImpl(DataBindingComponent component, View root) {
        // 15 tagged views, in slots 0 to 14.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, null));
    }

    private Mu9803SettingNotificationChargeFragmentBindingImpl(DataBindingComponent component, View root, Object[] mapBindings) {
        // Slot indexes do not follow the parameter order; for example, titleView is slot 12 and
        // footerLabel is slot 1. A wrong index binds the wrong view or throws ClassCastException.
        super(component, root, (ConstraintLayout) mapBindings[3], (TextView) mapBindings[12], (ConstraintLayout) mapBindings[11], (ImageView) mapBindings[13], (TextView) mapBindings[4], (ImageView) mapBindings[5], (ImageView) mapBindings[6], (ImageView) mapBindings[2], (ConstraintLayout) mapBindings[7], (TextView) mapBindings[8], (ImageView) mapBindings[9], (ImageView) mapBindings[10], (TextView) mapBindings[1]);
        this.headerLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.arrowIcon.setTag(null);
        this.chevronIcon.setTag(null);
        this.dividerIcon.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.strokeView = (View) mapBindings[14];
        this.strokeView.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        this.footerIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.footerLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built after super returns because it takes this as its handler.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int sourceId, View itemView) {
        SettingNotificationViewModel viewModel = this.mDetail;
        // All three values must be non-null or the tap does nothing. Each is read again below and
        // cast to String, so these LiveData must hold Strings.
        if (viewModel != null && viewModel.getServiceName().getValue() != null && viewModel.getRelationId().getValue() != null && viewModel.getAuthorityType().getValue() != null) {
            MutableLiveData actionEvent = viewModel.navigateEvent;
            Object serviceNameValue = viewModel.getServiceName().getValue();
            Intrinsics.checkNotNull(serviceNameValue);
            String serviceName = (String) serviceNameValue;
            Object relationIdValue = viewModel.getRelationId().getValue();
            Intrinsics.checkNotNull(relationIdValue);
            String relationId = (String) relationIdValue;
            Object authorityTypeValue = viewModel.getAuthorityType().getValue();
            Intrinsics.checkNotNull(authorityTypeValue);
            String authorityType = (String) authorityTypeValue;
            // The action carries service name, relation id and authority type in that order.
            // postValue may be called off the main thread, and if several posts land before
            // dispatch, observers see only the last.
            actionEvent.postValue(new ActionToZennoTroFragment(serviceName, relationId, authorityType));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taken and cleared in one locked step, so a change during the pass schedules another
            // pass.
            this.dirtyFlags = 0L;
        }
        SettingNotificationViewModel details = this.mDetail;
        BrandResources mState = this.mState;
        Drawable chevronDrawable;
        Drawable footerIconDrawable;
        Drawable arrowDrawable;
        Drawable iconDrawable;
        int arrowVisibility;
        int contentVisibility;
        int headerVisibility;
        int footerVisibility;
        int footerIconVisibility;
        Drawable arrowRightIcon;
        int textColor;
        int strokeColor;
        Drawable closeDrawable;
        // 15 covers all four bits. With none set, nothing below writes to a view.
        if ((flags & 15L) != 0L) {
            LiveData chargeDataLiveData;
            if (details != null) {
                chargeDataLiveData = details.getChargeData();
            } else {
                chargeDataLiveData = null;
            }
            // Slot 0 matches the check in onFieldChange. Passing null when the mDetail model is
            // gone drops the observer on the old LiveData.
            updateLiveDataRegistration(0, chargeDataLiveData);
            ChargeData chargeData;
            if (chargeDataLiveData != null) {
                chargeData = (ChargeData) chargeDataLiveData.getValue();
            } else {
                chargeData = null;
            }
            boolean reminderOn;
            boolean secondaryOn;
            boolean infoOn;
            boolean alertOn;
            boolean notifyOn;
            if (chargeData != null) {
                reminderOn = chargeData.ni17Push;
                secondaryOn = chargeData.ni18Mail;
                infoOn = chargeData.ni17Mail;
                alertOn = chargeData.ni18Push;
                notifyOn = chargeData.nc30Push;
            } else {
                // With no charge data, every flag is false, so each icon shows its off mState.
                alertOn = false;
                notifyOn = false;
                reminderOn = false;
                secondaryOn = false;
                infoOn = false;
            }
            if (mState != null) {
                // Mapping: iconView follows nc30Push, chevronIcon ni17Push and closeIcon ni18Push
                // through getServiceNotificationIcon. arrowIcon follows ni17Mail and footerIcon
                // ni18Mail through getServiceInformationIcon.
                chevronDrawable = mState.getServiceNotificationIcon(reminderOn);
                footerIconDrawable = mState.getServiceInformationIcon(secondaryOn);
                arrowDrawable = mState.getServiceInformationIcon(infoOn);
                closeDrawable = mState.getServiceNotificationIcon(alertOn);
                iconDrawable = mState.getServiceNotificationIcon(notifyOn);
            } else {
                // Without brand resources every drawable is null, so the five icons are cleared.
                closeDrawable = null;
                iconDrawable = null;
                chevronDrawable = null;
                footerIconDrawable = null;
                arrowDrawable = null;
            }
            // Mask 11 is bits 1, 2 and 8. Visibility depends on the charge data and the mDetail
            // model, never on the brand resources.
            long visibilityFlags = flags & 11L;
            if (visibilityFlags != 0L) {
                boolean lockVisible;
                boolean secondaryVisible;
                boolean chargingVisible;
                boolean infoVisible;
                boolean chargingFlag;
                if (chargeData != null) {
                    lockVisible = chargeData.nc30Visible;
                    secondaryVisible = chargeData.ni18Editable;
                    chargingVisible = chargeData.ni17Visible;
                    infoVisible = chargeData.ni17Editable;
                    chargingFlag = chargeData.ni18Visible;
                } else {
                    chargingFlag = false;
                    chargingVisible = false;
                    infoVisible = false;
                    lockVisible = false;
                    secondaryVisible = false;
                }
                if (visibilityFlags != 0L) {
                    flags |= lockVisible ? 2048L : 1024L;
                }
                if ((flags & 11L) != 0L) {
                    flags |= chargingVisible ? 512L : 256L;
                }
                if ((flags & 11L) != 0L) {
                    flags |= chargingFlag ? 32L : 16L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. contentLayout follows nc30Visible,
                // headerLayout ni17Visible, footerLayout ni18Visible, footerIcon ni18Editable and
                // arrowIcon ni17Editable. For example, ni17Editable true turns arrowVisibility
                // from 8 to 0.
                arrowVisibility = 8;
                contentVisibility = lockVisible ? 0 : 8;
                boolean showSecondary = ViewDataBinding.safeUnbox(secondaryVisible);
                headerVisibility = chargingVisible ? 0 : 8;
                boolean showInfo = ViewDataBinding.safeUnbox(infoVisible);
                footerVisibility = chargingFlag ? 0 : 8;
                if ((flags & 11L) != 0L) {
                    flags |= showSecondary ? 128L : 64L;
                }
                if ((flags & 11L) != 0L) {
                    flags |= showInfo ? 8192L : 4096L;
                }
                footerIconVisibility = showSecondary ? 0 : 8;
                if (showInfo) {
                    arrowVisibility = 0;
                }
            } else {
                // Reached when only the brand bit 4 is set. These zeros are never written, because
                // the visibility block needs mask 11.
                footerVisibility = 0;
                contentVisibility = 0;
                headerVisibility = 0;
                footerIconVisibility = 0;
                arrowVisibility = 0;
            }
            // 12 is the brand bit or a full rebind. With no brand, textColor becomes 0, a fully
            // transparent ARGB value, and the divider image is cleared.
            if ((flags & 12L) != 0L && mState != null) {
                arrowRightIcon = mState.getArrowRightIcon();
                textColor = mState.getTextPrimaryColor();
                strokeColor = mState.getStrokePrimaryColor();
            } else {
                strokeColor = 0;
                textColor = 0;
                arrowRightIcon = null;
            }
        } else {
            // None of the four bits was set, so no write block below runs. These values only
            // satisfy definite assignment.
            strokeColor = 0;
            headerVisibility = 0;
            arrowVisibility = 0;
            footerVisibility = 0;
            textColor = 0;
            iconDrawable = null;
            chevronDrawable = null;
            contentVisibility = 0;
            footerIconVisibility = 0;
            arrowRightIcon = null;
            arrowDrawable = null;
            closeDrawable = null;
            footerIconDrawable = null;
        }
        // Visibilities are applied only on charge data, model or full rebind, matching how they
        // were derived.
        if ((flags & 11L) != 0L) {
            this.headerLayout.setVisibility(headerVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.arrowIcon.setVisibility(arrowVisibility);
            this.footerLayout.setVisibility(footerVisibility);
            this.footerIcon.setVisibility(footerIconVisibility);
        }
        if ((flags & 12L) != 0L) {
            this.titleView.setTextColor(textColor);
            this.subtitleView.setTextColor(textColor);
            this.dividerIcon.setImageDrawable(arrowRightIcon);
            BackgroundColorBinder.applyBackgroundColor(strokeColor, this.strokeView);
            this.footerText.setTextColor(textColor);
            this.footerLabel.setTextColor(textColor);
        }
        // Drawables depend on both charge data and brand, so any of the four bits rewrites all
        // five icons.
        if ((flags & 15L) != 0L) {
            this.iconView.setImageDrawable(iconDrawable);
            this.arrowIcon.setImageDrawable(arrowDrawable);
            this.chevronIcon.setImageDrawable(chevronDrawable);
            this.footerIcon.setImageDrawable(footerIconDrawable);
            this.closeIcon.setImageDrawable(closeDrawable);
        }
        // Only bit 8 sets the listener, so it is set on the first pass after construction and
        // after each invalidateAll.
        if ((flags & 8L) != 0L) {
            this.footerLabel.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // app.ui.binding.Mu9803SettingNotificationChargeFragmentBinding
    public final void setState(BrandResources brandResources) {
        this.mState = brandResources;
        synchronized (this) {
            // Bit 4 with BR id 19. Colours and the divider image are written only under masks that
            // include this bit.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // app.ui.binding.Mu9803SettingNotificationChargeFragmentBinding
    public final void setDetail(SettingNotificationViewModel mDetail) {
        this.mDetail = mDetail;
        synchronized (this) {
            // Marks the mDetail model as changed, which also re-registers the charge-data observer
            // on the next pass.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only slot 0 is registered, and fieldId 0 is how a LiveData change is reported. Anything
        // else is declined.
        if (i != 0) {
            return false;
        }
        MutableLiveData chargeDataLiveData = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 8 falls inside masks 11, 12 and 15, so the next pass
            // recomputes and writes every group, including the click listener.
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
                setState((BrandResources) variable);
                break;
            case 30:
                setDetail((SettingNotificationViewModel) variable);
                break;
            default:
                // Unknown BR ids return false, so the caller learns the variable is not declared
                // by this layout.
                variableSet = false;
        }
        return variableSet;
    }
}
