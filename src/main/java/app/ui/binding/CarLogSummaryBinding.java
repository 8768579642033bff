/*
 * Binds a summary card of distance, duration and average fuel cost, each with a comparison figure,
 * to three inputs. A CarLogData formats the texts, a BrandResources supplies text and divider
 * colours, and an article item's visibleFlags LiveData decides which comparison groups show. Each
 * setter records a dirty bit and requests a rebind, and executeBindings later consumes the bits in
 * one pass. Bits 2, 4 and 1 or 8 select the text, colour and visibility work; bit 16, set by
 * invalidateAll, selects all three, and a value posted to the observed LiveData arrives through
 * onFieldChange as bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import app.jalritix.yearlygraph.YearlyGraphViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The bound views and the commentItem, viewModel and articleItem fields used below come from
 * ArticleDetailBinding.
 */
public final class CarLogSummaryBinding extends ArticleDetailBinding {
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts as -1, but the constructor's invalidateAll overwrites it with 16, which falls inside
     * every mask used in executeBindings (0x12, 0x14, 0x19), so the first pass binds everything.
     */
    public long dirtyFlags = -1L;

    public CarLogSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // Finds 21 views: tagged views by their binding index, and title_view and barrier1, which
        // carry only ids, at positions 19 and 20 through viewIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, viewIndexMap));
    }

    private CarLogSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Array positions follow the layout's binding tags while the superclass takes them in its
        // own parameter order, so each index must match both its cast type and its parameter slot.
        super(bindingComponent, view, (TextView) bindings[11], (TextView) bindings[12],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[14], (TextView) bindings[7], (TextView) bindings[8],
                (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[15],
                (View) bindings[4], (View) bindings[13], (View) bindings[18], (AppCompatTextView) bindings[5]);
        // Clears the tags that mapBindings used to find each bound view, including the root at
        // index 0.
        averageFuelCostText.setTag(null);
        averageFuelCostUnitText.setTag(null);
        durationLabel.setTag(null);
        durationText.setTag(null);
        durationComparisonText.setTag(null);
        averageFuelCostComparisonLabel.setTag(null);
        averageFuelCostComparisonLayout.setTag(null);
        averageFuelCostComparisonText.setTag(null);
        averageFuelCostLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        distanceText.setTag(null);
        distanceUnitText.setTag(null);
        distanceComparisonLabel.setTag(null);
        distanceComparisonLayout.setTag(null);
        distanceComparisonText.setTag(null);
        firstDivider.setTag(null);
        secondDivider.setTag(null);
        thirdDivider.setTag(null);
        distanceLabel.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 16 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter that runs during this pass sets its bit on
        // the fresh field and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CarLogData commentItem = this.commentItem;
        BrandResources viewModel = this.viewModel;
        MU08_00_BaseJalriTixViewModel articleItem = this.articleItem;
        // 0x12 is commentItem (2) or a full invalidation (16); only then are the six texts
        // recomputed.
        long summaryFlags = 0x12L & dirtyFlags;
        String distance;
        String durationComparison;
        String averageFuelCostComparison;
        String duration;
        String averageFuelCost;
        String distanceComparison;
        boolean durationMissing;
        if (summaryFlags != 0L) {
            if (commentItem != null) {
                // Each formatter receives placeholder strings from resources, and the comparison
                // formatters also get the percent unit, so CarLogData decides when a placeholder
                // is shown.
                distance = commentItem.formatDistance(distanceText.getResources().getString(R.string.data_empty));
                durationComparison = commentItem.formatDurationComparison(
                        durationComparisonText.getResources().getString(R.string.data_empty),
                        durationComparisonText.getResources().getString(R.string.unit_percent));
                averageFuelCostComparison = commentItem.formatAverageFuelCostComparison(
                        averageFuelCostComparisonText.getResources().getString(R.string.data_empty),
                        averageFuelCostComparisonText.getResources().getString(R.string.unit_percent));
                duration = commentItem.formatDuration(durationText.getResources().getString(R.string.time_format_empty));
                averageFuelCost = commentItem.formatAverageFuelCost(
                        averageFuelCostText.getResources().getString(R.string.data_empty_decimal));
                distanceComparison = commentItem.formatDistanceComparison(
                        distanceComparisonText.getResources().getString(R.string.data_empty),
                        distanceComparisonText.getResources().getString(R.string.unit_percent));
            } else {
                // With no commentItem every text is null, which clears the views; duration alone
                // is refilled below with the empty time format because durationMissing becomes
                // true.
                distanceComparison = null;
                averageFuelCost = null;
                durationComparison = null;
                averageFuelCostComparison = null;
                duration = null;
                distance = null;
            }
            durationMissing = duration == null;
            if (summaryFlags != 0L) {
                dirtyFlags |= durationMissing ? 4096L : 2048L;
            }
        } else {
            distanceComparison = null;
            averageFuelCost = null;
            durationMissing = false;
            durationComparison = null;
            averageFuelCostComparison = null;
            duration = null;
            distance = null;
        }
        int textColor;
        int dividerColor;
        // 0x14 is viewModel (4) or full invalidation; a null viewModel leaves both colours 0,
        // which setTextColor applies as fully transparent.
        if ((0x14L & dirtyFlags) != 0L && viewModel != null) {
            textColor = viewModel.getTextPrimaryColor();
            dividerColor = viewModel.getStrokePrimaryColor();
        } else {
            dividerColor = 0;
            textColor = 0;
        }
        // 0x19 covers the visibleFlags LiveData (1), articleItem (8) and full invalidation (16).
        long visibilityFlags = dirtyFlags & 0x19L;
        int distanceComparisonVisibility;
        int averageFuelCostComparisonVisibility;
        int durationVisibility;
        if (visibilityFlags != 0L) {
            LiveData visibleFlagsData;
            if (articleItem != null) {
                visibleFlagsData = articleItem.visibleFlags;
            } else {
                visibleFlagsData = null;
            }
            // Observes the current LiveData as local field 0, moving the observer when articleItem
            // changes; with null it only drops the old registration, so later values reach
            // onFieldChange.
            updateLiveDataRegistration(0, visibleFlagsData);
            JalriTixVisibleFlags visibleFlags;
            if (visibleFlagsData != null) {
                visibleFlags = (JalriTixVisibleFlags) visibleFlagsData.getValue();
            } else {
                visibleFlags = null;
            }
            boolean averageFuelCostComparisonVisible;
            boolean durationVisible;
            boolean distanceComparisonVisible;
            // Missing LiveData or a null value hides all three groups, since each flag falls back
            // to false.
            if (visibleFlags != null) {
                averageFuelCostComparisonVisible = visibleFlags.averageFuelCostVisible;
                durationVisible = visibleFlags.durationVisible;
                distanceComparisonVisible = visibleFlags.distanceVisible;
            } else {
                distanceComparisonVisible = false;
                durationVisible = false;
                averageFuelCostComparisonVisible = false;
            }
            boolean showAverageFuelCostComparison = ViewDataBinding.safeUnbox(averageFuelCostComparisonVisible);
            boolean showDuration = ViewDataBinding.safeUnbox(durationVisible);
            boolean showDistanceComparison = ViewDataBinding.safeUnbox(distanceComparisonVisible);
            if (visibilityFlags != 0L) {
                dirtyFlags |= showAverageFuelCostComparison ? 256L : 128L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= showDuration ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= showDistanceComparison ? 64L : 32L;
            }
            // Visibility 0 is VISIBLE and 8 is GONE; for example durationVisible false gives 8 and
            // hides the duration label, text and comparison together.
            distanceComparisonVisibility = 8;
            if (showAverageFuelCostComparison) {
                averageFuelCostComparisonVisibility = 0;
            } else {
                averageFuelCostComparisonVisibility = 8;
            }
            if (showDuration) {
                durationVisibility = 0;
            } else {
                durationVisibility = 8;
            }
            if (showDistanceComparison) {
                distanceComparisonVisibility = 0;
            }
        } else {
            // These zeros are never applied, because the visibility block below runs under the
            // same 0x19 mask.
            durationVisibility = 0;
            averageFuelCostComparisonVisibility = 0;
            distanceComparisonVisibility = 0;
        }
        long textFlags = dirtyFlags & 0x12L;
        if (textFlags != 0L) {
            // Falls back to the empty time format when no duration is available
            if (durationMissing) {
                duration = durationText.getResources().getString(R.string.time_format_empty);
            }
        } else {
            // Outside the 0x12 mask no text is written, so this value is discarded.
            duration = null;
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(averageFuelCostText, averageFuelCost);
            TextViewBindingAdapter.setText(durationText, duration);
            TextViewBindingAdapter.setText(durationComparisonText, durationComparison);
            TextViewBindingAdapter.setText(averageFuelCostComparisonText, averageFuelCostComparison);
            TextViewBindingAdapter.setText(distanceText, distance);
            TextViewBindingAdapter.setText(distanceComparisonText, distanceComparison);
        }
        if ((0x14L & dirtyFlags) != 0L) {
            averageFuelCostText.setTextColor(textColor);
            averageFuelCostUnitText.setTextColor(textColor);
            durationLabel.setTextColor(textColor);
            durationText.setTextColor(textColor);
            durationComparisonText.setTextColor(textColor);
            averageFuelCostComparisonLabel.setTextColor(textColor);
            averageFuelCostComparisonText.setTextColor(textColor);
            averageFuelCostLabel.setTextColor(textColor);
            distanceText.setTextColor(textColor);
            distanceUnitText.setTextColor(textColor);
            distanceComparisonLabel.setTextColor(textColor);
            distanceComparisonText.setTextColor(textColor);
            distanceLabel.setTextColor(textColor);
            // Divider colours are handed to BackgroundColorBinder only on API level 16 and above;
            // text colours are set on every level.
            if (getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(dividerColor, firstDivider);
                BackgroundColorBinder.applyBackgroundColor(dividerColor, secondDivider);
                BackgroundColorBinder.applyBackgroundColor(dividerColor, thirdDivider);
            }
        }
        // distanceText and averageFuelCostText are absent from this list, so their visibility
        // never changes here; only the duration group and the two comparison groups toggle.
        if ((dirtyFlags & 0x19L) != 0L) {
            durationLabel.setVisibility(durationVisibility);
            durationText.setVisibility(durationVisibility);
            durationComparisonText.setVisibility(durationVisibility);
            averageFuelCostComparisonLabel.setVisibility(averageFuelCostComparisonVisibility);
            averageFuelCostComparisonLayout.setVisibility(averageFuelCostComparisonVisibility);
            averageFuelCostComparisonText.setVisibility(averageFuelCostComparisonVisibility);
            distanceComparisonLabel.setVisibility(distanceComparisonVisibility);
            distanceComparisonLayout.setVisibility(distanceComparisonVisibility);
            distanceComparisonText.setVisibility(distanceComparisonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set by another
        // thread is seen.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the item and marks bit 2, which selects only the text work in executeBindings;
     * property id 5 is announced to listeners before the rebind is requested.
     */
    @Override
    public final void setCommentItem(CarLogData commentItem) {
        this.commentItem = commentItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Bit 8 reruns only the visibility work, which also moves the observer to the new item's
     * visibleFlags; property id 30.
     */
    @Override
    public final void setArticleItem(YearlyGraphViewModel yearlyGraphViewModel) {
        this.articleItem = yearlyGraphViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Bit 4 reruns only the colour work; property id 19.
     */
    @Override
    public final void setViewModel(BrandResources brandResources) {
        this.viewModel = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Only local field 0, the visibleFlags LiveData, is tracked; fieldId 0 marks bit 1 and the
     * true result lets the framework schedule a rebind, while any other id is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Replaces rather than ORs the bits: 16 alone already selects every branch of executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    static {
        // Maps view ids without binding tags to their slots in the array that mapBindings fills.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.title_view, 19);
        sparseIntArray.put(R.id.barrier1, 20);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids not listed return false so the caller can tell the variable was not taken; a value
        // of the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case 5:
                setCommentItem((CarLogData) variable);
                break;
            case 30:
                setArticleItem((YearlyGraphViewModel) variable);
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
