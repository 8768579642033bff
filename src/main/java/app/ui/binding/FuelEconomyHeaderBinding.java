/*
 * Fills three header text views with an average cost, an average fuel economy and a month label
 * taken from one HydrogenMonthData, and colours them and a frame view from BrandResources. Each
 * setter stores its input, raises a dirty bit and requests a rebind. executeBindings then takes
 * and clears those bits and recomputes only the groups whose mask matches. Bit 2, set by
 * invalidateAll, is in both masks, so the constructor's call forces a full first pass. setVariable
 * routes generic variable ids to the same setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.Arrays;

import adapters.TextBindingAdapter;
import app.di.BrandResources;
import org.threeten.bp.LocalDate;
import app.hydrogen.HydrogenMonthData;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.R;
import logging.AppLogger.ErrorLogger;

public final class FuelEconomyHeaderBinding extends Mu1604HydrogenRecordDataFragmentBinding {
    /**
     * Maps the header frame's id to slot 5 of the bindings array, so mapBindings can place that
     * view even though nothing is bound to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bitmask of pending work; the -1 start is replaced by 4 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final View frameView;

    static {
        sViewsWithIds.put(R.id.hydrogen_list_header_frame, 5);
    }

    public FuelEconomyHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the root and its tagged or id-mapped children into a six-slot
        // array, which the private constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private FuelEconomyHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 2, 3 and 1 become the first, second and third text views; slot 0 is the root and
        // slot 4 the frame view.
        super(dataBindingComponent, view, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1]);
        ConstraintLayout layoutHeader = (ConstraintLayout)bindings[5];
        // Binding tags are cleared once the views have been found.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.frameView = (View)bindings[4];
        this.frameView.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setter that runs during a pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HydrogenMonthData hydrogenMonthData = this.textModel;
        BrandResources brandResources = this.lifecycleOwner;
        // bit 0: month data, bit 1: brand resources
        long monthDataDirty = 5L & dirtyFlags;
        String text2 = null;
        int color = 0;
        String text3;
        String text1;
        // Mask 5 also matches bit 2, so invalidateAll recomputes the texts as well.
        if(monthDataDirty != 0L && hydrogenMonthData != null) {
            // text1 starts as the empty-value string and keeps it for null or negative values and
            // on a formatting error.
            text1 = this.secondText.getResources().getString(R.string.mu16_04_list_average_fuel_economy_empty);
            Intrinsics.checkNotNullParameter(text1, "errorFormat");
            Number fuelEconomy = hydrogenMonthData.getMonthAverageFuelConsumption();
            if(fuelEconomy != null) {
                float fuelEconomyValue = fuelEconomy.floatValue();
                try {
                    // Values of 1000 or more are capped; otherwise one decimal is kept, e.g. 12.34
                    // becomes "12.3".
                    if(fuelEconomyValue >= 1000.0f) {
                        text1 = "999.9";
                    }
                    else if(fuelEconomyValue >= 0.0f) {
                        String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(fuelEconomyValue)}, 1));
                        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                        text1 = formatted;
                    }
                }
                catch(Exception e) {
                    ErrorLogger.INSTANCE.log(e);
                }
            }

            String format = this.thirdText.getResources().getString(R.string.date_format_month);
            Intrinsics.checkNotNullParameter(format, "format");
            try {
                DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(format);
                // getMonth must give year and month digits: appending "01" makes a yyyyMMdd day
                // that BASIC_ISO_DATE parses, which is then printed with the month pattern. On
                // failure text2 stays null and the third text gets null.
                text2 = LocalDate.parse(hydrogenMonthData.getMonth() + "01", DateTimeFormatter.BASIC_ISO_DATE).format(dateTimeFormatter);
            }
            catch(Exception e) {
                ErrorLogger.INSTANCE.log(e);
            }

            String costEmpty = this.firstText.getResources().getString(R.string.mu16_04_list_average_cost_empty);
            Intrinsics.checkNotNullParameter(costEmpty, "errorFormat");
            Number cost = hydrogenMonthData.getMonthAverageFuelMileage();
            String costText;
            if(cost != null) {
                float costValue = cost.floatValue();
                try {
                    // Cost is capped at "99.99"; otherwise two decimals are kept, e.g. 3.456
                    // becomes "3.46". Null, negative or failing values show the empty-cost string.
                    if(costValue >= 100.0f) {
                        costText = "99.99";
                    }
                    else if(costValue >= 0.0f) {
                        costText = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(costValue)}, 1));
                        Intrinsics.checkNotNullExpressionValue(costText, "format(format, *args)");
                    }
                    else {
                        costText = costEmpty;
                    }
                }
                catch(Exception e) {
                    ErrorLogger.INSTANCE.log(e);
                    costText = costEmpty;
                }
            }
            else {
                costText = costEmpty;
            }

            // The month label moves to text3 and the cost text to text2, matching the setText
            // calls below.
            text3 = text2;
            text2 = costText;
        }
        else {
            text3 = null;
            text1 = null;
        }

        // Mask 6 matches bit 1 or bit 2, so the colours are redone on a brand change or a full
        // invalidation.
        long brandDirty = dirtyFlags & 6L;
        int strokeColor;
        // Without BrandResources both colours stay 0.
        if(brandDirty != 0L && brandResources != null) {
            color = brandResources.getTextPrimaryColor();
            strokeColor = brandResources.getStrokePrimaryColor();
        }
        else {
            strokeColor = 0;
        }

        if(monthDataDirty != 0L) {
            TextBindingAdapter.setText(this.firstText, text2);
            TextBindingAdapter.setText(this.secondText, text1);
            TextBindingAdapter.setText(this.thirdText, text3);
        }

        if(brandDirty != 0L) {
            this.firstText.setTextColor(color);
            this.secondText.setTextColor(color);
            this.thirdText.setTextColor(color);
            // The frame background is only applied on API 16 or later.
            if(ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokeColor, this.frameView);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void bindTextModel(HydrogenMonthData hydrogenMonthData) {
        this.textModel = hydrogenMonthData;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Reports BR id 5 to listeners before scheduling executeBindings.
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void bindLifecycleOwner(BrandResources brandResources) {
        this.lifecycleOwner = brandResources;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(0x13);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is in both the text and colour masks, so the next pass redraws everything.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                bindTextModel((HydrogenMonthData) variable);
                break;
            case 0x13:
                bindLifecycleOwner((BrandResources) variable);
                break;
            // Unknown ids return false so the caller knows the variable was not taken.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
