/*
 * Binds a monthly graph screen to three variables: a footer view model for month navigation, brand
 * resources for colours and icon, and a graph view model for chart data. Setters and observed
 * LiveData changes each set a bit in dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, reads only the LiveData whose bits are set, and writes just the views
 * those bits cover. Month and yearly buttons route through three IndexedClickListener instances to
 * onItemClick, which acts on the footer view model. The included unitLabel binding is invalidated,
 * executed and given the lifecycle owner together with this one.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.BindingAdapters;
import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;
import app.footer.month.JalriTixFooterViewModel;
import app.footer.month.ToYearlyGraphDirections;
import app.listener2.IndexedClickListener;
import app.lorrolin.LorroLinViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class LorroLinBindingImpl extends ChartLayoutBinding implements IndexedClickListener.ClickHandler {

    /**
     * Together these two tables tell mapBindings where each view and the included layout's binding
     * go in the datas array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change bitmask. Low bits follow observed LiveData by local field id: 0x1
     * graphRightNothingVisible, 0x2 noDataVisible, 0x4 visibleFlags, 0x8 userData, 0x20
     * displayMonthLabel, 0x40 previousMonthEnabled, 0x80 nextMonthEnabled, 0x100 totalMonthly.
     * 0x200, 0x400 and 0x800 follow the three setters, and 0x1000 means rebind everything.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton nextMonthButton;
    public final AppCompatImageView nextMonthIcon;
    /**
     * Listeners are tagged 1 (previous month), 2 (next month) and 3 (yearly graph), and
     * onItemClick branches on that tag.
     */
    public final IndexedClickListener nextMonthListener;
    public final IndexedClickListener actionListener;
    public final AppCompatImageButton previousMonthButton;
    public final AppCompatImageView previousMonthIcon;
    public final IndexedClickListener previousMonthListener;

    static {
        // Twenty slots cover every view the constructor reads from datas. setIncludes marks the
        // view at slot 7 as holding the included data layout, whose binding lands in slot 15 and
        // is passed to the base as the VehicleDetailBinding.
        ViewDataBinding.IncludedLayouts avec = new ViewDataBinding.IncludedLayouts(20);
        INCLUDED_LAYOUTS = avec;
        int n5 = 7;
        int n6 = R.layout.mu08_30_monthly_graph_fragment_data;
        int n7 = 15;
        String[] strArr = {"mu08_30_monthly_graph_fragment_data"};
        int[] nMax = {n7};
        int[] layouts = new int[1];
        layouts[0] = n6;
        avec.setIncludes(n5, strArr, nMax, layouts);
        // Views found by resource id rather than by binding tag are mapped to slots 16 to 19, so
        // mapBindings still places them in datas.
        SparseIntArray array = new SparseIntArray();
        VIEWS_WITH_IDS = array;
        int viewId16 = 16;
        int lastId = R.id.last_month_button;
        array.put(lastId, viewId16);
        int viewId17 = 17;
        int nextId = R.id.next_month_button;
        array.put(nextId, viewId17);
        int viewId18 = 18;
        int nId = R.id.graphArea;
        array.put(nId, viewId18);
        int viewId19 = 19;
        int dummyId = R.id.dummy_changeYear;
        array.put(dummyId, viewId19);
    }

    public LorroLinBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    /**
     * Positions in datas are fixed by the layout: 0 is the root, 3 to 6 are the month buttons and
     * icons, 7 is the include container and 15 is the included binding.
     */
    private LorroLinBindingImpl(DataBindingComponent bindingComponent, View view, Object[] datas) {
        super(bindingComponent, view, (AppCompatTextView) datas[8], (CombinedChart) datas[11], (TextView) datas[9], (TextView) datas[10], (ConstraintLayout) datas[12], (AppCompatImageView) datas[13], (AppCompatImageView) datas[14], (VehicleDetailBinding) datas[15], (TextView) datas[2], (ConstraintLayout) datas[1]);
        this.dirtyFlags = -1;
        // Each setTag(null) clears the tag data binding used to locate the view during mapping.
        this.yearlyButton.setTag(null);
        this.chart.setTag(null);
        this.graphLabel.setTag(null);
        this.rightLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) datas[0];
        this.rootLayout.setTag(null);
        this.previousMonthButton = (AppCompatImageButton) datas[3];
        this.previousMonthButton.setTag(null);
        this.previousMonthIcon = (AppCompatImageView) datas[4];
        this.previousMonthIcon.setTag(null);
        this.nextMonthButton = (AppCompatImageButton) datas[5];
        this.nextMonthButton.setTag(null);
        this.nextMonthIcon = (AppCompatImageView) datas[6];
        this.nextMonthIcon.setTag(null);
        ConstraintLayout cLayout = (ConstraintLayout) datas[7];
        cLayout.setTag(null);
        this.noDataLayout.setTag(null);
        this.logIcon.setTag(null);
        ViewDataBinding statView = this.unitLabel;
        // Marking the included binding as contained routes its rebind requests through this
        // binding.
        if (statView != null) {
            setContainedBinding(statView);
        }
        this.monthLabel.setTag(null);
        this.totalLayout.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil look it up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        this.previousMonthListener = new IndexedClickListener(this, 1);
        this.nextMonthListener = new IndexedClickListener(this, 2);
        this.actionListener = new IndexedClickListener(this, 3);
        // invalidateAll replaces the initial -1 with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * A null footer view model makes every click a no-op. Tag 3 posts a navigation to the yearly
     * graph for the month shown, falling back to today when displayMonth holds no value. Tags 1
     * and 2 step the month back or forward, and other tags are ignored.
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId == 3) {
                    JalriTixFooterViewModel uiModel = this.mUiState;
                    if (uiModel != null) {
                        MutableLiveData navEvent = uiModel.navigateEvent;
                        LocalDate value1 = uiModel.displayMonth.getValue();
                        if (value1 == null) {
                            value1 = LocalDate.now();
                        }
                        navEvent.postValue(new ToYearlyGraphDirections(value1));
                    }
                }
            } else {
                JalriTixFooterViewModel vModel = this.mUiState;
                if (vModel != null) {
                    vModel.showNextMonth();
                }
            }
        } else {
            JalriTixFooterViewModel mModel = this.mUiState;
            if (mModel != null) {
                mModel.showPreviousMonth();
            }
        }
    }

    /**
     * Runs when LiveData registered under localFieldId changes. fieldId 0 means the whole value
     * changed, so the method sets bit 1 << localFieldId (id 3 sets 0x8) and returns true. Other
     * fieldIds and local ids above 8 are reported as unhandled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean b = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    // The lock guards dirtyFlags against executeBindings, which reads and clears
                    // it under the same monitor.
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    b = false;
                }
                return b;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    b = false;
                }
                return b;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    b = false;
                }
                return b;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    b = false;
                }
                return b;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    b = false;
                }
                return b;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    b = false;
                }
                return b;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    b = false;
                }
                return b;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    b = false;
                }
                return b;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    b = false;
                }
                return b;
            default:
                return false;
        }
    }

    /**
     * Applies pending changes in one pass. Each block tests a mask that joins its source bit with
     * the owning variable's bit and 0x1000. For example, 0x1220 refreshes the month label on a
     * full rebind, on a new footer view model, or on a displayMonthLabel change.
     */
    @Override
    public final void executeBindings() {
        long flag;
        // Snapshotting and zeroing the flags under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JalriTixFooterViewModel myCarViewModel = this.mUiState;
        BrandResources brandResources = this.mItemState;
        LorroLinViewModel vehicleInfoViewModel = this.mViewModel;
        float nextIconAlpha;
        boolean previousEnabled;
        float previousIconAlpha;
        boolean nextEnabled;
        String string;
        // This outer mask joins the three footer blocks below. When it fails, the defaults are
        // never written, because the matching view blocks test subsets of these bits.
        if ((0x12e0L & flag) != 0L) {
            if ((flag & 0x1220L) != 0L) {
                LiveData liveLiveData;
                if (myCarViewModel != null) {
                    liveLiveData = myCarViewModel.displayMonthLabel;
                } else {
                    liveLiveData = null;
                }
                // Observes the LiveData under local id 5, replacing any earlier one there, so its
                // changes reach onFieldChange. A null view model clears the registration.
                updateLiveDataRegistration(5, liveLiveData);
                if (liveLiveData != null) {
                    string = (String) liveLiveData.getValue();
                } else {
                    string = null;
                }
            } else {
                string = null;
            }
            long previousFlags = flag & 0x1240L;
            nextIconAlpha = 1.0F;
            if (previousFlags != 0L) {
                LiveData liveLiveData3;
                if (myCarViewModel != null) {
                    liveLiveData3 = myCarViewModel.previousMonthEnabled;
                } else {
                    liveLiveData3 = null;
                }
                updateLiveDataRegistration(6, liveLiveData3);
                // safeUnbox turns a missing value into false, so an unset or null flag disables
                // the button and dims its icon to 0.25 alpha.
                previousEnabled = ViewDataBinding.safeUnbox(liveLiveData3 != null ? (Boolean) liveLiveData3.getValue() : null);
                if (previousFlags != 0L) {
                    // The high bits set here and below record which branch was taken. 0x4000000
                    // (data present) later gates the right-label read.
                    flag |= previousEnabled ? 4194304L : 2097152L;
                }
                previousIconAlpha = previousEnabled ? 1.0F : 0.25F;
            } else {
                previousIconAlpha = 0.0F;
                previousEnabled = false;
            }
            long nextFlags = flag & 0x1280L;
            if (nextFlags != 0L) {
                LiveData liveLiveData2;
                if (myCarViewModel != null) {
                    liveLiveData2 = myCarViewModel.nextMonthEnabled;
                } else {
                    liveLiveData2 = null;
                }
                updateLiveDataRegistration(7, liveLiveData2);
                nextEnabled = ViewDataBinding.safeUnbox(liveLiveData2 != null ? (Boolean) liveLiveData2.getValue() : null);
                if (nextFlags != 0L) {
                    flag |= nextEnabled ? 65536L : 32768L;
                }
                // Alpha stays at the 1.0 set above when the next month is enabled.
                if (!nextEnabled) {
                    nextIconAlpha = 0.25F;
                }
            } else {
                nextEnabled = false;
                nextIconAlpha = 0.0F;
            }
        } else {
            previousIconAlpha = 0.0F;
            previousEnabled = false;
            string = null;
            nextEnabled = false;
            nextIconAlpha = 0.0F;
        }
        int backgroundColor;
        int textColor;
        Drawable drawable;
        ColorStateList linkTextColors;
        ColorStateList linkBackgroundColors;
        // Brand colours, icon and link colour lists are read only when the brand bit or the
        // full-rebind bit is set and resources exist. With the bit set but null resources, zeros
        // and nulls are still written to the views below.
        if ((flag & 0x1400L) != 0L && brandResources != null) {
            backgroundColor = brandResources.getFillWhiteColor();
            textColor = brandResources.getTextPrimaryColor();
            drawable = brandResources.getJalritixIcon();
            linkTextColors = brandResources.getTextLinkTextColors();
            linkBackgroundColors = brandResources.getTextLinkBackgroundColors();
        } else {
            backgroundColor = 0;
            textColor = 0;
            drawable = null;
            linkTextColors = null;
            linkBackgroundColors = null;
        }
        int noDataVisibility;
        boolean hasData;
        String graphLabelText;
        int dataVisibility;
        Integer number;
        CarLogData carLogData;
        if ((flag & 0x190fL) != 0L) {
            long dataFlags = flag & 0x1803L;
            if (dataFlags != 0L) {
                LiveData liveLiveData9;
                if (vehicleInfoViewModel != null) {
                    liveLiveData9 = vehicleInfoViewModel.noDataVisible;
                } else {
                    liveLiveData9 = null;
                }
                updateLiveDataRegistration(1, liveLiveData9);
                Boolean value9;
                if (liveLiveData9 != null) {
                    value9 = (Boolean) liveLiveData9.getValue();
                } else {
                    value9 = null;
                }
                // noDataVisible true means no data, so hasData is its negation; a missing value
                // counts as false, which leaves hasData true.
                hasData = !ViewDataBinding.safeUnbox(value9);
                if (dataFlags != 0L) {
                    if (hasData) {
                        flag |= 0x4000000L;
                    } else {
                        flag |= 0x2000000L;
                    }
                }
                long visibleFlags = flag & 0x1802L;
                if (visibleFlags != 0L) {
                    boolean showData = ViewDataBinding.safeUnbox(hasData);
                    if (visibleFlags != 0L) {
                        flag |= showData ? 16777216L : 8388608L;
                    }
                    if (!showData) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so the chart-side views hide
                        // exactly when the no-data layout shows.
                        dataVisibility = 8;
                    } else {
                        dataVisibility = 0;
                    }
                } else {
                    dataVisibility = 0;
                }
                long noDataFlags = flag & 0x1802L;
                if (noDataFlags != 0L) {
                    boolean showNoData = ViewDataBinding.safeUnbox(value9);
                    if (noDataFlags != 0L) {
                        flag |= showNoData ? 1048576L : 524288L;
                    }
                    if (!showNoData) {
                        noDataVisibility = 8;
                    } else {
                        noDataVisibility = 0;
                    }
                } else {
                    noDataVisibility = 0;
                }
            } else {
                dataVisibility = 0;
                noDataVisibility = 0;
                hasData = false;
            }
            long left = flag & 0x1804L;
            if (left != 0L) {
                LiveData liveLiveData8;
                if (vehicleInfoViewModel != null) {
                    liveLiveData8 = vehicleInfoViewModel.visibleFlags;
                } else {
                    liveLiveData8 = null;
                }
                updateLiveDataRegistration(2, liveLiveData8);
                JalriTixVisibleFlags modified3;
                if (liveLiveData8 != null) {
                    modified3 = (JalriTixVisibleFlags) liveLiveData8.getValue();
                } else {
                    modified3 = null;
                }
                // A missing flags object or a false distanceVisible selects the driving-time
                // label, and true selects the left label.
                boolean leftFlag = ViewDataBinding.safeUnbox(modified3 != null ? modified3.distanceVisible : false);
                if (left != 0L) {
                    flag |= leftFlag ? 16384L : 8192L;
                }
                Resources res;
                int labelId;
                if (leftFlag) {
                    res = this.graphLabel.getResources();
                    labelId = R.string.mu08_30_graph_label_left;
                } else {
                    res = this.graphLabel.getResources();
                    labelId = R.string.mu08_30_graph_label_driving_time;
                }
                graphLabelText = res.getString(labelId);
            } else {
                graphLabelText = null;
            }
            if ((flag & 0x1808L) != 0L) {
                LiveData liveLiveData6;
                if (vehicleInfoViewModel != null) {
                    liveLiveData6 = vehicleInfoViewModel.userData;
                } else {
                    liveLiveData6 = null;
                }
                updateLiveDataRegistration(3, liveLiveData6);
                if (liveLiveData6 != null) {
                    carLogData = (CarLogData) liveLiveData6.getValue();
                } else {
                    carLogData = null;
                }
            } else {
                carLogData = null;
            }
            if ((flag & 0x1900L) != 0L) {
                LiveData liveLiveData7;
                if (vehicleInfoViewModel != null) {
                    liveLiveData7 = vehicleInfoViewModel.totalMonthly;
                } else {
                    liveLiveData7 = null;
                }
                updateLiveDataRegistration(8, liveLiveData7);
                if (liveLiveData7 != null) {
                    number = (Integer) liveLiveData7.getValue();
                } else {
                    number = null;
                }
            } else {
                number = null;
            }
        } else {
            noDataVisibility = 0;
            hasData = false;
            graphLabelText = null;
            number = null;
            dataVisibility = 0;
            carLogData = null;
        }
        int rightLabelVisibility;
        boolean safeBool4;
        // graphRightNothingVisible is observed only while data is present, since the right label
        // is hidden otherwise.
        if ((flag & 0x4000000L) != 0L) {
            LiveData liveLiveData5;
            if (vehicleInfoViewModel != null) {
                liveLiveData5 = vehicleInfoViewModel.graphRightNothingVisible;
            } else {
                liveLiveData5 = null;
            }
            rightLabelVisibility = 0;
            updateLiveDataRegistration(0, liveLiveData5);
            safeBool4 = !ViewDataBinding.safeUnbox(liveLiveData5 != null ? (Boolean) liveLiveData5.getValue() : null);
        } else {
            rightLabelVisibility = 0;
            safeBool4 = false;
        }
        long rightFlags = flag & 0x1803L;
        if (rightFlags != 0L) {
            // The right label shows only when data is present and graphRightNothingVisible is not
            // true. For example, noDataVisible true gives hasData false, then showRight false,
            // then visibility 8.
            boolean showRight = ViewDataBinding.safeUnbox(!hasData ? false : safeBool4);
            if (rightFlags != 0L) {
                flag |= showRight ? 262144L : 131072L;
            }
            if (!showRight) {
                rightLabelVisibility = 8;
            }
        }
        // Listeners and chart setup depend on no variable, so they run only on a full rebind.
        if ((flag & 0x1000L) != 0L) {
            this.yearlyButton.setOnClickListener(this.actionListener);
            BindingAdapters.setupChart(this.chart);
            this.previousMonthButton.setOnClickListener(this.previousMonthListener);
            this.nextMonthButton.setOnClickListener(this.nextMonthListener);
        }
        if ((flag & 0x1400L) != 0L) {
            // setBackgroundTintList needs API 21 and View.setAlpha needs API 11, hence these build
            // checks.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.yearlyButton.setBackgroundTintList(linkBackgroundColors);
            }
            this.yearlyButton.setTextColor(linkTextColors);
            this.graphLabel.setTextColor(textColor);
            this.rightLabel.setTextColor(textColor);
            BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
            this.logIcon.setImageDrawable(drawable);
            this.unitLabel.setCarInfo(brandResources);
        }
        if ((flag & 0x1802L) != 0L) {
            this.chart.setVisibility(dataVisibility);
            this.graphLabel.setVisibility(dataVisibility);
            this.noDataLayout.setVisibility(noDataVisibility);
            this.unitLabel.getRoot().setVisibility(dataVisibility);
        }
        if ((flag & 0x1804L) != 0L) {
            TextViewBindingAdapter.setText(this.graphLabel, graphLabelText);
        }
        if ((flag & 0x1803L) != 0L) {
            this.rightLabel.setVisibility(rightLabelVisibility);
        }
        if ((0x1240L & flag) != 0L) {
            this.previousMonthButton.setEnabled(previousEnabled);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.previousMonthIcon.setAlpha(previousIconAlpha);
            }
        }
        if ((0x1280L & flag) != 0L) {
            this.nextMonthButton.setEnabled(nextEnabled);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.nextMonthIcon.setAlpha(nextIconAlpha);
            }
        }
        if ((flag & 0x1808L) != 0L) {
            this.unitLabel.setUserModel(carLogData);
        }
        if ((0x1800L & flag) != 0L) {
            this.unitLabel.setVehicleModel(vehicleInfoViewModel);
        }
        if ((0x1220L & flag) != 0L) {
            TextViewBindingAdapter.setText(this.monthLabel, string);
        }
        if ((flag & 0x1900L) != 0L) {
            BindingAdapters.bindTotal(this.totalLayout, number);
        }
        // The included binding applies its own pending bindings now, including the values handed
        // to it above.
        executeBindingsOn(this.unitLabel);
    }

    /**
     * Reports pending work when either this binding or the included unitLabel has unapplied
     * changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.unitLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the included binding as well, so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.unitLabel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each setter stores the variable, marks its dirty bit, notifies listeners under its BR id and
     * requests a rebind. The new value reaches the views at the next executeBindings, not
     * immediately.
     */
    @Override
    public final void setItemState(BrandResources carInfo) {
        this.mItemState = carInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * 0x200 drives the month label and both month buttons.
     */
    @Override
    public final void setUiState(JalriTixFooterViewModel uiState) {
        this.mUiState = uiState;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * 0x800 covers every graph block, plus the user and vehicle models of the included unitLabel.
     */
    @Override
    public final void setViewModel(LorroLinViewModel vehicleInfo) {
        this.mViewModel = vehicleInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Setting dirtyFlags to 0x1000 alone still reaches every view block, since each mask includes
     * that bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        this.unitLabel.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids other than 19, 32 and 30 return false, so the caller knows the variable does not
        // belong to this binding.
        switch (variableId) {
            case 19:
                setItemState((BrandResources) variable);
                break;
            case 32:
                setUiState((JalriTixFooterViewModel) variable);
                break;
            case 30:
                setViewModel((LorroLinViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
