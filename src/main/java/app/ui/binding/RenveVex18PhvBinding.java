/*
 * Maps the chart screen's root and ten child views, holds the brand and the chart data model, and
 * records in a bit set which of them was set. executeBindings only clears that set, so neither
 * variable reaches a view through this class. Setting either one still notifies its variable id
 * and schedules a pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.renvevex.push.RenveVexViewModel;
import com.github.mikephil.charting.charts.BarChart;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu76_06_solarhistory_18_phv_fragment: maps the views BarChartBinding2 holds (tags binding_1 to binding_10, in the order
 * its constructor takes them) and keeps the variables it declares. Dirty bits: 0x1 chartViewModel, 0x2 chartDataModel, 0x4 full rebind.
 */
public final class RenveVex18PhvBinding extends BarChartBinding2 {

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows this to the
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public RenveVex18PhvBinding(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots: the root at 0 plus the ten views passed to the superclass
        // constructor in slot order, 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private RenveVex18PhvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BarChart) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        this.chart.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.unitView.setTag(null);
        this.dividerView.setTag(null);
        this.footerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.noteView.setTag(null);
        this.captionView.setTag(null);
        // Tagging the root with this object lets the data-binding library find this binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setChartViewModel(BrandResources value) {
        this.mChartViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setChartDataModel(RenveVexViewModel value) {
        this.mChartDataModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 19 carries the brand and id 30 the chart data model. Any other id returns false,
        // meaning this layout has no such variable.
        switch (variableId) {
            case 19:
                setChartViewModel((BrandResources) variable);
                return true;
            case 30:
                setChartDataModel((RenveVexViewModel) variable);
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
        // There are no observed fields and no written views, so the pass only resets the bits.
        // After it, hasPendingBindings reports false until a setter or invalidateAll marks a bit
        // again.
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
        // Sets only the full-rebind bit and then asks for a pass, which clears it again.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
