/*
 * Holds the views and models for a screen that combines a chart, several text fields and a
 * scrolling list, filled in by a generated concrete subclass. The constructor stores views
 * supplied in a fixed order, and the abstract setters let the subclass take the two models.
 * inflate creates the concrete instance from the layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.alroza.AlroZaViewModel;
import app.di.BrandResources;

import com.github.mikephil.charting.charts.CombinedChart;

public abstract class ChartListBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final CombinedChart combinedChart;

   public final TextView headerText;

   public final TextView subtitleText;

   public final AppCompatTextView priceText;

   public final AppCompatTextView dateText;

   public final AppCompatTextView statusText;

   public final RecyclerView itemList;

   public final View divider;

   public final View footerDivider;

   public BrandResources mViewModel;
 
   public AlroZaViewModel mDetailModel;
 
   public ChartListBinding(final Object bindingComponent, final View root, final CombinedChart combinedChart, final TextView headerText, final TextView subtitleText, final AppCompatTextView priceText, final AppCompatTextView dateText, final AppCompatTextView statusText, final RecyclerView itemList, final View divider, final View footerDivider) {
      // Passes zero local observable fields, so unlike a binding with a positive count, this one
      // registers no field observers in the base class.
      super(bindingComponent, root, 0);
      this.combinedChart = combinedChart;
      this.headerText = headerText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.dateText = dateText;
      this.statusText = statusText;
      this.itemList = itemList;
      this.divider = divider;
      this.footerDivider = footerDivider;
   }
 
   public abstract void setViewModel(final BrandResources mViewModel);
 
   public abstract void setDetailModel(final AlroZaViewModel mDetailModel);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the detail model as stored by the subclass setter. It stays null until
     * setDetailModel assigns it.
     */
    public AlroZaViewModel getDetailModel() {
        return mDetailModel;
    }

    /** Inflates mu16_04_hydrogen_record_graph_fragment and binds it through the app's binding mapper. */
    public static ChartListBinding inflate(LayoutInflater inflater) {
        // The returned root has no parent, so the caller decides where the view is attached.
        return ViewDataBinding.<ChartListBinding>inflateInternal(inflater, R.layout.mu16_04_hydrogen_record_graph_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
