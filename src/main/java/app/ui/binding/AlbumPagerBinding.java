/*
 * Holds the views of a layout with a pager, a button and a title, plus three bound objects, for
 * use with Android data binding. A concrete subclass supplies the three abstract setters, and
 * nothing in this class assigns the fields they take. The getters read those fields back as they
 * stand. inflate builds an instance from the layout through the binding library.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.marketplace.MarketPlacePanelViewModel;

public abstract class AlbumPagerBinding extends ViewDataBinding {
  public static final int VARIANT_ID;

  static {
    VARIANT_ID = 0;
  }

  public final MaterialButton actionButton;

  public final ViewPager2 contentPager;

  public final AppCompatTextView titleText;

  /**
   * Neither mAlbumItem, mTrackItem nor mBrandResources is set by the constructor, so all three start null.
   */
  public MarketPlacePanelViewModel mAlbumItem;

  public BrandLiveDataHolder mTrackItem;

  public BrandResources mBrandResources;

  public AlbumPagerBinding(Object _bindingComponent, View _root,
      ViewPager2 contentPager, MaterialButton actionButton, AppCompatTextView titleText) {
    // The third argument tells the base class how many observable local fields to track, so five
    // listener slots are reserved here.
    super(_bindingComponent, _root, 5);
    this.contentPager = contentPager;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public abstract void setAlbumItem(MarketPlacePanelViewModel mAlbumItem);

  public abstract void setTrackItem(BrandLiveDataHolder mTrackItem);

  public abstract void setBrandResources(BrandResources mBrandResources);

    public MarketPlacePanelViewModel getAlbumItem() {
        return mAlbumItem;
    }

    public BrandLiveDataHolder getTrackItem() {
        return mTrackItem;
    }

    public BrandResources getBrandResources() {
        return mBrandResources;
    }

    /** Inflates mu00_01_99_market_place_panel_fragment and binds it through the app's binding mapper. */
    public static AlbumPagerBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root view comes back detached. Its
        // layout_ attributes then have no parent to apply to until the caller adds it somewhere.
        return ViewDataBinding.<AlbumPagerBinding>inflateInternal(inflater, R.layout.mu00_01_99_market_place_panel_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
