/*
 * Binds a list panel where a CardView holds the RecyclerView inside a ConstraintLayout root. The
 * PanelData loading flag drives the visibility of all three views together, the brand holder's
 * fillWhiteColor drives the card background, and the item adapter is placed on the RecyclerView.
 * Setters and the two LiveData callbacks mark bits in mDirtyFlags, and executeBindings clears them
 * under the lock and reapplies only the affected groups.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.BrandLiveDataHolder;
import app.panel.PanelData;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.MU00_00_ItemListAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Dirty bits: 0x1 is the fillWhiteColor value, 0x2 the loading value, 0x4 the view model holder,
 * 0x8 the adapter, 0x10 the PanelData and 0x20 a full refresh.
 */
public final class Mu0000TopFragmentPanelFrameListBindingImpl extends ItemListBinding {

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public Mu0000TopFragmentPanelFrameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three view slots: 0 is the root ConstraintLayout, 1 the CardView and 2 the
    // RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private Mu0000TopFragmentPanelFrameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.cardView.setTag(null);
    this.recyclerView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x20 outright; every mask in executeBindings (0x25, 0x32 and 0x28) includes it,
        // so a full refresh reruns each group.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setItemListAdapter(@Nullable MU00_00_ItemListAdapter ListAdapter) {
    this.itemListAdapter = ListAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // BR id 1 matches case 1 in setVariable, and ids 5 and 20 in the setters below match the other
    // two cases.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public final void setListAdapterModel(@Nullable PanelData ListAdapterModel) {
    this.mListAdapterModel = ListAdapterModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public final void setListViewModel(@Nullable BrandLiveDataHolder ListViewModel) {
    this.mListViewModel = ListViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the fillWhiteColor LiveData and 1 is the loading LiveData. These match the
    // ids passed to updateLiveDataRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeListViewModelBrandDerived05((LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeListAdapterModelLoading((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListViewModelBrandDerived05(LiveData<java.lang.Integer> ListViewModelBrandDerived05, int fieldId) {
    // Only fieldId 0 marks the colour bit; returning true tells the base class to schedule
    // executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListAdapterModelLoading(MutableLiveData ListAdapterModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and resetting it under the lock means bits set by a setter or callback
    // during the pass survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<java.lang.Integer> listViewModelBrandDerived05 = null;
    boolean listAdapterModelLoadingGetValue = false;
    java.lang.Integer listViewModelBrandDerived05GetValue = null;
    LiveData<java.lang.Boolean> listAdapterModelLoading = null;
    PanelData listAdapterModel = mListAdapterModel;
    BrandLiveDataHolder listViewModel = mListViewModel;
    MU00_00_ItemListAdapter listAdapter = itemListAdapter;

    // 0x25 = 0x20 (full invalidate) | 0x4 (new view model) | 0x1 (fillWhiteColor value changed).
    if ((dirtyFlags & 0x25L) != 0) {



            if (listViewModel != null) {
                // read listViewModel.fillWhiteColor
                listViewModelBrandDerived05 = listViewModel.fillWhiteColor;
            }
        // Registration runs even when the holder is null; passing null releases whatever LiveData
        // slot 0 was observing before.
        updateLiveDataRegistration(0, listViewModelBrandDerived05);


            if (listViewModelBrandDerived05 != null) {
                // read listViewModel.fillWhiteColor.getValue()
                listViewModelBrandDerived05GetValue = listViewModelBrandDerived05.getValue();
            }
    }
    // 0x32 is 0x20 | 0x10 | 0x2: a full refresh, a new PanelData, or a change in the loading
    // value.
    if ((dirtyFlags & 0x32L) != 0) {



            if (listAdapterModel != null) {
                // read listAdapterModel.loading
                listAdapterModelLoading = listAdapterModel.loading;
            }
        updateLiveDataRegistration(1, listAdapterModelLoading);


            // The flag stays false when the PanelData or its loading LiveData is null, and
            // safeUnbox also turns a null value into false.
            if (listAdapterModelLoading != null) {
                // read listAdapterModel.loading.getValue()
                listAdapterModelLoadingGetValue = ViewDataBinding.safeUnbox(listAdapterModelLoading.getValue());
            }
        if ((dirtyFlags & 0x32L) != 0) {
            if (listAdapterModelLoadingGetValue) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Example: loading true gives VISIBLE on the card, the list and the root; false or missing
        // gives GONE on all three, so the whole panel disappears.
        this.cardView.setVisibility(((listAdapterModelLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        this.recyclerView.setVisibility(((listAdapterModelLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
        this.mboundView0.setVisibility(((listAdapterModelLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // This runs under the same 0x25 mask as the read, so the value is the one just read; it is
        // null when the holder or its value is missing.
        CardBindingAdapter.setCardBackgroundRes(this.cardView, listViewModelBrandDerived05GetValue);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // 0x28 is 0x20 | 0x8, so only a new adapter or a full refresh reattaches it, and LiveData
        // changes never reset the list's adapter.
        RecyclerBindingAdapters.setAdapter(this.recyclerView, listAdapter);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Wrong types throw from the cast; unknown ids return false.
        switch (variableId) {
            case 1:
                setItemListAdapter((MU00_00_ItemListAdapter) variable);
                break;
            case 5:
                setListAdapterModel((PanelData) variable);
                break;
            case 20:
                setListViewModel((BrandLiveDataHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
