/*
 * Fills a trip card: each row's text comes from the log data, and each row's container is shown or
 * hidden by its own flag. Setters store the model, set one bit and request a rebind.
 * executeBindings reads and clears the bits under the lock. It rebuilds texts and the outer
 * container when the log data or a full invalidate is pending (mask 9), and the four containers
 * when the flags or a full invalidate is pending (mask 0xa). No LiveData is registered, so no
 * field change ever causes a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Fills four trip rows from a CarLogData and shows or hides each row from a JalriTixVisibleFlags.
 * Bits 16 to 8192 are local bookkeeping only.
 */
public final class TripStatsBinding extends DetailInfoBinding {

  /**
   * Maps views that have ids but no bound expressions to slots 10 to 20 of the mapBindings array;
   * the 21 passed there is one more than the highest slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mileage_image, 10);
    sViewsWithIds.put(R.id.mileage_label, 11);
    sViewsWithIds.put(R.id.mileage_data_unit, 12);
    sViewsWithIds.put(R.id.drive_duration_time_image, 13);
    sViewsWithIds.put(R.id.drive_duration_time_label, 14);
    sViewsWithIds.put(R.id.average_speed_image, 15);
    sViewsWithIds.put(R.id.average_speed_label, 16);
    sViewsWithIds.put(R.id.average_speed_data_unit, 17);
    sViewsWithIds.put(R.id.average_fuel_economy_image, 18);
    sViewsWithIds.put(R.id.average_fuel_economy_label, 19);
    sViewsWithIds.put(R.id.average_fuel_economy_unit, 20);
  }
  /**
   * Container at slot 1 that hides the whole content when there is no log data.
   */
  public final ConstraintLayout mboundView1;

  // dirty flag bits: 0x1 image model, 0x2 status model, 0x8 invalidate all
  public long mDirtyFlags = -1L;

