/*
 * Holds a RecyclerView and three texts of a reserve schedule list screen, plus three bound
 * variables: a BrandResources, a ReserveScheduleAdapter and a ReserveScheduleViewModel. Each
 * variable has an abstract setter and a getter that reads the matching public field, so a getter
 * returns null until its setter has stored something. No factory method is declared here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import selterel.schedule.ReserveScheduleAdapter;
import selterel.schedule.ReserveScheduleViewModel;

public abstract class Mu7303ReserveScheduleListFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public BrandResources mViewModel;

  /**
   * mListData is typed as the adapter, not a view model; the view model set by setItemData is
   * held in mItemData.
   */
  public ReserveScheduleAdapter mListData;

  public ReserveScheduleViewModel mItemData;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  static {
    DEFAULT_VALUE = 0;
  }

  public Mu7303ReserveScheduleListFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView footerText) {
    // No observable local fields are tracked by the base class for this binding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setListData(ReserveScheduleAdapter listData);

  public abstract void setItemData(ReserveScheduleViewModel itemData);

  /**
   * Despite the name, setViewModel takes the BrandResources that getViewModel reads back.
   */
  public abstract void setViewModel(BrandResources viewModel);

    public ReserveScheduleAdapter getListData() {
        return mListData;
    }

    public ReserveScheduleViewModel getItemData() {
        return mItemData;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }
}
