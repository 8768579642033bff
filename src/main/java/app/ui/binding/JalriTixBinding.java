/*
 * Fills a card of driving figures from three inputs. The user model supplies six texts: fuel cost,
 * duration, distance and their comparisons, each formatted by CarLogData from strings read from
 * resources. The brand resources supply text and divider colors, and the vehicle model's
 * visibleFlags LiveData decides which of three view groups are shown. Only visibleFlags is
 * observed, in slot 0; the user model and brand resources are read once per pass. executeBindings
 * takes and clears mDirtyFlags under the lock and applies each group only when its mask is hit,
 * and a full invalidate hits all three.
 */
package app.ui.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;
import app.lorrolin.LorroLinViewModel;
import adapters.TextBindingAdapter;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Dirty bits: 1 = visibleFlags LiveData changed, 2 = mUserModel set, 4 = mCarInfo set, 8 =
 * mVehicleModel set, 16 = full invalidate. Masks: 18 drives the texts, 20 the colors and 25 the
 * visibility.
 */
public final class JalriTixBinding extends VehicleDetailBinding {
    /**
     * Maps title_view and barrier1, views with ids but no bound expressions, to binding slots 19
     * and 20 so mapBindings returns them too.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_view, 19);
        sViewsWithIds.put(R.id.barrier1, 20);
    }

    public JalriTixBinding(DataBindingComponent dataBindingComponent, View view) {
        // Twenty-one slots: slot 0 is the root, slots 1 to 18 are the views passed to the
        // superclass, and slots 19 and 20 come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, sViewsWithIds));
    }

    private JalriTixBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[11], (TextView) bindings[12], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[14], (TextView) bindings[7], (TextView) bindings[8], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[15], (View) bindings[4], (View) bindings[13], (View) bindings[18], (AppCompatTextView) bindings[5]);
        // Only type-checked; these views are not kept as fields
        Barrier barrier = (Barrier) bindings[20];
        ConstraintLayout titleView = (ConstraintLayout) bindings[19];
        // Every bit set until invalidateAll below narrows it to bit 16.
        this.mDirtyFlags = -1L;
        TextView textView = this.titleText;
        textView.setTag(null);
        TextView textView2 = this.subtitleText;
        textView2.setTag(null);
        TextView textView3 = this.nameText;
        textView3.setTag(null);
        TextView textView4 = this.modelText;
        textView4.setTag(null);
        TextView textView5 = this.yearText;
        textView5.setTag(null);
        TextView textView6 = this.priceText;
        textView6.setTag(null);
        this.headerLayout.setTag(null);
        TextView textView7 = this.statusText;
        textView7.setTag(null);
        TextView textView8 = this.detailText;
        textView8.setTag(null);
        // The root has only its tag cleared; it is not kept as a field.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        TextView textView9 = this.labelText;
        textView9.setTag(null);
        TextView textView10 = this.valueText;
        textView10.setTag(null);
        TextView textView11 = this.unitText;
        textView11.setTag(null);
        this.footerLayout.setTag(null);
        TextView textView12 = this.noteText;
        textView12.setTag(null);
        View view2 = this.topDivider;
        view2.setTag(null);
        View view3 = this.middleDivider;
        view3.setTag(null);
        View view4 = this.bottomDivider;
        view4.setTag(null);
        TextView textView13 = this.actionText;
        textView13.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the visibleFlags LiveData, is observed; any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeVehicleModelLogVisibleFlags((MutableLiveData) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CarLogData carLogData = this.mUserModel;
        BrandResources brandResources = this.mCarInfo;
        MU08_00_BaseJalriTixViewModel mu08_00_BaseJalriTixViewModel = this.mVehicleModel;
        // Mask 18 is bits 2 and 16, so the texts are recomputed only when a user model is set or
        // on a full invalidate.
        long userModelFlags = 18 & dirtyFlags;
        String distanceText;
        String durationComparisonText;
        String fuelCostComparisonText;
        String durationText;
        String fuelCostText;
        String distanceComparisonText;
        int durationMissing;
        if (userModelFlags != 0) {
            if (carLogData != null) {
                // Each formatter is handed strings from resources, read through the view the
                // result will fill; the three comparison formatters also receive the percent unit
                // string.
                distanceText = carLogData.formatDistance(labelText.getResources().getString(R.string.data_empty));
                durationComparisonText = carLogData.formatDurationComparison(yearText.getResources().getString(R.string.data_empty),
                        yearText.getResources().getString(R.string.unit_percent));
                fuelCostComparisonText = carLogData.formatAverageFuelCostComparison(statusText.getResources().getString(R.string.data_empty),
                        statusText.getResources().getString(R.string.unit_percent));
                durationText = carLogData.formatDuration(modelText.getResources().getString(R.string.time_format_empty));
                fuelCostText = carLogData.formatAverageFuelCost(titleText.getResources().getString(R.string.data_empty_decimal));
                distanceComparisonText = carLogData.formatDistanceComparison(noteText.getResources().getString(R.string.data_empty),
                        noteText.getResources().getString(R.string.unit_percent));
            } else {
                // With no user model, all six texts are null; durationMissing then becomes 1, so
                // modelText still receives the empty-time string below.
                distanceComparisonText = null;
                fuelCostText = null;
                durationComparisonText = null;
                fuelCostComparisonText = null;
                durationText = null;
                distanceText = null;
            }
            // Records whether formatDuration gave null, so the duration text can be replaced
            // before it is set.
            if (durationText == null) {
                durationMissing = 1;
            } else {
                durationMissing = 0;
            }
            if (userModelFlags != 0) {
                dirtyFlags |= durationMissing != 0 ? 4096L : 2048L;
            }
        } else {
            distanceComparisonText = null;
            fuelCostText = null;
            durationMissing = 0;
            durationComparisonText = null;
            fuelCostComparisonText = null;
            durationText = null;
            distanceText = null;
        }
        int textColor;
        int dividerColor;
        // Mask 20 is bits 4 and 16; without brand resources, both colors are 0.
        if ((20 & dirtyFlags) != 0 && brandResources != null) {
            textColor = brandResources.getTextPrimaryColor();
            dividerColor = brandResources.getStrokePrimaryColor();
        } else {
            dividerColor = 0;
            textColor = 0;
        }
        // Mask 25 is bits 1, 8 and 16, so the visibility group reruns when visibleFlags posts,
        // when a vehicle model is set, or on a full invalidate.
        long vehicleModelFlags = dirtyFlags & 25;
        int distanceVisibility;
        int fuelCostVisibility;
        int durationVisibility;
        if (vehicleModelFlags != 0) {
            LiveData liveData;
            if (mu08_00_BaseJalriTixViewModel != null) {
                liveData = mu08_00_BaseJalriTixViewModel.visibleFlags;
            } else {
                liveData = null;
            }
            // Re-registering moves the slot 0 observer to the current vehicle model's
            // visibleFlags, or removes it when that model is null.
            updateLiveDataRegistration(0, liveData);
            JalriTixVisibleFlags jalriTixVisibleFlags;
            if (liveData != null) {
                jalriTixVisibleFlags = (JalriTixVisibleFlags) liveData.getValue();
            } else {
                jalriTixVisibleFlags = null;
            }
            boolean fuelCostVisible;
            boolean durationVisible;
            boolean distanceVisible;
            // A null model, LiveData or flags object leaves all three flags false, which hides all
            // three view groups.
            if (jalriTixVisibleFlags != null) {
                fuelCostVisible = jalriTixVisibleFlags.averageFuelCostVisible;
                durationVisible = jalriTixVisibleFlags.durationVisible;
                distanceVisible = jalriTixVisibleFlags.distanceVisible;
            } else {
                distanceVisible = false;
                durationVisible = false;
                fuelCostVisible = false;
            }
            boolean showFuelCost = ViewDataBinding.safeUnbox(fuelCostVisible);
            boolean showDuration = ViewDataBinding.safeUnbox(durationVisible);
            boolean showDistance = ViewDataBinding.safeUnbox(distanceVisible);
            if (vehicleModelFlags != 0) {
                dirtyFlags |= showFuelCost ? 256L : 128L;
            }
            if ((dirtyFlags & 25) != 0) {
                dirtyFlags |= showDuration ? 1024L : 512L;
            }
            if ((dirtyFlags & 25) != 0) {
                dirtyFlags |= showDistance ? 64L : 32L;
            }
            // Distance starts as GONE and becomes VISIBLE only when showDistance is true, which
            // gives the same result as the if/else used for the other two.
            distanceVisibility = 8;
            if (showFuelCost) {
                fuelCostVisibility = 0;
            } else {
                fuelCostVisibility = 8;
            }
            if (showDuration) {
                durationVisibility = 0;
            } else {
                durationVisibility = 8;
            }
            if (showDistance) {
                distanceVisibility = 0;
            }
        } else {
            durationVisibility = 0;
            fuelCostVisibility = 0;
            distanceVisibility = 0;
        }
        long textFlags = dirtyFlags & 18;
        if (textFlags != 0) {
            // Swaps a null duration for the empty-time string. Example: setUserModel(null) sets
            // bit 2, and 2 & 18 = 2, so all six texts are null; modelText then receives that
            // string while the other five receive null.
            if (durationMissing != 0) {
                durationText = modelText.getResources().getString(R.string.time_format_empty);
            }
        } else {
            durationText = null;
        }
        if (textFlags != 0) {
            // All six texts are set together even when only one changed, because bit 2 covers the
            // whole user model.
            TextBindingAdapter.setText(titleText, fuelCostText);
            TextBindingAdapter.setText(modelText, durationText);
            TextBindingAdapter.setText(yearText, durationComparisonText);
            TextBindingAdapter.setText(statusText, fuelCostComparisonText);
            TextBindingAdapter.setText(labelText, distanceText);
            TextBindingAdapter.setText(noteText, distanceComparisonText);
        }
        if ((20 & dirtyFlags) != 0) {
            // The same primary text color goes to thirteen text views, including ones that receive
            // no text from this binding.
            titleText.setTextColor(textColor);
            subtitleText.setTextColor(textColor);
            nameText.setTextColor(textColor);
            modelText.setTextColor(textColor);
            yearText.setTextColor(textColor);
            priceText.setTextColor(textColor);
            statusText.setTextColor(textColor);
            detailText.setTextColor(textColor);
            labelText.setTextColor(textColor);
            valueText.setTextColor(textColor);
            unitText.setTextColor(textColor);
            noteText.setTextColor(textColor);
            actionText.setTextColor(textColor);
            // Divider backgrounds are set only on API 16 and up; below that, the dividers are not
            // recolored.
            if (Build.VERSION.SDK_INT >= 16) {
                BackgroundColorBinder.applyBackgroundColor(dividerColor, topDivider);
                BackgroundColorBinder.applyBackgroundColor(dividerColor, middleDivider);
                BackgroundColorBinder.applyBackgroundColor(dividerColor, bottomDivider);
            }
        }
        if ((25 & dirtyFlags) != 0) {
            // Each visibility drives three views. Example: averageFuelCostVisible true,
            // durationVisible false and distanceVisible true give duration 8, fuel cost 0 and
            // distance 0. Name, model and year texts are then GONE, while price text, header
            // layout, status text, unit text, footer layout and note text show.
            nameText.setVisibility(durationVisibility);
            modelText.setVisibility(durationVisibility);
            yearText.setVisibility(durationVisibility);
            priceText.setVisibility(fuelCostVisibility);
            headerLayout.setVisibility(fuelCostVisibility);
            statusText.setVisibility(fuelCostVisibility);
            unitText.setVisibility(distanceVisibility);
            footerLayout.setVisibility(distanceVisibility);
            noteText.setVisibility(distanceVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private boolean onChangeVehicleModelLogVisibleFlags(MutableLiveData liveData, int fieldId) {
        // Only fieldId 0, the whole-value change of the LiveData, sets bit 1; other ids return
        // false and trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setUserModel(CarLogData carLogData) {
        // The user model is not observed by this binding, so changes inside it appear only after
        // it is set again or the binding is invalidated.
        this.mUserModel = carLogData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setVehicleModel(LorroLinViewModel lorroLinViewModel) {
        // The new model's visibleFlags is observed only once executeBindings runs with bit 8 set
        // and re-registers slot 0.
        this.mVehicleModel = lorroLinViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setCarInfo(BrandResources brandResources) {
        // Bit 4 lies only in mask 20, so setting the brand resources recolors the views without
        // recomputing texts or visibility.
        this.mCarInfo = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites with bit 16, which lies in all three masks 18, 20 and 25.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids 5, 30 and 19 match the BR ids each setter notifies; any other id returns false and
        // changes nothing.
        switch (variableId) {
            case 5:
                setUserModel((CarLogData) variable);
                break;
            case 30:
                setVehicleModel((LorroLinViewModel) variable);
                break;
            case 19:
                setCarInfo((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