  public TripStatsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private TripStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
, (TextView) bindings[9]
, (ConstraintLayout) bindings[8]
, (TextView) bindings[7]
, (ConstraintLayout) bindings[6]
, (TextView) bindings[5]
, (ConstraintLayout) bindings[4]
, (TextView) bindings[3]
, (ConstraintLayout) bindings[2]
      );
    // These static views are cast from their slots but kept only as locals, so the binding holds
    // no field for them.
    ImageView averageFuelEconomyImage = (ImageView) bindings[18];
    TextView averageFuelEconomyLabel = (TextView) bindings[19];
    TextView averageFuelEconomyUnit = (TextView) bindings[20];
    TextView averageSpeedDataUnit = (TextView) bindings[17];
    ImageView averageSpeedImage = (ImageView) bindings[15];
    TextView averageSpeedLabel = (TextView) bindings[16];
    ImageView driveDurationTimeImage = (ImageView) bindings[13];
    TextView driveDurationTimeLabel = (TextView) bindings[14];
    TextView mileageDataUnit = (TextView) bindings[12];
    ImageView mileageImage = (ImageView) bindings[10];
    TextView mileageLabel = (TextView) bindings[11];
    this.nameView.setTag(null);
    this.nameContainer.setTag(null);
    this.priceView.setTag(null);
    this.priceContainer.setTag(null);
    this.detailView.setTag(null);
    this.detailContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.statusView.setTag(null);
    this.statusContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both mask 9 and mask 0xa, so a full invalidate rebuilds all texts and
        // every visibility.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setImageModel(CarLogData ImageModel) {
    this.mImageModel = ImageModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 5 here and 35 in setStatusModel are the BR ids that setVariable routes to these setters.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public final void setStatusModel(JalriTixVisibleFlags StatusModel) {
    this.mStatusModel = StatusModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public final void setFooterModel(BrandResources FooterModel) {
  }

  /**
   * With nothing registered through updateLiveDataRegistration, no field change needs handling, so
   * false is always returned.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CarLogData imageModel = mImageModel;
    JalriTixVisibleFlags statusModel = mStatusModel;
    // Mask 9 combines a new log model (0x1) with invalidate all (0x8).
    long imageModelDirtyFlags = dirtyFlags & 9L;
    String averageFuelEconomyText = null;
    String distanceText;
    String averageSpeedText;
    String durationText;
    int imageModelVisibility;
    if (imageModelDirtyFlags != 0L) {
        if (imageModel != null) {
            // Each formatter is given a placeholder string from resources, loaded through the
            // Resources of the view whose text it fills.
            averageSpeedText = imageModel.formatAverageSpeed(priceView.getResources().getString(R.string.data_empty_decimal));
            distanceText = imageModel.formatDistance(statusView.getResources().getString(R.string.data_empty));
            durationText = imageModel.formatDuration(detailView.getResources().getString(R.string.time_format_empty));
            averageFuelEconomyText = imageModel.formatAverageFuelCost(nameView.getResources().getString(R.string.data_empty_decimal));
        } else {
            averageSpeedText = null;
            durationText = null;
            distanceText = null;
        }
        // With no model the outer container is GONE (8) and all four texts are null; bits 4096 and
        // 8192 only record which branch ran.
        boolean hasImageModel = ViewDataBinding.safeUnbox(imageModel != null);
        if (imageModelDirtyFlags != 0L) {
            dirtyFlags |= hasImageModel ? 8192L : 4096L;
        }
        if (!hasImageModel) {
            imageModelVisibility = 8;
        } else {
            imageModelVisibility = 0;
        }
    } else {
        averageSpeedText = null;
        durationText = null;
        distanceText = null;
        imageModelVisibility = 0;
    }
    // Mask 0xa combines new visibility flags (0x2) with invalidate all (0x8).
    long statusModelDirtyFlags = dirtyFlags & 0xaL;
    int durationVisibility;
    int distanceVisibility;
    int averageFuelCostVisibility;
    int averageSpeedVisibility;
    if (statusModelDirtyFlags != 0L) {
        boolean statusModelDurationVisible;
        boolean statusModelAverageFuelCostVisible;
        boolean statusModelDistanceVisible;
        boolean statusModelAverageSpeedVisible;
        if (statusModel != null) {
            statusModelDurationVisible = statusModel.durationVisible;
            statusModelAverageFuelCostVisible = statusModel.averageFuelCostVisible;
            statusModelDistanceVisible = statusModel.distanceVisible;
            statusModelAverageSpeedVisible = statusModel.averageSpeedVisible;
        } else {
            statusModelAverageSpeedVisible = false;
            statusModelDistanceVisible = false;
            statusModelAverageFuelCostVisible = false;
            statusModelDurationVisible = false;
        }
        boolean durationVisible = ViewDataBinding.safeUnbox(statusModelDurationVisible);
        boolean averageFuelCostVisible = ViewDataBinding.safeUnbox(statusModelAverageFuelCostVisible);
        boolean distanceVisible = ViewDataBinding.safeUnbox(statusModelDistanceVisible);
        boolean averageSpeedVisible = ViewDataBinding.safeUnbox(statusModelAverageSpeedVisible);
        if (statusModelDirtyFlags != 0L) {
            // The pairs 256/512, 1024/2048, 16/32 and 64/128 record each row's branch and are not
            // tested again.
            dirtyFlags |= durationVisible ? 512L : 256L;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= averageFuelCostVisible ? 2048L : 1024L;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= distanceVisible ? 32L : 16L;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= averageSpeedVisible ? 128L : 64L;
        }
        // Each flag maps directly, so true gives 0 (VISIBLE) and false gives 8 (GONE);
        // durationVisible false hides only detailContainer.
        durationVisibility = durationVisible ? 0 : 8;
        distanceVisibility = distanceVisible ? 0 : 8;
        averageFuelCostVisibility = averageFuelCostVisible ? 0 : 8;
        averageSpeedVisibility = averageSpeedVisible ? 0 : 8;
    } else {
        // These defaults are never applied, because the container updates below use the same 0xa
        // mask, and no bit added between here and there falls inside it.
        averageSpeedVisibility = 0;
        distanceVisibility = 0;
        durationVisibility = 0;
        averageFuelCostVisibility = 0;
    }

    if ((9L & dirtyFlags) != 0L) {
        // Fuel economy goes to nameView, average speed to priceView, duration to detailView and
        // distance to statusView, the same views whose resources supplied each placeholder.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, averageFuelEconomyText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, averageSpeedText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, durationText);
        this.mboundView1.setVisibility(imageModelVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, distanceText);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
        // Each container follows its row's flag: fuel cost for nameContainer, average speed for
        // priceContainer, duration for detailContainer and distance for statusContainer.
        this.nameContainer.setVisibility(averageFuelCostVisibility);
        this.priceContainer.setVisibility(averageSpeedVisibility);
        this.detailContainer.setVisibility(durationVisibility);
        this.statusContainer.setVisibility(distanceVisibility);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // An id outside 5 and 35 returns false; the footer setter has no case here.
        switch (variableId) {
            case 5:
                setImageModel((CarLogData) variable);
                break;
            case 35:
                setStatusModel((JalriTixVisibleFlags) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
