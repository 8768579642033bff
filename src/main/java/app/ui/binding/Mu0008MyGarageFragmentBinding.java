/*
 * Gives callers a typed handle on an inflated garage screen holding one RecyclerView, with a
 * BrandResources and a ZalteNorViewModel variable whose setters the concrete subclass provides;
 * the getters return the fields as that subclass last stored them.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;

public abstract class Mu0008MyGarageFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public BrandResources mViewModel;

  public app.zaltenor.ZalteNorViewModel mListData;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public Mu0008MyGarageFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // 0 reserves no observable field slots in this base.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(BrandResources viewModel);

  public abstract void setListData(
      app.zaltenor.ZalteNorViewModel listData);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public app.zaltenor.ZalteNorViewModel getListData() {
        return mListData;
    }

    /** Inflates mu00_08_my_garage_fragment and binds it through the app's binding mapper. */
    public static Mu0008MyGarageFragmentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root stays detached until
        // the caller adds it.
        return ViewDataBinding.<Mu0008MyGarageFragmentBinding>inflateInternal(inflater, R.layout.mu00_08_my_garage_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
