/*
 * Fills a grid of label and value rows from one LiveData of the grid model. setGridData marks the
 * mask and requests a rebind. executeBindings then registers slot 0 on that model's displayData
 * and writes each field of its current value to a value row. onFieldChange reruns the pass
 * whenever that LiveData changes. The BrandResources variable is stored by its setter, but
 * executeBindings never reads it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import androidx.lifecycle.LiveData;
import app.zenratia.ZenraTiaData;
import app.zenratia.ZenraTiaViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu71_01_driving_monitor_fragment_monitor: maps the views DetailGridBinding holds (tags binding_1 to binding_23, in the order
 * its constructor takes them) and keeps the variables it declares. Dirty bits: 0x1 viewModel, 0x2 gridData, 0x4 full rebind, 0x8 displayData.
 */
public final class ZenraTiaMonitorBinding extends DetailGridBinding {

    /**
     * Every bit is set until invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ZenraTiaMonitorBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: index 0 is the root, and 1 to 23 are the rows' views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, null));
    }

    private ZenraTiaMonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each row passes label, value, then divider. Row four adds the icon at index 11 between
        // its label and value. Index 23 is value8, with no label or divider.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9], (TextView) bindings[10], (AppCompatImageView) bindings[11], (TextView) bindings[12], (View) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (View) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (View) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (View) bindings[22], (TextView) bindings[23]);
        ((View) bindings[0]).setTag(null);
        this.label1.setTag(null);
        this.value1.setTag(null);
        this.divider1.setTag(null);
        this.label2.setTag(null);
        this.value2.setTag(null);
        this.divider2.setTag(null);
        this.label3.setTag(null);
        this.value3.setTag(null);
        this.divider3.setTag(null);
        this.label4.setTag(null);
        this.icon.setTag(null);
        this.value4.setTag(null);
        this.divider4.setTag(null);
        this.label5.setTag(null);
        this.value5.setTag(null);
        this.divider5.setTag(null);
        this.label6.setTag(null);
        this.value6.setTag(null);
        this.divider6.setTag(null);
        this.label7.setTag(null);
        this.value7.setTag(null);
        this.divider7.setTag(null);
        this.value8.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(BrandResources value) {
        this.mViewModel = value;
        synchronized (this) {
            // 0x1 is outside the 0xE mask that executeBindings checks, so setting only this
            // variable ends the pass at its early return.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setGridData(ZenraTiaViewModel value) {
        this.mGridData = value;
        synchronized (this) {
            // 0x2 reaches the pass, which registers slot 0 on the new model's displayData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                return true;
            case 30:
                setGridData((ZenraTiaViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's displayData: a new value redraws the rows.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rows by the order of ZenraTiaData's monitor fields (medium-weak: the layout names no row): 1 mileage, 2 trip A,
     * 3 trip B, 4 fuel level (the row with the icon), 5 cruising range, 6 average fuel economy, 7 after refuelling;
     * value8 (no label) the update time.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setViewModel the mask is 0x1, 0x1 & 0xE is 0, and the pass returns
        // with no registration or text change.
        if ((dirtyFlags & 0xeL) == 0L) {
            return;
        }
        LiveData<ZenraTiaData> displayData = mGridData != null ? mGridData.displayData : null;
        // Runs on every pass that gets this far. With a null model it passes null, so slot 0 stops
        // following the old model's LiveData.
        updateLiveDataRegistration(0, displayData);
        ZenraTiaData data = displayData != null ? displayData.getValue() : null;
        // Only these three labels take strings here; the other labels keep the text the layout
        // gives them.
        if ((dirtyFlags & 0x4L) != 0L) {
            android.content.res.Resources resources = getRoot().getResources();
            this.label1.setText(resources.getString(R.string.mu00_01_71_car_info_mileage));
            this.label4.setText(resources.getString(R.string.mu71_01_fuel_level));
            this.label5.setText(resources.getString(R.string.mu00_01_71_car_info_cruising_range));
        }
        // With no data, every value row is set to null and shows empty.
        this.value1.setText(data != null ? data.mileage : null);
        this.value2.setText(data != null ? data.tripA : null);
        this.value3.setText(data != null ? data.tripB : null);
        // The percent sign is appended only to a non-null fuelLevel, so a missing level shows
        // empty rather than "null%".
        this.value4.setText(data != null && data.fuelLevel != null ? data.fuelLevel + "%" : null);
        this.value5.setText(data != null ? data.cruisingRange : null);
        this.value6.setText(data != null ? data.averageFuelEconomy : null);
        this.value7.setText(data != null ? data.afterRefuelingAverageFuelEconomy : null);
        this.value8.setText(data != null ? data.drivingUpdateDate : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bits, but 0x4 alone passes the 0xE check and rewrites
            // the labels and every row.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
