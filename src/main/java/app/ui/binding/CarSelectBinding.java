/*
 * Binds one car row's views from three inputs: the selected car's data, a car name string, and
 * BrandResources colours and icons. It also handles a click on the row, which either navigates or
 * shows a dialog. Each setter stores its value, ORs a dirty bit into pendingFlags under the object
 * lock, reports its BR id and requests a rebind. executeBindings later snapshots and clears the
 * flags, then reapplies only the view groups whose masks intersect them. setVariable routes
 * generic BR ids to those setters, and invalidateAll, run once from the constructor, forces the
 * first full pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.RecyclerBindingAdapters;
import app.base2.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.carselect.CarSelectToNoticeListAction;
import app.carselect.CarSelectViewModel;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectData;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one car row of the remote maintenance car list. Dirty bits are 1 mCarName, 2 mSelectedCar, 4
 * mCarData, 8 mViewModel and 16 full refresh. Bits 32 and 64 only mark a branch locally.
 */
public final class CarSelectBinding extends DisplayCarSelectBinding implements
    IndexedClickListener.ClickHandler {

  /**
   * Maps the info layout's view id to slot 7 of the eight-slot array that mapBindings fills; the
   * other slots hold the tagged views cast in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final IndexedClickListener clickListener;
  public final ConstraintLayout rootLayout;
  public final View divider;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 16; all reads
   * and writes of it here happen under synchronized(this).
   */
  public long pendingFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rmm_car_info_layout, 7);
  }

  public CarSelectBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
  }

  /**
   * Slot 0 is the root and slot 6 the divider, while the other slots go to the base class in the
   * order it expects. Tags are cleared and the root is tagged with this binding before the
   * listener is built and the first full bind is scheduled.
   */
  private CarSelectBinding(DataBindingComponent component, View root, Object[] views) {
    super(component, root, (ImageView) views[2], (TextView) views[4], (TextView) views[3],
        (ImageView) views[1], (TextView) views[5]);
    carImage.setTag(null);
    rootLayout = (ConstraintLayout) views[0];
    rootLayout.setTag(null);
    divider = (View) views[6];
    divider.setTag(null);
    modelText.setTag(null);
    priceText.setTag(null);
    thumbnail.setTag(null);
    detailText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built with this handler and id 1; it is attached to rootLayout only during a full refresh.
    clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Needs both mCarData and mSelectedCar. An enabled car navigates to its notice list with
   * serviceName and relationId. A disabled one raises a confirmation dialog instead.
   */
  @Override
  public final void onItemClick(int i, View view) {
    BaseViewModel carselectviewmodel = mCarData;
    MU13_11_DisplayCarSelectData mu13_11_displaycarselectdata = mSelectedCar;
    boolean flag = carselectviewmodel != null;
    boolean flag1 = mu13_11_displaycarselectdata != null;
    if (flag && flag1) {
      String s = mu13_11_displaycarselectdata.getServiceName();
      String s1 = mu13_11_displaycarselectdata.getRelationId();
      boolean flag2 = mu13_11_displaycarselectdata.getEnableFlag();
      Objects.requireNonNull(carselectviewmodel);
      Intrinsics.checkNotNullParameter(s, "serviceName");
      Intrinsics.checkNotNullParameter(s1, "relationId");
      if (flag2) {
        carselectviewmodel.navigateEvent
            .emit(new CarSelectToNoticeListAction(s, s1));
      } else {
        carselectviewmodel.dialogEvent.emit(new Dialog.DialogData("RMM_CAR_SELECT_DIALOG_ID",
            MessageId.C00045,
            Dialog.TAG.CONFIRMATION_DIALOG));
      }
    }
  }

  /**
   * Example: after only setViewModel, l is 8. The 26 block runs, but with bit 2 clear the text
   * values stay null, and they are not applied because 18 misses 8. The 24 block applies colours
   * and icons, and the 26 block reloads the image from the current mSelectedCar. After only
   * setCarName, l is 1 and just detailText's text changes.
   */
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = pendingFlags;
      pendingFlags = 0L;
    }
    String s = mCarName;
    MU13_11_DisplayCarSelectData mu13_11_displaycarselectdata = mSelectedCar;
    BrandResources brandResources = mViewModel;
    int k1 = 0;
    Object obj;
    String s4;
    int j5;
    Uri uri;
    int j2;
    int k;
    Drawable drawable;
    Drawable drawable1;
    // 26 = mSelectedCar | mViewModel | full refresh: every value any apply block needs is gathered
    // here, and each block below then checks its own narrower mask.
    if ((l & 26L) != 0L) {
      long l1 = 18L & l;
      if (l1 != 0L) {
        boolean flag;
        if (mu13_11_displaycarselectdata != null) {
          obj = mu13_11_displaycarselectdata.getCarName();
          s4 = mu13_11_displaycarselectdata.getCarNumber();
          flag = mu13_11_displaycarselectdata.getBatchEnableFlag();
        } else {
          obj = null;
          s4 = null;
          flag = false;
        }
        if (l1 != 0L) {
          // Marks the chosen visibility branch in the local flags only
          if (flag) {
            l |= 64L;
          } else {
            l |= 32L;
          }
        }
        // Without the batch flag, the badge icon and detail text become INVISIBLE (4) and keep
        // their space; with it they are VISIBLE (0).
        if (!flag) {
          j5 = 4;
        } else {
          j5 = 0;
        }
      } else {
        obj = null;
        s4 = null;
        j5 = 0;
      }
      // A parse failure or a missing mSelectedCar leaves uri null, so only the placeholder is
      // shown.
      if (mu13_11_displaycarselectdata != null) {
        try {
          uri = Uri.parse(mu13_11_displaycarselectdata.getVehicleImage());
        } catch (Exception ignored) {
          uri = null;
        }
      } else {
        uri = null;
      }
      // Fetched whenever this branch runs, not only for bit 8, because loadImage below uses it as
      // the placeholder even when only mSelectedCar changed.
      if (brandResources != null) {
        drawable = brandResources.getDummyCar2Icon();
      } else {
        drawable = null;
      }
      // 24 = mViewModel | full refresh.
      if ((24L & l) != 0L && brandResources != null) {
        drawable1 = brandResources.getBatchPrimaryIcon();
        j2 = brandResources.getTextPrimaryColor();
        k1 = brandResources.getStrokePrimaryColor();
        k = brandResources.getTextSecondaryColor();
      } else {
        // k1 keeps its initial 0 here, so the divider background gets 0 when BrandResources is
        // missing.
        j2 = 0;
        drawable1 = null;
        k = 0;
      }
    } else {
      uri = null;
      obj = null;
      s4 = null;
      drawable = null;
      j5 = 0;
      j2 = 0;
      drawable1 = null;
      k = 0;
    }
    // carImage first gets the placeholder through setDrawable. loadImage in the next block then
    // targets the same view, and it also runs in any pass where this block does.
    if ((24L & l) != 0L) {
      RecyclerBindingAdapters.setDrawable(carImage, drawable);
      BackgroundColorBinder.applyBackgroundColor(k1, divider);
      modelText.setTextColor(k);
      priceText.setTextColor(j2);
      RecyclerBindingAdapters.setDrawable(thumbnail, drawable1);
      detailText.setTextColor(k);
    }
    if ((l & 26L) != 0L) {
      RecyclerBindingAdapters.loadImage(carImage, uri, drawable);
    }
    // The listener never changes, so it is attached only on the full refresh from invalidateAll.
    if ((l & 16L) != 0L) {
      rootLayout.setOnClickListener(clickListener);
    }
    // 18 = mSelectedCar | full refresh. modelText shows carNumber and priceText shows mCarName.
    if ((18L & l) != 0L) {
      TextViewBindingAdapter.setText(modelText, s4);
      TextViewBindingAdapter.setText(priceText, (CharSequence) obj);
      thumbnail.setVisibility(j5);
      detailText.setVisibility(j5);
    }
    // 17 = mCarName | full refresh. detailText's text follows mCarName, while its visibility follows
    // mSelectedCar above.
    if ((l & 17L) != 0L) {
      TextViewBindingAdapter.setText(detailText, s);
    }
  }

  /**
   * mCarData only feeds onItemClick. Its bit 4 is in no mask, so setting it redraws nothing.
   */
  @Override
  public final void setCarData(CarSelectViewModel data) {
    mCarData = data;
    synchronized (this) {
      pendingFlags |= 4L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int j) {
    return false;
  }

  /**
   * True whenever any bit is set, including bit 4 alone, even though that bit leads to no view
   * update.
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
  public final void setSelectedCar(MU13_11_DisplayCarSelectData mSelectedCar) {
    this.mSelectedCar = mSelectedCar;
    synchronized (this) {
      pendingFlags |= 2L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void setCarName(String mCarName) {
    this.mCarName = mCarName;
    synchronized (this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final void setViewModel(BrandResources resources) {
    mViewModel = resources;
    synchronized (this) {
      pendingFlags |= 8L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  /**
   * Assigns rather than ORs: 16 is in every apply mask, so the full pass covers any bits that were
   * already pending.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 16L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setCarData((CarSelectViewModel) variable);
                break;
            case 5:
                setSelectedCar((MU13_11_DisplayCarSelectData) variable);
                break;
            case 29:
                setCarName((String) variable);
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
