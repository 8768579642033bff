/*
 * Declares an abstract binding for a list screen whose only view is a RecyclerView. Its lifecycle
 * owner and list view model start null and are supplied through the abstract bind methods. The
 * static inflate method creates it from its layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.belrivio.BelriVioListViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding {
   public static final int layoutId = 0;

   public final RecyclerView recyclerView;
   public BrandResources lifecycleOwner;
   public BelriVioListViewModel listModel;

   public RecyclerBinding2(Object obj, View view, RecyclerView recyclerView2) {
      // Zero observable local fields, so the base class tracks no observables for this binding.
      super(obj, view, 0);
      this.recyclerView = recyclerView2;
   }

   public abstract void bindLifecycleOwner(BrandResources lifecycleOwner2);

   public abstract void bindListModel(BelriVioListViewModel listModel2);

    /** Inflates mu15_02_my_car_image_list_fragment and binds it through the app's binding mapper. */
    public static RecyclerBinding2 inflate(LayoutInflater inflater) {
        // The null parent and false attach flag leave the root detached, so add getRoot() to a
        // container after inflating.
        return ViewDataBinding.<RecyclerBinding2>inflateInternal(inflater, R.layout.mu15_02_my_car_image_list_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
