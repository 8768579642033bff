/*
 * Abstract data-binding base for the mu33_01_trouble_fragment layout, with a single RecyclerView
 * and two variables. Its setters are abstract, its getters return the stored fields, and inflate
 * creates the concrete binding through the default component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.trouble.TroubleViewModel;

public abstract class Mu3301TroubleFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Note the types: mListData holds the TroubleViewModel and mViewModel holds the BrandResources.
   */
  public TroubleViewModel mListData;

  public BrandResources mViewModel;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public Mu3301TroubleFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero local fields, so nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(BrandResources viewModel);

  public abstract void setListData(TroubleViewModel listData);

    /**
     * Returns the BrandResources value, not a view model class.
     */
    public BrandResources getViewModel() {
        return mViewModel;
    }

    public TroubleViewModel getListData() {
        return mListData;
    }

    /** Inflates mu33_01_trouble_fragment and binds it through the app's binding mapper. */
    public static Mu3301TroubleFragmentBinding inflate(LayoutInflater inflater) {
        // The root is not attached to any parent; the caller adds it.
        return ViewDataBinding.<Mu3301TroubleFragmentBinding>inflateInternal(inflater, R.layout.mu33_01_trouble_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
