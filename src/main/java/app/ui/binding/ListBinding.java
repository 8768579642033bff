package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import bravibex.BraviBexViewModel;

/**
 * Abstract binding around one list view, whose entries and style are set by subclasses.
 */
public abstract class ListBinding extends ViewDataBinding {
   public static final int listFlag = 0;
   public final ListView listView;
   public BraviBexViewModel entries;
   public BrandResources style;

   public ListBinding(Object bindingComponent, View root, ListView listView) {
      // Reserves one observable-field slot.
      super(bindingComponent, root, 1);
      this.listView = listView;
   }

   public abstract void setEntries(BraviBexViewModel entries);

   public abstract void setStyle(BrandResources style);
}
