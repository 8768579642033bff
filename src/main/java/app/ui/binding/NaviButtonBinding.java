package app.ui.binding;

import ui.NavigationEventsKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import velvenia.VelveNiaViewModel;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the action button's visibility and click to an VelveNiaViewModel. Dirty bits: 0x1 is
 * the velveNia LiveData, 0x2 the model and 0x4 a full rebind.
 */
public final class NaviButtonBinding extends Mu909SampleFragmentBinding implements IndexedClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  
  public final IndexedClickListener callback;
  
  /**
   * Starts as all ones. The constructor's invalidateAll then narrows it to the full-rebind bit
   * 0x4.
   */
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.navi_fragment, 2);
  }
  
  public NaviButtonBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, null, sViewsWithIds));
  }
  
  private NaviButtonBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    super(paramDataBindingComponent, paramView, (MaterialButton)arrayOfObject[1]);
    FragmentContainerView fragmentContainerView = (FragmentContainerView)arrayOfObject[2];
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    this.actionButton.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Id 1 comes back to onItemClick. This one listener object is reused across rebinds.
    this.callback = new IndexedClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    VelveNiaViewModel velveNiaViewModel = this.mModel;
    boolean bool = false;
    if (velveNiaViewModel != null)
      bool = true; 
    // The model is read at click time, so a click with no model set does nothing.
    if (bool)
      NavigationEventsKt.dispatchAction(R.id.action_mu909_to_mu910, velveNiaViewModel.navigateEvent); 
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    VelveNiaViewModel velveNiaViewModel = this.mModel;
    // 0x7 covers all three bits, so any change re-reads velveNia and re-registers it as
    // LiveData slot 0.
    long l1 = l & 0x7L;
    int i = 0;
    if (l1 != 0L) {
      LiveData<Boolean> liveData;
      if (velveNiaViewModel != null) {
        liveData = velveNiaViewModel.velveNia;
      } else {
        liveData = null;
      } 
      updateLiveDataRegistration(0, liveData);
      // A null LiveData or a null value unboxes to false, which leaves the button VISIBLE (0).
      boolean bool = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
      if (l1 != 0L)
        if (bool) {
          l |= 0x10L;
        } else {
          l |= 0x8L;
        }  
      // the button is GONE while velveNia is true
      if (bool)
        i = 8; 
    } 
    // The listener never changes, so it is attached only on a full rebind.
    if ((l & 0x4L) != 0L)
      this.actionButton.setOnClickListener(this.callback); 
    if ((l & 0x7L) != 0L)
      this.actionButton.setVisibility(i); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void setModel(VelveNiaViewModel paramVelveNiaViewModel) {
    this.mModel = paramVelveNiaViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    // Slot 0 is the velveNia LiveData. Only fieldId 0 marks it dirty and returns true so that
    // a rebind follows.
    if (paramInt1 != 0)
      return false; 
    MutableLiveData liveData = (MutableLiveData)paramObject;
    if (paramInt2 == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        bool = true;
      } 
    } 
    return bool;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setModel((VelveNiaViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
