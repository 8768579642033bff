/*
 * Fills a daily trip log row with five texts formatted from a CarLogData, colors from
 * BrandResources, and per-text visibility from the view model's visibleFlags LiveData. Setters and
 * the LiveData callback set dirty bits and request a rebind; executeBindings clears them under the
 * lock and updates only the view groups whose masks match. A click on the value layout sends a
 * TripDetailAction to the view model's navigateEvent.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.time.LocalDate;

import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.jalritix.daily.DailyListViewModel;
import app.jalritix.daily.TripDetailAction;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one trip row of the daily log. Dirty bits: 1 = visibility-flags LiveData changed, 2 = seat
 * info, 4 = mViewModel, 8 = seat command, 16 = full rebind. Each view group rebinds when any bit of its
 * mask is set, and every mask includes 16.
 */
public final class TripLogItemBinding extends VehicleInfoBinding implements IndexedClickListener.ClickHandler {
   /**
    * Maps the value layout's view id to slot 8, so mapBindings finds that view by id instead of by
    * binding tag.
    */
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll then sets it to 16. Every read and
    * write sits inside synchronized(this).
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout valueLayout;
   public final View footerView;
   public final IndexedClickListener tripClickListener;

   static {
      viewIndexMap.put(R.id.list_item_value_layout, 8);
   }

   public TripLogItemBinding(DataBindingComponent bindingComponent, View root) {
      // Collects nine views: slot 0 is cast to the row's ConstraintLayout, slots 1 to 7 to the
      // tagged views, slot 8 to the id-mapped layout.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
   }

