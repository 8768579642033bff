/*
 * Keeps a two-view layout in step with two inputs: a PanelData whose loading LiveData sets
 * visibility, and a BrandLiveDataHolder whose fillWhiteColor LiveData gives the root a resource
 * id. Setters and LiveData change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers the LiveData observers,
 * reads the current values and then touches only the views whose inputs changed. The full-refresh
 * bit set by invalidateAll makes the first pass apply everything.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.brand.BrandLiveDataHolder;
import app.panel.PanelData;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds two views, the root ConstraintLayout and a FragmentContainerView. Both take one visibility
 * from statusData.loading, and the root also gets a resource id from recordData.fillWhiteColor.
 */
public final class FragmentContainerBinding extends FragmentHostBinding {
  /**
   * Read and written only inside synchronized(this), because setters and LiveData callbacks may
   * set bits while executeBindings clears them.
   */
  public long dirtyFlags;

  public final ConstraintLayout containerLayout;

  public FragmentContainerBinding(DataBindingComponent bindingComponent, View bindingRoot) {
    this(bindingComponent, bindingRoot,
        ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 2, null, null));
  }

  private FragmentContainerBinding(DataBindingComponent bindingComponent, View bindingRoot,
      Object[] bindings) {
    // mapBindings filled two slots: index 0 is the root layout and index 1 the
    // FragmentContainerView, which the superclass stores as fragmentContainer.
    super(bindingComponent, bindingRoot, (FragmentContainerView) bindings[1]);
    // -1 marks every bit pending until invalidateAll, a few lines below, narrows it to the
    // full-refresh bit.
    this.dirtyFlags = -1L;
    this.fragmentContainer.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    // Tagging the root with R.id.dataBinding lets this binding be looked up again from its view.
    bindingRoot.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 16 is 0x10, which is part of both masks 0x15 and 0x1a, so the next pass recomputes
      // visibility and the resource id.
      dirtyFlags  = 16;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setPanelData(PanelData statusData) {
    // Bit 0x8 falls inside mask 0x1a, so the new PanelData's loading LiveData is re-registered and
    // read on the next pass.
    this.viewModel = statusData;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void setResourceManager(BrandLiveDataHolder recordData) {
    // Bit 0x4 falls inside mask 0x15, so fillWhiteColor is re-registered and read from the new
    // holder.
    this.healthCheckViewModel = recordData;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0 for
        // fillWhiteColor and 1 for loading.
        return onChangeRecordDataBrandDerived05((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeStatusDataLoading((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecordDataBrandDerived05(LiveData<Integer> RecordDataBrandDerived05,
      int fieldId) {
    // LiveData observers report a value change with field id 0; any other id returns false and
    // schedules no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusDataLoading(MutableLiveData StatusDataLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer recordDataBrandDerived05 = null;
    app.brand.BrandLiveDataHolder recordData = this.healthCheckViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> recordDataBrandDerived05JavaLangObjectNull = null;
    java.lang.Boolean statusDataLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxStatusDataLoadingGetValue = false;
    int javaLangObjectNullviewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> statusDataLoading = null;
    app.panel.PanelData statusData1 = this.viewModel;

    // 0x15 means fillWhiteColor emitted (0x1), recordData was replaced (0x4) or a full refresh was
    // requested (0x10).
    if ((dirtyFlags & 0x15L) != 0) {



        if (recordData != null) {
          // read recordData.fillWhiteColor
          recordDataBrandDerived05JavaLangObjectNull = recordData.fillWhiteColor;
        }
        // This runs even when recordData is null: registering null in slot 0 drops the old
        // LiveData, so a replaced holder stops triggering rebinds.
        updateLiveDataRegistration(0, recordDataBrandDerived05JavaLangObjectNull);


        if (recordDataBrandDerived05JavaLangObjectNull != null) {
          // read recordData.fillWhiteColor.getValue()
          recordDataBrandDerived05 = recordDataBrandDerived05JavaLangObjectNull.getValue();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {



        if (statusData1 != null) {
          // read statusData.loading
          statusDataLoading = statusData1.loading;
        }
        // Slot 1 must match the localFieldId that onFieldChange routes to
        // onChangeStatusDataLoading.
        updateLiveDataRegistration(1, statusDataLoading);


        if (statusDataLoading != null) {
          // read statusData.loading.getValue()
          statusDataLoadingGetValue = statusDataLoading.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(statusData.loading.getValue())
        androidxDatabindingViewDataBindingSafeUnboxStatusDataLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(statusDataLoadingGetValue);
      if((dirtyFlags & 0x1aL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxStatusDataLoadingGetValue) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
        // read androidx.databinding.ViewDataBinding.safeUnbox(statusData.loading.getValue()) ? View.VISIBLE : View.GONE
        javaLangObjectNullviewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStatusDataLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // safeUnbox turns a null Boolean into false, so a missing PanelData, a null loading or a
    // loading with no value hides both views. Example: loading holds true, so both get VISIBLE; it
    // holds false or null, so both get GONE.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.fragmentContainer.setVisibility(javaLangObjectNullviewVISIBLEViewGONE);
      this.containerLayout.setVisibility(javaLangObjectNullviewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // The Integer can be null here when the holder, its fillWhiteColor or its current value is
      // null, and it is passed on unchanged.
      app.adapters.RecyclerBindingAdapters.setResId(this.containerLayout, recordDataBrandDerived05);
    }
  }
  /* flag mapping
        flag 0 (0x1L): recordData.fillWhiteColor
        flag 1 (0x2L): statusData.loading
        flag 2 (0x4L): recordData
        flag 3 (0x8L): statusData
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids other than 5 and 20 return false, telling the caller the variable does not belong to
        // this layout.
        switch (variableId) {
            case 5:
                setPanelData((PanelData) variable);
                break;
            case 20:
                setResourceManager((BrandLiveDataHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
