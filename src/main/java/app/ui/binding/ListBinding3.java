package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.trouble.TroubleViewModel;

/**
 * Holds one RecyclerView plus two variables; subclasses apply them.
 */
public abstract class ListBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public TroubleViewModel mListData;

  public BrandResources mViewModel;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListBinding3(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // With 0 observable fields, changes inside mListData show only after a setter triggers a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(BrandResources viewModel);

  public abstract void setListData(TroubleViewModel listData);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public TroubleViewModel getListData() {
        return mListData;
    }
}
