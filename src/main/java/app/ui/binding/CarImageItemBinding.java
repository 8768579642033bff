/*
 * Binds a list-row layout (three text views, a divider and a root ConstraintLayout) to an item
 * model and to a BrandResources object that supplies theme colors. bindItemModel and
 * bindLifecycleOwner store their variable, set a dirty bit, notify the matching BR id and request
 * a rebind. When the observed editButtonEnable LiveData changes, onFieldChange sets bit 1.
 * executeBindings then applies only the groups whose bits are set. A click on valueText goes
 * through callback to onItemClick, which logs and dispatches a navigation action on the model's
 * navigateEvent.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base2.BaseViewModel;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import logging.AppLogger;
import app.belrivio.BelriVioListViewModel;
import app.di.BrandResources;
import androidx.lifecycle.MutableLiveData;

/**
 * dirtyFlags bits: 1 editButtonEnable, 2 mItemModel, 4 mLifecycleOwner, 8 full rebind.
 */
public final class CarImageItemBinding extends Mu1502MyCarImageListTitleBinding implements IndexedClickListener.ClickHandler {
    /**
     * Built with this binding and id 1, so clicks reach onItemClick. It is attached only on a full
     * rebind (bit 8), because the listener object never changes.
     */
    public final IndexedClickListener callback;
    /**
     * Guarded by synchronized(this). executeBindings reads and clears it in one step, so a bit set
     * during a rebind waits for the next pass.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public CarImageItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five view slots, no included layouts and no id-only views. The array indices are
        // unpacked in the private constructor: 0 is the root, 1 to 4 go to the superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private CarImageItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[4], (TextView) objArr[2], (View) objArr[3], (TextView) objArr[1]);
        // Starts with all bits set. invalidateAll at the end replaces this with 8.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.dividerView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.unitText.setTag(null);
        // Lets the binding be retrieved later from its root view.
        view.setTag(R.id.dataBinding, this);
        this.callback = new IndexedClickListener(this, 1);
        // Bit 8 is part of both masks 11 and 12, so the first executeBindings reads
        // editButtonEnable, applies the theme and attaches the click listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        boolean z;
        // Only field slot 0, the editButtonEnable registration, and property id 0 (a whole-value
        // change) mark the binding dirty. Any other combination returns false and causes no
        // rebind.
        if (i10 != 0) {
            return false;
        }
        MutableLiveData liveDataObserverBinding = (MutableLiveData) obj;
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            z = true;
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j10;
        LiveData liveDataObserverBinding;
        int i12;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BelriVioListViewModel belriVioListViewModel = this.mItemModel;
        BrandResources themeColors = this.mLifecycleOwner;
        int i10 = 0;
        boolean z = false;
        ColorStateList colorStateList = null;
        // 11 = 8 + 2 + 1: reread on a full rebind, a new item model or a LiveData change.
        // Registering slot 0 moves the observer to the current LiveData, or drops it when the
        // model is null.
        if ((j10 & 11) != 0) {
            if (belriVioListViewModel != null) {
                liveDataObserverBinding = belriVioListViewModel.editButtonEnable;
            } else {
                liveDataObserverBinding = null;
            }
            updateLiveDataRegistration(0, liveDataObserverBinding);
            // safeUnbox turns null into false, so a missing model or value disables valueText.
            boolean safeUnbox = ViewDataBinding.safeUnbox(liveDataObserverBinding != null ? (Boolean) liveDataObserverBinding.getValue() : null);
            z = safeUnbox;
        }
        int i11 = 0;
        // 12 = 8 + 4: the theme is applied on a full rebind or when a new BrandResources arrives.
        // With a null themeColors the zero and null defaults are still written to the views.
        if ((j10 & 12) != 0 && themeColors != null) {
            i10 = themeColors.getTextPrimaryColor();
            colorStateList = themeColors.getTextLinkTextColors();
            i11 = themeColors.getStrokePrimaryColor();
            i12 = themeColors.getFillWhiteColor();
        } else {
            colorStateList = null;
            i11 = 0;
            i12 = 0;
        }
        if ((j10 & 12) != 0) {
            this.titleText.setTextColor(i10);
            this.valueText.setTextColor(colorStateList);
            BackgroundColorBinder.applyBackgroundColor(i11, this.dividerView);
            BackgroundColorUtil.setBackgroundColor(i12, this.rootLayout);
            this.unitText.setTextColor(i10);
        }
        if ((j10 & 11) != 0) {
            this.valueText.setEnabled(z);
        }
        if ((8 & j10) != 0) {
            this.valueText.setOnClickListener(this.callback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because bit 8 alone satisfies every mask
            // checked in executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // app.ui.binding.Mu1502MyCarImageListTitleBinding
    public final void bindLifecycleOwner(BrandResources themeColors) {
        this.mLifecycleOwner = themeColors;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // app.ui.binding.Mu1502MyCarImageListTitleBinding
    public final void bindItemModel(BelriVioListViewModel belriVioListViewModel) {
        this.mItemModel = belriVioListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int i10, View view) {
        // The index argument is ignored. The model is read at click time, so nothing happens if
        // none is bound.
        BaseViewModel baseViewModel = this.mItemModel;
        if (baseViewModel != null) {
            AppLogger.INSTANCE.log("editButton");
            NavigationEventsKt.dispatchAction(R.id.action_mu15_02_my_car_image_list_fragment_to_md15_03_my_car_image_edit, baseViewModel.navigateEvent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindItemModel((BelriVioListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
