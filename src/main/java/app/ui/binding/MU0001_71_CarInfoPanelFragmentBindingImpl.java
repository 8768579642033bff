/*
 * Binds one car-info panel row. Four LiveData colour and drawable values from mItem drive the root
 * background, the icon image, the label colour and the outer container background. A tap on the
 * row dispatches a navigation action through mIcon. Bits in dirtyFlags record what changed: 0x1 to
 * 0x8 for the four LiveData fields, 0x10 for item, 0x20 for icon, and 0x40 for a full invalidate.
 * executeBindings takes the flags under lock, then re-reads and applies only the parts whose masks
 * match.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.RecyclerBindingAdapters;
import app.brand.BrandLiveDataHolder;
import carinfo.panel.PanelVisibleViewModel;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;

public final class MU0001_71_CarInfoPanelFragmentBindingImpl extends MU0001_71_CarInfoPanelFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Mapped from bindings[0], the outermost view, and given the fillUltraLightGrayColor
     * background.
     */
    public final LinearLayout container;

    public final IndexedClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40.
     */
    public long dirtyFlags = -1L;

    public MU0001_71_CarInfoPanelFragmentBindingImpl(DataBindingComponent pBindingComponent, View pRoot) {
        // Collects four tagged views into an array: index 0 is the outer LinearLayout, and indexes
        // 1 to 3 are the row layout, icon and label.
        this(pBindingComponent, pRoot, ViewDataBinding.mapBindings(pBindingComponent, pRoot, 4, null, null));
    }

    private MU0001_71_CarInfoPanelFragmentBindingImpl(DataBindingComponent pBindingComponent, View pRoot, Object[] bindings) {
        super(pBindingComponent, pRoot, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (AppCompatTextView) bindings[3]);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Stores this binding on the root under the dataBinding id, so DataBindingUtil can find it
        // from the view.
        pRoot.setTag(R.id.dataBinding, this);
        // The id 1 comes back as i in onItemClick, but with one listener that handler ignores it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The field is read once. If no icon model has been set, the tap does nothing.
        PanelVisibleViewModel iconModel = mIcon;

        if (iconModel != null) {
            NavigationEventsKt.dispatchAction(R.id.action_mu00_00_top_fragment_to_md71_01_driving_monitor_nav, iconModel.navigateEvent);
        }
    }

    /**
     * Fields 0 to 3 are brandDerived03, textPrimaryColor, brandDerived12 and brandDerived16.
     * Property id 0 dirties only that field's bit.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // Field i sets bit 1<<i, for example field 2 sets 0x4. Returning true makes the base class
        // schedule a rebind. Any other field or property id returns false and marks nothing.
        switch (i) {
            case 0: {
                if (j == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (j == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (j == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (j == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        Integer integer = null;
        Integer integer1 = null;
        Integer integer2 = null;
        Integer integer3 = null;
        // The flags are taken and cleared together, so a change that arrives during binding sets
        // fresh bits for the next pass.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }

        BrandLiveDataHolder classBrandLiveDataHolder = mItem;

        // 0x5f covers bits 0 to 4 and bit 6. Because each of the four masks below includes 0x10
        // and 0x40, a new item or a full invalidate re-reads all four values.
        if ((0x5fL & j) != 0L) {
            // After setItem, j is 0x10, and 0x10 & 0x51 is nonzero, so slot 0 is re-registered to
            // the new holder's LiveData. With a null holder the slot gets null and integer stays
            // null.
            if ((j & 0x51L) != 0L) {
                LiveData<Integer> classLiveData = classBrandLiveDataHolder != null ? classBrandLiveDataHolder.fillUltraLightGrayColor : null;
                updateLiveDataRegistration(0, classLiveData);

                integer = classLiveData != null ? classLiveData.getValue() : null;
            }
            if ((j & 0x52L) != 0L) {
                LiveData<Integer> classLiveData1 = classBrandLiveDataHolder != null ? classBrandLiveDataHolder.textPrimaryColor : null;
                updateLiveDataRegistration(1, classLiveData1);

                integer1 = classLiveData1 != null ? classLiveData1.getValue() : null;
            }
            if ((j & 0x54L) != 0L) {
                LiveData<Integer> classLiveData2 = classBrandLiveDataHolder != null ? classBrandLiveDataHolder.onGrayButtonDrawable : null;
                updateLiveDataRegistration(2, classLiveData2);

                integer2 = classLiveData2 != null ? classLiveData2.getValue() : null;
            }
            if ((j & 0x58L) != 0L) {
                LiveData<Integer> classLiveData3 = classBrandLiveDataHolder != null ? classBrandLiveDataHolder.brandInfoIcon : null;
                updateLiveDataRegistration(3, classLiveData3);

                integer3 = classLiveData3 != null ? classLiveData3.getValue() : null;
            }
        }

        // The listener is set only when bit 0x40 is present, which happens after construction or
        // invalidateAll.
        if ((0x40L & j) != 0L) {
            rootLayout.setOnClickListener(clickListener);
        }
        // If only slot 2 changes, onFieldChange sets 0x4, so this block rebinds the row background
        // and nothing else does.
        if ((0x54L & j) != 0L) {
            RecyclerBindingAdapters.bindView(rootLayout, integer2);
        }
        if ((0x58L & j) != 0L) {
            RecyclerBindingAdapters.bindImage(iconImage, integer3);
        }
        if ((0x52L & j) != 0L) {
            RecyclerBindingAdapters.bindTextColor(labelText, integer1);
        }
        if ((0x51L & j) != 0L) {
            RecyclerBindingAdapters.bindView(container, integer);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including 0x20 from setIcon, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, and it is inside every apply mask, so all views rebind. The 0x20
            // bit set by setIcon is in no mask, because mIcon is read only when a tap happens.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(BrandLiveDataHolder item) {
        mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 20 is the same id that setVariable routes to setItem.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setIcon(PanelVisibleViewModel icon) {
        mIcon = icon;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id returns false and leaves both variables unchanged.
        switch (variableId) {
            case 20:
                setItem((BrandLiveDataHolder) variable);
                break;
            case 30:
                setIcon((PanelVisibleViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
