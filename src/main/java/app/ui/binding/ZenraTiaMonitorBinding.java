package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.zenratia.ZenraTiaViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu71_01_driving_monitor_fragment_monitor: maps the views DetailGridBinding holds (tags binding_1 to binding_23, in the order
 * its constructor takes them) and keeps the variables it declares. Dirty bits: 0x1 viewModel, 0x2 gridData, 0x4 full rebind.
 */
public final class ZenraTiaMonitorBinding extends DetailGridBinding {

    private long mDirtyFlags = -1L;

    public ZenraTiaMonitorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, null));
    }

    private ZenraTiaMonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(BrandResources value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setGridData(ZenraTiaViewModel value) {
        this.mGridData = value;
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
