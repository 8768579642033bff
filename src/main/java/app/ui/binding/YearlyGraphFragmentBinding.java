/*
 * Binds the yearly graph screen, with its combined chart, year buttons and an included summary
 * layout, to a BrandResources set by setVehicle and a YearlyGraphViewModel set by
 * setChartCallback. Eight view-model LiveData and the included binding report changes through
 * onFieldChange as bits 1 to 256 of mDirtyFlags; the setters add 512 and 1024, and invalidateAll
 * adds 2048. executeBindings snapshots and clears the bits, re-reads the matching LiveData,
 * updates the views, feeds the included binding and flushes it. The two buttons reach onItemClick
 * through IndexedClickListener ids 1 and 2, which shifts the displayed month by one year.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.CombinedChart;

import java.time.LocalDate;

import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.jalritix.yearlygraph.YearlyGraphViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.adapters.RecyclerBindingAdapters;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.util.ScreenType;
import androidx.lifecycle.MutableLiveData;

/**
 * Implements ClickHandler so both IndexedClickListener instances can call back into onItemClick
 * with their own id.
 */
public final class YearlyGraphFragmentBinding extends Mu0832YearlyGraphFragmentBinding
        implements IndexedClickListener.ClickHandler {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2048.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton previousYearButton;
    public final AppCompatImageView previousYearIcon;
    public final AppCompatImageButton nextYearButton;
    public final AppCompatImageView nextYearIcon;
    public final ScrollView contentScrollView;
    /**
     * Both listeners are created once in the constructor and attached to the buttons during the
     * first full pass.
     */
    public final IndexedClickListener nextClickListener;
    public final IndexedClickListener previousClickListener;

    static {
        // Nineteen binding slots. Slot 8 holds an include whose binding lands in slot 15 and
        // becomes layoutSummary.
        IncludedLayouts iLayouts = new IncludedLayouts(19);
        sIncludes = iLayouts;
        iLayouts.setIncludes(8, new String[]{"mu08_32_yearly_graph_fragment_data"}, new int[]{15}, new int[]{R.layout.mu08_32_yearly_graph_fragment_data});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // These ids place the two month buttons and the graph area into slots 16 to 18.
        sparseIntArray.put(R.id.last_month_button, 16);
        sparseIntArray.put(R.id.next_month_button, 17);
        sparseIntArray.put(R.id.graphArea, 18);
    }

    public YearlyGraphFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewIds));
    }

    private YearlyGraphFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 14, 1 and 2 are views of the super class, and slot 15 is the included summary
        // binding, which becomes layoutSummary.
        super(bindingComponent, root, (CombinedChart) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (ConstraintLayout) bindings[12], (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[14], (ConstraintLayout) bindings[1], (ArticleDetailBinding) bindings[15], (TextView) bindings[2]);
        this.combinedChart.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) bindings[3];
        this.previousYearButton = appCompatImageButton;
        appCompatImageButton.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        this.previousYearIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) bindings[5];
        this.nextYearButton = appCompatImageButton2;
        appCompatImageButton2.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[6];
        this.nextYearIcon = appCompatImageView2;
        appCompatImageView2.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[7];
        this.contentScrollView = scrollView;
        scrollView.setTag(null);
        ((ConstraintLayout) bindings[8]).setTag(null);
        this.chartContainer.setTag(null);
        this.trendIcon.setTag(null);
        this.trendLabel.setTag(null);
        this.summaryContainer.setTag(null);
        // Registering the include as contained links it to this binding, so its rebind requests go
        // through this parent.
        ViewDataBinding viewDataBinding = this.layoutSummary;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.footerLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 given here are the values onItemClick switches on; swapping them would
        // swap the buttons' directions.
        this.nextClickListener = new IndexedClickListener(this, 2);
        this.previousClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    // 1: previous year button, 2: next year button
    @Override
    public final void onItemClick(int i, View view) {
        // localDate starts as null, so a display month without a value is replaced by null instead
        // of being shifted.
        LocalDate localDate = null;
        // Id 1 moves back one year and id 2 moves forward one year; any other id does nothing.
        if (i != 1) {
            if (i == 2) {
                boolean viewModelNotNull = this.mChartCallback != null;
                if (viewModelNotNull) {
                    YearlyGraphViewModel viewModel = this.mChartCallback;
                    if (viewModel != null) {
                        // plusYears keeps the month and day and clamps the day to the last valid
                        // day of the target month when needed, for example in March of year Y it
                        // gives March of year Y+1.
                        LocalDate displayMonthValue = viewModel.getDisplayMonth().getValue();
                        if (displayMonthValue != null) {
                            localDate = displayMonthValue.plusYears(1L);
                        }
                        // The new value, even null, is stored before
                        // navigate(ScreenType.Screen_08_32) is called.
                        viewModel.getDisplayMonth().setValue(localDate);
                        viewModel.navigate(ScreenType.Screen_08_32);
                    }
                }
            }
        } else {
            boolean viewModelNotNull = this.mChartCallback != null;
            if (viewModelNotNull) {
                YearlyGraphViewModel viewModel = this.mChartCallback;
                if (viewModel != null) {
                    LocalDate displayMonthValue = viewModel.getDisplayMonth().getValue();
                    if (displayMonthValue != null) {
                        // Same as the forward path with minusYears: March of year Y becomes March
                        // of year Y-1.
                        localDate = displayMonthValue.minusYears(1L);
                    }
                    viewModel.getDisplayMonth().setValue(localDate);
                    viewModel.navigate(ScreenType.Screen_08_32);
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2048 is in every mask used by executeBindings, so it alone forces a full pass.
            // The included binding is invalidated separately because this bit does not reach its
            // own flags.
            this.mDirtyFlags = 2048L;
        }
        this.layoutSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bindings are reported while either this binding or the included one has work
            // left.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.layoutSummary.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding's LiveData observers follow the same
        // lifecycle.
        this.layoutSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setVehicle(BrandResources brandResources) {
        // The BrandResources is stored as mVehicle. Bit 512 pairs with 2048 in mask 0xa00, which
        // restyles colors and the icon and hands the resources to the summary binding. BR id 19
        // matches setVariable.
        this.mVehicle = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setChartCallback(YearlyGraphViewModel viewModel) {
        // Bit 1024 appears in every LiveData mask (0xc01 through 0xd00), so a new view model
        // re-registers and re-reads all eight LiveData, and it is also passed to the summary as
        // its article item. BR id 30 matches setVariable.
        this.mChartCallback = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The case number is the local field id used when the LiveData were registered: cases 0 to
        // 5, 7 and 8 are view-model LiveData, and case 6 is the included summary binding, which
        // sets bit 64.
        switch (i) {
            case 0:
                return onChangeViewModelEnablePreMonth((MutableLiveData) obj, i2);
            case 1:
                return onChangeViewModelVisibleGraphRightNothing((MutableLiveData) obj, i2);
            case 2:
                return onChangeViewModelYearlyGraphSummary((LiveData) obj, i2);
            case 3:
                return onChangeViewModelVisibleFlags((MutableLiveData) obj, i2);
            case 4:
                return onChangeViewModelDetailData((MutableLiveData) obj, i2);
            case 5:
                return onChangeViewModelDisplayMonthTitle((LiveData) obj, i2);
            case 6:
                return onChangeHeaderBinding((ArticleDetailBinding) obj, i2);
            case 7:
                return onChangeViewModelEnableNextMonth((MutableLiveData) obj, i2);
            case 8:
                return onChangeViewModelSummaryColor((LiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEnablePreMonth(MutableLiveData liveData, int i) {
        // Only property id 0, a whole-value change, sets a bit and returns true; any other id
        // returns false, so no rebind is requested. Each handler below works the same way with its
        // own bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelVisibleGraphRightNothing(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelYearlyGraphSummary(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelVisibleFlags(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelDetailData(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelDisplayMonthTitle(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelEnableNextMonth(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeViewModelSummaryColor(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(ArticleDetailBinding articleDetailBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot-and-clear under the lock: a change that arrives mid-pass sets new bits for
            // a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandResources brandResources = this.mVehicle;
        YearlyGraphViewModel yearlyGraphViewModel = this.mChartCallback;
        boolean enablePreMonth = false;
        int backgroundColor;
        int textColor;
        Drawable drawable;
        // Mask 0xa00 is bits 512 and 2048. Without a BrandResources the colors stay 0
        // (transparent) and the icon stays null, and those values are still applied below.
        if ((0xa00L & dirtyFlags) != 0L && brandResources != null) {
            backgroundColor = brandResources.getFillWhiteColor();
            textColor = brandResources.getTextPrimaryColor();
            drawable = brandResources.getJalritixIcon();
        } else {
            drawable = null;
            backgroundColor = 0;
            textColor = 0;
        }
        float nextIconAlpha = 0.0F;
        float previousIconAlpha;
        String primaryLabelText;
        CarLogData detailData;
        int secondaryLabelVisibility;
        String displayMonthTitle;
        int scrollViewVisibility;
        boolean enableNextMonth;
        Integer summaryColor;
        int chartContainerVisibility;
        // Mask 0xdbf is every LiveData bit except 64, plus 1024 and 2048. Each nested mask adds
        // 0xc00 to one LiveData bit, so a new view model or a full invalidation re-reads all of
        // them, while a single LiveData change re-reads only its own.
        if ((0xdbfL & dirtyFlags) != 0L) {
            long preMonthFlags = dirtyFlags & 0xc01L;
            float fullAlpha = 1.0F;
            if (preMonthFlags != 0L) {
                LiveData enablePreMonthData = yearlyGraphViewModel != null ? yearlyGraphViewModel.getEnablePreMonth() : null;
                updateLiveDataRegistration(0, enablePreMonthData);
                // safeUnbox turns a missing or null Boolean into false, so a missing view model or
                // value disables the previous button and dims its icon to 0.25 alpha.
                enablePreMonth = ViewDataBinding.safeUnbox(enablePreMonthData != null ? (Boolean) enablePreMonthData.getValue() : null);
                if (preMonthFlags != 0L) {
                    dirtyFlags |= enablePreMonth ? 2097152L : 1048576L;
                }
                previousIconAlpha = enablePreMonth ? 1.0F : 0.25F;
            } else {
                previousIconAlpha = 0.0F;
            }
            long rightNothingFlags = dirtyFlags & 0xc02L;
            if (rightNothingFlags != 0L) {
                LiveData rightNothingData = yearlyGraphViewModel != null ? yearlyGraphViewModel.getVisibleGraphRightNothing() : null;
                updateLiveDataRegistration(1, rightNothingData);
                // A true visibleGraphRightNothing hides secondaryLabel with 8 (GONE); false or
                // null shows it with 0 (VISIBLE).
                boolean showSecondaryLabel = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(rightNothingData != null ? (Boolean) rightNothingData.getValue() : null));
                if (rightNothingFlags != 0L) {
                    dirtyFlags |= showSecondaryLabel ? 8192L : 4096L;
                }
                secondaryLabelVisibility = showSecondaryLabel ? 0 : 8;
            } else {
                secondaryLabelVisibility = 0;
            }
            long summaryFlags = dirtyFlags & 0xc04L;
            if (summaryFlags != 0L) {
                LiveData yearlyGraphSummary = yearlyGraphViewModel != null ? yearlyGraphViewModel.getYearlyGraphSummary() : null;
                updateLiveDataRegistration(2, yearlyGraphSummary);
                // Example: a summary value of true gives chartContainer 0 (VISIBLE) and
                // contentScrollView 8 (GONE); false or null gives the reverse. Both are set
                // together under 0xc04, so exactly one of the two is shown.
                Boolean summaryValue = yearlyGraphSummary != null ? (Boolean) yearlyGraphSummary.getValue() : null;
                boolean hasSummary = ViewDataBinding.safeUnbox(summaryValue);
                boolean showChart = ViewDataBinding.safeUnbox(summaryValue);
                if (summaryFlags != 0L) {
                    dirtyFlags |= showChart ? 32768L : 16384L;
                }
                boolean noSummary = !hasSummary;
                chartContainerVisibility = showChart ? 0 : 8;
                boolean showScrollView = ViewDataBinding.safeUnbox(noSummary);
                if ((dirtyFlags & 0xc04L) != 0L) {
                    dirtyFlags |= showScrollView ? 524288L : 262144L;
                }
                scrollViewVisibility = showScrollView ? 0 : 8;
            } else {
                chartContainerVisibility = 0;
                scrollViewVisibility = 0;
            }
            long visibleFlagsMask = dirtyFlags & 0xc08L;
            if (visibleFlagsMask != 0L) {
                LiveData visibleFlagsData = yearlyGraphViewModel != null ? yearlyGraphViewModel.visibleFlags : null;
                updateLiveDataRegistration(3, visibleFlagsData);
                JalriTixVisibleFlags visibleFlags = visibleFlagsData != null ? (JalriTixVisibleFlags) visibleFlagsData.getValue() : null;
                // A missing flags object counts as distance not visible.
                boolean distanceVisible = ViewDataBinding.safeUnbox(visibleFlags != null ? visibleFlags.distanceVisible : false);
                if (visibleFlagsMask != 0L) {
                    dirtyFlags |= distanceVisible ? 131072L : 65536L;
                }
                // The text comes from primaryLabel's resources: distanceVisible picks
                // mu08_32_graph_label_left, otherwise mu08_32_graph_label_driving_time.
                primaryLabelText = this.primaryLabel.getResources().getString(distanceVisible ? R.string.mu08_32_graph_label_left : R.string.mu08_32_graph_label_driving_time);
            } else {
                primaryLabelText = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData detailDataLiveData = yearlyGraphViewModel != null ? yearlyGraphViewModel.getDetailData() : null;
                updateLiveDataRegistration(4, detailDataLiveData);
                detailData = detailDataLiveData != null ? (CarLogData) detailDataLiveData.getValue() : null;
            } else {
                detailData = null;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData displayMonthTitleData = yearlyGraphViewModel != null ? yearlyGraphViewModel.getDisplayMonthTitle() : null;
                updateLiveDataRegistration(5, displayMonthTitleData);
                displayMonthTitle = displayMonthTitleData != null ? (String) displayMonthTitleData.getValue() : null;
            } else {
                displayMonthTitle = null;
            }
            long nextMonthFlags = dirtyFlags & 0xc80L;
            if (nextMonthFlags != 0L) {
                LiveData enableNextMonthData = yearlyGraphViewModel != null ? yearlyGraphViewModel.getEnableNextMonth() : null;
                updateLiveDataRegistration(7, enableNextMonthData);
                enableNextMonth = ViewDataBinding.safeUnbox(enableNextMonthData != null ? (Boolean) enableNextMonthData.getValue() : null);
                if (nextMonthFlags != 0L) {
                    dirtyFlags |= enableNextMonth ? 8388608L : 4194304L;
                }
                // A disabled next button gets an icon alpha of 0.25, an enabled one full alpha.
                nextIconAlpha = !enableNextMonth ? 0.25F : fullAlpha;
            } else {
                enableNextMonth = false;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData summaryColorData = yearlyGraphViewModel != null ? yearlyGraphViewModel.summaryColor : null;
                updateLiveDataRegistration(8, summaryColorData);
                summaryColor = summaryColorData != null ? (Integer) summaryColorData.getValue() : null;
            } else {
                summaryColor = null;
            }
        } else {
            enablePreMonth = false;
            detailData = null;
            primaryLabelText = null;
            secondaryLabelVisibility = 0;
            scrollViewVisibility = 0;
            enableNextMonth = false;
            chartContainerVisibility = 0;
            summaryColor = null;
            nextIconAlpha = 0.0F;
            displayMonthTitle = null;
            previousIconAlpha = 0.0F;
        }
        // Bit 0x800 is set only by invalidateAll, so chart setup and listener attachment run on
        // the first pass and after each full invalidation, but not on partial updates.
        if ((dirtyFlags & 0x800L) != 0L) {
            RecyclerBindingAdapters.setUpChart(this.combinedChart);
            this.previousYearButton.setOnClickListener(this.previousClickListener);
            this.nextYearButton.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryLabel, primaryLabelText);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.primaryLabel.setTextColor(textColor);
            this.secondaryLabel.setTextColor(textColor);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
            this.trendIcon.setImageDrawable(drawable);
            this.trendLabel.setTextColor(textColor);
            // The same BrandResources is handed to the included binding's setViewModel, so the
            // summary restyles whenever this layout does.
            this.layoutSummary.setViewModel(brandResources);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.secondaryLabel.setVisibility(secondaryLabelVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.previousYearButton.setEnabled(enablePreMonth);
            // View.setAlpha exists from API level 11, hence the version check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.previousYearIcon.setAlpha(previousIconAlpha);
            }
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.nextYearButton.setEnabled(enableNextMonth);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.nextYearIcon.setAlpha(nextIconAlpha);
            }
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.contentScrollView.setVisibility(scrollViewVisibility);
            this.chartContainer.setVisibility(chartContainerVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // summaryColor can be null when the view model or its value is missing, and it is
            // passed on unchanged.
            RecyclerBindingAdapters.bindSummaryColor(this.summaryContainer, summaryColor);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // The detail data, and below it the view model, reach the included binding before
            // executeBindingsOn flushes it at the end of this pass.
            this.layoutSummary.setCommentItem(detailData);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            this.layoutSummary.setArticleItem(yearlyGraphViewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.footerLabel, displayMonthTitle);
        }
        // Runs the included binding last, so the values just handed to it are bound in this same
        // pass.
        executeBindingsOn(this.layoutSummary);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids 19 and 30 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                break;
            case 30:
                setChartCallback((YearlyGraphViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
