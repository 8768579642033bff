/*
 * Connects three models to a monthly list screen: BrandResources gives colors and an icon,
 * JalriTixFooterViewModel gives the month label, the previous and next enabled states and the
 * month-change actions, and MonthlyListViewModel gives the daily list, the visibility flags, the
 * list adapter and a summary count. Each setter and each observed LiveData sets its own bit in
 * dirtyFlags; executeBindings snapshots the bits, recomputes only the values whose bits are set
 * and writes only the views those bits cover. The two month buttons call back into onItemClick
 * through IndexedClickListener ids 1 and 2.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import bindingadapter.RecyclerBindingAdaptersKt;
import app.listener2.IndexedClickListener;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;
import app.footer.month.JalriTixFooterViewModel;
import jp.co.melneren.mytoyotaplus.R;
import app.dallaren.MonthlyListAdapter;
import app.dallaren.MonthlyListViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class MonthCalendarBinding extends Mu0810MonthlyListFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * The two button ids are placed in slots 18 and 19 of the 20-slot array that mapBindings fills
     * in the public constructor.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout4;
    @NonNull
    public final AppCompatImageButton lastMonthButton;
    @NonNull
    public final AppCompatImageView lastMonthIcon;
    @NonNull
    public final AppCompatImageButton nextMonthButton;
    @NonNull
    public final AppCompatImageView nextMonthIcon;
    // listeners
    @NonNull
    public final IndexedClickListener lastMonthListener;
    /**
     * Each listener carries its id, 1 for the previous-month button and 2 for the next, and
     * forwards a click to onItemClick with that id as the position.
     */
    @NonNull
    public final IndexedClickListener nextMonthListener;

    static {
        sViewsWithIds.put(R.id.last_month_button, 18);
        sViewsWithIds.put(R.id.next_month_button, 19);
    }

    // ==================================================
    // constructor and initialization methods
    // ==================================================

    public MonthCalendarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings runs once here and its array goes to the private constructor, because the
        // super call must come first yet needs thirteen views taken from that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private MonthCalendarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // The array slots passed here must line up with the superclass constructor's parameter
        // types and order; a wrong slot fails at its cast or binds the wrong view.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (View) bindings[12],
                (TextView) bindings[8],
                (RecyclerView) bindings[14],
                (AppCompatImageView) bindings[16],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[17],
                (ConstraintLayout) bindings[13],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[1]
        );
        // Each mapped view's tag is cleared once it has been found, and the root is tagged with
        // R.id.dataBinding so this binding can later be looked up from its view.
        this.rootLayout.setTag(null);
        this.valueText1.setTag(null);
        this.statusText2.setTag(null);
        this.statusText3.setTag(null);
        this.iconView.setTag(null);
        this.labelText4.setTag(null);
        this.listView.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.lastMonthButton = (AppCompatImageButton) bindings[3];
        this.lastMonthButton.setTag(null);
        this.lastMonthIcon = (AppCompatImageView) bindings[4];
        this.lastMonthIcon.setTag(null);
        this.nextMonthButton = (AppCompatImageButton) bindings[5];
        this.nextMonthButton.setTag(null);
        this.nextMonthIcon = (AppCompatImageView) bindings[6];
        this.nextMonthIcon.setTag(null);
        this.valueText5.setTag(null);
        this.container2.setTag(null);
        this.statusText6.setTag(null);
        this.container3.setTag(null);
        this.labelText7.setTag(null);
        this.container4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.lastMonthListener = new IndexedClickListener(this, 1);
        this.nextMonthListener = new IndexedClickListener(this, 2);
        // invalidateAll runs after both listener fields exist, since the first pass it schedules
        // attaches those listeners to the buttons.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, yet every mask in executeBindings includes 0x200,
            // so the next pass recomputes and writes every view; earlier bits dropped by the
            // assignment are covered by that full pass.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has taken the snapshot and no new change has set
            // a bit since.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // ==================================================
    // getter, setter methods
    // ==================================================

    @Override
    public final void setTemperatureViewModel(@Nullable final BrandResources val) {
        // The model is stored before bit 0x80 is set so the rebind reads it; only the colors and
        // the icon depend on 0x80, and 19 matches the id setVariable uses.
        this.temperatureViewModel = val;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setSettingViewModel(@Nullable final JalriTixFooterViewModel val) {
        // Bit 0x40 makes the next pass re-read the month label and both enabled states, which also
        // moves LiveData registrations 2 to 4 onto the new model's fields.
        this.settingViewModel = val;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setTypeViewModel(@Nullable final MonthlyListViewModel val) {
        // Bit 0x100 makes the next pass re-read every list-model value and moves registrations 0,
        // 1 and 5 onto the new model.
        this.typeViewModel = val;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    // ==================================================
    // DataBinding methods
    // ==================================================

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // cases 0 to 5 must stay in step with those calls; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTypeViewModelDisplayDailyList((MutableLiveData) object, fieldId);
            case 1:
                return onChangeTypeViewModelVisibilityFlags((MutableLiveData) object, fieldId);
            case 2:
                return onChangeSettingViewModelDisplayMonthLabel((LiveData) object, fieldId);
            case 3:
                return onChangeSettingViewModelPreviousMonthEnabled((MutableLiveData) object, fieldId);
            case 4:
                return onChangeSettingViewModelNextMonthEnabled((MutableLiveData) object, fieldId);
            case 5:
                return onChangeTypeViewModelSummaryCount((LiveData) object, fieldId);
        }
        return false;
    }

    // ==================================================
    // implemented methods
    // ==================================================

    @Override
    public final void onItemClick(final int position, final View view) {
        // Positions are the listener ids, 1 for previous and 2 for next; with no footer model set,
        // the click does nothing.
        switch (position) {
            case 1: {
                    boolean _temp = this.settingViewModel != null;
                    final JalriTixFooterViewModel vm = this.settingViewModel;
                    if (_temp) {
                        vm.showPreviousMonth();
                    }
                    break;
                }
            case 2: {
                    boolean _temp = this.settingViewModel != null;
                    final JalriTixFooterViewModel vm = this.settingViewModel;
                    if (_temp) {
                        vm.showNextMonth();
                    }
                    break;
                }
        }
    }

    private boolean onChangeTypeViewModelDisplayDailyList(final MutableLiveData typeViewModelDisplayDailyList,
            final int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, sets bit 0x1; returning true
        // makes the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeTypeViewModelVisibilityFlags(final MutableLiveData typeViewModelVisibilityFlags,
            final int fieldId) {
        // Bit 0x2 is tested by masks 0x302 and 0x323 to refresh the four statistic visibilities.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeSettingViewModelDisplayMonthLabel(final LiveData settingViewModelDisplayMonthLabel,
            final int fieldId) {
        // Bit 0x4 feeds mask 0x244, which rewrites the month label text.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeSettingViewModelPreviousMonthEnabled(
            final MutableLiveData settingViewModelPreviousMonthEnabled, final int fieldId) {
        // Bit 0x8 feeds mask 0x248: the previous-month button's enabled state and icon alpha.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeSettingViewModelNextMonthEnabled(
            final MutableLiveData settingViewModelNextMonthEnabled, final int fieldId) {
        // Bit 0x10 feeds mask 0x250: the next-month button's enabled state and icon alpha.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeTypeViewModelSummaryCount(final LiveData typeViewModelSummaryCount,
            final int fieldId) {
        // Bit 0x20 feeds mask 0x320, which passes the new count to setCount.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    // ==================================================
    // processBindings
    // ==================================================

    @Override
    public final void executeBindings() {
        // Bit layout: 0x1 daily list, 0x2 visibility flags, 0x4 month label, 0x8 previous enabled,
        // 0x10 next enabled, 0x20 summary count (LiveData changes); 0x40 footer model, 0x80 brand
        // resources, 0x100 list model (setters); 0x200 full rebind. Each mask below ORs the bits
        // that can change one value, for example 0x248 = 0x200 | 0x40 | 0x8 for the previous
        // button.
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change landing during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final JalriTixFooterViewModel settingViewModel = this.settingViewModel;
        final BrandResources temperatureViewModel = this.temperatureViewModel;
        final MonthlyListViewModel typeViewModel = this.typeViewModel;
        int listNotEmptyVisibility = 0;
        boolean previousMonthEnabled;
        float previousMonthAlpha;
        String displayMonthLabel;
        float nextMonthAlpha;
        boolean nextMonthEnabled;

        // field converters
        if ((dirtyFlags & 0x25cL) != 0) {
            if ((dirtyFlags & 0x244L) != 0) {
                // read settingViewModel.displayMonthLabel
                LiveData settingViewModelDisplayMonthLabel = settingViewModel != null ? settingViewModel.displayMonthLabel : null;
                // Registering under local id 2 routes later label changes back through
                // onFieldChange; a null footer model or LiveData gives a null label.
                updateLiveDataRegistration(2, settingViewModelDisplayMonthLabel);
                displayMonthLabel = settingViewModelDisplayMonthLabel != null ? (String) settingViewModelDisplayMonthLabel.getValue() : null;
            } else {
                displayMonthLabel = null;
            }
            long previousMonthDirty = dirtyFlags & 0x248L;
            // nextMonthAlpha starts at 1.0 and drops to 0.25 only when next is disabled; without
            // mask 0x250 it becomes 0.0 but is not written.
            nextMonthAlpha = 1.0f;
            if (previousMonthDirty != 0) {
                // read settingViewModel.previousMonthEnabled
                LiveData settingViewModelPreviousMonthEnabled = settingViewModel != null ? settingViewModel.previousMonthEnabled : null;
                updateLiveDataRegistration(3, settingViewModelPreviousMonthEnabled);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // so the previous button is then disabled.
                previousMonthEnabled = ViewDataBinding.safeUnbox(settingViewModelPreviousMonthEnabled != null ? (Boolean) settingViewModelPreviousMonthEnabled.getValue() : null);
                if (previousMonthDirty != 0) {
                    if (previousMonthEnabled) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // Example: enabled true gives alpha 1.0 and false gives 0.25, so a disabled
                // button's icon is drawn at a quarter of full opacity.
                previousMonthAlpha = previousMonthEnabled ? 1.0f : 0.25f;
            } else {
                previousMonthEnabled = false;
                previousMonthAlpha = 0.0f;
            }
            long nextMonthDirty = dirtyFlags & 0x250L;
            if (nextMonthDirty != 0) {
                // read settingViewModel.nextMonthEnabled
                LiveData settingViewModelNextMonthEnabled = settingViewModel != null ? settingViewModel.nextMonthEnabled : null;
                updateLiveDataRegistration(4, settingViewModelNextMonthEnabled);
                nextMonthEnabled = ViewDataBinding.safeUnbox(settingViewModelNextMonthEnabled != null ? (Boolean) settingViewModelNextMonthEnabled.getValue() : null);
                if (nextMonthDirty != 0) {
                    if (nextMonthEnabled) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (!nextMonthEnabled) {
                    nextMonthAlpha = 0.25f;
                }
            } else {
                nextMonthEnabled = false;
                nextMonthAlpha = 0.0f;
            }
        } else {
            displayMonthLabel = null;
            previousMonthEnabled = false;
            previousMonthAlpha = 0.0f;
            nextMonthEnabled = false;
            nextMonthAlpha = 0.0f;
        }

        int fillWhiteColor;
        int fillUltraLightGrayColor;
        int strokePrimaryColor;
        Drawable jalritixIcon;
        int textPrimaryColor;
        // Colors and the icon are read only when 0x280 is set and a model exists; with a null
        // model the writes under 0x280 still run, with colors 0 and a null icon.
        if ((dirtyFlags & 0x280L) != 0 && temperatureViewModel != null) {
            fillWhiteColor = temperatureViewModel.getFillWhiteColor();
            textPrimaryColor = temperatureViewModel.getTextPrimaryColor();
            strokePrimaryColor = temperatureViewModel.getStrokePrimaryColor();
            jalritixIcon = temperatureViewModel.getJalritixIcon();
            fillUltraLightGrayColor = temperatureViewModel.getFillUltraLightGrayColor();
        } else {
            jalritixIcon = null;
            fillUltraLightGrayColor = 0;
            fillWhiteColor = 0;
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
        }

        int durationVisibility;
        MonthlyListAdapter typeViewModelGetMonthlyListAdapter;
        int averageSpeedVisibility;
        int averageFuelCostVisibility;
        int distanceVisibility;
        int listEmptyVisibility;
        Integer typeViewModelSummaryCount;
        if ((dirtyFlags & 0x323L) != 0) {
            // Registration 0 observes the daily list, so a new list value returns here as bit 0x1.
            long dailyListDirty = dirtyFlags & 0x301L;
            if (dailyListDirty != 0) {
                // read typeViewModel.displayDailyList
                LiveData typeViewModelDisplayDailyList = typeViewModel != null ? typeViewModel.displayDailyList : null;
                updateLiveDataRegistration(0, typeViewModelDisplayDailyList);
                List dailyList = typeViewModelDisplayDailyList != null ? (List) typeViewModelDisplayDailyList.getValue() : null;
                int size = dailyList != null ? dailyList.size() : 0;
                // A null model, null LiveData or null list all count as size 0, so the empty-state
                // visibility is chosen.
                boolean listEmpty = size == 0;
                boolean listNotEmpty = size > 0;
                if (dailyListDirty != 0) {
                    if (listEmpty) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (listNotEmpty) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read typeViewModel.displayDailyList.size() == 0 ? View.VISIBLE : View.GONE
                listEmptyVisibility = listEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read typeViewModel.displayDailyList.size() > 0 ? View.VISIBLE : View.GONE
                if (!listNotEmpty) {
                    // listNotEmptyVisibility keeps its initial 0, which is View.VISIBLE, unless
                    // the list is empty.
                    listNotEmptyVisibility = android.view.View.GONE;
                }
            } else {
                // Here bit 0x301 is clear, so this 0 is never written to a view.
                listEmptyVisibility = 0;
            }
            long visibilityFlagsDirty = dirtyFlags & 0x302L;
            if (visibilityFlagsDirty != 0) {
                // read typeViewModel.visibilityFlags
                LiveData typeViewModelVisibilityFlags = typeViewModel != null ? typeViewModel.visibleFlags : null;
                updateLiveDataRegistration(1, typeViewModelVisibilityFlags);
                JalriTixVisibleFlags visibilityFlags = typeViewModelVisibilityFlags != null ? (JalriTixVisibleFlags) typeViewModelVisibilityFlags.getValue() : null;
                boolean distanceVisible;
                boolean averageSpeedVisible;
                boolean durationVisible;
                boolean averageFuelCostVisible;
                // A null flags object hides all four statistics, since each visibility then
                // becomes View.GONE.
                if (visibilityFlags != null) {
                    averageFuelCostVisible = visibilityFlags.averageFuelCostVisible;
                    durationVisible = visibilityFlags.durationVisible;
                    averageSpeedVisible = visibilityFlags.averageSpeedVisible;
                    distanceVisible = visibilityFlags.distanceVisible;
                } else {
                    distanceVisible = false;
                    durationVisible = false;
                    averageSpeedVisible = false;
                    averageFuelCostVisible = false;
                }
                boolean averageFuelCostVisibleSafeUnbox = ViewDataBinding.safeUnbox(averageFuelCostVisible);
                boolean durationVisibleSafeUnbox = ViewDataBinding.safeUnbox(durationVisible);
                boolean averageSpeedVisibleSafeUnbox = ViewDataBinding.safeUnbox(averageSpeedVisible);
                boolean distanceVisibleSafeUnbox = ViewDataBinding.safeUnbox(distanceVisible);
                if (visibilityFlagsDirty != 0) {
                    if (averageFuelCostVisibleSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (durationVisibleSafeUnbox) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (averageSpeedVisibleSafeUnbox) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (distanceVisibleSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Each flag maps true to View.VISIBLE and false to View.GONE; for example
                // distanceVisible false hides labelText4.
                averageFuelCostVisibility = averageFuelCostVisibleSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                durationVisibility = durationVisibleSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                averageSpeedVisibility = averageSpeedVisibleSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                distanceVisibility = distanceVisibleSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                durationVisibility = 0;
                distanceVisibility = 0;
                averageFuelCostVisibility = 0;
                averageSpeedVisibility = 0;
            }
            // read typeViewModel.getMonthlyListAdapter()
            typeViewModelGetMonthlyListAdapter = (dirtyFlags & 0x300L) != 0 && typeViewModel != null ? typeViewModel.getMonthlyListAdapter() : null;
            // Registration 5 tracks the summary count; it stays null when the model or its
            // LiveData is missing, and that null is still passed to setCount.
            if ((dirtyFlags & 0x320L) != 0) {
                // read typeViewModel.summaryCount
                LiveData typeViewModelSummaryCountData = typeViewModel != null ? typeViewModel.summaryCount : null;
                updateLiveDataRegistration(5, typeViewModelSummaryCountData);
                typeViewModelSummaryCount = typeViewModelSummaryCountData != null ? (Integer) typeViewModelSummaryCountData.getValue() : null;
            } else {
                typeViewModelSummaryCount = null;
            }
        } else {
            typeViewModelSummaryCount = null;
            typeViewModelGetMonthlyListAdapter = null;
            listEmptyVisibility = 0;
            listNotEmptyVisibility = 0;
            averageSpeedVisibility = 0;
            averageFuelCostVisibility = 0;
            distanceVisibility = 0;
            durationVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            // rootLayout takes the ultra-light gray fill while rootLayout4, container2 and
            // container3 take the white fill, and all five text colors come from textPrimaryColor.
            BackgroundColorBinder.applyBackgroundColor(fillUltraLightGrayColor, this.rootLayout);
            this.valueText1.setTextColor(textPrimaryColor);
            this.statusText2.setTextColor(textPrimaryColor);
            this.statusText3.setTextColor(textPrimaryColor);
            StrokeColorAdapters.setStrokeColor(strokePrimaryColor, this.iconView);
            this.labelText4.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, this.rootLayout4);
            this.valueText5.setImageDrawable(jalritixIcon);
            BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, this.container2);
            this.statusText6.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, this.container3);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Example: with 3 items container2 is GONE and rootLayout, iconView and container3 are
            // VISIBLE; with 0 items the visibilities swap.
            this.rootLayout.setVisibility(listNotEmptyVisibility);
            this.iconView.setVisibility(listNotEmptyVisibility);
            this.container2.setVisibility(listEmptyVisibility);
            this.container3.setVisibility(listNotEmptyVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Flags map to views as averageFuelCost to valueText1, averageSpeed to statusText2,
            // duration to statusText3 and distance to labelText4.
            this.valueText1.setVisibility(averageFuelCostVisibility);
            this.statusText2.setVisibility(averageSpeedVisibility);
            this.statusText3.setVisibility(durationVisibility);
            this.labelText4.setVisibility(distanceVisibility);
        }
        // The adapter comes from a plain getter rather than LiveData, so it is re-read and
        // reapplied only when the list model is replaced or on a full rebind; a null model passes
        // a null adapter.
        if ((dirtyFlags & 0x300L) != 0) {
            RecyclerBindingAdapters.setAdapter(this.listView, typeViewModelGetMonthlyListAdapter);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full rebind, which the constructor's invalidateAll
            // schedules; the setters do not set 0x200, so they never reattach them.
            this.lastMonthButton.setOnClickListener(this.lastMonthListener);
            this.nextMonthButton.setOnClickListener(this.nextMonthListener);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.lastMonthButton.setEnabled(previousMonthEnabled);
            // View.setAlpha exists from API level 11, so on older builds the enabled state changes
            // but the icon alpha does not.
            if(getBuildSdkInt() >= 11) {

                this.lastMonthIcon.setAlpha(previousMonthAlpha);
            }
        }
        if ((dirtyFlags & 0x250L) != 0) {
            this.nextMonthButton.setEnabled(nextMonthEnabled);
            if(getBuildSdkInt() >= 11) {

                this.nextMonthIcon.setAlpha(nextMonthAlpha);
            }
        }
        if ((dirtyFlags & 0x244L) != 0) {
            TextViewBindingAdapter.setText(this.labelText7, displayMonthLabel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            RecyclerBindingAdaptersKt.setCount(this.container4, typeViewModelSummaryCount);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids 19, 32 and 30 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false.
        switch (variableId) {
            case 19:
                setTemperatureViewModel((BrandResources) variable);
                break;
            case 32:
                setSettingViewModel((JalriTixFooterViewModel) variable);
                break;
            case 30:
                setTypeViewModel((MonthlyListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
