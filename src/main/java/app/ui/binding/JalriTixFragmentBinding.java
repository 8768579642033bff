/*
 * Binds the car-log top screen's layout to a view model and a brand style object, and turns taps
 * on its buttons into navigation events. Setters and LiveData change callbacks only record which
 * inputs changed, as bits in a shared dirty mask, and then request a rebind. executeBindings later
 * takes and clears that mask under the object's lock, reads the current LiveData values,
 * re-registers their observers and writes only the views whose bits are set. An included car-log
 * detail binding is kept in step: invalidation, the pending check, the lifecycle owner and
 * rebinding are forwarded to it, and it receives the style and the visible flags. Click listeners
 * carry a source index that onItemClick maps to an action posted on the view model's navigation
 * event.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.carlog.DrivePeriod;
import app.carlog.JalriTixVisibleFlags;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import logging.AppLogger;
import app.jalritix.top.JalriTixScreenAction;
import app.jalritix.top.JalriTixToAnniversaryDirections;
import app.jalritix.top.JalriTixTopViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.JalriTixScreen;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType;
import androidx.lifecycle.MutableLiveData;

/**
 * Binding for the car-log top layout. It reuses the view fields of AirConditionerImageBaseBinding
 * under its own names and acts as the ClickHandler for its five IndexedClickListener instances.
 */
