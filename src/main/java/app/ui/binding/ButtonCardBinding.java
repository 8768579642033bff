/*
 * Binds a request-complete card. executeBindings reads a title string from the model's title
 * LiveData and theme values from BrandResources, hides the label when the title is empty, and
 * colors the root, button, label and icon. Setters, invalidateAll and the LiveData callback OR
 * bits into dirtyFlags and request a rebind, and executeBindings takes and clears them under one
 * lock. Bit 1 marks a title change, 2 a new model, 4 a new tabItem and 8 a full refresh. A click
 * on actionButton passes a navigation action id along with the model's navigateEvent.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base2.BaseViewModel;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import requestcomplete.RequestCompleteViewModel;
import app.di.BrandResources;
import androidx.lifecycle.MutableLiveData;

public final class ButtonCardBinding extends MU7602RequestComplete18PhvFragmentBinding implements IndexedClickListener.ClickHandler {

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Attached to actionButton only when bit 8 is dirty, which is the first pass and each pass
     * after invalidateAll.
     */
    public final IndexedClickListener callback;

    public ButtonCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills four slots, indexes 0 to 3, which the private constructor casts into
        // the named views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ButtonCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (Button) bindings[3], // actionButton
                (ImageView) bindings[1], // iconView
                (TextView) bindings[2] // labelView
        );
        this.rootLayout = (ConstraintLayout) bindings[0]; // root
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the root view.
        view.setTag(R.id.dataBinding, this);
        this.callback = new IndexedClickListener(this, 1);
        // Replaces the all-ones initial flags with bit 8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void onItemClick(int n, View view) {
        // The click index is not read. With no model set, a click does nothing.
        final BaseViewModel model = this.model;
        if (model != null) {
            // dispatchAction receives the action id together with the model's navigateEvent.
            NavigationEventsKt.dispatchAction(R.id.action_MU76_02_Before18PhvRequestCompleteFragment_to_MU76_01_Battery18PhvFragment, model.navigateEvent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a bit set concurrently by a setter from being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RequestCompleteViewModel model = this.model;
        final BrandResources tabItem = this.tabItem;
        // Mask 11 (bits 1, 2 and 8) leaves out bit 4, so a tabItem change alone keeps the current
        // title and visibility.
        long titleDirty = dirtyFlags & 11L;
        // These are set only in the themed branch. With tabItem null they stay null and 0, and are
        // still written when bit 4 or 8 is dirty.
        ColorStateList buttonTextColors = null;
        int fillWhiteColor = 0;
        String title;
        int visibility;
        if (titleDirty != 0x0L) {
            LiveData titleData;
            if (model != null) {
                titleData = model.title;
            } else {
                titleData = null;
            }
            // Slot 0 links the title LiveData to index 0 in onFieldChange. A different or null
            // LiveData replaces the old link.
            this.updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
                title = (String) titleData.getValue();
            } else {
                title = null;
            }
            boolean empty;
            // A null title counts as not empty, so the label stays visible with no text. Only an
            // empty string hides it.
            if (title != null) {
                empty = title.isEmpty();
            } else {
                empty = false;
            }
            if (titleDirty != 0x0L) {
                // Bits 16 and 32 only mark the local copy. No later check reads them.
                dirtyFlags |= empty ? 32L : 16L;
            }
            if (empty) {
                // For example, a title of "" gives empty true and visibility 8 (GONE), while any
                // non-empty title gives 0 (VISIBLE).
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            title = null;
            visibility = 0;
        }

        // Mask 12 covers bits 4 and 8, so the colors are redrawn on a new tabItem or a full
        // refresh.
        long themeDirty = dirtyFlags & 0xCL;
        ColorStateList buttonBackgroundColors;
        int primaryColor;
        int textPrimaryColor;
        if (themeDirty != 0x0L && tabItem != null) {
            textPrimaryColor = tabItem.getTextPrimaryColor();
            buttonBackgroundColors = tabItem.getPrimaryButtonBackgroundColors();
            primaryColor = tabItem.getPrimaryColor();
            buttonTextColors = tabItem.getPrimaryButtonTextColors();
            fillWhiteColor = tabItem.getFillWhiteColor();
        } else {
            buttonBackgroundColors = null;
            textPrimaryColor = 0;
            primaryColor = 0;
        }
        if (themeDirty != 0x0L) {
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rootLayout);
            this.actionButton.setTextColor(buttonTextColors);
            this.labelView.setTextColor(textPrimaryColor);
            // setBackgroundTintList exists from API 21, so older devices keep the tints from the
            // layout.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(buttonBackgroundColors);
                this.iconView.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
            }
        }
        if ((dirtyFlags & 8L) != 0x0L) {
            this.actionButton.setOnClickListener(this.callback);
        }
        // 0xB is mask 11, the same mask that read the title, so text and visibility are written
        // only after they were computed.
        if ((dirtyFlags & 0xBL) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelView, title);
            this.labelView.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setTabItem(@Nullable BrandResources tabItem) {
        this.tabItem = tabItem;
        synchronized (this) {
            // Bit 4 reaches only mask 12, so the theme is redrawn without rereading the title.
            this.dirtyFlags |= 0x4L;
        }
        // 19 is the BR id that setVariable routes to this setter.
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable RequestCompleteViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 reaches mask 11, so the new model's title LiveData is registered and its value
            // is shown.
            this.dirtyFlags |= 0x2L;
        }
        // 30 is the BR id that setVariable routes to this setter.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        boolean onChange = false;
        // Only slot 0 is registered. Every other index returns false.
        switch (n) {
            default: {
                return onChange;
            }
            case 0: {
                onChange = this.onChange((MutableLiveData) o, n2);
                return onChange;
            }
        }
    }

    private boolean onChange(final MutableLiveData liveData, final int n) {
        // 0 stands for a change of all properties
        if (n == 0) {
            synchronized (this) {
                // Marks bit 1 so the next pass rereads the title, and returns true from inside the
                // lock to ask for a rebind.
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        // Changes reported under a specific field id are ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone falls in masks 11 and 12 and also
            // reattaches the click listener.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the variable was not taken.
        switch (variableId) {
            case 19:
                setTabItem((BrandResources) variable);
                break;
            case 30:
                setModel((RequestCompleteViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