   private TripLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4], (ConstraintLayout)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
      // The layout at index 8 is only type-checked here; it is not kept.
      ConstraintLayout listItemValueLayout = (ConstraintLayout)bindings[8];
      // Clears the binding tags that mapBindings used to locate each view.
      this.averageFuelCostText.setTag(null);
      this.averageSpeedText.setTag(null);
      this.durationText.setTag(null);
      this.contentLayout.setTag(null);
      this.timeRangeText.setTag(null);
      this.distanceText.setTag(null);
      this.valueLayout = (ConstraintLayout)bindings[0];
      this.valueLayout.setTag(null);
      this.footerView = (View)bindings[7];
      this.footerView.setTag(null);
      // Lets DataBindingUtil.getBinding find this object from the root view.
      root.setTag(R.id.dataBinding, this);
      // Click id 1 is the only one, so onItemClick ignores the index.
      this.tripClickListener = new IndexedClickListener(this, 1);
      // Bit 16 makes the first pass set every view group, including icons and the click listener.
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int index, View view) {
      // Reads both fields once so each null check and later use see the same references.
      DailyListViewModel viewModel = this.mSeatCommand;
      CarLogData carLogData = this.mSeatInfo;
      boolean hasViewModel;
      if(viewModel != null) {
         hasViewModel = true;
      } else {
         hasViewModel = false;
      }

      // The click does nothing unless the view model is set, its displayDailyData exists with a
      // non-null value, and mSeatInfo is set; the date comes from that displayed day and the trip
      // id from this row.
      if(hasViewModel) {
         LiveData dataLive = viewModel.getDisplayDailyData();
         boolean hasData;
         if(dataLive != null) {
            hasData = true;
         } else {
            hasData = false;
         }

         if(hasData) {
            CarLogData ownData = (CarLogData)dataLive.getValue();
            if(ownData != null) {
               hasData = true;
            } else {
               hasData = false;
            }

            if(hasData) {
               LocalDate date = ownData.date;
               boolean hasSeatInfo;
               if(carLogData != null) {
                  hasSeatInfo = true;
               } else {
                  hasSeatInfo = false;
               }

               if(hasSeatInfo) {
                  String tripId = carLogData.tripId;
                  // Throws if the date or tripId is null, so a row whose CarLogData has no trip id
                  // fails on click instead of navigating.
                  Intrinsics.checkNotNullParameter(date, "date");
                  Intrinsics.checkNotNullParameter(tripId, "tripId");
                  TripDetailAction action = new TripDetailAction(date, tripId);
                  // setValue is LiveData's main-thread setter, which matches a click callback;
                  // observers of navigateEvent receive the action.
                  viewModel.navigateEvent.setValue(action);
               }
            }
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Taking and clearing the bits in one locked step means a change during this pass sets
         // fresh bits and triggers another pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CarLogData carLogData = this.mSeatInfo;
      BrandResources brandResources = this.mViewModel;
      // mSeatCommand is read through its base view model type, which is all visibleFlags needs.
      MU08_00_BaseJalriTixViewModel viewModel = this.mSeatCommand;
      String distance;
      String duration;
      String timeRange;
      String averageSpeed;
      String averageFuelCost;
      // 0x12 is seat info bit 2 or full bit 16. Example: setSeatInfo(null) gives dirty = 2, so all
      // five texts are computed as null and the setText step below clears them.
      if((0x12L & dirty) != 0L && carLogData != null) {
         // Each formatter receives strings read from the target view's Resources; what it returns
         // for them is decided inside CarLogData.
         distance = carLogData.formatDistance(this.distanceText.getResources().getString(R.string.data_empty));
         duration = carLogData.formatDuration(this.durationText.getResources().getString(R.string.time_format_empty));
         timeRange = carLogData.formatTimeRange(this.timeRangeText.getResources().getString(R.string.time_format),
               this.timeRangeText.getResources().getString(R.string.time_format_empty));
         averageSpeed = carLogData.formatAverageSpeed(this.averageSpeedText.getResources().getString(R.string.data_empty_decimal));
         averageFuelCost = carLogData.formatAverageFuelCost(this.averageFuelCostText.getResources().getString(R.string.data_empty_decimal));
      } else {
         averageFuelCost = null;
         distance = null;
         duration = null;
         timeRange = null;
         averageSpeed = null;
      }

      int textColor;
      int iconTintColor;
      int timeRangeTextColor;
      int dividerColor;
      int backgroundColor;
      // Mask 0x14 means mViewModel or full rebind. Without a mViewModel, every color falls back to 0.
      if((dirty & 0x14L) != 0L && brandResources != null) {
         textColor = brandResources.getTextSecondaryColor();
         backgroundColor = brandResources.getFillWhiteColor();
         timeRangeTextColor = brandResources.getTextPrimaryColor();
         dividerColor = brandResources.getStrokePrimaryColor();
         iconTintColor = brandResources.getFillBlackColor();
      } else {
         iconTintColor = 0;
         textColor = 0;
         backgroundColor = 0;
         timeRangeTextColor = 0;
         dividerColor = 0;
      }

      // 0x19 is flags bit 1, seat command bit 8 or full bit 16: a new view model brings a new
      // LiveData to observe.
      long visibilityDirty = dirty & 0x19L;
      int distanceVisibility;
      int averageFuelCostVisibility;
      int durationVisibility;
      int averageSpeedVisibility;
      if(visibilityDirty != 0L) {
         LiveData flagsData;
         if(viewModel != null) {
            flagsData = viewModel.visibleFlags;
         } else {
            flagsData = null;
         }

         // Moves observer slot 0 to this LiveData, or drops it when null; its emissions reach
         // onFieldChange and set bit 1.
         this.updateLiveDataRegistration(0, flagsData);
         JalriTixVisibleFlags flags;
         if(flagsData != null) {
            flags = (JalriTixVisibleFlags)flagsData.getValue();
         } else {
            flags = null;
         }

         boolean averageFuelCostVisible;
         boolean durationVisible;
         boolean averageSpeedVisible;
         boolean distanceVisible;
         // With no view model or no flags value, all four stay false and every text is hidden.
         if(flags != null) {
            averageFuelCostVisible = flags.averageFuelCostVisible;
            durationVisible = flags.durationVisible;
            averageSpeedVisible = flags.averageSpeedVisible;
            distanceVisible = flags.distanceVisible;
         } else {
            durationVisible = false;
            averageSpeedVisible = false;
            distanceVisible = false;
            averageFuelCostVisible = false;
         }

         boolean showAverageFuelCost = ViewDataBinding.safeUnbox(averageFuelCostVisible);
         boolean showDuration = ViewDataBinding.safeUnbox(durationVisible);
         boolean showAverageSpeed = ViewDataBinding.safeUnbox(averageSpeedVisible);
         boolean showDistance = ViewDataBinding.safeUnbox(distanceVisible);
         if(visibilityDirty != 0L) {
            dirty |= showAverageFuelCost ? 256L : 128L;
         }

         if((dirty & 0x19L) != 0L) {
            dirty |= showDuration ? 1024L : 512L;
         }

         if((dirty & 0x19L) != 0L) {
            dirty |= showAverageSpeed ? 4096L : 2048L;
         }

         if((dirty & 0x19L) != 0L) {
            dirty |= showDistance ? 64L : 32L;
         }

         // 0 = visible, 8 = gone
         distanceVisibility = 8;
         // Example: flags with only distanceVisible true give distance 0 and the other three 8.
         averageFuelCostVisibility = showAverageFuelCost ? 0 : 8;
         durationVisibility = showDuration ? 0 : 8;
         averageSpeedVisibility = showAverageSpeed ? 0 : 8;
         if(showDistance) {
            distanceVisibility = 0;
         }
      } else {
         // These zeros are never applied: the visibility step below runs only under the same 0x19
         // mask.
         distanceVisibility = 0;
         averageFuelCostVisibility = 0;
         averageSpeedVisibility = 0;
         durationVisibility = 0;
      }

      // Colors apply under 0x14 even when BrandResources is null, so clearing mViewModel resets
      // text, tint and backgrounds to 0.
      if((dirty & 0x14L) != 0L) {
         // setCompoundDrawableTintList exists only from API 23, so older devices keep untinted
         // icons but still get text colors.
         if(ViewDataBinding.getBuildSdkInt() >= 23) {
            // ColorStateList.valueOf wraps the single color for every state; with no
            // BrandResources it is 0, a fully transparent tint.
            this.averageFuelCostText.setCompoundDrawableTintList(ColorStateList.valueOf(iconTintColor));
            this.averageSpeedText.setCompoundDrawableTintList(ColorStateList.valueOf(iconTintColor));
            this.durationText.setCompoundDrawableTintList(ColorStateList.valueOf(iconTintColor));
            this.distanceText.setCompoundDrawableTintList(ColorStateList.valueOf(iconTintColor));
         }

         this.averageFuelCostText.setTextColor(textColor);
         this.averageSpeedText.setTextColor(textColor);
         this.durationText.setTextColor(textColor);
         BackgroundColorUtil.setBackgroundColor(backgroundColor, this.contentLayout);
         this.timeRangeText.setTextColor(timeRangeTextColor);
         this.distanceText.setTextColor(textColor);
         BackgroundColorUtil.setBackgroundColor(backgroundColor, this.valueLayout);
         // The content and value layouts share the fill color, while the footer takes the stroke
         // color through BackgroundColorBinder.
         BackgroundColorBinder.applyBackgroundColor(dividerColor, this.footerView);
      }

      // Texts apply under 0x12 whether or not carLogData was null, so the previous values are
      // always replaced.
      if((0x12L & dirty) != 0L) {
         TextViewBindingAdapter.setText(this.averageFuelCostText, averageFuelCost);
         TextViewBindingAdapter.setText(this.averageSpeedText, averageSpeed);
         TextViewBindingAdapter.setText(this.durationText, duration);
         TextViewBindingAdapter.setText(this.timeRangeText, timeRange);
         TextViewBindingAdapter.setText(this.distanceText, distance);
      }

      if((dirty & 0x19L) != 0L) {
         this.averageFuelCostText.setVisibility(averageFuelCostVisibility);
         this.averageSpeedText.setVisibility(averageSpeedVisibility);
         this.durationText.setVisibility(durationVisibility);
         this.distanceText.setVisibility(distanceVisibility);
      }

      // Icons and the click listener depend on no variable, so they are set only on a full rebind,
      // the first one coming from the constructor.
      if((dirty & 0x10L) != 0L) {
         TextView view = this.averageFuelCostText;
         RecyclerBindingAdapters.setCompoundDrawable(view, AppCompatResources.getDrawable(view.getContext(), R.drawable.ic_service_gasorin_toyota), 16);
         TextView speedView = this.averageSpeedText;
         RecyclerBindingAdapters.setCompoundDrawable(speedView, AppCompatResources.getDrawable(speedView.getContext(), R.drawable.ic_service__speed_toyota), 16);
         TextView durationView = this.durationText;
         RecyclerBindingAdapters.setCompoundDrawable(durationView, AppCompatResources.getDrawable(durationView.getContext(), R.drawable.ic_symbol_clock_toyota), 16);
         TextView distanceView = this.distanceText;
         RecyclerBindingAdapters.setCompoundDrawable(distanceView, AppCompatResources.getDrawable(distanceView.getContext(), R.drawable.ic_service__brake_toyota), 16);
         // The listener calls onItemClick with id 1.
         this.valueLayout.setOnClickListener(this.tripClickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including a flags emission not yet bound, counts as pending.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns instead of ORing; bit 16 is in every mask, so no pending view group is skipped.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the visibleFlags registration, is observed; fieldId 0 sets bit 1 and any
      // other id reports no change.
      if(localFieldId != 0) {
         return false;
      }

      MutableLiveData flagsData = (MutableLiveData)object;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setViewModel(BrandResources mViewModel) {
      // Stores the BrandResources, sets bit 4 so the next pass redoes only colors, and notifies BR
      // id 19, the id setVariable routes here.
      this.mViewModel = mViewModel;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public final void setSeatInfo(CarLogData carLogData) {
      // Bit 2 makes the next pass reformat only the five texts; BR id 5 matches setVariable.
      this.mSeatInfo = carLogData;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(5);
      this.requestRebind();
   }

   @Override
   public final void setSeatCommand(DailyListViewModel viewModel) {
      // Bit 8 makes the next pass re-read visibleFlags and move the slot-0 observer to the new
      // view model; BR id 30 matches setVariable.
      this.mSeatCommand = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 5:
                setSeatInfo((CarLogData) variable);
                break;
            case 30:
                setSeatCommand((DailyListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
