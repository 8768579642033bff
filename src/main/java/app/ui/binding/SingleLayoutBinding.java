/*
 * Sets the root layout's background to BrandResources' fill white colour. setViewModel or
 * invalidateAll mark dirty bits under the object lock and request a rebind. executeBindings then
 * snapshots and clears those bits before applying the colour.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Its only binding is the root background colour from BrandResources. Bits are 2 mViewModel and 4
 * full refresh.
 */
public final class SingleLayoutBinding extends SimpleViewBinding {

  public final ConstraintLayout rootLayout;

  /**
   * All bits are set at first; the constructor's invalidateAll replaces this with 4.
   */
  public long pendingFlags = -1L;

  public SingleLayoutBinding(DataBindingComponent component, View root) {
    // mapBindings fills a one-slot array, and slot 0 is the root layout.
    this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
  }

  private SingleLayoutBinding(DataBindingComponent component, View root, Object[] views) {
    super(component, root);
    rootLayout = (ConstraintLayout) views[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int j) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Example: setViewModel gives 2 and a full refresh gives 4; both hit mask 6, so the colour is
    // reapplied either way.
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0L;
    }
    BrandResources brandResources = mViewModel;
    int i = 0;
    // 6 = mViewModel | full refresh. Without BrandResources, colour 0 is applied.
    long l = 6L & dirtyFlags;
    if (l != 0L && brandResources != null) {
      i = brandResources.getFillWhiteColor();
    }
    if (l != 0L) {
      BackgroundColorUtil.setBackgroundColor(i, rootLayout);
    }
  }

  /**
   * True while bit 2 or 4 is pending.
   */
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
  public final void refreshBindings() {
  }

  @Override
  public final void setViewModel(BrandResources resources) {
    // Bit 2 alone is enough to repaint the background on the next pass.
    mViewModel = resources;
    synchronized (this) {
      pendingFlags |= 2L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    // Assigns 4, so the next pass repaints the background whatever was pending.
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
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
