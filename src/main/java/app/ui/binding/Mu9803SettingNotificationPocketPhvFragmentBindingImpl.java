package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.settingnotification.SettingNotificationToDorvaVanAction;
import app.settingnotification.SettingNotificationViewModel;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one service card. Icon and label colours come from the BrandResources in mTabItem, and a
 * label tap raises an action built from the view mModel's three values. Dirty bits: 1 mModel, 2
 * mTabItem, 4 full refresh.
 */
public final class Mu9803SettingNotificationPocketPhvFragmentBindingImpl extends AbstractImageTextBinding implements IndexedClickListener.ClickHandler {
    public final View statusView;
    public final IndexedClickListener clickHandler;
    // Bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    public Mu9803SettingNotificationPocketPhvFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps four views by tag: 0 root layout, 1 label, 2 icon, 3 status view. The same indices
        // feed the super call and statusView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private Mu9803SettingNotificationPocketPhvFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        super(dataBindingComponent, view, (ImageView) objs[2], (TextView) objs[1]);
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) objs[0]).setTag((Object) null);
        this.statusView = (View) objs[3];
        this.statusView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        // Stores the binding on its root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new IndexedClickListener(this, 1);
        // Replaces the all-bits start value with only the full-refresh bit. The first pass then
        // sets the colours and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        SettingNotificationViewModel settingNotificationViewModel = this.mModel;
        boolean z = settingNotificationViewModel != null ? true : false;
        // The action is raised only when the mModel and all three values are non-null. If any is
        // null, the tap does nothing.
        if (z && settingNotificationViewModel.getServiceName().getValue() != null && settingNotificationViewModel.getRelationId().getValue() != null && settingNotificationViewModel.getAuthorityType().getValue() != null) {
            MutableLiveData actionEvent = settingNotificationViewModel.navigateEvent;
            Object value = settingNotificationViewModel.getServiceName().getValue();
            Intrinsics.checkNotNull(value);
            Object value2 = settingNotificationViewModel.getRelationId().getValue();
            Intrinsics.checkNotNull(value2);
            Object value3 = settingNotificationViewModel.getAuthorityType().getValue();
            Intrinsics.checkNotNull(value3);
            actionEvent.postValue(new SettingNotificationToDorvaVanAction((String) value, (String) value2, (String) value3));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandResources brandResources = this.mTabItem;
        Drawable drawable2 = null;
        // Bits 2 and 4 (mask 6) trigger this. If mTabItem is null, the views get a null icon and
        // colour 0 instead of keeping their old values.
        if ((j & 6) == 0 || brandResources == null) {
            i = 0;
            i2 = 0;
        } else {
            i = brandResources.getTextPrimaryColor();
            i2 = brandResources.getStrokePrimaryColor();
            drawable2 = brandResources.getArrowRightIcon();
        }
        if ((j & 6) != 0) {
            this.iconView.setImageDrawable(drawable2);
            BackgroundColorBinder.applyBackgroundColor(i2, this.statusView);
            this.labelView.setTextColor(i);
        }
        // The listener is attached only on a full refresh. onItemClick reads the mModel at tap time, so
        // a mModel change (bit 1) changes no view here.
        if ((j & 4) != 0) {
            this.labelView.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setTabItem(BrandResources brandResources) {
        this.mTabItem = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setModel(SettingNotificationViewModel settingNotificationViewModel) {
        this.mModel = settingNotificationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setTabItem((BrandResources) variable);
                break;
            case 30:
                setModel((SettingNotificationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