public final class JalriTixFragmentBinding
    extends AirConditionerImageBaseBinding
    implements IndexedClickListener.ClickHandler {

    /**
     * Table of included layouts for a mapping of 33 binding slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout bound at slot 2, the data container, includes the car-log data layout, and
        // that layout's binding is stored at slot 24 of the mapped array.
        sIncludes.setIncludes(2
            , new String[] {"mu08_00_my_car_log_data_fragment"}
            , new int[] {24}
            , new int[] {R.layout.mu08_00_my_car_log_data_fragment});
        // Views in slots 25 to 32 are found by id only. They take up slots in the mapped array but
        // have no bindings and are not kept as fields here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_mileage_and_elapsed_days_view, 25);
        sViewsWithIds.put(R.id.total_mileage_view, 26);
        sViewsWithIds.put(R.id.total_mileage_label, 27);
        sViewsWithIds.put(R.id.total_mileage_data_unit, 28);
        sViewsWithIds.put(R.id.recent_drive_label, 29);
        sViewsWithIds.put(R.id.button_view, 30);
        sViewsWithIds.put(R.id.list_button_view, 31);
        sViewsWithIds.put(R.id.calendar_button_view, 32);
    }
    /**
     * Guarded by this object's lock. It starts at -1 (all bits set) and is replaced by 0x8000 in
     * the constructor's invalidateAll. Bit 0x1 marks the included binding, 0x2 to 0x1000 the
     * twelve observed LiveData slots in registration order, 0x2000 the style, 0x4000 the view
     * model and 0x8000 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ScrollView scrollView;
    /**
     * These three icons come from slots 13, 16 and 20. Their selector drawables follow the brand,
     * and they are enabled or disabled together with the button layouts.
     */
    public final ImageView menuIcon;
    public final ImageView calendarIcon;
    public final ImageView serviceReportIcon;
    // The base class's views (AirConditionerImageBaseBinding, in its constructor's order) under the
    // names this layout gives them.
    public final ImageView backgroundImage;
    public final ImageView statusIcon;
    public final ConstraintLayout calendarButton;
    public final TextView calendarLabel;
    public final TextView carNameText;
    public final ConstraintLayout dataContainer;
    public final ImageView carImage;
    public final TextView elapsedDaysText;
    public final ConstraintLayout graphButton;
    public final ConstraintLayout graphButtonFrame;
    public final TextView graphLabel;
    public final ConstraintLayout listButton;
    public final TextView listLabel;
    public final TextView periodText;
    /**
     * Binding of the included car-log data layout at slot 24. It receives the style and the
     * visible flags, and it is rebound at the end of each pass here.
     */
    public final DetailInfoBinding carLogData;
    public final ImageButton anniversaryButton;
    public final TextView stopLabel;
    /**
     * Its background tint and text colors come from the style's secondary-button color lists.
     */
    public final AppCompatTextView stopButton;
    public final TextView totalMileageText;
    public final TextView noticeText;
    // listeners
    public final IndexedClickListener listClickListener;
    public final IndexedClickListener calendarClickListener;
    public final IndexedClickListener graphClickListener;
    public final IndexedClickListener stopClickListener;
    public final IndexedClickListener anniversaryClickListener;

    public JalriTixFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated root into 33 slots using the include table and the id table, then
        // hands the resulting array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private JalriTixFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the base class twenty views in the order its constructor expects. The slot
        // numbers follow the layout, so any change to the layout's bound views means revisiting
        // each index here.
        super(bindingComponent, root,
            (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (DetailInfoBinding) bindings[24]
            , (ImageButton) bindings[8]
            , (TextView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        // Copies the base class's view fields into this class's names; all later code in this
        // binding uses only these names.
        this.backgroundImage = returnCarLogo;
        this.statusIcon = uneededWindowsImage;
        this.calendarButton = uneededWindowsLayout;
        this.calendarLabel = uneededWindowsUnavailable;
        this.carNameText = uneededWindowsOperationTitle;
        this.dataContainer = resetLayout;
        this.carImage = resetImage;
        this.elapsedDaysText = resetText;
        this.graphButton = dataDetailLayout;
        this.graphButtonFrame = dcEvLayout;
        this.graphLabel = dcEv;
        this.listButton = powerConsumptionSdLayout;
        this.listLabel = powerConsumptionSd;
        this.periodText = powerIncreaseReductionSd;
        this.carLogData = powerConsumptionLayout;
        this.anniversaryButton = returnCarPossiblePopupButton;
        this.stopLabel = windowNotCloseText;
        this.stopButton = appTextView1;
        this.totalMileageText = workingWindowImage;
        this.noticeText = workingWindowText;
        // Clears the tag on each bound view once mapping has located it.
        this.backgroundImage.setTag(null);
        this.statusIcon.setTag(null);
        this.calendarButton.setTag(null);
        this.calendarLabel.setTag(null);
        this.carNameText.setTag(null);
        this.dataContainer.setTag(null);
        this.carImage.setTag(null);
        this.elapsedDaysText.setTag(null);
        this.graphButton.setTag(null);
        this.graphButtonFrame.setTag(null);
        this.graphLabel.setTag(null);
        this.listButton.setTag(null);
        this.listLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views that the base class does not hold are taken straight from their slots.
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.menuIcon = (ImageView) bindings[13];
        this.menuIcon.setTag(null);
        this.calendarIcon = (ImageView) bindings[16];
        this.calendarIcon.setTag(null);
        this.serviceReportIcon = (ImageView) bindings[20];
        this.serviceReportIcon.setTag(null);
        this.periodText.setTag(null);
        // link the included layout to this binding
        ViewDataBinding containedBinding = this.carLogData;
        // setContainedBinding is skipped when slot 24 held no binding; otherwise it registers the
        // include so its changes reach this binding.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.anniversaryButton.setTag(null);
        this.stopLabel.setTag(null);
        this.stopButton.setTag(null);
        this.totalMileageText.setTag(null);
        this.noticeText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        listClickListener = new IndexedClickListener(this, 2);
        calendarClickListener = new IndexedClickListener(this, 3);
        graphClickListener = new IndexedClickListener(this, 4);
        stopClickListener = new IndexedClickListener(this, 5);
        // The anniversary button uses id 1. The ids passed here must match the cases in
        // onItemClick, or a tap reaches the wrong branch or none.
        anniversaryClickListener = new IndexedClickListener(this, 1);
        // Schedules the first full pass. Listeners are attached only in a pass with bit 0x8000
        // set, so this call is what wires the buttons.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it. 0x8000 is part of every mask
                // tested in executeBindings, so this single bit redraws every view and drops any
                // finer bits without loss.
                mDirtyFlags = 0x8000L;
        }
        // Forwarded so the included layout also redraws fully on the next pass.
        this.carLogData.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask is non-zero. Otherwise the include is asked,
            // outside the lock, whether it has its own pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (carLogData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's LiveData are observed under the same lifecycle as this
        // binding's.
        this.carLogData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setStyle(BrandResources Style) {
        // Stores the style, marks bit 0x2000 and notifies BR id 19, the same id that setVariable
        // routes here. The rebind then repaints the style-driven views tested by 0xa000.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setImageState(JalriTixTopViewModel ImageState) {
        // Stores the view model, marks 0x4000 and notifies BR id 30. Every LiveData mask includes
        // 0x4000, so swapping the view model re-reads and re-registers all twelve of its LiveData
        // fields.
        this.mImageState = ImageState;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field reports a change. localFieldId is the registration slot: 0
        // is the included binding, and 1 to 12 are the LiveData passed to
        // updateLiveDataRegistration under the same number. A true return makes the framework
        // request a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCarLogData((CarLogDetailBinding) object, fieldId);
            case 1 :
                return onChangeImageModelVisibleFlags((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeImageModelElapsedDays((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeImageModelDrivePeriod((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeImageModelStatusIconRes((LiveData) object, fieldId);
            case 5 :
                return onChangeImageModelButtonsEnabled((LiveData) object, fieldId);
            case 6 :
                return onChangeImageModelTotalMileage((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeImageModelCarImageUri((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeImageModelStatusIconTint((LiveData) object, fieldId);
            case 9 :
                return onChangeImageModelCarName((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeImageModelNoticeVisible((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeImageModelAnniversaryVisible((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeImageModelButtonBackgroundRes((LiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observed object changed
    private boolean onChangeCarLogData(CarLogDetailBinding CarLogData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler follows one rule: slot n sets bit 1 << n, for example slot 6 (total mileage)
     * sets 0x40 and slot 12 (button background) sets 0x1000. Only fieldId 0 counts as a change.
     */
    private boolean onChangeImageModelVisibleFlags(MutableLiveData ImageModelVisibleFlags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelElapsedDays(MutableLiveData ImageModelElapsedDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelDrivePeriod(MutableLiveData ImageModelDrivePeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelStatusIconRes(LiveData ImageModelStatusIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelButtonsEnabled(LiveData ImageModelButtonsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelTotalMileage(MutableLiveData ImageModelTotalMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelCarImageUri(MutableLiveData ImageModelCarImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelStatusIconTint(LiveData ImageModelStatusIconTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelCarName(MutableLiveData ImageModelCarName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelNoticeVisible(MutableLiveData ImageModelNoticeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelAnniversaryVisible(MutableLiveData ImageModelAnniversaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageModelButtonBackgroundRes(LiveData ImageModelButtonBackgroundRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask under the lock. A change that arrives while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so a setter called midway cannot mix two
        // objects in one pass; their bits were captured above.
        BrandResources style = mStyle;
        JalriTixTopViewModel imageModel = mImageState;
        Integer serviceReportIconRes;
        Drawable backgroundDrawable;
        int scrollViewColor;
        int textColor;
        int containerColor;
        Integer calendarIconRes;
        Integer menuIconRes;
        ColorStateList stopButtonTint;
        ColorStateList stopButtonTextColors;

        // Style values are computed only when the style bit or full invalidation is set and a
        // style exists. With a null style the else branch supplies nulls and zeros, which the
        // 0xa000 block still applies; for example, invalidateAll with no style gives the labels
        // text color 0 and clears the icons.
        if ((dirtyFlags & 0xa000L) != 0L && style != null) {
            // These color state lists are applied to the stop button's text and background tint
            // further down.
            stopButtonTint = style.getSecondaryButtonBackgroundColors();
            stopButtonTextColors = style.getSecondaryButtonTextColors();
            // icon selectors depend on the brand of the current theme
            switch (BrandResources.brandState.ordinal()) {
                // The brand comes from the static BrandResources.brandState, not from the style
                // instance. Ordinals 0 and 2 share one drawable set, 1 picks the other set, and
                // any further ordinal throws NoWhenBranchMatchedException. The two switches below
                // use the same mapping.
                case 0:
                    calendarIconRes = R.drawable.ic_system_calendar_selector_toyota;
                    break;
                case 1:
                    calendarIconRes = R.drawable.ic_system_calendar_selector_lexus;
                    break;
                case 2:
                    calendarIconRes = R.drawable.ic_system_calendar_selector_toyota;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            containerColor = style.getFillWhiteColor();
            textColor = style.getTextPrimaryColor();
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    serviceReportIconRes = R.drawable.ic_service_report_selector_toyota;
                    break;
                case 1:
                    serviceReportIconRes = R.drawable.ic_service_report_selector_lexus;
                    break;
                case 2:
                    serviceReportIconRes = R.drawable.ic_service_report_selector_toyota;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    menuIconRes = R.drawable.ic_system_menu_selector_toyota;
                    break;
                case 1:
                    menuIconRes = R.drawable.ic_system_menu_selector_lexus;
                    break;
                case 2:
                    menuIconRes = R.drawable.ic_system_menu_selector_toyota;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            backgroundDrawable = style.getLogBackgroundGradIcon();
            scrollViewColor = style.getFillUltraLightGrayColor();
        } else {
            stopButtonTint = null;
            menuIconRes = null;
            stopButtonTextColors = null;
            calendarIconRes = null;
            serviceReportIconRes = null;
            backgroundDrawable = null;
            containerColor = 0;
            textColor = 0;
            scrollViewColor = 0;
        }

        // Defaults for the view-model values. Each is meaningful only when its block below runs
        // and overwrites it, and each is applied only under that same block's mask.
        JalriTixVisibleFlags visibleFlags = null;
        String daysText = null;
        int daysVisibility = 0;
        DrivePeriod drivePeriod = null;
        String periodLabel = null;
        boolean periodMissing = false;
        Integer statusIconRes = null;
        boolean buttonsEnabled = false;
        String totalMileage = null;
        boolean totalMileageMissing = false;
        Uri carImageUri = null;
        Integer statusIconTint = null;
        String carName = null;
        boolean carNameMissing = false;
        int noticeVisibility = 0;
        int anniversaryVisibility = 0;
        Integer buttonBackgroundRes = null;

        // 0xdffe covers every LiveData bit, the view model and full invalidation, but not the
        // style bit or the include bit. A style-only change therefore skips reading the view
        // model.
        if ((dirtyFlags & 0xdffeL) != 0L) {


            // Each block re-registers its LiveData under its slot before reading it, so
            // observation follows the current view model. With no view model, null is registered,
            // which clears that slot.
            if ((dirtyFlags & 0xc002L) != 0L) {
                    LiveData visibleFlagsData = imageModel != null ? imageModel.visibleFlags : null;
                    updateLiveDataRegistration(1, visibleFlagsData);
                    if (visibleFlagsData != null) {
                        visibleFlags = (JalriTixVisibleFlags) visibleFlagsData.getValue();
                    }
            }
            long elapsedDaysDirty = dirtyFlags & 0xc004L;
            // The text is the days-count string formatted with the raw value. The view is shown
            // only when that value is non-null: a null value gives GONE, a present one gives
            // VISIBLE.
            if (elapsedDaysDirty != 0L) {
                    LiveData elapsedDaysData = imageModel != null ? imageModel.getElapsedDays() : null;
                    updateLiveDataRegistration(2, elapsedDaysData);
                    String elapsedDays = elapsedDaysData != null ? (String) elapsedDaysData.getValue() : null;
                    boolean hasElapsedDays = elapsedDays != null;
                    daysText = this.elapsedDaysText.getResources().getString(R.string.mu08_01_days_count, elapsedDays);
                    boolean showElapsedDays = ViewDataBinding.safeUnbox(hasElapsedDays);
                if (elapsedDaysDirty != 0L) {
                    if (showElapsedDays) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    daysVisibility = showElapsedDays ? View.VISIBLE : View.GONE;
            }
            long periodDirty = dirtyFlags & 0xc008L;
            // Both ends of the period are formatted here. periodMissing is true only when the
            // DrivePeriod itself is null, because every other path sets a label, including the
            // error paths.
            if (periodDirty != 0L) {
                    LiveData periodData = imageModel != null ? imageModel.drivePeriod : null;
                    updateLiveDataRegistration(3, periodData);
                    drivePeriod = periodData != null ? (DrivePeriod) periodData.getValue() : null;
                    if (drivePeriod != null) {
                        // The output pattern and the error text both come from resources. An
                        // invalid output pattern makes ofPattern throw, which falls to the outer
                        // catch.
                        String format = this.periodText.getResources().getString(R.string.date_time_format);
                        String errorFormat = this.periodText.getResources().getString(R.string.date_time_format_empty);
                        // "start ～ end"; a date that cannot be parsed is shown with the error format
                        try {
                            // Accepts optional 9-, 6- or 3-digit fractions of a second, and an
                            // offset written as +HH:MM, +HHMM or in the short X form, which also
                            // accepts Z.
                            DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSSSSSSSS][.SSSSSS][.SSS][xxx][xx][X]");
                            DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern(format);
                            String start;
                            try {
                                // Each end is parsed separately. A null or unparsable start shows
                                // the error text while a good end is still formatted normally, and
                                // the reverse also holds.
                                start = OffsetDateTime.parse(drivePeriod.startDateTime, inputFormatter).format(outputFormatter);
                            } catch (Exception e) {
                                start = errorFormat;
                            }
                            String end;
                            try {
                                end = OffsetDateTime.parse(drivePeriod.endDateTime, inputFormatter).format(outputFormatter);
                            } catch (Exception e) {
                                end = errorFormat;
                            }
                            periodLabel = start + " \uff5e " + end;
                        } catch (Exception e) {
                            // Reached only for failures outside the two inner tries, such as
                            // building a formatter. The exception is logged and both ends show the
                            // error text.
                            AppLogger.INSTANCE.logException(e);
                            periodLabel = errorFormat + " \uff5e " + errorFormat;
                        }
                    }
                    periodMissing = periodLabel == null;
                if (periodDirty != 0L) {
                    if (periodMissing) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                    // A null icon resource is passed on as is to setImageResource further down.
                    LiveData statusIconResData = imageModel != null ? imageModel.statusIconRes : null;
                    updateLiveDataRegistration(4, statusIconResData);
                    if (statusIconResData != null) {
                        statusIconRes = (Integer) statusIconResData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                    LiveData buttonsEnabledData = imageModel != null ? imageModel.buttonsEnabled : null;
                    updateLiveDataRegistration(5, buttonsEnabledData);
                    // safeUnbox turns a null LiveData or a null value into false, so the buttons
                    // are disabled whenever the value is absent.
                    buttonsEnabled = ViewDataBinding.safeUnbox(buttonsEnabledData != null ? (Boolean) buttonsEnabledData.getValue() : null);
            }
            long totalMileageDirty = dirtyFlags & 0xc040L;
            if (totalMileageDirty != 0L) {
                    // A missing mileage is replaced after this batch by the data_empty string.
                    LiveData totalMileageData = imageModel != null ? imageModel.getTotalMileage() : null;
                    updateLiveDataRegistration(6, totalMileageData);
                    if (totalMileageData != null) {
                        totalMileage = (String) totalMileageData.getValue();
                    }
                    totalMileageMissing = totalMileage == null;
                if (totalMileageDirty != 0L) {
                    if (totalMileageMissing) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                    // The URI may be null. It is still passed to both image calls further down
                    // when this slot is dirty.
                    LiveData carImageUriData = imageModel != null ? imageModel.getCarImageUri() : null;
                    updateLiveDataRegistration(7, carImageUriData);
                    if (carImageUriData != null) {
                        carImageUri = (Uri) carImageUriData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                    // The tint has its own slot and bit, so a tint change does not reset the
                    // icon's drawable.
                    LiveData statusIconTintData = imageModel != null ? imageModel.statusIconTint : null;
                    updateLiveDataRegistration(8, statusIconTintData);
                    if (statusIconTintData != null) {
                        statusIconTint = (Integer) statusIconTintData.getValue();
                    }
            }
            long carNameDirty = dirtyFlags & 0xc200L;
            if (carNameDirty != 0L) {
                    // A missing car name is replaced after this batch by the car_name_empty
                    // string.
                    LiveData carNameData = imageModel != null ? imageModel.getCarName() : null;
                    updateLiveDataRegistration(9, carNameData);
                    if (carNameData != null) {
                        carName = (String) carNameData.getValue();
                    }
                    carNameMissing = carName == null;
                if (carNameDirty != 0L) {
                    if (carNameMissing) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            long noticeDirty = dirtyFlags & 0xc400L;
            if (noticeDirty != 0L) {
                    // Notice and anniversary visibility use the same rule: a null LiveData or null
                    // value counts as false and gives GONE.
                    LiveData noticeVisibleData = imageModel != null ? imageModel.noticeVisible : null;
                    updateLiveDataRegistration(10, noticeVisibleData);
                    boolean showNotice = ViewDataBinding.safeUnbox(noticeVisibleData != null ? (Boolean) noticeVisibleData.getValue() : null);
                if (noticeDirty != 0L) {
                    if (showNotice) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    noticeVisibility = showNotice ? View.VISIBLE : View.GONE;
            }
            long anniversaryDirty = dirtyFlags & 0xc800L;
            if (anniversaryDirty != 0L) {
                    LiveData anniversaryVisibleData = imageModel != null ? imageModel.anniversaryVisible : null;
                    updateLiveDataRegistration(11, anniversaryVisibleData);
                    boolean showAnniversary = ViewDataBinding.safeUnbox(anniversaryVisibleData != null ? (Boolean) anniversaryVisibleData.getValue() : null);
                if (anniversaryDirty != 0L) {
                    if (showAnniversary) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    anniversaryVisibility = showAnniversary ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd000L) != 0L) {
                    // Button backgrounds depend only on slot 12 (0x1000) together with the
                    // view-model and full-invalidation bits.
                    LiveData buttonBackgroundResData = imageModel != null ? imageModel.buttonBackgroundRes : null;
                    updateLiveDataRegistration(12, buttonBackgroundResData);
                    if (buttonBackgroundResData != null) {
                        buttonBackgroundRes = (Integer) buttonBackgroundResData.getValue();
                    }
            }
        }
        // batch finished
        long totalMileageChanged = dirtyFlags & 0xc040L;
        // Placeholder text is used only when the field was dirty and null. When the field is not
        // dirty the value is set to null, but it is not applied then, because the setText below
        // tests the same mask.
        if (totalMileageChanged != 0L) {
            if (totalMileageMissing) {
                totalMileage = this.totalMileageText.getResources().getString(R.string.data_empty);
            }
        } else {
            totalMileage = null;
        }
        boolean periodChanged = (dirtyFlags & 0xc008L) != 0L;
        // A missing DrivePeriod shows date_time_period_format_empty. That is a different string
        // from the per-end error text used when parsing fails.
        if (periodChanged) {
            if (periodMissing) {
                periodLabel = this.periodText.getResources().getString(R.string.date_time_period_format_empty);
            }
        } else {
            periodLabel = null;
        }
        long carNameChanged = dirtyFlags & 0xc200L;
        if (carNameChanged != 0L) {
            if (carNameMissing) {
                carName = this.carNameText.getResources().getString(R.string.car_name_empty);
            }
        } else {
            carName = null;
        }
        // The style-driven writes all run together, so a changed style repaints the background,
        // the label colors, the container colors, the three icons, the include's style and the
        // stop button at once.
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.backgroundImage.setBackground(backgroundDrawable);
            this.calendarLabel.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(containerColor, this.dataContainer);
            this.graphLabel.setTextColor(textColor);
            this.listLabel.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(scrollViewColor, this.scrollView);
            RecyclerBindingAdapters.setImageResource(this.menuIcon, menuIconRes);
            RecyclerBindingAdapters.setImageResource(this.calendarIcon, calendarIconRes);
            RecyclerBindingAdapters.setImageResource(this.serviceReportIcon, serviceReportIconRes);
            // The include receives the style object, null included, whenever the style or
            // full-invalidation bit is set.
            this.carLogData.setFooterModel(style);
            this.stopLabel.setTextColor(textColor);
            this.stopButton.setTextColor(stopButtonTextColors);
            this.noticeText.setTextColor(textColor);
            // View.setBackgroundTintList needs API 21, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.stopButton.setBackgroundTintList(stopButtonTint);
            }
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            RecyclerBindingAdapters.setImageResource(this.statusIcon, statusIconRes);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            RecyclerBindingAdapters.setImageTint(this.statusIcon, statusIconTint);
        }
        // One flag enables or disables seven views. The stop and anniversary buttons are not among
        // them.
        if ((dirtyFlags & 0xc020L) != 0L) {
            this.calendarButton.setEnabled(buttonsEnabled);
            this.graphButton.setEnabled(buttonsEnabled);
            this.graphButtonFrame.setEnabled(buttonsEnabled);
            this.listButton.setEnabled(buttonsEnabled);
            this.menuIcon.setEnabled(buttonsEnabled);
            this.calendarIcon.setEnabled(buttonsEnabled);
            this.serviceReportIcon.setEnabled(buttonsEnabled);
        }
        // Listeners are attached only on full invalidation. They read mImageState when tapped, so
        // a later view-model swap needs no re-attach.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.calendarButton.setOnClickListener(this.calendarClickListener);
            this.graphButton.setOnClickListener(this.graphClickListener);
            this.listButton.setOnClickListener(this.listClickListener);
            this.anniversaryButton.setOnClickListener(this.anniversaryClickListener);
            this.stopButton.setOnClickListener(this.stopClickListener);
        }
        if ((dirtyFlags & 0xd000L) != 0L) {
            // The same background resource, possibly null, is set on the calendar, graph and list
            // button layouts.
            RecyclerBindingAdapters.setBackgroundRes(this.calendarButton, buttonBackgroundRes);
            RecyclerBindingAdapters.setBackgroundRes(this.graphButton, buttonBackgroundRes);
            RecyclerBindingAdapters.setBackgroundRes(this.listButton, buttonBackgroundRes);
        }
        if (carNameChanged != 0L) {
            TextViewBindingAdapter.setText(this.carNameText, carName);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            // Sets the URI on the view directly and also hands it to the loadImage adapter with no
            // placeholder.
            this.carImage.setImageURI(carImageUri);
            RecyclerBindingAdapters.loadImage(this.carImage, carImageUri, null);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(this.elapsedDaysText, daysText);
            this.elapsedDaysText.setVisibility(daysVisibility);
        }
        if (periodChanged) {
            TextViewBindingAdapter.setText(this.periodText, periodLabel);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            // The include's visible flags come from slot 1 of the view model.
            this.carLogData.setStatusModel(visibleFlags);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            this.anniversaryButton.setVisibility(anniversaryVisibility);
        }
        if (totalMileageChanged != 0L) {
            TextViewBindingAdapter.setText(this.totalMileageText, totalMileage);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            this.noticeText.setVisibility(noticeVisibility);
        }
        // Runs the include's pending bindings last, after the style and flags above have been
        // pushed into it.
        executeBindingsOn(this.carLogData);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        JalriTixTopViewModel imageModel = mImageState;

        // Every case does nothing when no view model is set; an unknown sourceId also does
        // nothing.
        switch(sourceId) {
            // Reads the anniversary Pair twice from getAnniversaryType. Navigation is posted only
            // when both the type (first) and the text (second) are non-null; for example, a Pair
            // with a null text posts nothing, and so does a null Pair.
            case 1: {
                boolean imageModelJavaLangObjectNull = (imageModel) != (null);
                if (imageModelJavaLangObjectNull) {
                    Pair anniversary = imageModel.getAnniversaryType().getValue();
                    AnniversaryType anniversaryType;
                    if (anniversary != null) {
                        anniversaryType = (AnniversaryType) anniversary.getFirst();
                    } else {
                        anniversaryType = null;
                    }
                    String anniversaryText = null;
                    Pair anniversaryAgain = imageModel.getAnniversaryType().getValue();
                    if (anniversaryAgain != null) {
                        anniversaryText = (String) anniversaryAgain.getSecond();
                    }
                    if (anniversaryType != null && anniversaryText != null) {
                        imageModel.navigateEvent.postValue(new JalriTixToAnniversaryDirections(anniversaryType, anniversaryText, true));
                    }
                }
                break;
            }
            // The list, calendar and graph buttons each post a JalriTixScreenAction naming their
            // screen on navigateEvent.
            case 2: {
                boolean imageModelJavaLangObjectNull = (imageModel) != (null);
                if (imageModelJavaLangObjectNull) {
                    imageModel.navigateEvent.postValue(new JalriTixScreenAction(JalriTixScreen.MU08_10_LIST));
                }
                break;
            }
            case 3: {
                boolean imageModelJavaLangObjectNull = (imageModel) != (null);
                if (imageModelJavaLangObjectNull) {
                    imageModel.navigateEvent.postValue(new JalriTixScreenAction(JalriTixScreen.MU08_20_CALENDAR));
                }
                break;
            }
            case 4: {
                boolean imageModelJavaLangObjectNull = (imageModel) != (null);
                if (imageModelJavaLangObjectNull) {
                    imageModel.navigateEvent.postValue(new JalriTixScreenAction(JalriTixScreen.MU08_30_GRAPH));
                }
                break;
            }
            case 5: {
                boolean imageModelJavaLangObjectNull = (imageModel) != (null);
                if (imageModelJavaLangObjectNull) {
                    // The stop button navigates by action id through NavigateHelper, unlike the
                    // list, calendar and graph buttons, which post a JalriTixScreenAction.
                    NavigationEventsKt.dispatchAction(R.id.action_mu08_01_my_car_log_fragment_to_mu08_03_stop_my_car_log_fragment,
                                imageModel.navigateEvent);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Returns false for any id other than 19 (style) or 30 (view model), after setting
        // nothing.
        switch (variableId) {
            case 19:
                setStyle((BrandResources) variable);
                break;
            case 30:
                setImageState((JalriTixTopViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
