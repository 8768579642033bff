/*
 * Binds a layout that only hosts a navigation fragment container. It declares no variables and
 * observes nothing, so its binding work reduces to setting and clearing a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import jp.co.melneren.mytoyotaplus.R;

public final class NavHostBinding extends MU02_00_NavFragmentBinding {


    /**
     * Maps nav_fragment to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray navFragmentContainer;

  static  {
    navFragmentContainer = new SparseIntArray();
    navFragmentContainer.put(R.id.nav_fragment, 1);
  }

    public long mDirtyFlags = -1L;

  public NavHostBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots and no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, navFragmentContainer));
  }

  private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);

    // Only the root is used, to clear its binding tag.
    FragmentContainerView navHostContainer = (FragmentContainerView) bindings[1];
    ConstraintLayout rootLayout1 = (ConstraintLayout) bindings[0];
    rootLayout1.setTag(null);



    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {

    // A pass has nothing to push to views, so it only clears the flags.
    synchronized(this) {

      this.mDirtyFlags = 0;

    }
  }

  @Override
  public final void bindData() {
    // do nothing
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {

      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {

      // Bit 0x2 only marks pending work for hasPendingBindings.
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        // Every id is reported as accepted and the value is dropped.
        return variableSet;
    }
}
