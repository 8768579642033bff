/*
 * Binds a row of a label, an icon, a divider and a clickable container to an ItemData summary and
 * a BrandLiveDataHolder color model. Setters and LiveData callbacks only OR bits into dirtyFlags
 * and request a rebind. executeBindings later swaps the bits out under the lock, re-reads just the
 * LiveData those bits touch, and writes just the affected views. Label, icon and divider
 * visibility all hinge on the summary's pressedState, and a container click runs the summary's
 * action.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.brand.BrandLiveDataHolder;
import app.listener2.IndexedClickListener;
import ui.item.ItemData;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds one row with label, icon and divider. Dirty bits: 0x1 pressedState, 0x2 focusedState, 0x4
 * labelTextRes, 0x8 dividerColorRes, 0x10 stateFlow, 0x20 mDetailModel, 0x40 mSummary, 0x80 full
 * rebind. Higher bits only record branch outcomes within one pass.
 */
public final class ItemDetailBinding extends IconTextBinding implements IndexedClickListener.ClickHandler {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x80 before any pass;
     * every read and write holds this binding's monitor.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout container;

    public final View divider;

    public final IndexedClickListener clickListener;

    public ItemDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated layout once and returns its four tagged views, which the
        // private constructor reads as 0 container, 1 icon, 2 label, 3 divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views found once by mapBindings
    private ItemDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);
        // Clears the binding tags the layout carried, now that each view is held in a field.
        this.label.setTag(null);
        this.icon.setTag(null);
        this.container = ( (ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Sets the 0x80 bit, which every view-write mask in executeBindings contains, so the first
        // pass fills all views and attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Runs mSummary.execute when the container is clicked. Nothing happens while no mSummary is
        // set.
        final ItemData mSummary = this.mSummary;
        if (mSummary != null) {
            mSummary.execute.invoke();
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int i) {
        // Maps the local-field ids given to updateLiveDataRegistration to dirty bits: 0
        // pressedState to 0x1, 1 focusedState to 0x2, 2 textPrimaryColor to 0x4, 3
        // brandStrokeColor to 0x8, 4 stateFlow to 0x10. Only field id 0 sets a bit and returns
        // true; any other field id, or an unknown local id, returns false and requests no rebind.
        boolean b = false;
        LiveData liveData = null;
        MutableLiveData liveDataHolder = null;
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                liveData = (LiveData)o;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        b = true;
                    }
                }
                return b;
            }
            case 3: {
                liveData = (LiveData)o;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        b = true;
                    }
                }
                return b;
            }
            case 2: {
                liveData = (LiveData)o;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        b = true;
                    }
                }
                return b;
            }
            case 1: {
                liveDataHolder = (MutableLiveData)o;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        b = true;
                    }
                }
                return b;
            }
            case 0: {
                liveDataHolder = (MutableLiveData)o;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for a later pass instead of being wiped.
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BrandLiveDataHolder mDetailModel = this.mDetailModel;
        final ItemData mSummary = this.mSummary;
        Integer labelTextRes;
        Integer dividerColorRes;
        // 0xAC covers the two mDetailModel LiveData bits, the mDetailModel bit and full rebind.
        if ((0xACL & n) != 0x0L) {
            // Re-registering slot 2 each time moves the observer to the new model's
            // textPrimaryColor when mDetailModel is swapped; a null model, LiveData or value
            // leaves labelTextRes null.
            if ((n & 0xA4L) != 0x0L) {
                LiveData liveData;
                if (mDetailModel != null) {
                    liveData = mDetailModel.textPrimaryColor;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    labelTextRes = (Integer)liveData.getValue();
                }
                else {
                    labelTextRes = null;
                }
            }
            else {
                labelTextRes = null;
            }
            if ((n & 0xA8L) != 0x0L) {
                LiveData liveData;
                if (mDetailModel != null) {
                    liveData = mDetailModel.brandStrokeColor;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    dividerColorRes = (Integer)liveData.getValue();
                }
                else {
                    dividerColorRes = null;
                }
            }
            else {
                dividerColorRes = null;
            }
        }
        else {
            dividerColorRes = null;
            labelTextRes = null;
        }
        final int gone = 8;
        int dividerVisibility = 0;
        String text;
        LiveData pressedState;
        Boolean pressedValue;
        boolean pressed;
        int labelVisibility;
        Integer iconRes;
        boolean hasIconRes;
        // 0xD3 gathers every input derived from mSummary: its own bit, full rebind, pressedState,
        // focusedState and stateFlow.
        if ((0xD3L & n) != 0x0L) {
            if ((n & 0xC0L) != 0x0L) {
                // textRes is resolved to a string again on every mSummary change or full rebind.
                final int textRes = mSummary != null ? mSummary.textRes : 0;
                text = mSummary != null ? this.getRoot().getContext().getString(textRes) : null;
            }
            else {
                text = null;
            }
            // pressedState is re-read when mSummary, pressedState, focusedState or full rebind is
            // dirty. The label shows only when it holds true; a null summary, LiveData or value
            // unboxes to false through safeUnbox, giving visibility 8 (GONE).
            final long n6 = n & 0xC3L;
            if (n6 != 0x0L) {
                if (mSummary != null) {
                    pressedState = mSummary.pressedState;
                }
                else {
                    pressedState = null;
                }
                this.updateLiveDataRegistration(0, pressedState);
                if (pressedState != null) {
                    pressedValue = (Boolean)pressedState.getValue();
                }
                else {
                    pressedValue = null;
                }
                pressed = ViewDataBinding.safeUnbox(pressedValue);
                if (n6 != 0x0L) {
                    // Bit 0x200 records pressed as true, which lets the divider step below read
                    // focusedState; 0x100 records false.
                    n |= pressed ? 512L : 256L;
                }
                if ((n & 0xC1L) != 0x0L) {
                    n |= pressed ? 8192L : 4096L;
                }
                labelVisibility = (n & 0xC1L) != 0x0L && !pressed ? 8 : 0;
            }
            else {
                labelVisibility = 0;
                pressed = false;
                pressedState = null;
                pressedValue = null;
            }
            final long n7 = n & 0xD1L;
            // stateFlow supplies the icon resource, and 0x8000 records that it is non-null.
            if (n7 != 0x0L) {
                LiveData stateFlow;
                if (mSummary != null) {
                    stateFlow = mSummary.stateFlow;
                }
                else {
                    stateFlow = null;
                }
                this.updateLiveDataRegistration(4, stateFlow);
                if (stateFlow != null) {
                    iconRes = (Integer)stateFlow.getValue();
                }
                else {
                    iconRes = null;
                }
                hasIconRes = iconRes != null;
                if (n7 != 0x0L) {
                    n |= hasIconRes ? 32768L : 16384L;
                }
            }
            else {
                hasIconRes = false;
                iconRes = null;
            }
        }
        else {
            labelVisibility = 0;
            pressed = false;
            pressedState = null;
            pressedValue = null;
            text = null;
            hasIconRes = false;
            iconRes = null;
        }
        // With an icon resource present, pressedState is loaded even when none of its bits were
        // dirty. If only stateFlow changed (0x10), the step above left pressed false, and without
        // this reload the icon would stay hidden although pressedState is true.
        if ((n & 0x8000L) != 0x0L) {
            if (mSummary != null) {
                pressedState = mSummary.pressedState;
            }
            this.updateLiveDataRegistration(0, pressedState);
            pressed = ViewDataBinding.safeUnbox(pressedState != null ? (Boolean) pressedState.getValue() : pressedValue);
            if ((n & 0xC3L) != 0x0L) {
                n |= pressed ? 512L : 256L;
            }
            if ((n & 0xC1L) != 0x0L) {
                n |= pressed ? 8192L : 4096L;
            }
        }
        // The icon shows only when an icon resource exists and pressed is true; iconRes present
        // with pressedState false gives showIcon false and visibility 8.
        final long n8 = n & 0xD1L;
        int iconVisibility;
        if (n8 != 0x0L) {
            boolean showIcon;
            if (hasIconRes) {
                showIcon = pressed;
            }
            else {
                showIcon = false;
            }
            if (n8 != 0x0L) {
                n |= showIcon ? 131072L : 65536L;
            }
            iconVisibility = !showIcon ? 8 : 0;
        }
        else {
            iconVisibility = 0;
        }
        boolean showDivider;
        // focusedState in slot 1 is read only once pressed was found true, and the divider then
        // shows when focused is false.
        if ((n & 0x200L) != 0x0L) {
            LiveData focusedState;
            if (mSummary != null) {
                focusedState = mSummary.focusedState;
            }
            else {
                focusedState = null;
            }
            this.updateLiveDataRegistration(1, focusedState);
            showDivider = !ViewDataBinding.safeUnbox(focusedState != null ? (Boolean) focusedState.getValue() : null);
        }
        else {
            showDivider = false;
        }
        // Combines both: pressed true with focused false gives visibility 0, and any other pair
        // gives 8. For example, pressedState true with focusedState null, which unboxes to false,
        // shows the divider.
        final long n9 = n & 0xC3L;
        if (n9 != 0x0L) {
            if (!pressed) {
                showDivider = false;
            }
            if (n9 != 0x0L) {
                n |= showDivider ? 2048L : 1024L;
            }
            dividerVisibility = showDivider ? 0 : gone;
        }
        // Each write runs only when a bit feeding that view is set, so a stateFlow-only change
        // touches just the icon's visibility and resource.
        if ((n & 0xC0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label, text);
        }
        if ((n & 0xC1L) != 0x0L) {
            this.label.setVisibility(labelVisibility);
        }
        if ((0xA4L & n) != 0x0L) {
            RecyclerBindingAdapters.bindTextColor(this.label, labelTextRes);
        }
        if ((n & 0xD1L) != 0x0L) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((0xD0L & n) != 0x0L) {
            RecyclerBindingAdapters.setIconRes(this.icon, iconRes);
        }
        if ((0x80L & n) != 0x0L) {
            // Attached only on a full rebind, since both the container and the listener are final.
            this.container.setOnClickListener(this.clickListener);
        }
        if ((n & 0xC3L) != 0x0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((n & 0xA8L) != 0x0L) {
            RecyclerBindingAdapters.setBackgroundRes(this.divider, dividerColorRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setSummary(final ItemData mSummary) {
        this.mSummary = mSummary;
        synchronized (this) {
            // Bit 0x40 is in every mSummary-derived mask, so text, label, icon and divider are all
            // recomputed.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setDetailModel(final BrandLiveDataHolder mDetailModel) {
        this.mDetailModel = mDetailModel;
        synchronized (this) {
            // Bit 0x20 reaches only the 0xA4 and 0xA8 masks, so a new color model redraws just the
            // label's text color and the divider background.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending bits, yet no view is skipped, because 0x80
            // sits in every write mask.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setSummary((ItemData) variable);
                break;
            case 20:
                setDetailModel((BrandLiveDataHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
