/*
 * Fills one car-log summary row from three bound variables. A CarLogData entry supplies six
 * formatted texts, a BrandResources supplies the text, tint and background colors, and the view
 * model's visible-flags LiveData decides which four value texts are shown. Each setter stores its
 * variable, marks a dirty bit under the binding's lock and asks for a rebind. executeBindings
 * later takes and clears those bits in one synchronized step and updates only the views whose
 * inputs changed. A row tap goes through an IndexedClickListener back to onItemClick, which writes
 * the entry's date into the list model's selectedMonth.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import java.time.LocalDate;

import app.adapters.RecyclerBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;
import androidx.core.content.ContextCompat;
import app.listener2.IndexedClickListener;
import app.dallaren.MonthlyListViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data binding for a car-log summary row. Dirty bits: 1 is the visible-flags LiveData, 2 is
 * mDetailData, 4 is mCardData, 8 is mListData and 16 is full invalidation. Each block in
 * executeBindings runs only when one of its input bits is set.
 */
public final class ServiceItemBinding extends FeedbackBinding implements IndexedClickListener.ClickHandler {

    /**
     * Tells mapBindings to put the view with this id into slot 9 of the 10-slot bindings array,
     * because that view is found by its id rather than by a binding tag.
     */
    public static final SparseIntArray sViewIdIndex;

    static {
        SparseIntArray viewIdIndex = new SparseIntArray();
        sViewIdIndex = viewIdIndex;
        viewIdIndex.put(R.id.list_item_value_layout, 9);
    }

    public final View dividerView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-invalidation bit alone. Setters, executeBindings and hasPendingBindings read or write
     * it only inside synchronized(this).
     */
    public long dirtyFlags = -1;

    /**
     * Created once in the constructor and attached to tripRootLayout only on the full-invalidation
     * pass.
     */
    public final IndexedClickListener clickCallback;

    public final ConstraintLayout tripRootLayout;

