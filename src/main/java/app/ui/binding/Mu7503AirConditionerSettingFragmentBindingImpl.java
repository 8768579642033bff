/*
 * Binds the air-conditioner setting screen: a scroll view whose column holds eight included row
 * bindings. The screen's setters record a dirty bit and request a rebind. executeBindings then
 * forwards only the changed variables to every row and runs each row's own bindings in the same
 * pass. The lifecycle owner, pending-binding checks and full invalidation are passed down to all
 * rows as well, so the rows are driven entirely through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import airconditioner.settings.AirConditionerSettingModel;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu75_03_air_conditioner_setting_fragment, the air-conditioner setting screen: a scrolling
 * column of the eight included setting rows. The screen's three variables (presenter: the setting model, uiState:
 * the brand, viewModel: the shared setting view model) are handed to every row under the names each row declares;
 * the timer row takes no setting model. Bits: 0x1 uiState, 0x2 presenter, 0x4 viewModel, 0x8 full rebind.
 */
public final class Mu7503AirConditionerSettingFragmentBindingImpl extends Mu7503AirConditionerSettingFragmentBinding {

    /**
     * The column (slot 1) holds the eight rows, bound at slots 2 to 9 in the order the base class takes them.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);

    static {
        // Slot 1 is the LinearLayout column. mapBindings creates each row binding from the named
        // layout and stores it at the matching slot.
        INCLUDES.setIncludes(1,
                new String[]{"mu75_03_air_conditioner_setting_fragment_air_con",
                        "mu75_03_air_conditioner_setting_fragment_air_con2",
                        "mu75_03_air_conditioner_setting_fragment_defroster",
                        "mu75_03_air_conditioner_setting_fragment_heater",
                        "mu75_03_air_conditioner_setting_fragment_low_temp",
                        "mu75_03_air_conditioner_setting_fragment_temperature",
                        "mu75_03_air_conditioner_setting_fragment_timer",
                        "mu75_03_air_conditioner_setting_fragment_vent"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.mu75_03_air_conditioner_setting_fragment_air_con,
                        R.layout.mu75_03_air_conditioner_setting_fragment_air_con2,
                        R.layout.mu75_03_air_conditioner_setting_fragment_defroster,
                        R.layout.mu75_03_air_conditioner_setting_fragment_heater,
                        R.layout.mu75_03_air_conditioner_setting_fragment_low_temp,
                        R.layout.mu75_03_air_conditioner_setting_fragment_temperature,
                        R.layout.mu75_03_air_conditioner_setting_fragment_timer,
                        R.layout.mu75_03_air_conditioner_setting_fragment_vent});
    }

    public final ScrollView scrollView;

    /**
     * The constructor's invalidateAll replaces this start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public Mu7503AirConditionerSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the scroll view, 1 the column, and 2 to 9 the rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, null));
    }

    private Mu7503AirConditionerSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwitchRowBinding) bindings[2], (DateItemBinding) bindings[3],
                (ToggleRowBinding) bindings[4], (ProductPanelBinding) bindings[5], (SwitchLayoutBinding) bindings[6],
                (AirConditionerTemperatureBinding) bindings[7], (ViewModelBindingBase) bindings[8],
                (ItemCardBinding) bindings[9]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        for (ViewDataBinding row : rows()) {
            // Registers each row as a contained binding of this one, so a row's requestRebind is
            // routed to this binding and the row is rebound within its pass.
            setContainedBinding(row);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Builds a fresh array on each call. The order matches the constructor arguments and the base
     * class fields.
     */
    private ViewDataBinding[] rows() {
        return new ViewDataBinding[]{switchRowBinding, dateItemBinding, toggleRowBinding, productPanelBinding,
                switchLayoutBinding, temperatureBinding, viewModelBinding, itemCardBinding};
    }

    @Override
    public void setUiState(BrandResources uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 19, 30 and 26 are the BR ids that setVariable maps back to these three setters.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPresenter(AirConditionerSettingModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AirConditionerSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                setUiState((BrandResources) variable);
                return true;
            case 30:
                setPresenter((AirConditionerSettingModel) variable);
                return true;
            case 26:
                setViewModel((AirConditionerSettingViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The rows observe their own LiveData with the same owner.
        for (ViewDataBinding row : rows()) {
            row.setLifecycleOwner(owner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no LiveData of its own, so it never schedules a rebind from here;
        // the rows observe their own data.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so a setter called during the pass sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        BrandResources brand = this.mUiState;
        AirConditionerSettingModel model = this.mPresenter;
        AirConditionerSettingViewModel viewModel = this.mViewModel;
        // 0x9 means uiState was set or a full rebind. Example: after setPresenter alone the flags
        // are 0x2. Then 0x2 & 0x9 is 0, so this block is skipped; 0x2 & 0xa is 0x2, so the model
        // block runs; and 0x2 & 0xc is 0.
        if ((dirtyFlags & 0x9L) != 0) {
            this.switchRowBinding.setStyle(brand);
            this.dateItemBinding.setVehicle(brand);
            this.toggleRowBinding.setItemModel(brand);
            this.productPanelBinding.setCardData(brand);
            this.switchLayoutBinding.setColorViewModel(brand);
            this.temperatureBinding.setStyle(brand);
            this.viewModelBinding.setViewModel(brand);
            this.itemCardBinding.setStyle(brand);
        }
        // 0xa means the presenter was set or a full rebind. The model goes to seven rows;
        // viewModelBinding receives none.
        if ((dirtyFlags & 0xaL) != 0) {
            this.switchRowBinding.setSwitchModel(model);
            this.dateItemBinding.setPresenter(model);
            this.toggleRowBinding.setHeaderModel(model);
            this.productPanelBinding.setStatusData(model);
            this.switchLayoutBinding.setLowTempViewModel(model);
            this.temperatureBinding.setRemainingModel(model);
            this.itemCardBinding.setSummary(model);
        }
        // 0xc means the viewModel was set or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.switchRowBinding.setHeaderModel(viewModel);
            this.dateItemBinding.setViewModel(viewModel);
            this.toggleRowBinding.setFooterModel(viewModel);
            this.productPanelBinding.setHeaderData(viewModel);
            this.switchLayoutBinding.setAirConditionerViewModel(viewModel);
            this.temperatureBinding.setTemperatureModel(viewModel);
            this.viewModelBinding.setAdapterModel(viewModel);
            this.itemCardBinding.setViewModel(viewModel);
        }
        // Runs each row's pending bindings now, so the values set above reach the views in this
        // same pass.
        for (ViewDataBinding row : rows()) {
            executeBindingsOn(row);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any own bit or any row's bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding row : rows()) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, which all three masks in executeBindings include, so every
            // variable is forwarded again.
            mDirtyFlags = 0x8L;
        }
        for (ViewDataBinding row : rows()) {
            // Each row gets its own full-rebind bit, so the rows redraw every view too.
            row.invalidateAll();
        }
        requestRebind();
    }
}
