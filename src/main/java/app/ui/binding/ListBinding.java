/*
 * Abstract binding for a screen built around one ListView. Its view model and brand resources are
 * bound variables that a subclass applies, and inflate builds the concrete binding for its layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import bravibex.BraviBexViewModel;

public abstract class ListBinding extends ViewDataBinding {
   public static final int listFlag = 0;
   public final ListView listView;
   public BraviBexViewModel entries;
   public BrandResources style;

   public ListBinding(Object bindingComponent, View root, ListView listView) {
      // One local observable field is declared to ViewDataBinding.
      super(bindingComponent, root, 1);
      this.listView = listView;
   }

   public abstract void setEntries(BraviBexViewModel entries);

   public abstract void setStyle(BrandResources style);

    /** Inflates mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment and binds it through the app's binding mapper. */
    public static ListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated view comes back unattached for
        // the caller to place.
        return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
