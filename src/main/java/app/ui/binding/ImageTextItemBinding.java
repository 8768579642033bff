/*
 * Binds one vehicle row of a selection list from item data and BrandResources. A click on the row
 * is forwarded to the header view model's onSelectVehicle with the item's group name and hashed
 * relation id. Setters OR a dirty bit into pendingFlags under the object lock, report a BR id and
 * request a rebind. executeBindings snapshots and clears the bits, then applies the text, colour,
 * image and listener groups by mask. Bit 1 (mHeaderData) appears in no mask there, so it matters
 * only to clicks.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.RecyclerBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.vehicle.selection.DisplayVehicleSelectionData;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binds one vehicle row: image, two texts, brand colours, and a click that selects the vehicle.
 * Dirty bits are 1 mHeaderData, 2 mItemData, 4 mViewModel and 8 full refresh.
 */
public final class ImageTextItemBinding extends ListHeaderBinding implements IndexedClickListener.ClickHandler {

  public final IndexedClickListener clickListener;
  public final ConstraintLayout rootLayout;

  /**
   * All bits are set at first; the constructor's invalidateAll replaces this with 8.
   */
  public long pendingFlags = -1L;

  public ImageTextItemBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
  }

  /**
   * Slot 0 is the root layout; slots 1 to 4 are handed to the base class as its views, and all
   * five have their tags cleared.
   */
  private ImageTextItemBinding(DataBindingComponent component, View root, Object[] views) {
    super(component, root, (TextView) views[3], (ImageView) views[1], (TextView) views[2],
        (View) views[4]);
    titleText.setTag(null);
    iconImage.setTag(null);
    countText.setTag(null);
    rootLayout = (ConstraintLayout) views[0];
    rootLayout.setTag(null);
    divider.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  /**
   * A click does nothing unless both mHeaderData and mItemData are set. The index argument is
   * ignored.
   */
  @Override
  public final void onItemClick(int i, View view) {
    DisplayVehicleSelectionViewModel displayvehicleselectionviewmodel = mHeaderData;
    DisplayVehicleSelectionData displayvehicleselectiondata = mItemData;
    boolean flag = displayvehicleselectionviewmodel != null;
    boolean flag1 = displayvehicleselectiondata != null;
    if (flag && flag1) {
      displayvehicleselectionviewmodel.onSelectVehicle(displayvehicleselectiondata.getGroupName(),
          displayvehicleselectiondata.getHashedRelationId());
    }
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int j) {
    return false;
  }

  /**
   * l1 = 14 = mItemData | mViewModel | full refresh. Example: setItemData alone gives l = 2, so
   * the texts and the image load run while colours, the icon drawable and the listener stay as
   * they were. setHeaderData alone gives l = 1 and applies nothing.
   */
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = pendingFlags;
      pendingFlags = 0L;
    }
    DisplayVehicleSelectionData displayvehicleselectiondata = mItemData;
    BrandResources brandResources = mViewModel;
    long l1 = 14L;
    Object obj1 = null;
    String s = null;
    Uri uri = null;
    Drawable drawable = null;
    int i = 0;
    int j = 0;
    int k = 0;
    int i1 = 0;
    if ((l & l1) != 0L) {
      // Texts are read only when bit 2 or 8 is set, matching the block that applies them.
      if ((l & 10L) != 0L && displayvehicleselectiondata != null) {
        obj1 = displayvehicleselectiondata.getCarName();
        s = displayvehicleselectiondata.getCarNumber();
      }
      if (displayvehicleselectiondata != null) {
        try {
          uri = Uri.parse(displayvehicleselectiondata.getVehicleImage());
        } catch (Exception exception) {
          uri = null;
        }
      }
      // The placeholder icon is fetched even when only mItemData changed, because loadImage needs
      // it.
      if (brandResources != null) {
        drawable = brandResources.getDummyCar2Icon();
      }
      // Colours are read only for bit 4 or 8; the root uses the fill white colour and the divider
      // the stroke colour.
      if ((l & 12L) != 0L && brandResources != null) {
        i1 = brandResources.getTextPrimaryColor();
        j = brandResources.getStrokePrimaryColor();
        k = brandResources.getTextSecondaryColor();
        i = brandResources.getFillWhiteColor();
      }
    }
    // 10 = mItemData | full refresh. titleText shows carNumber and countText shows carName.
    if ((l & 10L) != 0L) {
      TextViewBindingAdapter.setText(titleText, s);
      TextViewBindingAdapter.setText(countText, (CharSequence) obj1);
    }
    // 12 = mViewModel | full refresh. Without BrandResources every colour here is 0.
    if ((l & 12L) != 0L) {
      titleText.setTextColor(k);
      // The placeholder is set directly here, and loadImage below then runs on the same view in
      // the same pass.
      iconImage.setImageDrawable(drawable);
      countText.setTextColor(i1);
      BackgroundColorUtil.setBackgroundColor(i, rootLayout);
      BackgroundColorBinder.applyBackgroundColor(j, divider);
    }
    if ((l & l1) != 0L) {
      RecyclerBindingAdapters.loadImage(iconImage, uri, drawable);
    }
    // The listener is fixed, so it is attached only on the full refresh.
    if ((l & 8L) != 0L) {
      rootLayout.setOnClickListener(clickListener);
    }
  }

  /**
   * True while any bit is set, including bit 1 alone.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setItemData(DisplayVehicleSelectionData data) {
    // Bit 2 reloads both texts and the vehicle image on the next pass.
    mItemData = data;
    synchronized (this) {
      pendingFlags |= 2L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  /**
   * mHeaderData is read only by onItemClick, so this rebind changes no view.
   */
  @Override
  public final void setHeaderData(DisplayVehicleSelectionViewModel data) {
    mHeaderData = data;
    synchronized (this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final void setViewModel(BrandResources resources) {
    mViewModel = resources;
    synchronized (this) {
      pendingFlags |= 4L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  /**
   * Assigning 8 rather than ORing is enough because 8 is in every apply mask.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 8L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setItemData((DisplayVehicleSelectionData) variable);
                break;
            case 30:
                setHeaderData((DisplayVehicleSelectionViewModel) variable);
                break;
            case 19:
                setViewModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
