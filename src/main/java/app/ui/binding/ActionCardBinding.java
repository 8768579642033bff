/*
 * Keeps a four-view header in step with two bound variables. A BrandResources theme supplies the
 * colors for the texts, the divider and the background. An ImageEditViewModel is used only when
 * the title is tapped. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. A tap on the title comes back through an IndexedClickListener with id 1 to
 * onItemClick, which launches the save in the view model's own coroutine scope.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.carimage.edit.ImageEditViewModel;
import app.carimage.edit.SaveSortListContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.listener2.IndexedClickListener;
import app.di.BrandResources;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;

import jp.co.melneren.mytoyotaplus.R;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds theme colors to the header views and launches the sort-list save when the title is
 * clicked. Dirty bits: 1 is mHeaderItem, 2 mHeaderState and 4 a full rebind.
 */
public final class ActionCardBinding extends CarLogHeaderBinding implements IndexedClickListener.ClickHandler {
    public final IndexedClickListener actionListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * bind runs. It is only read or written inside synchronized blocks.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ActionCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ActionCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[4], (View) bindings[3], (TextView) bindings[1]);
        // Clears the tags that mapBindings used to find these views. The root view instead carries
        // this binding under R.id.dataBinding.
        this.headerTitleView.setTag(null);
        this.headerLabelView.setTag(null);
        this.headerDividerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerValueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is handed back to onItemClick on each click.
        this.actionListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only one listener exists, so sourceId is not checked. mHeaderItem is read when the click
     * happens, and a null item makes the click do nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        ImageEditViewModel imageEditViewModel = this.mHeaderItem;
        boolean hasItem = imageEditViewModel != null;
        if (hasItem) {
            // EmptyCoroutineContext adds nothing, so the save runs on the dispatcher the view
            // model scope carries and ends when that scope is cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(imageEditViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSortListContinuation(imageEditViewModel, null));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Copying and clearing the bits under the lock means a setter called while the views
            // are being updated sets fresh bits for the next pass, and those bits are not lost.
            this.dirtyFlags = 0L;
        }
        BrandResources themeColors = this.mHeaderState;
        // 6 is bits 2 and 4. Bit 1 has no effect on the views: a new mHeaderItem only changes what
        // a later click uses.
        long themeDirty = 6L & dirty;
        int actionTextColor = 0;
        int dividerColor;
        int backgroundColor;
        int textColor;
        // A null mHeaderState paints all colors as 0, including the action text color.
        if (themeDirty != 0L && themeColors != null) {
            textColor = themeColors.getTextPrimaryColor();
            dividerColor = themeColors.getStrokePrimaryColor();
            actionTextColor = themeColors.getTextLinkColor();
            backgroundColor = themeColors.getFillWhiteColor();
        } else {
            textColor = 0;
            dividerColor = 0;
            backgroundColor = 0;
        }
        if (themeDirty != 0L) {
            // The title uses the link color, while the label and value share the primary text
            // color. Example: after setHeaderState alone, dirty is 2 and themeDirty is 2, so these
            // five calls run but the listener below is not set again.
            this.headerTitleView.setTextColor(actionTextColor);
            this.headerLabelView.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.headerDividerView);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
            this.headerValueView.setTextColor(textColor);
        }
        if ((dirty & 4L) != 0L) {
            // Set only on a full rebind. A later setHeaderItem needs no rebind here because
            // onItemClick reads mHeaderItem at click time.
            this.headerTitleView.setOnClickListener(this.actionListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any setter or invalidateAll marks a bit until executeBindings
            // clears them.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced. Bit 4 alone already covers
            // both the theme colors and the listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setHeaderItem(ImageEditViewModel imageEditViewModel) {
        this.mHeaderItem = imageEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 30 is the id that setVariable routes to setHeaderItem. 19 below likewise matches
        // setHeaderState.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setHeaderState(BrandResources themeColors) {
        this.mHeaderState = themeColors;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setHeaderItem((ImageEditViewModel) variable);
                break;
            case 19:
                setHeaderState((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
