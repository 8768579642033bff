/*
 * Binds the request-complete layout. The label shows the model's title LiveData and is hidden when
 * that title is empty. The button and icon take brand colors from vehicle, and a button tap posts
 * a navigation event to the model. Setters, title changes and invalidateAll each set a bit in
 * mDirtyFlags (1 title value, 2 model, 4 vehicle, 8 full refresh) and request a rebind;
 * executeBindings then refreshes only the views whose bits were set.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base2.BaseViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import app.requestcomplete.ActionMu7602ToMu7601;
import app.requestcomplete.TitleBindingViewModel;
import androidx.lifecycle.MutableLiveData;

public final class MU76_02_RequestCompleteFragmentBindingImpl extends MU76_02_RequestCompleteFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces it with 8 before
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout container;
    public final IndexedClickListener clickHandler;

    public MU76_02_RequestCompleteFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the layout's four bound views into an array: slot 0 the root
        // ConstraintLayout, 1 the icon, 2 the label and 3 the button, as the private constructor
        // reads them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private MU76_02_RequestCompleteFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.labelText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        BaseViewModel baseViewModel = this.model;
        if (baseViewModel != null) {
            // LiveData.setValue must run on the main thread, which is where click callbacks are
            // delivered.
            baseViewModel.navigateEvent.setValue(new ActionMu7602ToMu7601(null));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set fresh bits and schedule another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TitleBindingViewModel titleBindingViewModel = this.model;
        BrandResources brandResources = this.vehicle;
        // Mask 11 is bits 1, 2 and 8: the title is re-read when its value, the model or everything
        // changed.
        long j1 = j & 11L;
        ColorStateList primaryButtonTextColors = null;
        int colorFillWhite = 0;
        String str;
        int i;
        if (j1 != 0L) {
            LiveData liveData;
            if (titleBindingViewModel != null) {
                liveData = titleBindingViewModel.title;
            } else {
                liveData = null;
            }
            // Registering in slot 0 observes the current model's title and drops the observer on
            // any previous one, so onFieldChange reports later title updates.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                str = (String) liveData.getValue();
            } else {
                str = null;
            }
            boolean isEmpty;
            // A null title counts as not empty, so the label stays visible with no text; only ""
            // hides it.
            if (str != null) {
                isEmpty = str.isEmpty();
            } else {
                isEmpty = false;
            }
            if (j1 != 0L) {
                j |= isEmpty ? 32L : 16L;
            }
            if (isEmpty) {
                // 8 is View.GONE and 0 is View.VISIBLE; for example, title "" gives 8 and title
                // "Done" gives 0.
                i = 8;
            } else {
                i = 0;
            }
        } else {
            str = null;
            i = 0;
        }
        // Mask 12 is bits 4 and 8: colors are reapplied when vehicle changes or on a full refresh.
        long j3 = j & 12L;
        ColorStateList colorStateList;
        int i3;
        int i2;
        // With no vehicle, each color falls back to null or 0 and is still applied below.
        if (j3 != 0L && brandResources != null) {
            i2 = brandResources.getTextPrimaryColor();
            colorStateList = brandResources.getPrimaryButtonBackgroundColors();
            i3 = brandResources.getPrimaryColor();
            primaryButtonTextColors = brandResources.getPrimaryButtonTextColors();
            colorFillWhite = brandResources.getFillWhiteColor();
        } else {
            colorStateList = null;
            i2 = 0;
            i3 = 0;
        }
        if (j3 != 0L) {
            BackgroundColorBinder.applyBackgroundColor(colorFillWhite, this.container);
            this.actionButton.setTextColor(primaryButtonTextColors);
            this.labelText.setTextColor(i2);
            // Background tint lists exist only from API 21, so older devices keep the layout's own
            // backgrounds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(colorStateList);
                this.iconView.setBackgroundTintList(ColorStateList.valueOf(i3));
            }
        }
        // Bit 8 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full refresh, not on model changes. onItemClick reads the model at click time.
        if ((8L & j) != 0L) {
            this.actionButton.setOnClickListener(this.clickHandler);
        }
        if ((j & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, str);
            this.labelText.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setVehicle(BrandResources brandResources) {
        this.vehicle = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setModel(TitleBindingViewModel titleBindingViewModel) {
        this.model = titleBindingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only slot 0, the title LiveData, is ever registered, so other slots are ignored.
        if (i != 0) {
            return false;
        }
        MutableLiveData title = (MutableLiveData) obj;
        // Field id 0 means the whole value changed; it marks bit 1, and returning true asks for a
        // rebind.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops pending bits, which loses nothing because bit 8
            // is in both masks.
            this.mDirtyFlags = 8L;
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
                setModel((TitleBindingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