    public ServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 10 slots, filled from the layout's binding tags or from
        // sViewIdIndex, and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIdIndex));
    }

    private ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 1 to 7 into the superclass's views in the order its constructor expects;
        // slot 0 is the root layout and slot 8 the divider, so a wrong index either binds the
        // wrong view or fails the cast.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

        ConstraintLayout listItemValueLayout = (ConstraintLayout) bindings[9];

        // Clears the binding tags that mapBindings used to locate each view.
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.dateText.setTag(null);
        this.container.setTag(null);

        this.ratingText.setTag(null);

        this.authorText.setTag(null);
        this.commentText.setTag(null);
        ConstraintLayout tripRootLayout = (ConstraintLayout) bindings[0];
        this.tripRootLayout = tripRootLayout;
        this.tripRootLayout.setTag(null);
        View divider = (View) bindings[8];
        this.dividerView = divider;
        this.dividerView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Passes this binding as the ClickHandler, so a tap on the row reaches onItemClick; 1 is
        // the id carried by this listener.
        this.clickCallback = new IndexedClickListener(this, 1);
        // Queues the first full pass, which is the only pass that installs the icons and the click
        // listener.
        invalidateAll();
    }

    /**
     * Selects the month of the bound log entry. Nothing happens unless both mListData and
     * mDetailData are set. LiveData.setValue must be called on the main thread.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        MonthlyListViewModel listView = this.mListData;
        CarLogData carLogData = this.mDetailData;
        // mListData != null && mDetailData != null
        boolean listDataDetailData = (listView != null) && (carLogData != null);
        if (listDataDetailData) {
            LocalDate date = carLogData.date;
            // A null date throws here rather than posting null into selectedMonth.
            Intrinsics.checkNotNullParameter(date, "date");
            listView.selectedMonth.setValue(date);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a setter that runs while the
        // views are being updated sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Reads each variable once; a setter that changes a field mid-pass affects only the next
        // pass.
        CarLogData selectedLog = mDetailData;
        BrandResources brandResources = mCardData;
        MU08_00_BaseJalriTixViewModel carLogViewModel = mListData;

        // 0x12 is the detail bit 2 or the full bit 16. For example, after setDetailData alone
        // dirtyFlags is 2, so only the text work runs and the color and visibility blocks are
        // skipped.
        long detailDirty = dirtyFlags & 0x12L;
        String distanceText = null;
        String durationText = null;
        String tripText = null;
        String averageSpeedText = null;
        String weekDateText = null;
        String fuelCostText = null;
        int containerVisibility;
        if (detailDirty != 0L) {
            Integer tripCount = null;
            if (selectedLog != null) {
                // Each format call gets the placeholder it shows when its value is absent, taken
                // from the resources of the view the text ends up in.
                String empty = commentText.getResources().getString(R.string.data_empty);
                distanceText = selectedLog.formatDistance(empty);
                String empty2 = dateText.getResources().getString(R.string.time_format_empty);
                durationText = selectedLog.formatDuration(empty2);
                String text = authorText.getResources().getString(R.string.mu08_10_trip);
                String text2 = authorText.getResources().getString(R.string.trip_empty);
                tripText = selectedLog.formatTripCount(text, text2);
                String empty3 = bodyText.getResources().getString(R.string.data_empty_decimal);
                averageSpeedText = selectedLog.formatAverageSpeed(empty3);
                tripCount = selectedLog.tripCount;
                String format = ratingText.getResources().getString(R.string.date_format_week);
                String formatEmpty = ratingText.getResources().getString(R.string.date_format_week_empty);
                weekDateText = selectedLog.formatDate(format, formatEmpty);
                String empty4 = titleText.getResources().getString(R.string.data_empty_decimal);
                fuelCostText = selectedLog.formatAverageFuelCost(empty4);
            }
            // A null trip count, or no selectedLog at all, hides authorText with GONE (8);
            // otherwise authorText is VISIBLE (0).
            boolean hasTripCount = tripCount != null;
            boolean showTripCount = safeUnbox(hasTripCount);
            if (detailDirty != 0L) {
                if (showTripCount) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if (showTripCount) {
                containerVisibility = 0;
            } else {
                containerVisibility = 8;
            }
        } else {
            // This value is never applied, because the block that sets authorText's visibility
            // runs only when the detail bits are set.
            containerVisibility = 0;
        }
        int dateIconColor = 0;
        int backgroundColorResId = 0;
        int infoIconColor = 0;
        int color = 0;
        int countTextColor = 0;
        // 0x14 is the card-data bit 4 or the full bit 16. With no BrandResources every color stays
        // 0, which is fully transparent for text, tint and background.
        if ((dirtyFlags & 0x14L) != 0L) {
            if (brandResources != null) {
                color = brandResources.getTextSecondaryColor();
                countTextColor = brandResources.getFillWhiteColor();
                infoIconColor = brandResources.getTextPrimaryColor();
                backgroundColorResId = brandResources.getStrokePrimaryColor();
                dateIconColor = brandResources.getFillBlackColor();
            }
        }
        // 0x19 covers the LiveData bit 1, the list-data bit 8 and the full bit 16, so a new view
        // model and a new flags value both recompute visibility.
        long flagsDirty = dirtyFlags & 0x19L;
        int gasolineVisibility = 0;
        int clockVisibility = 0;
        int speedVisibility = 0;
        int brakeVisibility = 0;
        if (flagsDirty != 0L) {
            LiveData flagsLiveData = carLogViewModel != null ? carLogViewModel.visibleFlags : null;

            // Moves the observation in local field 0 to the current view model's visibleFlags, or
            // drops it when there is none; later value changes reach onFieldChange and set bit 1.
            updateLiveDataRegistration(0, flagsLiveData);
            JalriTixVisibleFlags logFlags = flagsLiveData != null ? (JalriTixVisibleFlags) flagsLiveData.getValue() : null;
            boolean isGasolineVisible = false;
            boolean isClockVisible = false;
            boolean isSpeedVisible = false;
            boolean isBrakeVisible = false;
            // Without a view model or a flags value, all four flags stay false and the four value
            // texts are hidden.
            if (logFlags != null) {
                isGasolineVisible = logFlags.averageFuelCostVisible;
                isClockVisible = logFlags.durationVisible;
                isSpeedVisible = logFlags.averageSpeedVisible;
                isBrakeVisible = logFlags.distanceVisible;
            }

            boolean gasolineVisibleFlag = safeUnbox(isGasolineVisible);
            boolean clockVisibleFlag = safeUnbox(isClockVisible);
            boolean speedVisibleFlag = safeUnbox(isSpeedVisible);
            boolean brakeVisibleFlag = safeUnbox(isBrakeVisible);
            if (flagsDirty != 0L) {
                if (gasolineVisibleFlag) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x19L) != 0L) {
                if (clockVisibleFlag) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x19L) != 0L) {
                if (speedVisibleFlag) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            if ((dirtyFlags & 0x19L) != 0L) {
                if (brakeVisibleFlag) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Each flag maps to VISIBLE (0) or GONE (8). For example, distanceVisible false gives
            // brakeVisibility 8, which hides commentText.
            if (gasolineVisibleFlag) {
                gasolineVisibility = 0;
            } else {
                gasolineVisibility = 8;
            }
            if (brakeVisibleFlag) {
                brakeVisibility = 0;
            } else {
                brakeVisibility = 8;
            }
            if (speedVisibleFlag) {
                speedVisibility = 0;
            } else {
                speedVisibility = 8;
            }
            if (clockVisibleFlag) {
                clockVisibility = 0;
            } else {
                clockVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            // Compound-drawable tint needs API 23, so older devices keep the icons untinted; all
            // four icon texts share the fill-black color.
            if (getBuildSdkInt() >= 23) {
                ColorStateList tintList = ColorStateList.valueOf(dateIconColor);
                titleText.setCompoundDrawableTintList(tintList);

                ColorStateList infoTintList = ColorStateList.valueOf(dateIconColor);
                bodyText.setCompoundDrawableTintList(infoTintList);

                ColorStateList typeTintList = ColorStateList.valueOf(dateIconColor);
                dateText.setCompoundDrawableTintList(typeTintList);

                ColorStateList dateTintList = ColorStateList.valueOf(dateIconColor);
                commentText.setCompoundDrawableTintList(dateTintList);
            }

            // Every text uses the secondary text color except ratingText, which takes the primary
            // one.
            titleText.setTextColor(color);
            bodyText.setTextColor(color);
            dateText.setTextColor(color);

            BackgroundColorUtil.setBackgroundColor(countTextColor, container);

            ratingText.setTextColor(infoIconColor);

            authorText.setTextColor(color);
            commentText.setTextColor(color);

            BackgroundColorUtil.setBackgroundColor(countTextColor, tripRootLayout);

            // The divider takes the stroke color through a different helper than the two layouts,
            // which both take the fill-white color.
            BackgroundColorBinder.applyBackgroundColor(backgroundColorResId, dividerView);
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(titleText, fuelCostText);
            TextViewBindingAdapter.setText(bodyText, averageSpeedText);
            TextViewBindingAdapter.setText(dateText, durationText);
            TextViewBindingAdapter.setText(ratingText, weekDateText);
            TextViewBindingAdapter.setText(authorText, tripText);
            // The trip visibility is applied in the same block as its text, so the two change
            // together.
            authorText.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(commentText, distanceText);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            titleText.setVisibility(gasolineVisibility);
            bodyText.setVisibility(speedVisibility);
            dateText.setVisibility(clockVisibility);
            commentText.setVisibility(brakeVisibility);
        }

        // Runs only after invalidateAll, since no setter or field change sets bit 16; the icons
        // and the click listener are not touched on any other pass.
        if ((dirtyFlags & 0x10L) != 0L) {
            Drawable useGasIcon = ContextCompat.getDrawable(titleText.getContext(), R.drawable.ic_service_gasorin_toyota);
            RecyclerBindingAdapters.setCompoundDrawable(titleText, useGasIcon, 16);

            Drawable speedIcon = ContextCompat.getDrawable(bodyText.getContext(), R.drawable.ic_service__speed_toyota);
            RecyclerBindingAdapters.setCompoundDrawable(bodyText, speedIcon, 16);

            Drawable dateIcon = ContextCompat.getDrawable(dateText.getContext(), R.drawable.ic_symbol_clock_toyota);
            RecyclerBindingAdapters.setCompoundDrawable(dateText, dateIcon, 16);

            Drawable brakeIcon = ContextCompat.getDrawable(commentText.getContext(), R.drawable.ic_service__brake_toyota);
            RecyclerBindingAdapters.setCompoundDrawable(commentText, brakeIcon, 16);

            tripRootLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter, field change or invalidateAll until executeBindings
            // clears the bits.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setDetailData(CarLogData selectedLog) {
        // The field is written before the lock is taken; it is the dirty bit that makes
        // executeBindings read it again.
        this.mDetailData = selectedLog;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // BR id 5 matches the case in setVariable that routes to this setter.
        notifyPropertyChanged(5);
        // Only schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    public final void setListData(MonthlyListViewModel monthlyListViewModel) {
        this.mListData = monthlyListViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // BR id 30 matches setVariable, and bit 8 sends the next pass through the visibility
        // block.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setCardData(BrandResources outsideColorModel) {
        this.mCardData = outsideColorModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // BR id 19 matches setVariable, and bit 4 sends the next pass through the color block
        // only.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                MutableLiveData observed = (MutableLiveData) object;
                // Only local field 0 (the visible-flags LiveData) is watched; fieldId 0 is a
                // whole-value change, and returning true asks the base class to rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full bit alone already selects every block in
            // executeBindings: each mask there includes 16.
            dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setDetailData((CarLogData) variable);
                break;
            case 30:
                setListData((MonthlyListViewModel) variable);
                break;
            case 19:
                setCardData((BrandResources) variable);
                break;
            default:
                // An unknown id returns false, so the caller learns that this layout has no such
                // variable.
                variableSet = false;
        }
        return variableSet;
    }
}
