/*
 * Attaches the heater confirmation row's twelve views to this binding and stores three model
 * variables in the base class fields. Each setter saves its value, ORs a dirty bit, notifies
 * observers under the variable's BR id and requests a rebind. executeBindings then only resets the
 * bits, so no view content is written from the models. Because onFieldChange refuses every change,
 * changes inside the models never reach this binding.
 */
package app.ui.binding;

import airconditioner2.AirConditionerSettingViewModel;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.seltador.AirConditionerViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu75_10_remote_air_conditioner_confirmation_startup_fragment_heater: maps the views AirConditionerDefrosterRowBinding holds (tags binding_1 to binding_12, in the order
 * its constructor takes them) and keeps the variables it declares. Dirty bits: 0x1 detailModel, 0x2 footerModel, 0x4 itemModel, 0x8 full rebind.
 */
public final class Mu7510RemoteAirConditionerConfirmationStartupFragmentHeaterBindingImpl extends AirConditionerDefrosterRowBinding {

    /**
     * Starting at -1 makes hasPendingBindings true from the outset; the constructor's
     * invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public Mu7510RemoteAirConditionerConfirmationStartupFragmentHeaterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 13 slots are the root at index 0 and the twelve row views after it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, null));
    }

    private Mu7510RemoteAirConditionerConfirmationStartupFragmentHeaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index; if the layout put a different view
        // class at, say, index 5, construction would throw ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.noteText.setTag(null);
        this.codeText.setTag(null);
        this.summaryText.setTag(null);
        // Lets a later lookup from the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDetailModel(AirConditionerViewModel value) {
        this.detailModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 30 is the BR id that setVariable routes back to setDetailModel; 26 and 19 play the same
        // part for the other two setters.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setFooterModel(AirConditionerSettingViewModel value) {
        this.footerModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setItemModel(BrandResources value) {
        this.itemModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 30:
                setDetailModel((AirConditionerViewModel) variable);
                return true;
            case 19:
                setItemModel((BrandResources) variable);
                return true;
            case 26:
                setFooterModel((AirConditionerSettingViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Refusing every field change means no observable callback ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, so each setter's pass ends here with
            // nothing pending.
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
            // Assignment replaces any pending bits with the full-rebind bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
