/*
 * Binds a monthly car log detail panel: six formatted texts from CarLogData, brand colours and a
 * close icon from BrandResources, and visibility driven by two LiveData values held by
 * MonthlyCalendarViewModel. Each setter records its own dirty bit and requests a rebind. Two
 * LiveData observers, registered during executeBindings, mark bits 0x1 and 0x2 through
 * onFieldChange. executeBindings snapshots the bits and updates each group of views only when its
 * mask matches, with bit 0x40 standing for a full rebind. Clicks on the two buttons come back
 * through onItemClick, which writes to the handler's LiveData and so can feed the next visibility
 * pass.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import java.time.LocalDate;

import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;
import app.footer.month.JalriTixFooterViewModel;
import app.listener2.IndexedClickListener;
import app.jalritix.monthly.MonthlyCalendarViewModel;
import jp.co.melneren.mytoyotaplus.R;

public final class ZenraTiaBinding extends BraviBexBaseBinding implements IndexedClickListener.ClickHandler {

    public final ConstraintLayout fuelLayout;

    public final ConstraintLayout mileageLayout;

    public final ConstraintLayout tripLayout;

    public final ConstraintLayout economyLayout;

    public final IndexedClickListener dateListener;

    public final IndexedClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    public ZenraTiaBinding(DataBindingComponent pBindingComponent, View pRoot) {
        // Maps 25 views from the layout; sViewsWithIds supplies the three that have ids but no
        // bindings, at indexes 22 to 24.
        this(pBindingComponent, pRoot, ViewDataBinding.mapBindings(pBindingComponent, pRoot, 25, null, sViewsWithIds));
    }

    private ZenraTiaBinding(DataBindingComponent pBindingComponent, View pRoot, Object[] bindings) {
        // Passes eighteen of the mapped views to the base class; their order must match the base
        // constructor's parameters, since each slot is cast to that parameter's type.
        super(pBindingComponent, pRoot, (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[15],
                (TextView) bindings[16], (AppCompatTextView) bindings[13], (ConstraintLayout) bindings[14],
                (MaterialButton) bindings[21], (ConstraintLayout) bindings[0], (TextView) bindings[1],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[18],
                (TextView) bindings[7], (TextView) bindings[8], (AppCompatTextView) bindings[6],
                (AppCompatImageButton) bindings[3], (View) bindings[4], (AppCompatTextView) bindings[2]);
        // mapBindings finds views by their binding tags; those tags are cleared once the views are
        // held in fields.
        this.averageFuelCostView.setTag(null);
        this.subtitleView.setTag(null);
        this.averageSpeedView.setTag(null);
        this.titleView.setTag(null);
        this.headerView.setTag(null);
        this.unitView.setTag(null);
        this.mainButton.setTag(null);
        this.backgroundLayout.setTag(null);
        this.dateView.setTag(null);
        this.dateLabelView.setTag(null);
        this.durationView.setTag(null);
        this.captionView.setTag(null);
        this.fuelLayout = (ConstraintLayout) bindings[12];
        this.fuelLayout.setTag(null);
        this.mileageLayout = (ConstraintLayout) bindings[17];
        this.mileageLayout.setTag(null);
        this.tripLayout = (ConstraintLayout) bindings[5];
        this.tripLayout.setTag(null);
        this.economyLayout = (ConstraintLayout) bindings[9];
        this.economyLayout.setTag(null);
        this.distanceView.setTag(null);
        this.valueText.setTag(null);
        this.infoText.setTag(null);
        this.actionButton.setTag(null);
        this.tintView.setTag(null);
        this.tripCountView.setTag(null);
        pRoot.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 select the branch in onItemClick. dateListener is attached to
        // mainButton and clickListener to actionButton.
        this.dateListener = new IndexedClickListener(this, 2);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Keys are view ids, and values are the binding indexes where mapBindings stores those views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout6, 22);
        sViewsWithIds.put(R.id.mileageValue, 23);
        sViewsWithIds.put(R.id.fuelEconomyValue, 24);
    }

    // Callback 1 hides the log detail, callback 2 passes the shown date to the view model
    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1: {
                MonthlyCalendarViewModel classMonthlyCalendarViewModel = mHandler;
                boolean flag = false;

                // A click before a handler is set does nothing.
                flag = (classMonthlyCalendarViewModel != null);
                if (flag) {
                    classMonthlyCalendarViewModel.visibleLogDetail.postValue(Boolean.FALSE);
                }
                break;
            }
            case 2: {
                MonthlyCalendarViewModel classMonthlyCalendarViewModel = mHandler;
                CarLogData classCarLogData = mPresenter;
                boolean flag = false;

                // Both a handler and a presenter are needed; if either is missing, the date click
                // is dropped. postValue delivers the date to observers later, on the main thread.
                flag = (classMonthlyCalendarViewModel != null);
                if (flag) {
                    flag = (classCarLogData != null);
                }
                if (flag) {
                    LocalDate localdate = classCarLogData.date;
                    classMonthlyCalendarViewModel.dateEvent.postValue(localdate);
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // i is the local field id used with updateLiveDataRegistration (0 for visibleLogDetail, 1
        // for visibleFlags), and j is the changed field id. Only fieldId 0, the id LiveData
        // changes arrive with, sets a dirty bit and returns true, which asks the base class to
        // rebind.
        switch (i) {
            case 0: {
                if (j == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (j == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so bits set by setters or observers during this pass
        // are kept for the next one.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }

        CarLogData classCarLogData = mPresenter;
        BrandResources classBrandResources = mStyle;

        MonthlyCalendarViewModel classMonthlyCalendarViewModel = mHandler;

        String s;
        String s1;
        String s2;
        String s3;
        String s4;
        String s5;
        // 0x48 means presenter or full rebind. With no presenter, the six strings stay null, and
        // on that mask null is still passed to setText. Each format call gets its format or
        // placeholder strings from the matching view's resources.
        if ((0x48L & j) != 0L && classCarLogData != null) {
            s = classCarLogData.formatAverageSpeed(averageSpeedView.getResources().getString(R.string.data_empty_decimal));
            s1 = classCarLogData.formatDistance(distanceView.getResources().getString(R.string.data_empty));
            s2 = classCarLogData.formatTripCount(tripCountView.getResources().getString(R.string.mu08_20_trip), tripCountView.getResources().getString(R.string.trip_empty));
            s3 = classCarLogData.formatDuration(durationView.getResources().getString(R.string.time_format_empty));
            s4 = classCarLogData.formatAverageFuelCost(averageFuelCostView.getResources().getString(R.string.data_empty_decimal));
            s5 = classCarLogData.formatDate(dateView.getResources().getString(R.string.date_format_week), dateView.getResources().getString(R.string.date_format_week_empty));
        } else {
            s5 = null;
            s = null;
            s2 = null;
            s4 = null;
            s1 = null;
            s3 = null;
        }

        ColorStateList colorstatelist;
        ColorStateList colorstatelist1;
        ColorStateList colorstatelist2;
        Drawable drawable;
        int i;
        int j1;
        int k1;
        // 0x50 means style or full rebind. With no style, the colours fall back to 0 and the lists
        // and drawable to null, and those are still applied below.
        if ((0x50L & j) != 0L && classBrandResources != null) {
            colorstatelist = classBrandResources.getSecondaryButtonStrokeColors();
            colorstatelist1 = classBrandResources.getSecondaryButtonTextColors();
            i = classBrandResources.getTextPrimaryColor();
            k1 = classBrandResources.getStrokePrimaryColor();
            colorstatelist2 = classBrandResources.getSecondaryButtonBackgroundColors();
            drawable = classBrandResources.getCloseButtonIcon();
            j1 = classBrandResources.getFillUltraLightGrayColor();
        } else {
            colorstatelist = null;
            colorstatelist1 = null;
            colorstatelist2 = null;
            drawable = null;
            j1 = 0;
            i = 0;
            k1 = 0;
        }

        int detailVisibility = 0;
        int fuelCostVisibility;
        int durationVisibility;
        int speedVisibility;
        int distanceVisibility;
        // 0x63 covers the handler, full rebind and both LiveData bits; the detail part uses 0x61
        // and the flag part 0x62.
        if ((0x63L & j) != 0L) {
            long l3 = j & 0x61L;
            if (l3 != 0L) {
                // Registering local field 0 on each matching pass follows a replaced handler;
                // registering null, as when no handler is set, leaves no LiveData observed for
                // that id.
                LiveData<Boolean> classLiveData = classMonthlyCalendarViewModel != null ? classMonthlyCalendarViewModel.visibleLogDetail : null;
                updateLiveDataRegistration(0, classLiveData);

                Boolean boolean1 = classLiveData != null ? classLiveData.getValue() : null;
                // safeUnbox turns a missing value into false, so with no handler, no LiveData or
                // no value yet, detailVisibility becomes 8 (View.GONE). Example: with the handler
                // set and the value TRUE, detailVisibility stays 0 (View.VISIBLE).
                boolean flag4 = ViewDataBinding.safeUnbox(boolean1);
                if (l3 != 0L) {
                    if (flag4) {
                        j |= 0x10000L;
                    } else {
                        j |= 0x8000L;
                    }
                }
                if (!flag4) {
                    detailVisibility = 8;
                }
            }
            long l4 = j & 0x62L;
            if (l4 != 0L) {
                LiveData<JalriTixVisibleFlags> classLiveData1 = classMonthlyCalendarViewModel != null ? classMonthlyCalendarViewModel.visibleFlags : null;
                updateLiveDataRegistration(1, classLiveData1);

                JalriTixVisibleFlags visibleFlags = classLiveData1 != null ? classLiveData1.getValue() : null;
                boolean flag5;
                boolean flag6;
                boolean flag7;
                boolean flag8;
                // A missing flags object hides all four groups: every flag is false, so each
                // visibility below becomes 8.
                if (visibleFlags == null) {
                    flag5 = flag6 = flag7 = flag8 = false;
                } else {
                    flag5 = visibleFlags.averageFuelCostVisible;
                    flag6 = visibleFlags.durationVisible;
                    flag7 = visibleFlags.averageSpeedVisible;
                    flag8 = visibleFlags.distanceVisible;
                }
                boolean flag9 = ViewDataBinding.safeUnbox(flag5);
                boolean flag10 = ViewDataBinding.safeUnbox(flag6);
                boolean flag11 = ViewDataBinding.safeUnbox(flag7);
                boolean flag12 = ViewDataBinding.safeUnbox(flag8);
                if (l4 != 0L) {
                    if (flag9) {
                        j |= 0x400L;
                    } else {
                        j |= 0x200L;
                    }
                }
                if ((0x62L & j) != 0L) {
                    if (flag10) {
                        j |= 0x1000L;
                    } else {
                        j |= 0x800L;
                    }
                }
                if ((0x62L & j) != 0L) {
                    if (flag11) {
                        j |= 0x4000L;
                    } else {
                        j |= 0x2000L;
                    }
                }
                if ((0x62L & j) != 0L) {
                    if (flag12) {
                        j |= 0x100L;
                    } else {
                        j |= 0x80L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                fuelCostVisibility = flag9 ? 0 : 8;
                durationVisibility = flag10 ? 0 : 8;
                speedVisibility = flag11 ? 0 : 8;
                distanceVisibility = flag12 ? 0 : 8;
            } else {
                // These zeros are never applied: this branch runs only when 0x62 is clear, and the
                // visibility block below needs 0x62.
                durationVisibility = 0;
                fuelCostVisibility = 0;
                speedVisibility = 0;
                distanceVisibility = 0;
            }
        } else {
            // These are likewise unused: with 0x63 clear, neither the visibility block nor the
            // background visibility runs.
            durationVisibility = 0;
            fuelCostVisibility = 0;
            speedVisibility = 0;
            distanceVisibility = 0;
            detailVisibility = 0;
        }

        if ((0x48L & j) != 0L) {
            RecyclerBindingAdapters.setText(averageFuelCostView, s4);
            RecyclerBindingAdapters.setText(averageSpeedView, s);
            RecyclerBindingAdapters.setText(dateView, s5);
            RecyclerBindingAdapters.setText(durationView, s3);
            RecyclerBindingAdapters.setText(distanceView, s1);
            RecyclerBindingAdapters.setText(tripCountView, s2);
        }
        if ((0x50L & j) != 0L) {
            averageFuelCostView.setTextColor(i);
            subtitleView.setTextColor(i);
            averageSpeedView.setTextColor(i);
            titleView.setTextColor(i);
            headerView.setTextColor(i);
            mainButton.setTextColor(colorstatelist1);
            mainButton.setStrokeColor(colorstatelist);
            BackgroundColorUtil.setBackgroundColor(j1, backgroundLayout);
            dateView.setTextColor(i);
            dateLabelView.setTextColor(i);
            durationView.setTextColor(i);
            captionView.setTextColor(i);
            distanceView.setTextColor(i);
            valueText.setTextColor(i);
            infoText.setTextColor(i);
            actionButton.setImageDrawable(drawable);
            tripCountView.setTextColor(i);
            // The tint list is applied only on API 21 and up, and the tintView colour only on API
            // 16 and up, as reported by getBuildSdkInt.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                mainButton.setBackgroundTintList(colorstatelist2);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(k1, tintView);
            }
        }
        if ((0x62L & j) != 0L) {
            // Each view takes one of the four values computed from visibleFlags; unitView and
            // fuelLayout share one value, as do durationView and economyLayout.
            unitView.setVisibility(speedVisibility);
            durationView.setVisibility(durationVisibility);
            fuelLayout.setVisibility(speedVisibility);
            mileageLayout.setVisibility(fuelCostVisibility);
            tripLayout.setVisibility(distanceVisibility);
            economyLayout.setVisibility(durationVisibility);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees once; the same listener objects are reused each time.
        if ((0x40L & j) != 0L) {
            mainButton.setOnClickListener(dateListener);
            actionButton.setOnClickListener(clickListener);
        }
        if ((0x61L & j) != 0L) {
            // The whole panel hides when visibleLogDetail is false or missing, which is also the
            // value case 1 of onItemClick posts.
            backgroundLayout.setVisibility(detailVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, which every mask in executeBindings includes, so a full pass touches
            // all view groups and re-registers both LiveData values.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void setDetailViewModel(JalriTixFooterViewModel variable) {
    }

    @Override
    public final void setPresenter(CarLogData presenter) {
        // Bit 0x8 is only inside mask 0x48, so a new presenter refreshes just the six texts; BR id
        // 5 matches setVariable.
        mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setHandler(MonthlyCalendarViewModel viewModel) {
        // Bit 0x20 is part of masks 0x61 and 0x62, so a new handler re-registers both LiveData
        // observers and recomputes all visibility; BR id 30 matches setVariable.
        mHandler = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setStyle(BrandResources style) {
        // Bit 0x10 is only inside mask 0x50, so a new style reapplies colours and the close icon
        // without touching text or visibility.
        mStyle = style;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setPresenter((CarLogData) variable);
                break;
            case 30:
                setHandler((MonthlyCalendarViewModel) variable);
                break;
            case 19:
                setStyle((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
