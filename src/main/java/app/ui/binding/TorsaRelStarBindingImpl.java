/*
 * Binds a past eco-report screen to a PastEcoReportViewModel and BrandResources, filling a score
 * meter, four advice texts, four included star rows and previous/next month buttons. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and refreshes only the view groups whose masks they hit.
 * The view model's enable-previous, enable-next and report LiveData are observed through
 * registration slots 0, 3 and 5. The included rows are invalidated, bound and given the lifecycle
 * owner together with this binding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.time.LocalDate;

import app.di.BrandResources;
import app.drive.ecoreport.PastEcoReportViewModel;
import app.drive.report.TorsaRelEcoReportData;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.TorsaRelMeterView;
import androidx.lifecycle.MutableLiveData;

/**
 * Implements ClickHandler so the two IndexedClickListener fields can route button clicks back into
 * onItemClick.
 */
public final class TorsaRelStarBindingImpl extends Mu0921DriveDiagnosisPastEcoReportFragmentBinding implements IndexedClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the slot array that mapBindings fills. The four star-view layouts
        // included under slot 1 take slots 24 to 27, and each gets its own child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1,
                new String[] { "mu09_drive_diagnosis_star_view", "mu09_drive_diagnosis_star_view",
                        "mu09_drive_diagnosis_star_view", "mu09_drive_diagnosis_star_view" },
                new int[] { 24, 25, 26, 27 },
                new int[] { R.layout.mu09_drive_diagnosis_star_view, R.layout.mu09_drive_diagnosis_star_view,
                        R.layout.mu09_drive_diagnosis_star_view, R.layout.mu09_drive_diagnosis_star_view });
        // These views have an id but no binding expression, so they are found by id and placed in
        // slots 28 to 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.ralmetro.hmi.R.id.scrollView, 28);
        sViewsWithIds.put(R.id.score_layout, 29);
        sViewsWithIds.put(R.id.score_label, 30);
        sViewsWithIds.put(R.id.point, 31);
    }

    /**
     * Bit layout: 0x01 enable-previous LiveData, 0x08 enable-next LiveData, 0x20 report LiveData,
     * and 0x02, 0x04, 0x10, 0x40 the included rows. 0x100 is vehicleInfo, 0x200 is driveState and
     * 0x400 is full invalidation. It starts with every bit set, and the constructor's
     * invalidateAll then replaces it with 0x400.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout scoreLayout;
    public final ConstraintLayout pointLayout;
    /**
     * B is created with index 2 and set on the next-month button. A is created with index 1 and
     * set on the previous-month button. onItemClick switches on these indexes.
     */
    public final IndexedClickListener onClickCallbackB;
    public final IndexedClickListener onClickCallbackA;

    /**
     * mapBindings walks the root view tree once and returns the 32 views by slot, which the
     * private constructor casts into fields.
     */
    public TorsaRelStarBindingImpl(DataBindingComponent bComp, View root) {
        this(bComp, root, ViewDataBinding.mapBindings(bComp, root, 32, sIncludes, sViewsWithIds));
    }

    private TorsaRelStarBindingImpl(DataBindingComponent bComp, View root, Object[] comps) {

        // Each cast assumes the view type found in that slot of the inflated layout. A view of
        // another type in a slot makes the cast throw during construction.
        super(bComp, root, (TextView) comps[12], (TextView) comps[11], (AppCompatImageView) comps[22], (AppCompatImageView) comps[21], (ConstraintLayout) comps[1],
                (AppCompatImageView) comps[3], (AppCompatImageView) comps[2], (TextView) comps[14], (TextView) comps[13], (IncludedBinding) comps[25], (TextView) comps[10], (TextView) comps[5], (TorsaRelMeterView) comps[7],
                (TextView) comps[18], (TextView) comps[17], (IncludedBinding) comps[27], (ConstraintLayout) comps[6], (View) comps[23], (TextView) comps[20], (TextView) comps[8],
                (TextView) comps[16], (TextView) comps[15], (IncludedBinding) comps[26], (TextView) comps[4],
                (ConstraintLayout) comps[19], (IncludedBinding) comps[24]);
        TextView titleText = (TextView) comps[12];
        TextView subtitleText = (TextView) comps[11];
        AppCompatImageView iconImage = (AppCompatImageView) comps[22];
        AppCompatImageView warningIcon = (AppCompatImageView) comps[21];
        ConstraintLayout contentLayout = (ConstraintLayout) comps[1];
        AppCompatImageView arrowIcon = (AppCompatImageView) comps[3];
        AppCompatImageView chevronIcon = (AppCompatImageView) comps[2];
        TextView valueText = (TextView) comps[14];
        TextView unitText = (TextView) comps[13];
        IncludedBinding detailRow = (IncludedBinding) comps[25];
        TextView hintText = (TextView) comps[10];
        TextView labelText = (TextView) comps[5];
        TorsaRelMeterView meterView = (TorsaRelMeterView) comps[7];
        TextView scoreText = (TextView) comps[18];
        TextView summaryText = (TextView) comps[17];
        IncludedBinding secondaryRow = (IncludedBinding) comps[27];
        ConstraintLayout scoreMarkLayout = (ConstraintLayout) comps[6];
        View divider = (View) comps[23];
        TextView captionText = (TextView) comps[20];
        TextView noteText = (TextView) comps[31];
        TextView rangeText = (TextView) comps[8];
        TextView minText = (TextView) comps[30];
        ConstraintLayout bottomLayout = (ConstraintLayout) comps[29];
        ScrollView pointLayout = (ScrollView) comps[28];

        // Clears the layout tags that mapBindings read to place these views in their slots.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.warningIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.chevronIcon.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        // setContainedBinding attaches the included row's binding to this one, so the row is
        // driven as part of this binding.
        setContainedBinding(this.detailRow);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.meterView.setTag(null);
        this.scoreText.setTag(null);
        this.summaryText.setTag(null);
        setContainedBinding(this.secondaryRow);
        this.scoreMarkLayout.setTag(null);
        this.divider.setTag(null);
        this.scoreLayout = (ConstraintLayout) comps[0];
        this.scoreLayout.setTag(null);
        this.pointLayout = (ConstraintLayout) comps[9];
        this.pointLayout.setTag(null);
        this.captionText.setTag(null);
        this.rangeText.setTag(null);
        this.adviceText.setTag(null);
        this.adviceLabel.setTag(null);
        setContainedBinding(this.thirdRow);
        this.monthText.setTag(null);
        this.footerLayout.setTag(null);
        setContainedBinding(this.fourthRow);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding on the root
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        this.onClickCallbackA = new IndexedClickListener(this, 1);
        this.onClickCallbackB = new IndexedClickListener(this, 2);
        // Schedules the first full bind with only 0x400 set. Every mask tested in executeBindings
        // contains that bit.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object target, int fieldIndex) {
        // fieldId is the slot an observable was registered under. Slots 0, 3 and 5 are the view
        // model LiveData registered in executeBindings, and the others belong to the included
        // rows. A true return asks the framework for a rebind, and any unknown id is ignored.
        switch (fieldId) {
            case 0:
                return onChangeViewModelEnablePrevMonth((MutableLiveData) target, fieldIndex);
            case 1:
                return onChangeIncludeItemBraking((IncludedBinding) target, fieldIndex);
            case 2:
                return onChangeIncludeItemAcceleratora((IncludedBinding) target, fieldIndex);
            case 3:
                return onChangeViewModelEnableNextMonth((MutableLiveData) target, fieldIndex);
            case 4:
                return onChangeIncludeItemIdling((IncludedBinding) target, fieldIndex);
            case 5:
                return onChangeViewModelReportData((MutableLiveData) target, fieldIndex);
            case 6:
                return onChangeIncludeItemSpeed((IncludedBinding) target, fieldIndex);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int index, View v) {
        // Does nothing when no driveState is set. postValue delivers the month on the main thread
        // later, so observers see it after this call returns.
        switch (index) {
            case 1: {
                PastEcoReportViewModel vm = this.driveState;
                if (vm != null) {
                    // For example, a currentMonth in March posts February here, and index 2 posts
                    // April to nextMonth.
                    LocalDate target = vm.currentMonth.minusMonths(1);
                    vm.prevMonth.postValue(target);
                }
                break;
            }
            case 2: {
                PastEcoReportViewModel vm = this.driveState;
                if (vm != null) {
                    LocalDate target = vm.currentMonth.plusMonths(1);
                    vm.nextMonth.postValue(target);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing under the lock keeps any bit set by another thread during this
            // pass for the next pass instead of losing it.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into locals so every group below works from the same pair of objects.
        BrandResources bd = this.vehicleInfo;
        PastEcoReportViewModel state = this.driveState;

        Drawable iconDrawable = null;
        Drawable backgroundDrawable = null;
        int backgroundColor = 0;
        int textColor = 0;
        int dividerColor = 0;
        // 0x500 is full invalidation plus the vehicleInfo bit. With no BrandResources the colors
        // stay 0 and the drawables null, and those values are still applied below.
        if ((dirty & 0x500L) != 0L && bd != null) {
            iconDrawable = bd.getLogBackgroundGradIcon();
            backgroundDrawable = bd.getReportEcoBackground();
            backgroundColor = bd.getFillWhiteColor();
            textColor = bd.getTextPrimaryColor();
            dividerColor = bd.getStrokePrimaryColor();
        }

        // These defaults are only pushed to views under the same mask they are computed under, so
        // a group that is not dirty never overwrites its views.
        boolean prevEnabled = false;
        boolean nextEnabled = false;
        float prevAlpha = 0.0f;
        float nextAlpha = 0.0f;
        Integer brakeStars = null;
        Integer idlingStars = null;
        Integer speedStars = null;
        Integer accelerationStars = null;
        String overallAdvice = null;
        String firstAdvice = null;
        String secondAdvice = null;
        String thirdAdvice = null;
        String evaluation = null;
        String updateDateString = null;
        String targetMonthString = null;
        String scoreString = null;
        int score = 0;
        int overallAdviceVisibility = 0;
        int firstAdviceVisibility = 0;
        int secondAdviceVisibility = 0;
        int thirdAdviceVisibility = 0;
        int scoreMarkVisibility = 0;
        int adviceLayoutVisibility = 0;
        // 0x629 is the union of the three LiveData groups: full invalidation, driveState,
        // enable-previous (0x01), enable-next (0x08) and report (0x20).
        if ((dirty & 0x629L) != 0L) {
            if ((dirty & 0x601L) != 0L) {
                LiveData enablePrev = state != null ? state.enablePrevMonth : null;
                // Moves slot 0's observer onto the current view model's LiveData, so a later value
                // change returns through onFieldChange case 0. A null state leaves the slot
                // observing nothing.
                updateLiveDataRegistration(0, enablePrev);
                // safeUnbox turns a null value into false, so a missing LiveData or unset value
                // disables the button. Alpha is then 1.0 when enabled and 0.25 when not.
                prevEnabled = ViewDataBinding.safeUnbox(enablePrev != null ? (Boolean) enablePrev.getValue() : null);
                prevAlpha = prevEnabled ? 1.0f : 0.25f;
            }
            if ((dirty & 0x608L) != 0L) {
                LiveData enableNext = state != null ? state.enableNextMonth : null;
                // Same pattern on slot 3 for the next-month button, which returns through
                // onFieldChange case 3.
                updateLiveDataRegistration(3, enableNext);
                nextEnabled = ViewDataBinding.safeUnbox(enableNext != null ? (Boolean) enableNext.getValue() : null);
                nextAlpha = nextEnabled ? 1.0f : 0.25f;
            }
            if ((dirty & 0x620L) != 0L) {
                LiveData reportLiveData = state != null ? state.torsaRelItem : null;
                // Slot 5 carries the report, so a new TorsaRelEcoReportData value comes back
                // through onFieldChange case 5.
                updateLiveDataRegistration(5, reportLiveData);
                TorsaRelEcoReportData report = reportLiveData != null
                        ? (TorsaRelEcoReportData) reportLiveData.getValue() : null;
                String targetYear = null;
                String targetMonth = null;
                String updateDate = null;
                Integer scoreValue = null;
                // With no report, every field stays null. The star rows get null counts, the
                // advice texts are cleared and the score falls to 0 below.
                if (report != null) {
                    brakeStars = report.brakeAssessment;
                    evaluation = report.targetMonth;
                    accelerationStars = report.acceleratorAssessment;
                    secondAdvice = report.idlingComment;
                    targetYear = report.periodFrom;
                    thirdAdvice = report.speedKeepComment;
                    idlingStars = report.idlingAssessment;
                    updateDate = report.updateDatetime;
                    firstAdvice = report.brakeComment;
                    overallAdvice = report.acceleratorComment;
                    speedStars = report.speedKeepAssessment;
                    targetMonth = report.periodTo;
                    scoreValue = report.score;
                }
                // Both strings are formatted from resources reached through the views' own
                // Resources, with the update time and period values passed as they are, null
                // included.
                updateDateString = this.labelText.getResources().getString(R.string.mu09_20_update_date, updateDate);
                targetMonthString = this.monthText.getResources()
                        .getString(R.string.mu09_20_target_month, targetYear, targetMonth);
                // A null score unboxes to 0, so the meter gets 0 and scoreString is "0", while the
                // null check below still hides the mark.
                score = ViewDataBinding.safeUnbox(scoreValue);
                boolean hasSecondAdvice = ViewDataBinding.safeUnbox(secondAdvice != null);
                boolean hasThirdAdvice = ViewDataBinding.safeUnbox(thirdAdvice != null);
                boolean hasFirstAdvice = ViewDataBinding.safeUnbox(firstAdvice != null);
                boolean hasOverallAdvice = ViewDataBinding.safeUnbox(overallAdvice != null);
                scoreString = String.valueOf(score);
                // Each advice's companion view is GONE only when that advice is null. An empty
                // string still counts as present and keeps it visible.
                secondAdviceVisibility = hasSecondAdvice ? View.VISIBLE : View.GONE;
                firstAdviceVisibility = hasFirstAdvice ? View.VISIBLE : View.GONE;
                thirdAdviceVisibility = hasThirdAdvice ? View.VISIBLE : View.GONE;
                overallAdviceVisibility = hasOverallAdvice ? View.VISIBLE : View.GONE;

                // the score mark stays invisible while the score is missing or outside 0..100
                boolean scoreOutOfRange = ViewDataBinding.safeUnbox(scoreValue == null || score > 100 || score < 0);
                // For example, 85 shows the mark, while 101 or -1 hides it even though the meter
                // below still receives the raw score.
                scoreMarkVisibility = scoreOutOfRange ? View.INVISIBLE : View.VISIBLE;

                // the advice block is removed when none of the four advices is present
                boolean noAdvice = ViewDataBinding.safeUnbox(
                        firstAdvice == null && thirdAdvice == null && secondAdvice == null && overallAdvice == null);
                adviceLayoutVisibility = noAdvice ? View.GONE : View.VISIBLE;
            }
        }

        // Report group: texts, visibilities, meter value and star counts are applied together. Row
        // pairing is detailRow braking, secondaryRow idling, thirdRow speed keep and fourthRow
        // accelerator, matching the titles set under 0x400.
        if ((dirty & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, overallAdvice);
            this.subtitleText.setVisibility(overallAdviceVisibility);
            TextViewBindingAdapter.setText(this.valueText, firstAdvice);
            this.unitText.setVisibility(firstAdviceVisibility);
            this.detailRow.setCount(brakeStars);
            TextViewBindingAdapter.setText(this.labelText, updateDateString);
            this.meterView.setPercentValue(score);
            TextViewBindingAdapter.setText(this.scoreText, secondAdvice);
            this.summaryText.setVisibility(secondAdviceVisibility);
            this.secondaryRow.setCount(idlingStars);
            this.scoreMarkLayout.setVisibility(scoreMarkVisibility);
            this.pointLayout.setVisibility(adviceLayoutVisibility);
            TextViewBindingAdapter.setText(this.captionText, evaluation);
            TextViewBindingAdapter.setText(this.rangeText, scoreString);
            TextViewBindingAdapter.setText(this.adviceText, thirdAdvice);
            this.adviceLabel.setVisibility(thirdAdviceVisibility);
            this.thirdRow.setCount(speedStars);
            TextViewBindingAdapter.setText(this.monthText, targetMonthString);
            this.fourthRow.setCount(accelerationStars);
        }
        // Brand group, reapplied on full invalidation or a new vehicleInfo. The divider and the
        // two layouts take their colors through helper binders rather than setters.
        if ((dirty & 0x500L) != 0L) {
            this.titleText.setTextColor(textColor);
            this.subtitleText.setTextColor(textColor);
            this.arrowIcon.setBackground(backgroundDrawable);
            this.chevronIcon.setImageDrawable(iconDrawable);
            this.valueText.setTextColor(textColor);
            this.unitText.setTextColor(textColor);
            this.hintText.setTextColor(textColor);
            this.scoreText.setTextColor(textColor);
            this.summaryText.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.divider);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.scoreLayout);
            this.captionText.setTextColor(textColor);
            this.adviceText.setTextColor(textColor);
            this.adviceLabel.setTextColor(textColor);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.footerLayout);
        }
        // Next-month button: enabled state and alpha follow enableNext. setAlpha exists from API
        // 11, hence the guard.
        if ((dirty & 0x608L) != 0L) {
            this.iconImage.setEnabled(nextEnabled);
            if (getBuildSdkInt() >= 11) {
                this.iconImage.setAlpha(nextAlpha);
            }
        }
        // Runs only on full invalidation, because the listeners and row titles do not depend on
        // any variable and need setting once.
        if ((dirty & 0x400L) != 0L) {
            this.iconImage.setOnClickListener(this.onClickCallbackB);
            this.warningIcon.setOnClickListener(this.onClickCallbackA);
            this.detailRow.setTitle(getRoot().getContext().getString(R.string.mu09_20_brake_label));
            this.secondaryRow.setTitle(getRoot().getContext().getString(R.string.mu09_20_idling_label));
            this.thirdRow.setTitle(getRoot().getContext().getString(R.string.mu09_20_speed_label));
            this.fourthRow.setTitle(getRoot().getContext().getString(R.string.mu09_20_acceleratora_label));
        }
        // Previous-month button: enabled state and alpha follow enablePrevMonth. A disabled button
        // also stops its listener from receiving clicks.
        if ((dirty & 0x601L) != 0L) {
            this.warningIcon.setEnabled(prevEnabled);
            if (getBuildSdkInt() >= 11) {
                this.warningIcon.setAlpha(prevAlpha);
            }
        }

        // Runs after this binding has pushed counts and titles into the rows, so each row applies
        // them in the same pass.
        executeBindingsOn(this.fourthRow);
        executeBindingsOn(this.detailRow);
        executeBindingsOn(this.thirdRow);
        executeBindingsOn(this.secondaryRow);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {
        // Forwarding the owner to each row lets the rows' LiveData-based bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycle);
        this.fourthRow.setLifecycleOwner(lifecycle);
        this.detailRow.setLifecycleOwner(lifecycle);
        this.thirdRow.setLifecycleOwner(lifecycle);
        this.secondaryRow.setLifecycleOwner(lifecycle);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock guards the read of mDirtyFlags against concurrent setters. Pending work in any
        // included row also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.fourthRow.hasPendingBindings()) {
            return true;
        }
        if (this.detailRow.hasPendingBindings()) {
            return true;
        }
        if (this.thirdRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setVehicleInfo(BrandResources vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
        synchronized (this) {
            // 0x100 only matches the 0x500 mask, so the next pass refreshes brand colors and
            // drawables without touching report data. 19 is the same id setVariable dispatches on.
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void clearState() {}

    @Override
    public final void setDriveState(PastEcoReportViewModel driveState) {
        this.driveState = driveState;
        synchronized (this) {
            // 0x200 is in the 0x601, 0x608 and 0x620 masks, so the next pass re-registers all
            // three LiveData on the new model and refreshes both buttons and the report. 30
            // matches setVariable.
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x400 alone selects every group. The rows are
            // invalidated as well so their own bindings redo everything.
            this.mDirtyFlags = 0x400L;
        }
        this.fourthRow.invalidateAll();
        this.detailRow.invalidateAll();
        this.thirdRow.invalidateAll();
        this.secondaryRow.invalidateAll();
        super.requestRebind();
    }

    /**
     * Each change handler marks its own bit only for fieldIndex 0 and returns true so the
     * framework schedules a rebind. Any other index returns false and schedules nothing. Bit 0x01
     * here refreshes only the previous-month button.
     */
    private boolean onChangeViewModelEnablePrevMonth(MutableLiveData target, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemBraking(IncludedBinding target, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemAcceleratora(IncludedBinding target, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x08 refreshes only the next-month button's enabled state and alpha.
     */
    private boolean onChangeViewModelEnableNextMonth(MutableLiveData target, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemIdling(IncludedBinding target, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the report group, meaning texts, stars, score and visibilities, but
     * leaves colors and buttons as they are.
     */
    private boolean onChangeViewModelReportData(MutableLiveData target, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeItemSpeed(IncludedBinding target, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable.
        switch (variableId) {
            case 19:
                setVehicleInfo((BrandResources) variable);
                break;
            case 30:
                setDriveState((PastEcoReportViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
