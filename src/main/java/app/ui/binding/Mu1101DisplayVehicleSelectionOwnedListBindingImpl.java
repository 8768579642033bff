/*
 * Binds one row of an owned-vehicle list: car number and car name go into two text views, and the
 * vehicle image goes into the image view with a brand placeholder. Brand colors are applied to the
 * texts and backgrounds, and a click on the row layout passes the item's group name and hashed
 * relation id to the selection view model. Each setter stores its variable, sets one dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and redraws only the
 * views tied to those bits, while the click path reads the current fields at click time.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;

public final class Mu1101DisplayVehicleSelectionOwnedListBindingImpl extends TextImageListBinding implements IndexedClickListener.ClickHandler {
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View mboundView4;
    public final IndexedClickListener clickHandler;

    public Mu1101DisplayVehicleSelectionOwnedListBindingImpl(final DataBindingComponent bindingComponent, View root) {
        // Five views are mapped; index 0, the ConstraintLayout that receives the click listener,
        // and index 4 are kept as fields here, while indexes 1 to 3 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private Mu1101DisplayVehicleSelectionOwnedListBindingImpl(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the tags the layout used for view lookup once each view is held by a field.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout _oldview0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0 = _oldview0;
        this.mboundView0.setTag(null);
        android.view.View _oldview4 = (android.view.View) bindings[4];
        this.mboundView4 = _oldview4;
        this.mboundView4.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back as sourceId in onItemClick. With only one handler, it is not
        // checked.
        this.clickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside the masks 0xa, 0xc and 0xe, so this one
                // bit redraws the texts, the colors and the image and also attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit, including 0x1, whose rebind changes no view.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSecondItem(app.vehicle.selection.DisplayVehicleSelectionViewModel ViewModel) {
        this.mSecondItem = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in no mask of executeBindings, so a new viewModel rebinds no view.
            // onItemClick reads the field at the moment of the click.
            mDirtyFlags |= 0x1L;
        }
        // 30 is the same id that setVariable routes to setSecondItem.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setFirstItem(app.vehicle.selection.DisplayVehicleSelectionData Item) {
        this.mFirstItem = Item;
        synchronized(this) {
            // 0x2 falls inside 0xa and 0xe, so a new item rewrites both texts and reloads the
            // image but leaves the colors untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setUiState(app.di.BrandResources ui_state) {
        this.mUiState = ui_state;
        synchronized(this) {
            // 0x4 falls inside 0xc and 0xe, so new brand resources recolor the row and reload the
            // image with the new placeholder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the variables never trigger a
        // rebind; only the setters do.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during binding
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstItemCarNumber = null;
        android.graphics.drawable.Drawable uiStateDummyCar2Icon = null;
        int uiStateTextPrimaryColor = 0;
        app.vehicle.selection.DisplayVehicleSelectionData firstItem = this.mFirstItem;
        int uiStateFillWhiteColor = 0;
        int uiStateTextSecondaryColor = 0;
        java.lang.String firstItemCarName = null;
        app.di.BrandResources mUiState = this.mUiState;
        int uiStateStrokePrimaryColor = 0;
        android.net.Uri firstItemVehicleImageUri = null;

        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && firstItem != null) {
                firstItemCarName = firstItem.getCarName();
                firstItemCarNumber = firstItem.getCarNumber();
            }
            // The uri is parsed whenever any bit of 0xe is set, even for a brand-only change,
            // because loadImage below always takes both the uri and the placeholder.
            if (firstItem != null) {
                // an unparsable image address leaves the uri unset
                try {
                    firstItemVehicleImageUri = android.net.Uri.parse(firstItem.getVehicleImage());
                } catch (Exception e) {
                    firstItemVehicleImageUri = null;
                }
            }
            // Read outside the 0xc check, so an item-only change still passes the current
            // placeholder to loadImage.
            if (mUiState != null) {
                uiStateDummyCar2Icon = mUiState.getDummyCar2Icon();
            }
            // With the bit set but mUiState null, all four colors stay 0 and are still applied;
            // for example, setUiState(null) draws both texts in color 0, which is fully
            // transparent.
            if ((dirtyFlags & 0xcL) != 0 && mUiState != null) {
                uiStateTextPrimaryColor = mUiState.getTextPrimaryColor();
                uiStateStrokePrimaryColor = mUiState.getStrokePrimaryColor();
                uiStateTextSecondaryColor = mUiState.getTextSecondaryColor();
                uiStateFillWhiteColor = mUiState.getFillWhiteColor();
            }
        }
        // A null item still reaches this branch and clears both texts, since the values stay null.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, firstItemCarNumber);
            TextViewBindingAdapter.setText(this.valueText, firstItemCarName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleText.setTextColor(uiStateTextSecondaryColor);
            this.iconView.setImageDrawable(uiStateDummyCar2Icon);
            this.valueText.setTextColor(uiStateTextPrimaryColor);
            app.ui.binding.BackgroundColorUtil.setBackgroundColor(uiStateFillWhiteColor, this.mboundView0);
            app.ui.binding.BackgroundColorBinder.applyBackgroundColor(uiStateStrokePrimaryColor, this.mboundView4);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            app.adapters.RecyclerBindingAdapters.loadImage(this.iconView, firstItemVehicleImageUri, uiStateDummyCar2Icon);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the 0x8 pass; clickHandler is final, so one attachment serves every
            // later bind.
            this.mboundView0.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.vehicle.selection.DisplayVehicleSelectionViewModel secondItem = this.mSecondItem;
        // item
        app.vehicle.selection.DisplayVehicleSelectionData firstItem = this.mFirstItem;
        // viewModel != null
        boolean secondItemJavaLangObjectNull = false;
        // item != null
        boolean firstItemJavaLangObjectNull = false;



        secondItemJavaLangObjectNull = (secondItem) != (null);
        firstItemJavaLangObjectNull = (firstItem) != (null);
        if (secondItemJavaLangObjectNull) {
            // A click does nothing when either the view model or the item is null.
            if (firstItemJavaLangObjectNull) {


                // Only the group name and hashed relation id leave the row; the car name and
                // number shown in it are not passed on.
                secondItem.onSelectVehicle(firstItem.getGroupName(), firstItem.getHashedRelationId());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): mUiState
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setSecondItem((app.vehicle.selection.DisplayVehicleSelectionViewModel) variable);
                break;
            case 5:
                setFirstItem((app.vehicle.selection.DisplayVehicleSelectionData) variable);
                break;
            case 19:
                setUiState((app.di.BrandResources) variable);
                break;
            default:
                // Returning false tells the caller this binding has no variable with that id; a
                // known id with an object of the wrong type fails at the cast instead.
                variableSet = false;
        }
        return variableSet;
    }
}
