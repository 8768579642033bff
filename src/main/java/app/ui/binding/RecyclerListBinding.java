package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecyclerBindingAdapters;
import app.di.BrandResources;
import app.trouble.TroubleAdapter;
import app.trouble.TroubleViewModel;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the trouble list's adapter and the root background. Bits are 1 mListData, 2 mViewModel and 4
 * full refresh.
 */
public final class RecyclerListBinding extends Mu3301TroubleFragmentBinding {

  public final ConstraintLayout rootLayout;

  public long pendingFlags = -1L;

  public RecyclerListBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(
        component, root, 2, null, null
    ));
  }

  private RecyclerListBinding(DataBindingComponent component, View root, Object[] views) {
    super(component, root, (RecyclerView) views[1]);
    rootLayout = (ConstraintLayout) views[0];
    rootLayout.setTag(null);
    recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int j) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = pendingFlags;
      pendingFlags = 0L;
    }
    TroubleViewModel troubleViewModel = mListData;
    BrandResources brandResources = mViewModel;
    // 5 = mListData | full refresh. The 6 below is mViewModel | full refresh.
    long l2 = 5L;
    TroubleAdapter adapter = null;
    // If mListData is present but its adapter is still null, the pass ends with an exception before
    // the background or adapter is set. Pending bits are already cleared at that point.
    if ((l & l2) != 0L && troubleViewModel != null) {
      adapter = troubleViewModel.adapter;
      if (adapter == null) {
        // The adapter property has not been initialised yet
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
    }
    long l3 = 6L;
    int i = 0;
    // Without BrandResources, colour 0 is applied.
    if ((l & l3) != 0L && brandResources != null) {
      i = brandResources.getFillWhiteColor();
    }
    if ((l & l3) != 0L) {
      BackgroundColorUtil.setBackgroundColor(i, rootLayout);
    }
    // With no mListData, the RecyclerView is given a null adapter.
    if ((l & l2) != 0L) {
      RecyclerBindingAdapters.setRecyclerAdapter(recyclerView, adapter);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(BrandResources resources) {
    mViewModel = resources;
    synchronized (this) {
      pendingFlags |= 2L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public final void setListData(TroubleViewModel mViewModel) {
    mListData = mViewModel;
    synchronized (this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setListData((TroubleViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
