/*
 * Minimal abstract binding with no child view fields and no observable local fields, exposing only
 * an argumentless bind hook.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
   public static final int layoutId = 0;

   public EmptyBinding(Object obj, View view) {
      super(obj, view, 0);
   }

   public abstract void bindEmpty();
}
