/*
 * Binds the outer air-conditioner settings screen: a scroll view holding two included layouts, a
 * temperature selector in firstHolder and a defroster row in secondHolder. The car and
 * pushSettings variables are stored here and passed down to both children. The car's fill-white
 * color is applied to the scroll view, and the defroster include is shown only when the current
 * airConSetting reports the glass defroster as enabled. executeBindings finishes by running each
 * child's own pending bindings, so parent and children update in one pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import airconditioner.AirConditionerViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting18phv;
import androidx.lifecycle.MutableLiveData;

public final class Mu7503AirConditionerSetting18phvFragmentBindingImpl extends CarDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four binding slots. The two included layouts sit inside the view at index 1 and fill
        // slots 2 and 3, which the constructor casts to the two holder types.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"mu75_03_air_conditioner_setting_18phv_fragment_air_con2", "mu75_03_air_conditioner_setting_18phv_fragment_defroster"}, new int[] {2, 3}, new int[] {jp.co.melneren.mytoyotaplus.R.layout.mu75_03_air_conditioner_setting_18phv_fragment_air_con2, jp.co.melneren.mytoyotaplus.R.layout.mu75_03_air_conditioner_setting_18phv_fragment_defroster});
    }

    /**
     * Bits: 0x1 is firstHolder, 0x2 is the airConSetting LiveData, 0x4 is secondHolder, 0x8 is
     * pushSettings, 0x10 is car and 0x20 is full invalidation. 0x40 and 0x80 record the defroster
     * branch during executeBindings.
     */
    public long dirtyFlags = -1L;
    
    public final ScrollView scrollView;

    public Mu7503AirConditionerSetting18phvFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private Mu7503AirConditionerSetting18phvFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProfileHeaderBinding) bindings[2]
            , (SwitchItemBinding) bindings[3]
            );
        // Links each included binding to this one as its containing binding.
        if (this.firstHolder != null) {
            setContainedBinding(this.firstHolder);
        }
        if (this.secondHolder != null) {
            setContainedBinding(this.secondHolder);
        }
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        // The children are invalidated too, because executeBindings only runs their bindings and
        // they must recompute all of their own values on the first pass.
        firstHolder.invalidateAll();
        secondHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child counts as pending here, because this binding's pass is
        // what runs theirs.
        if (firstHolder.hasPendingBindings()) {
            return true;
        }
        if (secondHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the airConSetting LiveData registered in executeBindings, and slots 0 and 2
        // map to the two holders.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstHolder((ProfileHeaderBinding) object, fieldId);
            case 1 :
                return onChangePushSettingsAirConLargeRoom((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSecondHolder((SwitchItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstHolder(ProfileHeaderBinding FirstHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePushSettingsAirConLargeRoom(MutableLiveData PushSettingsAirConLargeRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondHolder(SwitchItemBinding SecondHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the children observe their own LiveData under the same
        // lifecycle.
        firstHolder.setLifecycleOwner(lifecycleOwner);
        secondHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCar(BrandResources Car) {
        this.mCar = Car;
        synchronized(this) {
            // Bit 0x10 makes the next pass read the fill color again and hand the car to both
            // children.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPushSettings(AirConditionerViewModel PushSettings) {
        this.mPushSettings = PushSettings;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AirConditionerViewModel pushSettings = this.mPushSettings;
        BrandResources car = this.mCar;
        boolean AppApplicationAirConLargeStatus = false;
        AirConditionerSetting18phv PushSettingsAirConSetting = null;
        LiveData<AirConditionerSetting18phv> PushSettingsAirConSetting2 = null;
        int BoolToInt = 0;
        int CyreBexStateViewModelFillsModelGetFillWhiteColor = 0;


        // 0x30 means car was set or everything was invalidated; with no car the color stays 0.
        if ((dirtyFlags & 0x30L) != 0) {

                if (car != null) {
                    CyreBexStateViewModelFillsModelGetFillWhiteColor = car.getFillWhiteColor();
                }
        }
        // 0x2a covers the LiveData, pushSettings and invalidation bits, any of which can change
        // the defroster visibility.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (pushSettings != null) {
                    // read pushSettings.airConSetting
                    PushSettingsAirConSetting2 = pushSettings.airConSetting;
                }
                // Registering in slot 1 routes later LiveData updates to
                // onChangePushSettingsAirConLargeRoom; passing null drops a previous registration.
                updateLiveDataRegistration(1, PushSettingsAirConSetting2);


                if (PushSettingsAirConSetting2 != null) {
                    // read pushSettings.airConSetting.getValue()
                    PushSettingsAirConSetting = PushSettingsAirConSetting2.getValue();
                }


                // A missing view model or setting leaves the flag false, so the defroster row ends
                // up GONE.
                if (PushSettingsAirConSetting != null) {
                    // read pushSettings.airConSetting.getValue().hasGlassDefrosterEnabled()
                    AppApplicationAirConLargeStatus = PushSettingsAirConSetting.hasGlassDefrosterEnabled();
                }
            if((dirtyFlags & 0x2aL) != 0) {
                if(AppApplicationAirConLargeStatus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (pushSettings.airConSetting.getValue().hasGlassDefrosterEnabled()) ? View.VISIBLE : View.GONE
                BoolToInt = ((AppApplicationAirConLargeStatus) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

                // Both children receive the same objects here and act on them when
                // executeBindingsOn runs below.
                this.firstHolder.setCar(car);
                this.secondHolder.setCar(car);
            BackgroundColorBinder.applyBackgroundColor(CyreBexStateViewModelFillsModelGetFillWhiteColor, this.scrollView);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.firstHolder.setPushSettings(pushSettings);
                this.secondHolder.setPushSettings(pushSettings);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                this.secondHolder.getRoot().setVisibility(BoolToInt);
        }
        // This runs after the variables are passed down, so each child binds the new values in
        // this same pass rather than waiting for a separately scheduled rebind.
        executeBindingsOn(firstHolder);
        executeBindingsOn(secondHolder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setCar((BrandResources) variable);
                break;
            case 30:
                setPushSettings((AirConditionerViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
