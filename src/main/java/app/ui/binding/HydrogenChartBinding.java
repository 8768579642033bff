/*
 * Binds a layout that pairs a combined chart with a scrolling item list. The constructor maps the
 * inflated views into slots, hands the typed views to ChartListBinding and calls invalidateAll, so
 * the first pass binds everything. setDetailModel and setViewModel are called directly or through
 * setVariable; each stores its variable, sets its dirty bit under the lock and requests a rebind.
 * executeBindings takes and clears the bits, then sets the RecyclerView adapter from mDetailModel,
 * applies BrandResources colors to the texts, the scroll background and both dividers, and
 * configures the chart only on a full rebind.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.adapters.RecyclerBindingAdapters;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import com.github.mikephil.charting.charts.CombinedChart;

import jp.co.melneren.mytoyotaplus.R;
import app.alroza.AlroZaAdapter;
import app.alroza.AlroZaViewModel;

/**
 * Data-binding class for the hydrogen chart layout. It pushes mDetailModel's list adapter and the
 * ThemeColors colors into the views, and bits in mDirtyFlags record which inputs changed since the
 * last pass.
 */
public final class HydrogenChartBinding extends ChartListBinding {
    
    /**
     * Views that have an id but no binding expression: mapBindings puts graphArea in slot 10 and
     * hydrogen_list_header_frame in slot 11, and the constructor casts neither slot into a field.
     */
    public static final SparseIntArray sViewIdToIndex;
    static
    {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.graphArea, 10);
        sViewIdToIndex.put(R.id.hydrogen_list_header_frame, 11);
    }
    
    /**
     * Root scroll container taken from slot 0; executeBindings paints its background with the fill
     * color.
     */
    public final NestedScrollView mScrollView;
    
    // Dirty bits: 0x1 mDetailModel, 0x2 mViewModel, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    
    /**
     * Asks mapBindings for a 12-slot array (indexes 0 to 11) holding the tagged views plus the two
     * id-mapped ones, then passes it to the private constructor.
     */
    public HydrogenChartBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewIdToIndex));
    }
    
    private HydrogenChartBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each index must match the slot the layout gave that view; a wrong index either fails the
        // cast here or binds data to the wrong view.
        super(bindingComponent, root, (CombinedChart)bindings[3], (TextView)bindings[1], (TextView)bindings[2], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[5], (RecyclerView)bindings[9], (View)bindings[4], (View)bindings[8]);
        // Clears the placeholder tag that mapBindings used to find each view, so the tag slot is
        // empty once binding starts.
        this.combinedChart.setTag((Object)null);
        this.headerText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.priceText.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        this.itemList.setTag((Object)null);
        (this.mScrollView = (NestedScrollView)bindings[0]).setTag((Object)null);
        this.divider.setTag((Object)null);
        this.footerDivider.setTag((Object)null);
        // Storing this binding under R.id.dataBinding on the root lets the data-binding library
        // find it again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 0x4. That bit is in both the 0x5 and 0x6 masks and also triggers chart
        // setup, so the first pass binds the adapter, the colors and the chart.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Taking the bits and clearing them under the lock means a setter that runs during this
        // pass sets its bit on the cleared field, so it gets its own later pass instead of being
        // lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }
        // Each variable is read once into a local, so the whole pass works with the same
        // references even if a setter runs meanwhile.
        final AlroZaViewModel mDetailModel = this.mDetailModel;
        final BrandResources mViewModel = this.mViewModel;
        // The mask 0x5 is mDetailModel plus full rebind. After invalidateAll, the adapter is
        // rebound even when mDetailModel is null, and in that case it is set to null.
        final long n2 = 0x5L & mDirtyFlags;
        AlroZaAdapter listAdapter = null;
        if (n2 != 0L && mDetailModel != null) {
            listAdapter = mDetailModel.getListAdapter();
        }
        // The mask 0x6 is mViewModel plus full rebind. With a null mViewModel, every color stays 0,
        // so the text and the scroll background become transparent.
        final long n3 = 0x6L & mDirtyFlags;
        int n4 = 0;
        int textPrimaryColor = 0;
        int strokePrimaryColor = 0;
        if (n3 != 0L && mViewModel != null) {
            textPrimaryColor = mViewModel.getTextPrimaryColor();
            strokePrimaryColor = mViewModel.getStrokePrimaryColor();
            n4 = mViewModel.getFillWhiteColor();
        }
        if ((0x4L & mDirtyFlags) != 0x0L) {
            // Chart setup happens only on a full rebind; swapping either variable never
            // reconfigures the chart.
            RecyclerBindingAdapters.setUpChart(this.combinedChart);
        }
        if (n3 != 0x0) {
            this.headerText.setTextColor(textPrimaryColor);
            this.subtitleText.setTextColor(textPrimaryColor);
            this.priceText.setTextColor(textPrimaryColor);
            this.dateText.setTextColor(textPrimaryColor);
            this.statusText.setTextColor(textPrimaryColor);
            this.mScrollView.setBackground(new ColorDrawable(n4));
            // applyBackgroundColor runs only on API 16 or later; on older builds both dividers
            // keep their layout background.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.divider);
                BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.footerDivider);
            }
        }
        if (n2 != 0x0L) {
            RecyclerBindingAdapters.setAdapter(this.itemList, listAdapter);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, including right after construction, because
        // invalidateAll leaves 0x4.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // This class registers no observers, so every field change is reported as not handled and
        // no rebind follows from it.
        return false;
    }
    
    @Override
    public final void setDetailModel(final AlroZaViewModel mDetailModel) {
        // The field is written before the lock is taken. requestRebind then schedules
        // executeBindings, which reads the new value and clears bit 0x1.
        this.mDetailModel = mDetailModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
    
    @Override
    public final void setViewModel(final BrandResources mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so other bits are dropped. Nothing is lost, because
            // 0x4 lies in every mask that executeBindings tests.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // An id that neither setter handles returns false, so the caller can tell that this layout
        // has no such variable.
        switch (variableId) {
            case 30:
                setDetailModel((AlroZaViewModel) variable);
                break;
            case 19:
                setViewModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
