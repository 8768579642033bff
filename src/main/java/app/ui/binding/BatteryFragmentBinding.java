/*
 * Drives a battery status screen from a view model and a theme object through Android data
 * binding. The constructor unpacks a 65-slot view array built from the inflated layout, clears
 * view tags, creates seven click listeners keyed by callback id, then marks everything dirty.
 * LiveData changes reach onFieldChange, and variable changes reach setUiState or
 * setBatteryViewModel; each only sets a bit in mDirtyFlags1 under the instance lock and asks for a
 * rebind. executeBindings takes and clears those bits, reads only the LiveData and theme values
 * behind them, and writes text, colours, visibility and enabled state to the matching views. Taps
 * come back through onItemClick, which turns them into view model events, navigation actions or a
 * coroutine.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.base2.BaseViewModel;
import app.battery.UpdateVehicleInformationCoroutine;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the battery screen's layout to an MU76_01_BatteryViewModel and a BrandResources theme.
 * Each observed LiveData owns one bit in mDirtyFlags1, and rebinding touches only the views whose
 * bits are dirty. Click handling is routed back through onItemClick by callback id.
 */
public final class BatteryFragmentBinding extends PowerChargeBatteryBinding
    implements IndexedClickListener.ClickHandler {

  /**
   * Maps resource ids of layout views to fixed slots in the bindings array that mapBindings fills.
   * The slots below 55 hold the views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 55 to 64 follow the highest tagged slot, 54, so the array needs 65 entries, the size
    // the public constructor passes to mapBindings.
    sViewsWithIds.put(R.id.mu76_01_constraintLayout, 55);
    sViewsWithIds.put(R.id.mu76_01_imageView5, 56);
    sViewsWithIds.put(R.id.mu76_01_imageView4, 57);
    sViewsWithIds.put(R.id.mu76_01_imageView7, 58);
    sViewsWithIds.put(R.id.mu76_01_imageView8, 59);
    sViewsWithIds.put(R.id.mu76_01_constraintLayoutPowerSupplyPossibleTime, 60);
    sViewsWithIds.put(R.id.mu76_01_constraintLayoutUntilChargingCompleted, 61);
    sViewsWithIds.put(R.id.mu76_01_constraintLayoutButton, 62);
    sViewsWithIds.put(R.id.mu76_01_constraintLayoutEvHv, 63);
    sViewsWithIds.put(R.id.mu76_01_imageView6, 64);
  }

  // views
  public final ConstraintLayout contentLayout2;

  /**
   * Its visibility comes from the spacer steps in executeBindings: it is shown only when the
   * power-supply-possible-time value and the remaining-charge-time value are both hidden.
   */
  public final Space spacer;

  public final AppCompatTextView titleText2;

  public final View titleDivider;

  public final AppCompatTextView messageText;

  public final View messageDivider;

  public final AppCompatTextView statusText;

  public final View statusDivider;

  public final AppCompatTextView detailText;

  public final View detailDivider;

  public final AppCompatTextView footerText;

  /**
   * Tapping it runs callback 1, which launches the vehicle information update coroutine. Its image
   * tint comes from the theme's fill black colour, on API 21 and above only.
   */
  public final AppCompatImageView iconImage;

  /**
   * Both cards get only a background tint from the theme's fill white colour, and only on API 21
   * and above; no other step in this binding changes them.
   */
  public final MaterialCardView upperLimitCard;

  public final MaterialCardView timerCard;

  public final AppCompatTextView actionText;

  // bindings
  public final IndexedClickListener viewModelClickListener1;

  public final IndexedClickListener viewModelClickListener2;

  public final IndexedClickListener viewModelClickListener3;

  public final IndexedClickListener viewModelClickListener4;

  public final IndexedClickListener viewModelClickListener5;

  public final IndexedClickListener viewModelClickListener6;

  public final IndexedClickListener viewModelClickListener7;

  // state
  public long mDirtyFlags1 = -1L;
  /**
   * Second dirty word, starting at -1 like mDirtyFlags1 until the constructor's invalidateAll
   * zeroes it. executeBindings copies and clears it, then uses the copy for bits derived from
   * LiveData results, such as 0x40000 when solar power generation is hidden.
   */
  public long mDirtyFlags2 = -1L;

  /**
   * Entry point for an inflated root view. mapBindings walks the hierarchy under root and fills a
   * 65-slot array, using sViewsWithIds to place views by id; the private constructor then unpacks
   * that array.
   */
  public BatteryFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 65, null, sViewsWithIds));
  }

  /**
   * Receives the filled slot array. Each cast assumes the layout puts a view of exactly that type
   * at that slot, so a layout with a different view type at a slot fails here with a
   * ClassCastException.
   */
  private BatteryFragmentBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Slot 0 is the ScrollView root. The base class receives these views and exposes them as the
    // fields this class later reads, such as this.titleText and this.startChargeButton, so the
    // argument order must match the base constructor's parameter order exactly.
    super(bindingComponent, root, (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[43],
        (View) bindings[39], (View) bindings[53], (ConstraintLayout) bindings[8],
        (AppCompatTextView) bindings[35], (MaterialButton) bindings[17],
        (MaterialButton) bindings[18], (ConstraintLayout) bindings[42],
        (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[48],
        (AppCompatTextView) bindings[49], (AppCompatTextView) bindings[45],
        (View) bindings[47], (ConstraintLayout) bindings[55], (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[22],
        (ConstraintLayout) bindings[26],
        (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[30],
        (AppCompatImageView) bindings[57], (AppCompatImageView) bindings[56],
        (AppCompatImageView) bindings[64], (AppCompatImageView) bindings[58],
        (AppCompatImageView) bindings[59], (AppCompatTextView) bindings[31],
        (AppCompatTextView) bindings[40], (ConstraintLayout) bindings[36],
        (ScrollView) bindings[0], (AppCompatTextView) bindings[52],
        (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[27],
        (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12],
        (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15],
        (MaterialButton) bindings[41], (AppCompatButton) bindings[54],
        (ConstraintLayout) bindings[50]
    );
    // Views taken from tagged slots have their tags cleared: the base-class views here, and each
    // field assigned below right after its cast.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.headerLayout.setTag(null);
    this.divider.setTag(null);
    this.dividerBottom.setTag(null);
    // contentLayout2 and the other fields declared in this class come from slots the base class
    // does not take, such as 1, 14 and 20. Only their visibility, colours or tints are set later.
    this.contentLayout2 = (ConstraintLayout) bindings[1];
    this.contentLayout2.setTag(null);
    this.spacer = (Space) bindings[14];
    this.spacer.setTag(null);
    this.titleText2 = (AppCompatTextView) bindings[20];
    this.titleText2.setTag(null);
    this.titleDivider = (View) bindings[21];
    this.titleDivider.setTag(null);
    this.messageText = (AppCompatTextView) bindings[24];
    this.messageText.setTag(null);
    this.messageDivider = (View) bindings[25];
    this.messageDivider.setTag(null);
    this.statusText = (AppCompatTextView) bindings[28];
    this.statusText.setTag(null);
    this.statusDivider = (View) bindings[29];
    this.statusDivider.setTag(null);
    this.detailText = (AppCompatTextView) bindings[32];
    this.detailText.setTag(null);
    this.detailDivider = (View) bindings[33];
    this.detailDivider.setTag(null);
    this.footerText = (AppCompatTextView) bindings[38];
    this.footerText.setTag(null);
    this.iconImage = (AppCompatImageView) bindings[4];
    this.iconImage.setTag(null);
    this.upperLimitCard = (MaterialCardView) bindings[44];
    this.upperLimitCard.setTag(null);
    this.timerCard = (MaterialCardView) bindings[51];
    this.timerCard.setTag(null);
    this.actionText = (AppCompatTextView) bindings[6];
    this.actionText.setTag(null);
    this.chargeRemainingAmountView.setTag(null);
    this.nextReservationButton.setTag(null);
    this.stopPowerSupplyButton.setTag(null);
    this.startChargeButton.setTag(null);
    this.chargeUpperLimitArea.setTag(null);
    this.chargeUpperLimitButton.setTag(null);
    this.chargeUpperLimitLabel.setTag(null);
    this.chargeUpperLimitText.setTag(null);
    this.chargeRemainingAmountLabel.setTag(null);
    this.chargeRemainingAmountDivider.setTag(null);
    this.messageSeparator.setTag(null);
    this.evTravelableDistanceView.setTag(null);
    this.wirelessChargerView.setTag(null);
    this.fuelGageView.setTag(null);
    this.gvTravelableDistanceView.setTag(null);
    this.nextReservationInfoLabel.setTag(null);
    this.nextReservationInfo2Text.setTag(null);
    this.nextReservationInfoView.setTag(null);
    this.batteryInfoArea.setTag(null);
    this.nextReservationLabel.setTag(null);
    this.plugStatusLabel.setTag(null);
    this.powerSupplyPossibleTimeLabel.setTag(null);
    this.remainingChargeTimeLabel.setTag(null);
    this.plugStatusText.setTag(null);
    this.nextReservationInfoTitle.setTag(null);
    this.acquisitionDatetimeText.setTag(null);
    this.powerSupplyPossibleTimeText.setTag(null);
    this.powerSupplyPossibleTimeUnit.setTag(null);
    this.connectorStatusText.setTag(null);
    this.connectorStatusLabel.setTag(null);
    this.remainingChargeTimeText.setTag(null);
    this.remainingChargeTimeUnit.setTag(null);
    this.timerReservationButton.setTag(null);
    this.serviceReportButton.setTag(null);
    this.solarPowerGenerationView.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the binding can be looked up
    // from that view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.viewModelClickListener1 = new IndexedClickListener(this, 2);
    // The second argument is the callback id received by onItemClick. Listener 1 goes to stop
    // power supply (2), listener 2 to start charge (3), listener 3 to the icon refresh (1),
    // listener 4 to charge upper limit (6), listener 5 to service report (7), listener 6 to next
    // reservation (4), and listener 7 to timer reservation (5).
    this.viewModelClickListener2 = new IndexedClickListener(this, 3);
    this.viewModelClickListener3 = new IndexedClickListener(this, 1);
    this.viewModelClickListener4 = new IndexedClickListener(this, 6);
    this.viewModelClickListener5 = new IndexedClickListener(this, 7);
    this.viewModelClickListener6 = new IndexedClickListener(this, 4);
    this.viewModelClickListener7 = new IndexedClickListener(this, 5);
    // Marks everything dirty and schedules the first executeBindings. That first pass is where all
    // texts, colours, click listeners and LiveData registrations are first set.
    invalidateAll();
  }

  /**
   * Forces a full rebind. Bit 37 (0x2000000000) is part of every mask in executeBindings, so
   * setting that bit alone reruns every read and every view write. mDirtyFlags2 is zeroed at the
   * same time.
   */
  @Override
  public final void invalidateAll() {
    // Both words are replaced under the instance lock, the same lock onFieldChange and the setters
    // use, so no bit ORed in concurrently can be half-applied.
    synchronized (this) {
      mDirtyFlags1 = 0x2000000000L;
      mDirtyFlags2 = 0x0L;
    }
    // Called after the lock is released. The rebind is scheduled rather than run inline, so bits
    // set before it runs are handled together in one pass.
    requestRebind();
  }

  /**
   * Reports pending work when either dirty word has any bit set. Both reads happen under the
   * shared lock, so a bit set on another thread is seen.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags1 != 0) {
        return true;
      }
      if (mDirtyFlags2 != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Called when an observed LiveData changes. executeBindings registers each LiveData under a
   * local field id from 0 to 34, and the case for that id sets bit 1 << id. Example: the
   * remaining-charge-time-visible LiveData is registered as id 25, so its change sets 0x2000000.
   * The next pass reruns only the blocks whose masks include bit 25.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Each case repeats the same steps and differs only in the bit it sets. Returning true asks
    // for a rebind; returning false means the change is ignored.
    switch (localFieldId) {
      case 0: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        // Only field id 0, the whole-object change, marks the value dirty. Any other id leaves the
        // flags unchanged and returns false.
        if (fieldId != 0) {
          return false;
        }
        // The bit is ORed under the instance lock. It cannot be lost between executeBindings
        // copying mDirtyFlags1 and zeroing it.
        synchronized (this) {
          mDirtyFlags1 |= 0x1L;
        }
        return true;
      }
      case 1: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x2L;
        }
        return true;
      }
      case 2: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x4L;
        }
        return true;
      }
      case 3: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x8L;
        }
        return true;
      }
      case 4: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x10L;
        }
        return true;
      }
      case 5: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x20L;
        }
        return true;
      }
      case 6: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x40L;
        }
        return true;
      }
      case 7: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x80L;
        }
        return true;
      }
      case 8: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x100L;
        }
        return true;
      }
      case 9: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x200L;
        }
        return true;
      }
      case 10: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x400L;
        }
        return true;
      }
      case 11: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x800L;
        }
        return true;
      }
      case 12: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x1000L;
        }
        return true;
      }
      case 13: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x2000L;
        }
        return true;
      }
      case 14: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x4000L;
        }
        return true;
      }
      case 15: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x8000L;
        }
        return true;
      }
      case 16: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x10000L;
        }
        return true;
      }
      case 17: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x20000L;
        }
        return true;
      }
      case 18: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x40000L;
        }
        return true;
      }
      case 19: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x80000L;
        }
        return true;
      }
      case 20: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x100000L;
        }
        return true;
      }
      case 21: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x200000L;
        }
        return true;
      }
      case 22: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x400000L;
        }
        return true;
      }
      case 23: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x800000L;
        }
        return true;
      }
      case 24: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x1000000L;
        }
        return true;
      }
      case 25: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x2000000L;
        }
        return true;
      }
      case 26: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x4000000L;
        }
        return true;
      }
      case 27: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x8000000L;
        }
        return true;
      }
      case 28: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x10000000L;
        }
        return true;
      }
      case 29: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x20000000L;
        }
        return true;
      }
      case 30: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x40000000L;
        }
        return true;
      }
      case 31: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x80000000L;
        }
        return true;
      }
      case 32: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x100000000L;
        }
        return true;
      }
      case 33: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x200000000L;
        }
        return true;
      }
      case 34: {
        final MutableLiveData liveDataBinding = (MutableLiveData) object;
        if (fieldId != 0) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags1 |= 0x400000000L;
        }
        return true;
      }
    }
    // Ids above 34 have no case, because executeBindings registers LiveData only under ids 0 to
    // 34. Such a call changes nothing.
    return false;
  }

  /**
   * Stores the theme object and sets bit 36 (0x1000000000). Only the theme mask 0x3000000000
   * includes that bit, and the view-model guard 0x2fffffffff leaves it out. So a theme change
   * rewrites colours and tints without reading any LiveData.
   */
  @Override
  public final void setUiState(final BrandResources mUiState) {
    // The field is written before the dirty bit is set and the rebind is requested, so the pass
    // that sees bit 36 reads this new object.
    this.mUiState = mUiState;
    synchronized (this) {
      mDirtyFlags1 |= 0x1000000000L;
    }
    // Tells property observers of this binding that the variable changed, then schedules a rebind
    // for the mUiState bit.
    notifyPropertyChanged(19);
    requestRebind();
  }

  /**
   * Stores the view model and sets bit 35 (0x800000000). Every LiveData mask includes bit 35, so
   * the next pass reads all 35 LiveData again from the new object and moves each registration to
   * it. The theme mask leaves out bit 35, so colours are not rewritten.
   */
  @Override
  public final void setBatteryViewModel(final MU76_01_BatteryViewModel mBatteryViewModel) {
    this.mBatteryViewModel = mBatteryViewModel;
    synchronized (this) {
      mDirtyFlags1 |= 0x800000000L;
    }
    // Uses BR id 30, the id setVariable maps to this setter. The property change is reported
    // before the rebind is scheduled.
    notifyPropertyChanged(30);
    requestRebind();
  }

  /**
   * Works in two phases: first it derives every value whose bit is dirty, then it writes each
   * value to its views under the same mask. With a null view model every LiveData read yields
   * null. Texts become null, and visibilities fed by a Boolean become 8 (GONE) because
   * safeUnbox(null) is false. Plug status and message views stay 0 (VISIBLE), because a null
   * string is not treated as empty.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags1;
    long dirtyFlags2;
    // Copies and clears both words in one locked step. Bits set by onFieldChange while this pass
    // runs land in the cleared fields and cause another pass, instead of being wiped.
    synchronized (this) {
      dirtyFlags1 = mDirtyFlags1;
      mDirtyFlags1 = 0L;
      dirtyFlags2 = mDirtyFlags2;
      mDirtyFlags2 = 0L;
    }
    // Both variables are read once into locals, so a setter call during this pass affects only the
    // next pass.
    MU76_01_BatteryViewModel viewModel = this.mBatteryViewModel;
    BrandResources mUiState = this.mUiState;
    boolean powerSupplyPossibleTimeHidden;
    Boolean remainingChargeTimeVisibleValue;
    LiveData remainingChargeTimeVisibleData;
    boolean hasSolarPowerGeneration;
    int fuelGageVisibility;
    String connectorStatus;
    String nextReservationInfo2;
    boolean stopPowerSupplyEnabled;
    String powerSupplyPossibleTime;
    int chargeUpperLimitButtonVisibility;
    boolean timerReservationEnabled;
    String acquisitionDatetime;
    boolean startChargeEnabled;
    String plugStatus;
    int plugStatusVisibility;
    int nextReservationInfo2Visibility;
    int stopPowerSupplyVisibility;
    String remainingChargeTime;
    int timerReservationVisibility;
    String chargeUpperLimit;
    int nextReservationButtonVisibility;
    int nextReservationInfoLabelVisibility;
    String message;
    int messageVisibility;
    boolean nextReservationEnabled;
    int solarPowerGenerationVisibility;
    int startChargeVisibility;
    LiveData hasChargeUpperLimitData;
    Boolean hasChargeUpperLimitValue;
    boolean hasChargeUpperLimit;
    String chargeRemainingAmount;
    int chargeRemainingAmountVisibility;
    String evTravelableDistanceUsesAirConditioner;
    int chargeUpperLimitVisibility;
    String messageTextValue;
    int viewVisibility;
    String nextReservationInfo;
    String hvTravelableDistance;
    int nextReservationInfoVisibility;
    int evTravelableDistanceVisibility;
    int wcVisibility;
    int gvTravelableDistanceVisibility;
    int powerSupplyPossibleTimeVisibility;
    int remainingChargeTimeVisibility;
    // read the view model values whose flags are dirty
    if ((0x2fffffffffL & dirtyFlags1) != 0L) {
      // Each block below masks bit 37, bit 35 and the bit of its own LiveData, here bit 0. So it
      // runs on a full rebind, on a new view model, or when that LiveData alone changes; the same
      // mask guards the matching view write later.
      long hasChargeUpperLimitFlags = dirtyFlags1 & 0x2800000001L;
      if (hasChargeUpperLimitFlags != 0L) {
        if (viewModel != null) {
          hasChargeUpperLimitData = viewModel.getBindHasChargeUpperLimitVisible();
        } else {
          hasChargeUpperLimitData = null;
        }
        // Binds local field id 0 to this LiveData and drops the observer on any earlier one, so
        // later changes come back through onFieldChange case 0. Passing null just stops observing.
        updateLiveDataRegistration(0, hasChargeUpperLimitData);
        if (hasChargeUpperLimitData != null) {
          hasChargeUpperLimitValue = (Boolean) hasChargeUpperLimitData.getValue();
        } else {
          hasChargeUpperLimitValue = null;
        }
        // safeUnbox turns a null Boolean into false. A missing view model, a null LiveData or an
        // unset value all end up hiding the header layout.
        hasChargeUpperLimit = ViewDataBinding.safeUnbox(hasChargeUpperLimitValue);
        if (hasChargeUpperLimitFlags != 0L) {
          // These derived bits go only into the local copy. They record which way the Boolean went
          // and are never written back to the fields.
          dirtyFlags2 |= hasChargeUpperLimit ? 33554432L : 16777216L;
        }
        if (hasChargeUpperLimit) {
          // 0 and 8 are View.VISIBLE and View.GONE: true maps to visible, false to gone.
          chargeUpperLimitVisibility = 0;
        } else {
          chargeUpperLimitVisibility = 8;
        }
      } else {
        // Defaults for a clean block. They are not applied, because the view write at the end uses
        // the same mask and is skipped too. hasChargeUpperLimit is the exception: the charge upper
        // limit area may still need it, which is why the 0x40000 step rereads it.
        chargeUpperLimitVisibility = 0;
        hasChargeUpperLimit = false;
        hasChargeUpperLimitData = null;
        hasChargeUpperLimitValue = null;
      }
      if ((dirtyFlags1 & 0x2800000002L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getNextReservationInfo2();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(1, liveData);
        if (liveData != null) {
          // String values are cast straight from getValue, so a non-String value in this LiveData
          // would throw ClassCastException here.
          nextReservationInfo2 = (String) liveData.getValue();
        } else {
          nextReservationInfo2 = null;
        }
      } else {
        nextReservationInfo2 = null;
      }
      if ((dirtyFlags1 & 0x2800000004L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getChargeRemainingAmount();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(2, liveData);
        if (liveData != null) {
          chargeRemainingAmount = (String) liveData.getValue();
        } else {
          chargeRemainingAmount = null;
        }
      } else {
        chargeRemainingAmount = null;
      }
      long stopPowerSupplyEnabledFlags = dirtyFlags1 & 0x2800000008L;
      if (stopPowerSupplyEnabledFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBtnStopPowerSupplyVisibleEnabled();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(3, liveData);
        // This button's enabled state and its visibility come from two separate LiveData, ids 3
        // and 18, so each can change without the other.
        stopPowerSupplyEnabled = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (stopPowerSupplyEnabledFlags != 0L) {
          dirtyFlags1 |= stopPowerSupplyEnabled ? 9007199254740992L : 4503599627370496L;
        }
      } else {
        stopPowerSupplyEnabled = false;
      }
      long chargeUpperLimitButtonFlags = dirtyFlags1 & 0x2800000010L;
      if (chargeUpperLimitButtonFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBindBtnChargeUpperLimitVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(4, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (chargeUpperLimitButtonFlags != 0L) {
          dirtyFlags2 |= visible ? 8192L : 4096L;
        }
        if (!visible) {
          chargeUpperLimitButtonVisibility = 8;
        } else {
          chargeUpperLimitButtonVisibility = 0;
        }
      } else {
        chargeUpperLimitButtonVisibility = 0;
      }
      if ((dirtyFlags1 & 0x2800000020L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getPowerSupplyPossibleTime();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(5, liveData);
        if (liveData != null) {
          powerSupplyPossibleTime = (String) liveData.getValue();
        } else {
          powerSupplyPossibleTime = null;
        }
      } else {
        powerSupplyPossibleTime = null;
      }
      long timerReservationEnabledFlags = dirtyFlags1 & 0x2800000040L;
      if (timerReservationEnabledFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBindBtnTimerReservationEnabled();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(6, liveData);
        timerReservationEnabled = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (timerReservationEnabledFlags != 0L) {
          dirtyFlags2 |= timerReservationEnabled ? 2048L : 1024L;
        }
      } else {
        timerReservationEnabled = false;
      }
      if ((dirtyFlags1 & 0x2800000080L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getMessageText();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(7, liveData);
        if (liveData != null) {
          messageTextValue = (String) liveData.getValue();
        } else {
          messageTextValue = null;
        }
      } else {
        messageTextValue = null;
      }
      long viewVisibleFlags = dirtyFlags1 & 0x2800000100L;
      if (viewVisibleFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getViewVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(8, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (viewVisibleFlags != 0L) {
          dirtyFlags2 |= visible ? 134217728L : 67108864L;
        }
        if (!visible) {
          viewVisibility = 8;
        } else {
          viewVisibility = 0;
        }
      } else {
        viewVisibility = 0;
      }
      if ((dirtyFlags1 & 0x2800000200L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getAcquisitionDatetime();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(9, liveData);
        if (liveData != null) {
          acquisitionDatetime = (String) liveData.getValue();
        } else {
          acquisitionDatetime = null;
        }
      } else {
        acquisitionDatetime = null;
      }
      long startChargeEnabledFlags = dirtyFlags1 & 0x2800000400L;
      if (startChargeEnabledFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBtnStartChargeVisibleEnabled();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(10, liveData);
        startChargeEnabled = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (startChargeEnabledFlags != 0L) {
          dirtyFlags1 |= startChargeEnabled ? 2305843009213693952L : 1152921504606846976L;
        }
      } else {
        startChargeEnabled = false;
      }
      long plugStatusFlags = dirtyFlags1 & 0x2800000800L;
      if (plugStatusFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getPlugStatus();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(11, liveData);
        if (liveData != null) {
          plugStatus = (String) liveData.getValue();
        } else {
          plugStatus = null;
        }
        boolean empty;
        // A null plug status keeps its text view visible with no text, while an empty string hides
        // it. Null gives empty = false and visibility 0; an empty string gives empty = true and
        // visibility 8.
        if (plugStatus != null) {
          empty = plugStatus.isEmpty();
        } else {
          empty = false;
        }
        if (plugStatusFlags != 0L) {
          dirtyFlags2 |= empty ? 8388608L : 4194304L;
        }
        if (empty) {
          plugStatusVisibility = 8;
        } else {
          plugStatusVisibility = 0;
        }
      } else {
        plugStatus = null;
        plugStatusVisibility = 0;
      }
      if ((dirtyFlags1 & 0x2800001000L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getEvTravelableDistanceUsesAirConditioner();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(12, liveData);
        if (liveData != null) {
          evTravelableDistanceUsesAirConditioner = (String) liveData.getValue();
        } else {
          evTravelableDistanceUsesAirConditioner = null;
        }
      } else {
        evTravelableDistanceUsesAirConditioner = null;
      }
      long gvTravelableDistanceFlags = dirtyFlags1 & 0x2800002000L;
      if (gvTravelableDistanceFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getGvTravelableDistanceUsesVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(13, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (gvTravelableDistanceFlags != 0L) {
          dirtyFlags1 |= visible ? 2199023255552L : 1099511627776L;
        }
        if (!visible) {
          gvTravelableDistanceVisibility = 8;
        } else {
          gvTravelableDistanceVisibility = 0;
        }
      } else {
        gvTravelableDistanceVisibility = 0;
      }
      // This mask also includes bit 25, the remaining-charge-time-visible LiveData. So the
      // power-supply-possible-time LiveData is read again when only that other value changes,
      // because the spacer rule needs both together.
      long powerSupplyTimeFlags = dirtyFlags1 & 0x2802004000L;
      if (powerSupplyTimeFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBatteryPowerSupplyPossibleTimeVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(14, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        // The narrower mask, without bit 25, decides whether the power-supply time views
        // themselves are due for an update. With only bit 25 dirty, the computed visibility is 0
        // but is never written, since the view write uses this same narrower mask.
        long powerSupplyTimeViewFlags = dirtyFlags1 & 0x2800004000L;
        if (powerSupplyTimeViewFlags != 0L) {
          dirtyFlags2 |= visible ? 2097152L : 1048576L;
        }
        powerSupplyPossibleTimeVisibility = powerSupplyTimeViewFlags != 0L && !visible ? 8 : 0;
        powerSupplyPossibleTimeHidden = !visible;
        // The hidden state is passed on through local bits: bit 39 (0x8000000000) when hidden, bit
        // 38 when shown. Bit 39 is what later makes the spacer step read the remaining-charge-time
        // value.
        if (powerSupplyTimeFlags != 0L) {
          if (powerSupplyPossibleTimeHidden) {
            dirtyFlags1 |= 0x8000000000L;
          } else {
            dirtyFlags1 |= 0x4000000000L;
          }
        }
      } else {
        powerSupplyPossibleTimeHidden = false;
        powerSupplyPossibleTimeVisibility = 0;
      }
      long nextReservationInfo2Flags = dirtyFlags1 & 0x2800008000L;
      if (nextReservationInfo2Flags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getNextReservationInfo2Visible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(15, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (nextReservationInfo2Flags != 0L) {
          // Long.MIN_VALUE is bit 63. Like the other derived bits, it stays in the local copy.
          dirtyFlags1 |= visible ? Long.MIN_VALUE : 4611686018427387904L;
        }
        if (!visible) {
          nextReservationInfo2Visibility = 8;
        } else {
          nextReservationInfo2Visibility = 0;
        }
      } else {
        nextReservationInfo2Visibility = 0;
      }
      long chargeRemainingAmountFlags = dirtyFlags1 & 0x2800010000L;
      if (chargeRemainingAmountFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getChargeRemainingAmountVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(16, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (chargeRemainingAmountFlags != 0L) {
          dirtyFlags1 |= visible ? 36028797018963968L : 18014398509481984L;
        }
        if (!visible) {
          chargeRemainingAmountVisibility = 8;
        } else {
          chargeRemainingAmountVisibility = 0;
        }
      } else {
        chargeRemainingAmountVisibility = 0;
      }
      if ((dirtyFlags1 & 0x2800020000L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getHvTravelableDistance();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(17, liveData);
        if (liveData != null) {
          hvTravelableDistance = (String) liveData.getValue();
        } else {
          hvTravelableDistance = null;
        }
      } else {
        hvTravelableDistance = null;
      }
      long stopPowerSupplyFlags = dirtyFlags1 & 0x2800040000L;
      if (stopPowerSupplyFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBtnStopPowerSupplyVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(18, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (stopPowerSupplyFlags != 0L) {
          dirtyFlags1 |= visible ? 140737488355328L : 70368744177664L;
        }
        if (!visible) {
          stopPowerSupplyVisibility = 8;
        } else {
          stopPowerSupplyVisibility = 0;
        }
      } else {
        stopPowerSupplyVisibility = 0;
      }
      long evTravelableDistanceFlags = dirtyFlags1 & 0x2800080000L;
      if (evTravelableDistanceFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getEvTravelableDistanceVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(19, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (evTravelableDistanceFlags != 0L) {
          dirtyFlags1 |= visible ? 35184372088832L : 17592186044416L;
        }
        if (!visible) {
          evTravelableDistanceVisibility = 8;
        } else {
          evTravelableDistanceVisibility = 0;
        }
      } else {
        evTravelableDistanceVisibility = 0;
      }
      if ((dirtyFlags1 & 0x2800100000L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getRemainingChargeTime();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(20, liveData);
        if (liveData != null) {
          remainingChargeTime = (String) liveData.getValue();
        } else {
          remainingChargeTime = null;
        }
      } else {
        remainingChargeTime = null;
      }
      long timerReservationFlags = dirtyFlags1 & 0x2800200000L;
      if (timerReservationFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBindBtnTimerReservationVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(21, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (timerReservationFlags != 0L) {
          dirtyFlags2 |= visible ? 2L : 1L;
        }
        if (!visible) {
          timerReservationVisibility = 8;
        } else {
          timerReservationVisibility = 0;
        }
      } else {
        timerReservationVisibility = 0;
      }
      if ((dirtyFlags1 & 0x2800400000L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBindTxtChargeUpperLimit();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(22, liveData);
        if (liveData != null) {
          chargeUpperLimit = (String) liveData.getValue();
        } else {
          chargeUpperLimit = null;
        }
      } else {
        chargeUpperLimit = null;
      }
      long nextReservationButtonFlags = dirtyFlags1 & 0x2800800000L;
      if (nextReservationButtonFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBtnNextReservationVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(23, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (nextReservationButtonFlags != 0L) {
          dirtyFlags1 |= visible ? 562949953421312L : 281474976710656L;
        }
        if (!visible) {
          nextReservationButtonVisibility = 8;
        } else {
          nextReservationButtonVisibility = 0;
        }
      } else {
        nextReservationButtonVisibility = 0;
      }
      long nextReservationInfoLabelFlags = dirtyFlags1 & 0x2801000000L;
      if (nextReservationInfoLabelFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getNextReservationInfoLabelVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(24, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (nextReservationInfoLabelFlags != 0L) {
          dirtyFlags2 |= visible ? 512L : 256L;
        }
        if (!visible) {
          nextReservationInfoLabelVisibility = 8;
        } else {
          nextReservationInfoLabelVisibility = 0;
        }
      } else {
        nextReservationInfoLabelVisibility = 0;
      }
      // Unlike most blocks, this one keeps the LiveData and its value in outer locals. The spacer
      // step can then fall back on them when the view model is null.
      long remainingChargeTimeFlags = dirtyFlags1 & 0x2802000000L;
      if (remainingChargeTimeFlags != 0L) {
        if (viewModel != null) {
          remainingChargeTimeVisibleData = viewModel.getRemainingChargeTimeVisible();
        } else {
          remainingChargeTimeVisibleData = null;
        }
        updateLiveDataRegistration(25, remainingChargeTimeVisibleData);
        if (remainingChargeTimeVisibleData != null) {
          remainingChargeTimeVisibleValue = (Boolean) remainingChargeTimeVisibleData.getValue();
        } else {
          remainingChargeTimeVisibleValue = null;
        }
        boolean visible = ViewDataBinding.safeUnbox(remainingChargeTimeVisibleValue);
        if (remainingChargeTimeFlags != 0L) {
          dirtyFlags2 |= visible ? 131072L : 65536L;
        }
        if (!visible) {
          remainingChargeTimeVisibility = 8;
        } else {
          remainingChargeTimeVisibility = 0;
        }
      } else {
        remainingChargeTimeVisibleValue = null;
        remainingChargeTimeVisibleData = null;
        remainingChargeTimeVisibility = 0;
      }
      long messageFlags = dirtyFlags1 & 0x2804000000L;
      if (messageFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getMessage();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(26, liveData);
        if (liveData != null) {
          message = (String) liveData.getValue();
        } else {
          message = null;
        }
        boolean empty;
        // As with plug status, only an empty message hides messageSeparator. A null message leaves
        // it visible, while actionText shows no text.
        if (message != null) {
          empty = message.isEmpty();
        } else {
          empty = false;
        }
        if (messageFlags != 0L) {
          dirtyFlags2 |= empty ? 32768L : 16384L;
        }
        if (empty) {
          messageVisibility = 8;
        } else {
          messageVisibility = 0;
        }
      } else {
        message = null;
        messageVisibility = 0;
      }
      if ((dirtyFlags1 & 0x2808000000L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getNextReservationInfo();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(27, liveData);
        if (liveData != null) {
          nextReservationInfo = (String) liveData.getValue();
        } else {
          nextReservationInfo = null;
        }
      } else {
        nextReservationInfo = null;
      }
      long nextReservationEnabledFlags = dirtyFlags1 & 0x2810000000L;
      if (nextReservationEnabledFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBtnNextReservationEnabled();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(28, liveData);
        nextReservationEnabled = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (nextReservationEnabledFlags != 0L) {
          dirtyFlags2 |= nextReservationEnabled ? 536870912L : 268435456L;
        }
      } else {
        nextReservationEnabled = false;
      }
      // Includes bit 0 as well as bit 29, so a change to the charge upper limit LiveData also
      // rereads solar power generation. The area visibility below depends on both values.
      long solarFlags = dirtyFlags1 & 0x2820000001L;
      if (solarFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getHasSolarPowerGenerationVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(29, liveData);
        hasSolarPowerGeneration = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        // Without bit 0, this narrower mask governs the solar view itself, which needs no update
        // when only the charge upper limit changed.
        long solarViewFlags = dirtyFlags1 & 0x2820000000L;
        if (solarViewFlags != 0L) {
          dirtyFlags2 |= hasSolarPowerGeneration ? 32L : 16L;
        }
        if (solarFlags != 0L) {
          // Local dirtyFlags2 bit 0x40000 is set when solar power generation is false; it triggers
          // the charge-upper-limit reread after the theme section. 0x80000 marks the opposite
          // case.
          dirtyFlags2 = hasSolarPowerGeneration ? dirtyFlags2 | 0x80000L : dirtyFlags2 | 0x40000L;
        }
        if (solarViewFlags != 0L && !hasSolarPowerGeneration) {
          solarPowerGenerationVisibility = 8;
        } else {
          solarPowerGenerationVisibility = 0;
        }
      } else {
        hasSolarPowerGeneration = false;
        solarPowerGenerationVisibility = 0;
      }
      long wcFlags = dirtyFlags1 & 0x2840000000L;
      if (wcFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getWcVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(30, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (wcFlags != 0L) {
          dirtyFlags2 |= visible ? 128L : 64L;
        }
        if (!visible) {
          wcVisibility = 8;
        } else {
          wcVisibility = 0;
        }
      } else {
        wcVisibility = 0;
      }
      long startChargeFlags = dirtyFlags1 & 0x2880000000L;
      if (startChargeFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getBtnStartChargeVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(31, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (startChargeFlags != 0L) {
          dirtyFlags2 |= visible ? 8L : 4L;
        }
        if (!visible) {
          startChargeVisibility = 8;
        } else {
          startChargeVisibility = 0;
        }
      } else {
        startChargeVisibility = 0;
      }
      long nextReservationInfoFlags = dirtyFlags1 & 0x2900000000L;
      if (nextReservationInfoFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getNextReservationInfoVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(32, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (nextReservationInfoFlags != 0L) {
          dirtyFlags1 |= visible ? 144115188075855872L : 72057594037927936L;
        }
        if (!visible) {
          nextReservationInfoVisibility = 8;
        } else {
          nextReservationInfoVisibility = 0;
        }
      } else {
        nextReservationInfoVisibility = 0;
      }
      long fuelGageFlags = dirtyFlags1 & 0x2a00000000L;
      if (fuelGageFlags != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getFuelGageVisible();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(33, liveData);
        boolean visible = ViewDataBinding.safeUnbox(
            liveData != null ? (Boolean) liveData.getValue() : null);
        if (fuelGageFlags != 0L) {
          dirtyFlags1 |= visible ? 2251799813685248L : 1125899906842624L;
        }
        if (!visible) {
          fuelGageVisibility = 8;
        } else {
          fuelGageVisibility = 0;
        }
      } else {
        fuelGageVisibility = 0;
      }
      if ((dirtyFlags1 & 0x2c00000000L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getConnectorStatus();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(34, liveData);
        if (liveData != null) {
          connectorStatus = (String) liveData.getValue();
        } else {
          connectorStatus = null;
        }
      } else {
        connectorStatus = null;
      }
    } else {
      // Reached only when the theme bit alone is dirty. None of these values is written, because
      // every LiveData-driven view write below also needs a bit covered by 0x2fffffffff.
      evTravelableDistanceUsesAirConditioner = null;
      nextReservationInfo = null;
      chargeRemainingAmount = null;
      messageTextValue = null;
      hvTravelableDistance = null;
      message = null;
      hasChargeUpperLimitData = null;
      hasChargeUpperLimitValue = null;
      remainingChargeTimeVisibleValue = null;
      remainingChargeTimeVisibleData = null;
      plugStatus = null;
      chargeUpperLimit = null;
      acquisitionDatetime = null;
      connectorStatus = null;
      remainingChargeTime = null;
      nextReservationInfo2 = null;
      powerSupplyPossibleTime = null;
      nextReservationInfoVisibility = 0;
      viewVisibility = 0;
      evTravelableDistanceVisibility = 0;
      wcVisibility = 0;
      gvTravelableDistanceVisibility = 0;
      chargeUpperLimitVisibility = 0;
      nextReservationEnabled = false;
      chargeRemainingAmountVisibility = 0;
      hasChargeUpperLimit = false;
      powerSupplyPossibleTimeHidden = false;
      hasSolarPowerGeneration = false;
      nextReservationButtonVisibility = 0;
      stopPowerSupplyVisibility = 0;
      startChargeEnabled = false;
      startChargeVisibility = 0;
      fuelGageVisibility = 0;
      nextReservationInfo2Visibility = 0;
      nextReservationInfoLabelVisibility = 0;
      timerReservationVisibility = 0;
      timerReservationEnabled = false;
      messageVisibility = 0;
      chargeUpperLimitButtonVisibility = 0;
      plugStatusVisibility = 0;
      remainingChargeTimeVisibility = 0;
      solarPowerGenerationVisibility = 0;
      stopPowerSupplyEnabled = false;
      powerSupplyPossibleTimeVisibility = 0;
    }
    // theme colors
    int fillWhiteColor;
    int strokePrimaryColor;
    int fillBlackColor;
    int textPrimaryColor;
    ColorStateList secondaryButtonTextColors;
    int textSecondaryColor;
    int fillUltraLightGrayColor;
    ColorStateList textLinkBackgroundColors;
    ColorStateList secondaryButtonStrokeColors;
    Drawable serviceReportIcon;
    ColorStateList primaryButtonTextColors;
    ColorStateList textLinkTextColors;
    ColorStateList secondaryButtonBackgroundColors;
    ColorStateList primaryButtonBackgroundColors;
    // Theme values are read only when the mUiState or everything is dirty and mUiState is set. With
    // a null mUiState, colours become 0 and colour lists null, and they are still applied to the
    // views below.
    if ((dirtyFlags1 & 0x3000000000L) != 0L && mUiState != null) {
      // The icon and seven colour state lists are passed to the views as objects. Six plain
      // colours are ints, used directly as text colours or wrapped in drawables and colour state
      // lists.
      serviceReportIcon = mUiState.getServiceReportIcon();
      textLinkBackgroundColors = mUiState.getTextLinkBackgroundColors();
      textLinkTextColors = mUiState.getTextLinkTextColors();
      primaryButtonBackgroundColors = mUiState.getPrimaryButtonBackgroundColors();
      textPrimaryColor = mUiState.getTextPrimaryColor();
      secondaryButtonBackgroundColors = mUiState.getSecondaryButtonBackgroundColors();
      fillUltraLightGrayColor = mUiState.getFillUltraLightGrayColor();
      primaryButtonTextColors = mUiState.getPrimaryButtonTextColors();
      secondaryButtonStrokeColors = mUiState.getSecondaryButtonStrokeColors();
      textSecondaryColor = mUiState.getTextSecondaryColor();
      secondaryButtonTextColors = mUiState.getSecondaryButtonTextColors();
      fillWhiteColor = mUiState.getFillWhiteColor();
      strokePrimaryColor = mUiState.getStrokePrimaryColor();
      fillBlackColor = mUiState.getFillBlackColor();
    } else {
      serviceReportIcon = null;
      primaryButtonTextColors = null;
      secondaryButtonTextColors = null;
      secondaryButtonStrokeColors = null;
      primaryButtonBackgroundColors = null;
      textLinkBackgroundColors = null;
      textLinkTextColors = null;
      textPrimaryColor = 0;
      fillBlackColor = 0;
      textSecondaryColor = 0;
      fillUltraLightGrayColor = 0;
      fillWhiteColor = 0;
      strokePrimaryColor = 0;
      secondaryButtonBackgroundColors = null;
    }
    // the charge upper limit value is only needed when solar power generation is hidden
    int chargeUpperLimitAreaVisibility;
    // Runs when solar power generation came out false. hasChargeUpperLimit may still hold its
    // clean-block default when only the solar bit was dirty, so the value is read again and the
    // LiveData re-registered under id 0. With no view model it falls back to the data and value
    // from the first block.
    if ((dirtyFlags2 & 0x40000L) != 0L) {
      LiveData liveData = viewModel != null
          ? viewModel.getBindHasChargeUpperLimitVisible()
          : hasChargeUpperLimitData;
      // Starts as 0 (VISIBLE); only the area rule below can switch it to 8.
      chargeUpperLimitAreaVisibility = 0;
      updateLiveDataRegistration(0, liveData);
      hasChargeUpperLimit = ViewDataBinding.safeUnbox(
          liveData != null ? (Boolean) liveData.getValue() : hasChargeUpperLimitValue);
    } else {
      chargeUpperLimitAreaVisibility = 0;
    }
    boolean showChargeUpperLimitArea;
    boolean showSpacer;
    // Bit 39 is set only by the power-supply block, and only when its time views are hidden.
    if ((dirtyFlags1 & 0x8000000000L) != 0L) {
      LiveData liveData = viewModel != null
          ? viewModel.getRemainingChargeTimeVisible()
          : remainingChargeTimeVisibleData;
      updateLiveDataRegistration(25, liveData);
      boolean remainingChargeTimeVisible = ViewDataBinding.safeUnbox(
          liveData != null ? (Boolean) liveData.getValue() : remainingChargeTimeVisibleValue);
      showChargeUpperLimitArea = true;
      // With the power-supply time hidden, the spacer is wanted exactly when the remaining charge
      // time is hidden too.
      showSpacer = !remainingChargeTimeVisible;
    } else {
      showChargeUpperLimitArea = true;
      showSpacer = false;
    }
    // Same mask as the power-supply block. This step runs whenever either of the two time
    // LiveData, the view model or a full rebind is dirty.
    long spacerFlags = dirtyFlags1 & 0x2802004000L;
    int spacerVisibility;
    if (spacerFlags != 0L) {
      // Trace: power supply visible gives hidden = false, so showSpacer is forced false and the
      // spacer is GONE. Power supply hidden and remaining time hidden give showSpacer = true and
      // visibility 0. Power supply hidden and remaining time shown give false and GONE.
      if (!powerSupplyPossibleTimeHidden) {
        showSpacer = false;
      }
      if (spacerFlags != 0L) {
        dirtyFlags1 |= showSpacer ? 8796093022208L : 4398046511104L;
      }
      if (!showSpacer) {
        spacerVisibility = 8;
      } else {
        spacerVisibility = 0;
      }
    } else {
      spacerVisibility = 0;
    }
    // The charge upper limit area stays visible while solar power generation is shown, and
    // otherwise follows hasChargeUpperLimit. Trace: solar false and limit false give
    // showChargeUpperLimitArea = false and visibility 8. Solar false and limit true give 0, and
    // solar true gives 0 whatever the limit.
    long chargeUpperLimitAreaFlags = dirtyFlags1 & 0x2820000001L;
    if (chargeUpperLimitAreaFlags != 0L) {
      if (!hasSolarPowerGeneration) {
        showChargeUpperLimitArea = hasChargeUpperLimit;
      }
      if (chargeUpperLimitAreaFlags != 0L) {
        dirtyFlags1 |= showChargeUpperLimitArea ? 576460752303423488L : 288230376151711744L;
      }
      if (!showChargeUpperLimitArea) {
        chargeUpperLimitAreaVisibility = 8;
      }
    }
    // Text writes use the same mask as their LiveData read, so a clean value's null default never
    // reaches the view.
    if ((dirtyFlags1 & 0x2800000004L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, chargeRemainingAmount);
    }
    // Applied on a theme change or a full rebind. Replacing only the view model leaves colours as
    // they were.
    if ((dirtyFlags1 & 0x3000000000L) != 0L) {
      this.titleText.setTextColor(textPrimaryColor);
      this.subtitleText.setTextColor(textPrimaryColor);
      // Background colours are ints converted by Converters.convertColorToDrawable before
      // setBackground, so each view gets a plain colour drawable.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(fillUltraLightGrayColor));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(strokePrimaryColor));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(strokePrimaryColor));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout2, androidx.databinding.adapters.Converters.convertColorToDrawable(fillWhiteColor));
      this.titleText2.setTextColor(textPrimaryColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(strokePrimaryColor));
      this.messageText.setTextColor(textSecondaryColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.messageDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(strokePrimaryColor));
      this.statusText.setTextColor(textSecondaryColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(strokePrimaryColor));
      this.detailText.setTextColor(textSecondaryColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.detailDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(strokePrimaryColor));
      this.footerText.setTextColor(textSecondaryColor);
      this.nextReservationButton.setTextColor(textLinkTextColors);
      this.stopPowerSupplyButton.setTextColor(primaryButtonTextColors);
      this.startChargeButton.setTextColor(primaryButtonTextColors);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.chargeUpperLimitArea, androidx.databinding.adapters.Converters.convertColorToDrawable(fillUltraLightGrayColor));
      this.chargeUpperLimitButton.setTextColor(textLinkTextColors);
      this.chargeUpperLimitLabel.setTextColor(textPrimaryColor);
      this.chargeRemainingAmountLabel.setTextColor(textPrimaryColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.chargeRemainingAmountDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(strokePrimaryColor));
      this.nextReservationInfoLabel.setTextColor(textPrimaryColor);
      this.nextReservationInfo2Text.setTextColor(textPrimaryColor);
      this.nextReservationLabel.setTextColor(textPrimaryColor);
      this.plugStatusLabel.setTextColor(textPrimaryColor);
      this.powerSupplyPossibleTimeLabel.setTextColor(textPrimaryColor);
      this.remainingChargeTimeLabel.setTextColor(textPrimaryColor);
      this.plugStatusText.setTextColor(textPrimaryColor);
      this.nextReservationInfoTitle.setTextColor(textPrimaryColor);
      this.acquisitionDatetimeText.setTextColor(textSecondaryColor);
      this.powerSupplyPossibleTimeText.setTextColor(textPrimaryColor);
      this.powerSupplyPossibleTimeUnit.setTextColor(textPrimaryColor);
      this.connectorStatusText.setTextColor(textPrimaryColor);
      this.connectorStatusLabel.setTextColor(textSecondaryColor);
      this.remainingChargeTimeText.setTextColor(textPrimaryColor);
      this.remainingChargeTimeUnit.setTextColor(textPrimaryColor);
      this.timerReservationButton.setTextColor(secondaryButtonTextColors);
      this.timerReservationButton.setStrokeColor(secondaryButtonStrokeColors);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.serviceReportButton, androidx.databinding.adapters.Converters.convertColorToDrawable(fillWhiteColor));
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.serviceReportButton, serviceReportIcon);
      this.serviceReportButton.setTextColor(textPrimaryColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.solarPowerGenerationView, androidx.databinding.adapters.Converters.convertColorToDrawable(fillUltraLightGrayColor));
      // tint lists need API 21
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        // On devices below API 21 this whole group is skipped. The icon, both cards and the five
        // buttons keep their current tint, while the text colours and backgrounds above are still
        // set.
        this.iconImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(fillBlackColor));
        this.upperLimitCard.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(fillWhiteColor));
        this.timerCard.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(fillWhiteColor));
        this.nextReservationButton.setBackgroundTintList(textLinkBackgroundColors);
        this.stopPowerSupplyButton.setBackgroundTintList(primaryButtonBackgroundColors);
        this.startChargeButton.setBackgroundTintList(primaryButtonBackgroundColors);
        this.chargeUpperLimitButton.setBackgroundTintList(textLinkBackgroundColors);
        this.timerReservationButton.setBackgroundTintList(secondaryButtonBackgroundColors);
      }
    }
    // The header layout follows the charge upper limit LiveData, id 0; false or null makes it
    // GONE.
    if ((dirtyFlags1 & 0x2800000001L) != 0L) {
      this.headerLayout.setVisibility(chargeUpperLimitVisibility);
    }
    // The divider and the next reservation info view always share one visibility value.
    if ((dirtyFlags1 & 0x2900000000L) != 0L) {
      this.divider.setVisibility(nextReservationInfoVisibility);
      this.nextReservationInfoView.setVisibility(nextReservationInfoVisibility);
    }
    // The whole content layout follows the view-visible LiveData; false or null makes it GONE.
    if ((dirtyFlags1 & 0x2800000100L) != 0L) {
      this.contentLayout2.setVisibility(viewVisibility);
    }
    if ((dirtyFlags1 & 0x2802004000L) != 0L) {
      this.spacer.setVisibility(spacerVisibility);
    }
    if ((dirtyFlags1 & 0x2800000080L) != 0L) {
      TextViewBindingAdapter.setText(this.messageText, messageTextValue);
    }
    // Each of the three views with a travelable distance or wireless charger shares its visibility
    // with one divider. messageDivider goes with evTravelableDistanceView, statusDivider with
    // wirelessChargerView, and detailDivider with gvTravelableDistanceView.
    if ((dirtyFlags1 & 0x2800080000L) != 0L) {
      this.messageDivider.setVisibility(evTravelableDistanceVisibility);
      this.evTravelableDistanceView.setVisibility(evTravelableDistanceVisibility);
    }
    if ((dirtyFlags1 & 0x2800001000L) != 0L) {
      TextViewBindingAdapter.setText(this.statusText, evTravelableDistanceUsesAirConditioner);
    }
    if ((dirtyFlags1 & 0x2840000000L) != 0L) {
      this.statusDivider.setVisibility(wcVisibility);
      this.wirelessChargerView.setVisibility(wcVisibility);
    }
    if ((dirtyFlags1 & 0x2800020000L) != 0L) {
      TextViewBindingAdapter.setText(this.detailText, hvTravelableDistance);
    }
    if ((dirtyFlags1 & 0x2800002000L) != 0L) {
      this.detailDivider.setVisibility(gvTravelableDistanceVisibility);
      this.gvTravelableDistanceView.setVisibility(gvTravelableDistanceVisibility);
    }
    if ((dirtyFlags1 & 0x2808000000L) != 0L) {
      TextViewBindingAdapter.setText(this.footerText, nextReservationInfo);
    }
    // Click listeners are attached only on a full rebind. They look up mBatteryViewModel when
    // tapped, so replacing the view model needs no reattachment.
    if ((0x2000000000L & dirtyFlags1) != 0L) {
      // Tap wiring by callback id: iconImage 1, nextReservationButton 4, stopPowerSupplyButton 2,
      // startChargeButton 3, chargeUpperLimitButton 6, timerReservationButton 5,
      // serviceReportButton 7.
      this.iconImage.setOnClickListener(viewModelClickListener3);
      this.nextReservationButton.setOnClickListener(viewModelClickListener6);
      this.stopPowerSupplyButton.setOnClickListener(viewModelClickListener1);
      this.startChargeButton.setOnClickListener(viewModelClickListener2);
      this.chargeUpperLimitButton.setOnClickListener(viewModelClickListener4);
      this.timerReservationButton.setOnClickListener(viewModelClickListener7);
      this.serviceReportButton.setOnClickListener(viewModelClickListener5);
    }
    // One message string both fills actionText and decides whether messageSeparator is shown.
    if ((dirtyFlags1 & 0x2804000000L) != 0L) {
      TextViewBindingAdapter.setText(this.actionText, message);
      this.messageSeparator.setVisibility(messageVisibility);
    }
    if ((dirtyFlags1 & 0x2800010000L) != 0L) {
      this.chargeRemainingAmountView.setVisibility(chargeRemainingAmountVisibility);
    }
    // Each action button's enabled state and visibility come from separate LiveData under separate
    // masks, so a button can be visible but disabled, or the reverse.
    if ((dirtyFlags1 & 0x2810000000L) != 0L) {
      this.nextReservationButton.setEnabled(nextReservationEnabled);
    }
    if ((0x2800800000L & dirtyFlags1) != 0L) {
      this.nextReservationButton.setVisibility(nextReservationButtonVisibility);
    }
    if ((0x2800000008L & dirtyFlags1) != 0L) {
      this.stopPowerSupplyButton.setEnabled(stopPowerSupplyEnabled);
    }
    if ((0x2800040000L & dirtyFlags1) != 0L) {
      this.stopPowerSupplyButton.setVisibility(stopPowerSupplyVisibility);
    }
    if ((dirtyFlags1 & 0x2800000400L) != 0L) {
      this.startChargeButton.setEnabled(startChargeEnabled);
    }
    if ((0x2880000000L & dirtyFlags1) != 0L) {
      this.startChargeButton.setVisibility(startChargeVisibility);
    }
    // Written whenever solar, the charge upper limit, the view model or a full rebind is dirty,
    // using the result of the area rule.
    if ((dirtyFlags1 & 0x2820000001L) != 0L) {
      this.chargeUpperLimitArea.setVisibility(chargeUpperLimitAreaVisibility);
    }
    if ((0x2800000010L & dirtyFlags1) != 0L) {
      this.chargeUpperLimitButton.setVisibility(chargeUpperLimitButtonVisibility);
    }
    if ((0x2800400000L & dirtyFlags1) != 0L) {
      TextViewBindingAdapter.setText(this.chargeUpperLimitText, chargeUpperLimit);
    }
    if ((0x2a00000000L & dirtyFlags1) != 0L) {
      this.fuelGageView.setVisibility(fuelGageVisibility);
    }
    if ((dirtyFlags1 & 0x2800000002L) != 0L) {
      TextViewBindingAdapter.setText(this.nextReservationInfo2Text, nextReservationInfo2);
    }
    if ((0x2800008000L & dirtyFlags1) != 0L) {
      this.nextReservationInfo2Text.setVisibility(nextReservationInfo2Visibility);
    }
    // Text and visibility change together because both come from the same plug status string.
    if ((dirtyFlags1 & 0x2800000800L) != 0L) {
      TextViewBindingAdapter.setText(this.plugStatusText, plugStatus);
      this.plugStatusText.setVisibility(plugStatusVisibility);
    }
    if ((0x2801000000L & dirtyFlags1) != 0L) {
      this.nextReservationInfoTitle.setVisibility(nextReservationInfoLabelVisibility);
    }
    if ((dirtyFlags1 & 0x2800000200L) != 0L) {
      TextViewBindingAdapter.setText(this.acquisitionDatetimeText, acquisitionDatetime);
    }
    if ((0x2800000020L & dirtyFlags1) != 0L) {
      TextViewBindingAdapter.setText(this.powerSupplyPossibleTimeText, powerSupplyPossibleTime);
    }
    // The number and unit views are hidden or shown as a pair, as are the remaining charge time
    // pair below.
    if ((0x2800004000L & dirtyFlags1) != 0L) {
      this.powerSupplyPossibleTimeText.setVisibility(powerSupplyPossibleTimeVisibility);
      this.powerSupplyPossibleTimeUnit.setVisibility(powerSupplyPossibleTimeVisibility);
    }
    if ((0x2c00000000L & dirtyFlags1) != 0L) {
      TextViewBindingAdapter.setText(this.connectorStatusText, connectorStatus);
    }
    if ((0x2800100000L & dirtyFlags1) != 0L) {
      TextViewBindingAdapter.setText(this.remainingChargeTimeText, remainingChargeTime);
    }
    if ((dirtyFlags1 & 0x2802000000L) != 0L) {
      this.remainingChargeTimeText.setVisibility(remainingChargeTimeVisibility);
      this.remainingChargeTimeUnit.setVisibility(remainingChargeTimeVisibility);
    }
    if ((0x2800200000L & dirtyFlags1) != 0L) {
      this.timerReservationButton.setVisibility(timerReservationVisibility);
    }
    if ((dirtyFlags1 & 0x2800000040L) != 0L) {
      this.timerReservationButton.setEnabled(timerReservationEnabled);
    }
    // Uses the narrower mask without bit 0, matching the solarViewFlags step that computed this
    // visibility.
    if ((dirtyFlags1 & 0x2820000000L) != 0L) {
      this.solarPowerGenerationView.setVisibility(solarPowerGenerationVisibility);
    }
  }

  /**
   * Receives taps from the IndexedClickListener fields. Callbacks 2 and 3 fire view model events,
   * 4 to 7 dispatch navigation actions through the view model's navigateEvent, and 1 starts a
   * coroutine.
   */
  @Override
  public final void onItemClick(final int callbackId, final View view) {
    // Callback ids come from the IndexedClickListener instances built in the constructor. Every
    // case does nothing while mBatteryViewModel is null, so taps before the view model is set are
    // dropped.
    switch (callbackId) {
      // Reached from an iconImage tap.
      case 1: {
        final MU76_01_BatteryViewModel viewModel = mBatteryViewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
          // Launches UpdateVehicleInformationCoroutine for this view model on Dispatchers.Main
          // with CoroutineStart.DEFAULT, in the scope UiHelper.getViewModelScope returns for it.
          // The click returns at once; the work then runs in that scope, and cancelling the scope
          // cancels it.
          BuildersKt.launch(UiHelper.getViewModelScope(viewModel),
              Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new UpdateVehicleInformationCoroutine(viewModel).invoke(continuation));
        }
        break;
      }
      // Stop power supply tap. It signals dialogEvent8 with Unit rather than acting directly, so
      // whatever observes that event decides what happens next.
      case 2: {
        final MU76_01_BatteryViewModel viewModel = mBatteryViewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
          viewModel.dialogEvent8.call(Unit.INSTANCE);
        }
        break;
      }
      // Start charge tap. It fires navigationEvent with Unit.
      case 3: {
        final MU76_01_BatteryViewModel viewModel = mBatteryViewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
          viewModel.navigationEvent.call(Unit.INSTANCE);
        }
        break;
      }
      // Next reservation tap. The view model is typed as BaseViewModel here because navigateEvent
      // is reached through that type; dispatchAction gets the navigation action id and that event.
      case 4: {
        final BaseViewModel viewModel = mBatteryViewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
          NavigationEventsKt.dispatchAction(R.id.action_mu7601_to_mu7604, viewModel.navigateEvent);
        }
        break;
      }
      // Timer reservation tap. It dispatches the action to the timer setting list screen through
      // navigateEvent.
      case 5: {
        final BaseViewModel viewModel = mBatteryViewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
          NavigationEventsKt.dispatchAction(
              R.id.action_mu76_01_Battery_to_MU76_08_TimerSettingListFragment,
              viewModel.navigateEvent);
        }
        break;
      }
      // Charge upper limit tap. It dispatches the action to the upper limit setting screen through
      // navigateEvent.
      case 6: {
        final BaseViewModel viewModel = mBatteryViewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
          NavigationEventsKt.dispatchAction(
              R.id.action_mu76_01_Battery_to_MU76_18_SelectUpperLimitSettingFragment,
              viewModel.navigateEvent);
        }
        break;
      }
      // Service report tap. It dispatches its navigation action through navigateEvent like cases 4
      // to 6.
      case 7: {
        final BaseViewModel viewModel = mBatteryViewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
          NavigationEventsKt.dispatchAction(R.id.action_mu7601_to_mu7606, viewModel.navigateEvent);
        }
        break;
      }
      // Ids outside 1 to 7 fall through with no effect; the seven listeners built in the
      // constructor use only 1 to 7.
      default:
        break;
    }
  }

    /**
     * Sets a variable by BR id: 19 is the theme and 30 the view model, the same ids each setter
     * reports through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                // The cast throws ClassCastException if a value of another type arrives under id
                // 19. A null value passes through to setUiState.
                setUiState((BrandResources) variable);
                break;
            case 30:
                setBatteryViewModel((MU76_01_BatteryViewModel) variable);
                break;
            // Any other id leaves the binding unchanged and returns false, telling the caller this
            // variable does not belong to this binding.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
