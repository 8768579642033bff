/*
 * Binds a bar-chart screen to two variables: a RenveVexViewModel, whose three LiveData strings
 * fill three labels, and a BrandResources, which colors the layout, the labels and two separators.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose masks
 * match. Bits 1, 2 and 4 track the solarPowerText, evTravelableDistanceText and bindDate LiveData;
 * bit 8 tracks the view model, bit 16 the brand resources and bit 32 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;

import app.di.BrandResources;
import app.push.RenveVexViewModel;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class BarChartLayoutBinding extends BarChartBinding {
    /**
     * Maps the chart's view id to binding slot 11, so mapBindings places the BarChart there next
     * to the views it finds for slots 0 to 10.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 32 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout contentLayout;

    static {
        sViewIds.put(R.id.mu76_06_barChart, 11);
    }

    public BarChartLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates twelve slots: 0 to 10 for views found in the layout and 11 for the chart from
        // sViewIds; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private BarChartLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BarChart) bindings[11], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[7], (View) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5]);
        ((ScrollView) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.secondaryValueLabel.setTag(null);
        this.secondaryUnitLabel.setTag(null);
        this.primaryLabel.setTag(null);
        this.separator.setTag(null);
        this.separator2.setTag(null);
        this.secondaryMinLabel.setTag(null);
        this.secondaryMaxLabel.setTag(null);
        this.secondaryAvgLabel.setTag(null);
        this.secondaryTotalLabel.setTag(null);
        // Storing this binding under the dataBinding tag lets the framework find it again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone forces a full pass, because every mask tested in executeBindings (0x29,
            // 0x2a, 0x2c and 0x30) includes it.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains set; executeBindings resets the field to 0 when it runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setChartData(BrandResources brandResources) {
        // The field is assigned before the bit is set, so a pass triggered by bit 16 reads the new
        // object.
        this.mChartData = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // BR id 19 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setVehicle(RenveVexViewModel renveVexViewModel) {
        // Bit 8 is in the 0x29, 0x2a and 0x2c masks, so a new view model re-registers all three
        // LiveData and rewrites all three texts; the colors are left as they are.
        this.mVehicle = renveVexViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the local field id given to updateLiveDataRegistration in
        // executeBindings: 0 is solarPowerText, 1 is evTravelableDistanceText and 2 is bindDate.
        // Any other id is ignored.
        if (i == 0) {
            return onChangeViewModelSolarPowerText((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelEvTravelableDistanceText((MutableLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelBindDate((MutableLiveData) obj, i2);
    }

    private boolean onChangeViewModelBindDate(MutableLiveData liveData, int i) {
        // Only property id 0, a change to the whole LiveData value, sets a bit; returning true
        // tells the framework that a rebind is needed, and false requests none.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelEvTravelableDistanceText(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelSolarPowerText(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RenveVexViewModel renveVexViewModel = this.mVehicle;
        BrandResources brandResources = this.mChartData;
        String solarPowerValue;
        String evTravelableDistanceValue;
        String bindDateValue;
        // Mask 0x2f covers bits 1, 2, 4, 8 and 32; the nested masks then pick one LiveData each.
        // Example: a new evTravelableDistanceText value sets bit 2, which matches only 0x2a, so
        // only that LiveData is re-read and only secondaryMaxLabel is rewritten.
        if ((0x2fL & dirtyFlags) != 0L) {
            if ((0x29L & dirtyFlags) != 0L) {
                LiveData solarPowerText = renveVexViewModel != null ? renveVexViewModel.solarPowerText : null;
                // Registering on slot 0 moves the observer to the current view model's LiveData,
                // so onFieldChange id 0 follows it. With a null view model the slot is registered
                // with null and the text becomes null.
                updateLiveDataRegistration(0, solarPowerText);
                solarPowerValue = solarPowerText != null ? (String) solarPowerText.getValue() : null;
            } else {
                solarPowerValue = null;
            }
            if ((0x2aL & dirtyFlags) != 0L) {
                LiveData evTravelableDistanceText = renveVexViewModel != null ? renveVexViewModel.evTravelableDistanceText : null;
                updateLiveDataRegistration(1, evTravelableDistanceText);
                evTravelableDistanceValue = evTravelableDistanceText != null ? (String) evTravelableDistanceText.getValue() : null;
            } else {
                evTravelableDistanceValue = null;
            }
            if ((0x2cL & dirtyFlags) != 0L) {
                LiveData bindDate = renveVexViewModel != null ? renveVexViewModel.bindDate : null;
                updateLiveDataRegistration(2, bindDate);
                bindDateValue = bindDate != null ? (String) bindDate.getValue() : null;
            } else {
                bindDateValue = null;
            }
        } else {
            solarPowerValue = null;
            evTravelableDistanceValue = null;
            bindDateValue = null;
        }
        // Bits 16 and 32: a new BrandResources or a full invalidation restyles the views.
        long vehicleFlags = 0x30L & dirtyFlags;
        int textPrimaryColor;
        int strokePrimaryColor;
        int textSecondaryColor;
        int fillWhiteColor;
        // If bit 16 is set but there is no BrandResources, all four colors stay 0, which Android
        // treats as fully transparent, and they are still applied below.
        if (vehicleFlags != 0L && brandResources != null) {
            textPrimaryColor = brandResources.getTextPrimaryColor();
            strokePrimaryColor = brandResources.getStrokePrimaryColor();
            textSecondaryColor = brandResources.getTextSecondaryColor();
            fillWhiteColor = brandResources.getFillWhiteColor();
        } else {
            fillWhiteColor = 0;
            strokePrimaryColor = 0;
            textSecondaryColor = 0;
            textPrimaryColor = 0;
        }
        if (vehicleFlags != 0L) {
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.contentLayout);
            this.secondaryValueLabel.setTextColor(textSecondaryColor);
            this.secondaryUnitLabel.setTextColor(textSecondaryColor);
            this.primaryLabel.setTextColor(textPrimaryColor);
            ViewBindingAdapter.setBackground(this.separator, Converters.convertColorToDrawable(strokePrimaryColor));
            ViewBindingAdapter.setBackground(this.separator2, Converters.convertColorToDrawable(strokePrimaryColor));
            this.secondaryMinLabel.setTextColor(textSecondaryColor);
            this.secondaryMaxLabel.setTextColor(textPrimaryColor);
            this.secondaryAvgLabel.setTextColor(textPrimaryColor);
            this.secondaryTotalLabel.setTextColor(textSecondaryColor);
        }
        // Each text is written only when its own mask matched, so the null defaults above never
        // overwrite a label that was not refreshed.
        if ((0x2cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryValueLabel, bindDateValue);
        }
        if ((0x2aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryMaxLabel, evTravelableDistanceValue);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryAvgLabel, solarPowerValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setChartData((BrandResources) variable);
                break;
            case 30:
                setVehicle((RenveVexViewModel) variable);
                break;
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
