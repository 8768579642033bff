/*
 * Binds a layout with no variables or bound views: the constructor clears the root's tag, attaches
 * the binding to the root view and marks it dirty, and executeBindings only clears that mark.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.R;

// ルートレイアウトバインディング
public final class RootLayoutBinding extends Mu921SampleFragmentBinding {

 public RootLayoutBinding(DataBindingComponent binding, View root) {
  this(binding, root, ViewDataBinding.mapBindings(binding, root, 1, null, null));
 }

 private RootLayoutBinding(DataBindingComponent binding, View root, Object[] bindings) {
  super(binding, root);

  ((ConstraintLayout) bindings[0]).setTag(null);
  root.setTag(R.id.dataBinding, this);
  invalidateAll();
 }

 @Override
 public void executeBindings() {
  synchronized (this) {
   // There is nothing to apply; clearing the flag is what makes hasPendingBindings return false.
   this.rootDirty = 0L;
  }
 }

 @Override
 public void invalidateAll() {
  synchronized (this) {
   // 2 is the only bit this binding sets, and it only reports that a pass is pending.
   this.rootDirty = 2L;
  }
  requestRebind();
 }

 @Override
 public void refresh() {
 }

 @Override
 public boolean hasPendingBindings() {
  synchronized (this) {
   return this.rootDirty != 0L;
  }
 }

 @Override
 public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }

 public long rootDirty = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
