/*
 * Binds the timer-setting layout to a TimerSettingViewModel and to BrandResources colors. Setters
 * and LiveData callbacks OR bits into dirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears those bits, recomputes only the values whose bits are set, then
 * pushes colors, texts, enabled state, visibility and listeners onto the views. Clicks reach
 * onItemClick through IndexedClickListener instances tagged with ids 1 to 6, and each click writes
 * into the view model. The reservation switch writes back through reserveSwitchListener into the
 * current edit data, and the summary and editData observers sit in local slots 0 and 1.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.adapters.RecyclerBindingAdapters;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.SettingReferrer;
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache;
import org.threeten.bp.LocalTime;
import timersetting.TimerSettingViewModel;
import timersetting.ToSelectWeekDirections;

/** Timer setting page binding */
public final class Mu7610TimerSettingFragmentBindingImpl extends Mu7610TimerSettingFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps three layout ids to slots 28 to 30 of the array mapBindings fills, so views that carry
     * only an id still get a slot.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Dirty bits: 0x1 summary changed, 0x2 editData changed, 0x4 mTabItem set, 0x8 mModel set, 0x10
     * full rebind. Starting at -1 makes hasPendingBindings true before the first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * These views exist only in this subclass, so they are pulled from the mapped array here
     * instead of passing through the base constructor.
     */
    public final MaterialButton weekButton;
    public final MaterialButton endTimeButton;
    public final MaterialButton startTimeButton;
    public final MaterialButton saveButton;
    public final ConstraintLayout layoutRoot;

    /**
     * Each listener carries a fixed id, and onItemClick switches on that id. The id, not the field
     * name, decides what a click does.
     */
    public final IndexedClickListener startClickListener;
    public final IndexedClickListener endClickListener;
    public final IndexedClickListener weekClickListener;
    public final IndexedClickListener reserveClickListener;
    public final IndexedClickListener saveClickListener;
    public final IndexedClickListener cancelClickListener;
    public final MaterialButton startButton;

    static {
        sViewIds.put(R.id.mu76_10_layout_option_start, 28);
        sViewIds.put(R.id.mu76_10_layout_option_start_end, 29);
        sViewIds.put(R.id.mu76_10_start_end_layout, 30);
    }

    public Mu7610TimerSettingFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree from root and fills an array of 31 slots, indices 0 to
        // 30, in which each view sits at a fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewIds));
    }

    private Mu7610TimerSettingFragmentBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] objects
    ) {
        // The array index of each view must match the base constructor's parameter order. For
        // example, objects[26] becomes rootLayout and objects[1] becomes scrollView.
        super(bindingComponent,
                root,
                (ConstraintLayout) objects[26],
                (View) objects[25],
                (ConstraintLayout) objects[21],
                (ImageView) objects[4],
                (ImageView) objects[7],
                (AppCompatTextView) objects[22],
                (AppCompatTextView) objects[10],
                (AppCompatTextView) objects[18],
                (TextView) objects[14],
                (ScrollView) objects[1],
                (ConstraintLayout) objects[17],
                (View) objects[24],
                (View) objects[12],
                (View) objects[20],
                (View) objects[16],
                (SwitchCompat) objects[11],
                (AppCompatTextView) objects[23],
                (AppCompatTextView) objects[19],
                (TextView) objects[2],
                (TextView) objects[15],
                (TextView) objects[9],
                (ConstraintLayout) objects[13]
        );

        this.layoutRoot = (ConstraintLayout) objects[0];
        // Clearing the tag removes the marker that located the view during mapping.
        layoutRoot.setTag(null);
        this.startButton = (MaterialButton) objects[27];
        startButton.setTag(null);
        this.weekButton = (MaterialButton) objects[3];
        weekButton.setTag(null);
        this.endTimeButton = (MaterialButton) objects[5];
        endTimeButton.setTag(null);
        this.startTimeButton = (MaterialButton) objects[6];
        startTimeButton.setTag(null);
        this.saveButton = (MaterialButton) objects[8];
        saveButton.setTag(null);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.descriptionView.setTag(null);
        this.scrollView.setTag(null);
        this.footerLayout.setTag(null);
        this.separatorTop.setTag(null);
        this.separatorMiddle.setTag(null);
        this.separatorBottom.setTag(null);
        this.overlayView.setTag(null);
        this.toggleSwitch.setTag(null);
        this.endTimeView.setTag(null);
        this.secondaryLabel.setTag(null);
        this.statusView.setTag(null);
        this.timeView.setTag(null);
        this.dateView.setTag(null);
        this.cardLayout.setTag(null);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find this
        // instance again from the root view.
        root.setTag(R.id.dataBinding, this);

        // The listeners must exist before the first binding pass, because a full rebind attaches
        // them to the views.
        startClickListener = new IndexedClickListener(this, 4);
        endClickListener = new IndexedClickListener(this, 1);
        weekClickListener = new IndexedClickListener(this, 5);
        reserveClickListener = new IndexedClickListener(this, 6);
        saveClickListener = new IndexedClickListener(this, 2);
        cancelClickListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, leaving only 0x10. Every mask tested in executeBindings
            // (0x14, 0x1b, 0x19, 0x1a and 16) includes 0x10, so this one bit redraws every group.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeSummary((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeMdl_editData((MutableLiveData<MD76_TimerSettingData>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSummary(final LiveData<Boolean> LiveData, final int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMdl_editData(final MutableLiveData<MD76_TimerSettingData> mdl_editData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTabItem(final BrandResources mTabItem) {
        // Stores even a null value. The 0x4 bit then makes the color group apply its default zero
        // ints and null color lists.
        this.mTabItem = mTabItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 19 is the same id that setVariable routes to setTabItem.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setModel(final TimerSettingViewModel mModel) {
        // Bit 0x8 falls inside both the 0x19 and 0x1a masks, so a new model re-reads summary and
        // editData and moves both observers to the new LiveData.
        this.mModel = mModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing under the lock means a change during the pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep one pass on one model and one color set, even if a setter runs
        // meanwhile.
        final BrandResources mTabItem = this.mTabItem;
        final TimerSettingViewModel mModel = this.mModel;

        // These defaults reach the views only when their own group's bit is set, so an untouched
        // group keeps its current view state.
        ColorStateList secondaryButtonStrokeColors = null;
        ColorStateList secondaryButtonTextColors = null;
        ColorStateList primaryButtonBackgroundColors = null;
        int textSecondaryColor = 0;
        int fillWhiteColor = 0;
        int textPrimaryColor = 0;
        int strokePrimaryColor = 0;
        int buttonTextPrimaryColor = 0;
        ColorStateList secondaryButtonBackgroundColors = null;
        ColorStateList primaryButtonTextColors = null;

        int summaryVisibility = 0;
        int notSummaryVisibility = 0;
        int reservationVisibility = 0;
        boolean isWeekSelected = false;
        boolean isReserved = false;
        String textWeekList = null;
        LocalTime startTime = null;
        LocalTime endTime = null;

        // 0x14 means a new mTabItem or a full rebind. If mTabItem is still null, the defaults (0 and
        // null) stay and are applied below as they are.
        if ((dirtyFlags & 0x14L) != 0 && mTabItem != null) {
            secondaryButtonStrokeColors = mTabItem.getSecondaryButtonStrokeColors();
            secondaryButtonTextColors = mTabItem.getSecondaryButtonTextColors();
            primaryButtonBackgroundColors = mTabItem.getPrimaryButtonBackgroundColors();
            textSecondaryColor = mTabItem.getTextSecondaryColor();
            fillWhiteColor = mTabItem.getFillWhiteColor();
            textPrimaryColor = mTabItem.getTextPrimaryColor();
            strokePrimaryColor = mTabItem.getStrokePrimaryColor();
            buttonTextPrimaryColor = mTabItem.getButtonTextPrimaryColor();
            secondaryButtonBackgroundColors = mTabItem.getSecondaryButtonBackgroundColors();
            primaryButtonTextColors = mTabItem.getPrimaryButtonTextColors();
        }

        // 0x1b covers a full rebind, a mModel change, a summary change and an editData change. Each
        // sub-block rereads only what its own bits cover.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                final LiveData<Boolean> summary = mModel != null ? mModel.getSummary() : null;
                // Re-registering on every pass moves the observer when the mModel, and with it the
                // LiveData, is replaced.
                updateLiveDataRegistration(0, summary);
                // safeUnbox turns null into false, so a missing model, LiveData or value counts as
                // not-summary. For example, a value of true gives summaryVisibility 0 (VISIBLE)
                // and notSummaryVisibility 8 (GONE).
                final boolean isSummary = ViewDataBinding.safeUnbox(summary != null ? summary.getValue() : null);
                if (isSummary) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                final boolean isNotSummary = !isSummary;
                summaryVisibility = isSummary ? 0 : 8;
                if (isNotSummary) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                notSummaryVisibility = isNotSummary ? 0 : 8;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                final LiveData<MD76_TimerSettingData> editData = mModel != null ? mModel.getEditData() : null;
                updateLiveDataRegistration(1, editData);
                // A null value leaves every derived value at its default: no week text, null start
                // and end times, and the reservation switch unchecked and hidden.
                final MD76_TimerSettingData editDataValue = editData != null ? editData.getValue() : null;
                List<Integer> weekList = null;
                Boolean reserveStatus = null;
                if (editDataValue != null) {
                    weekList = editDataValue.getWeekList();
                    reserveStatus = editDataValue.getReserveStatus();
                    endTime = editDataValue.getEndTime();
                    // Passes the root's context and the mu76_10_text_no_selected string to
                    // getTextWeekList and shows its result as is.
                    textWeekList = editDataValue.getTextWeekList(getRoot().getContext(),
                            this.timeView.getResources().getString(R.string.mu76_10_text_no_selected));
                    startTime = editDataValue.getStartTime();
                }
                // A null list counts as 0. A two-item list gives 2, which makes isWeekSelected
                // true and enables startButton.
                final int weekCount = weekList != null ? weekList.size() : 0;
                final boolean hasReserveStatus = reserveStatus != null;
                // A null reserveStatus unboxes to false and also hides the switch. A value of TRUE
                // checks the switch and shows it.
                isReserved = ViewDataBinding.safeUnbox(reserveStatus);
                if (hasReserveStatus) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                isWeekSelected = weekCount > 0;
                // the switch is shown only once a reservation status is known
                reservationVisibility = hasReserveStatus ? 0 : 8;
                if (isWeekSelected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Color group. mTabItem supplies every value applied here.
        if ((dirtyFlags & 0x14L) != 0) {
            // All of these values come from mTabItem, so the same colors reach the root, the
            // scroll view and the content backgrounds.
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, (View) this.layoutRoot);
            this.startButton.setTextColor(primaryButtonTextColors);
            this.weekButton.setTextColor(primaryButtonTextColors);
            this.endTimeButton.setTextColor(secondaryButtonTextColors);
            this.endTimeButton.setStrokeColor(secondaryButtonStrokeColors);
            this.startTimeButton.setTextColor(primaryButtonTextColors);
            this.saveButton.setTextColor(secondaryButtonTextColors);
            this.saveButton.setStrokeColor(secondaryButtonStrokeColors);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, (View) this.rootLayout);
            this.titleView.setTextColor(textSecondaryColor);
            this.subtitleView.setTextColor(textPrimaryColor);
            this.valueView.setTextColor(textSecondaryColor);
            this.descriptionView.setTextColor(textSecondaryColor);
            ViewBackgrounds.setBackgroundColor(fillWhiteColor, (View) this.scrollView);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, (View) this.separatorTop);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, (View) this.separatorMiddle);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, (View) this.separatorBottom);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, (View) this.overlayView);
            this.endTimeView.setTextColor(textPrimaryColor);
            this.secondaryLabel.setTextColor(textPrimaryColor);
            this.statusView.setTextColor(textPrimaryColor);
            this.timeView.setTextColor(textPrimaryColor);
            this.dateView.setTextColor(textPrimaryColor);
            // getBuildSdkInt reports the device SDK level. Below 21 the tint lists are skipped and
            // the buttons and icons keep their layout tints.
            if (getBuildSdkInt() >= 21) {
                this.startButton.setBackgroundTintList(primaryButtonBackgroundColors);
                this.weekButton.setBackgroundTintList(primaryButtonBackgroundColors);
                this.endTimeButton.setBackgroundTintList(secondaryButtonBackgroundColors);
                this.startTimeButton.setBackgroundTintList(primaryButtonBackgroundColors);
                this.saveButton.setBackgroundTintList(secondaryButtonBackgroundColors);
                // valueOf wraps a single color as a list that is the same in every state.
                this.iconView.setBackgroundTintList(ColorStateList.valueOf(buttonTextPrimaryColor));
                this.arrowView.setBackgroundTintList(ColorStateList.valueOf(buttonTextPrimaryColor));
            }
            if (getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, (View) this.divider);
            }
        }
        // Listeners are attached only on a full rebind, because they never depend on mModel data.
        if ((dirtyFlags & 16L) != 0) {
            // The click wiring is: startButton fires id 6, endTimeButton id 1, saveButton id 2,
            // contentLayout id 5, footerLayout id 4 and cardLayout id 3.
            this.startButton.setOnClickListener(reserveClickListener);
            this.endTimeButton.setOnClickListener(endClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            this.contentLayout.setOnClickListener(weekClickListener);
            this.footerLayout.setOnClickListener(startClickListener);
            // No OnCheckedChangeListener is passed. reserveSwitchListener runs as the
            // attribute-changed listener, so each check change calls its onChange.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, this.reserveSwitchListener);
            this.cardLayout.setOnClickListener(cancelClickListener);
        }
        // 26 is 0x1a: a full rebind, a mModel change or an editData change. With no edit data, the
        // time texts fall back to time_format_empty.
        if ((dirtyFlags & 26L) != 0) {
            this.startButton.setEnabled(isWeekSelected);
            // The adapter skips the call when the switch already holds the value, so rebinding the
            // same status does not fire the switch listener again.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, isReserved);
            this.toggleSwitch.setVisibility(reservationVisibility);
            // A null time makes the adapter fall back to the time_format_empty resource.
            RecyclerBindingAdapters.setTimeText(this.endTimeView, endTime, R.string.time_format_empty);
            RecyclerBindingAdapters.setTimeText(this.secondaryLabel, startTime, R.string.time_format_empty);
            TextViewBindingAdapter.setText(this.timeView, textWeekList);
        }
        // 0x19 is a full rebind, a mModel change or a summary change. The two visibility values are
        // always opposite.
        if ((dirtyFlags & 0x19L) != 0) {
            // Each view follows one of two values that are always opposite. Summary mode shows
            // endTimeButton, startTimeButton, contentLayout, arrowView and separatorTop, and hides
            // the rest.
            this.weekButton.setVisibility(notSummaryVisibility);
            this.endTimeButton.setVisibility(summaryVisibility);
            this.startTimeButton.setVisibility(summaryVisibility);
            this.saveButton.setVisibility(notSummaryVisibility);
            this.contentLayout.setVisibility(summaryVisibility);
            this.iconView.setVisibility(notSummaryVisibility);
            this.arrowView.setVisibility(summaryVisibility);
            this.separatorTop.setVisibility(summaryVisibility);
        }
    }

    /**
     * Every case does nothing while mModel is null.
     */
    @Override
    public void onItemClick(final int id, final View view) {
        // Each case reads mModel again at click time, so a model replaced after binding is the one
        // that receives the click.
        boolean isModel = false;
        TimerSettingViewModel timerSettingViewModel = null;
        switch (id) {
            // Id 1 comes from endTimeButton and selects the Start setting type. Id 2 comes from
            // saveButton and selects StartAndStop.
            case 1:
                timerSettingViewModel = this.mModel;
                isModel = timerSettingViewModel != null ? true : false;
                if (isModel) {
                    timerSettingViewModel.setSettingType(FUNC001_TimerChargeInfoCache.SettingType.Start);
                }
                break;
            case 2:
                timerSettingViewModel = this.mModel;
                isModel = timerSettingViewModel != null ? true : false;
                if (isModel) {
                    timerSettingViewModel.setSettingType(FUNC001_TimerChargeInfoCache.SettingType.StartAndStop);
                }
                break;
            case 3:
                timerSettingViewModel = this.mModel;
                isModel = timerSettingViewModel != null ? true : false;
                if (isModel) {
                    final MutableLiveData navigateEvent = timerSettingViewModel.navigateEvent;
                    // The edit value may be null and is passed on as is. Only a null referrer is
                    // replaced, with INSERT.
                    final MD76_TimerSettingData value = timerSettingViewModel.getEditData().getValue();
                    SettingReferrer insert = timerSettingViewModel.getReferrer().getValue();
                    if (insert == null) {
                        insert = SettingReferrer.INSERT;
                    }
                    // Navigation is requested by publishing a ToSelectWeekDirections on
                    // navigateEvent. LiveData.setValue requires the main thread, which is where
                    // click callbacks run.
                    navigateEvent.setValue(new ToSelectWeekDirections(insert, value));
                }
                break;
            case 4:
                timerSettingViewModel = this.mModel;
                isModel = timerSettingViewModel != null ? true : false;
                if (isModel) {
                    // Seeds the mModel's start time from the edit data, or null when there is none.
                    final MutableLiveData<LocalTime> startTime = timerSettingViewModel.getStartTime();
                    final MD76_TimerSettingData value2 = timerSettingViewModel.getEditData().getValue();
                    startTime.setValue(value2 != null ? value2.getStartTime() : null);
                }
                break;
            case 5:
                timerSettingViewModel = this.mModel;
                isModel = timerSettingViewModel != null ? true : false;
                if (isModel) {
                    // Seeds the mModel's end time from the edit data, or null when there is none.
                    final MutableLiveData<LocalTime> endTime = timerSettingViewModel.getEndTime();
                    final MD76_TimerSettingData value3 = timerSettingViewModel.getEditData().getValue();
                    endTime.setValue(value3 != null ? value3.getEndTime() : null);
                }
                break;
            case 6:
                timerSettingViewModel = this.mModel;
                isModel = timerSettingViewModel != null ? true : false;
                if (isModel) {
                    // Id 6 only flags reserveEnabled as TRUE; it leaves the edit data unchanged.
                    timerSettingViewModel.getReserveEnabled().setValue(Boolean.TRUE);
                }
                break;
        }
    }

    public InverseBindingListener reserveSwitchListener;

    {
        // The instance initializer runs right after the base constructor returns, so this field is
        // set before the constructor body attaches it in the first binding pass.
        this.reserveSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The switch state goes straight into the current edit data object without
                // setValue, so editData observers are not notified and no rebind follows. Nothing
                // is written if the model, the LiveData or its value is null.
                boolean isChecked = Mu7610TimerSettingFragmentBindingImpl.this.toggleSwitch.isChecked();
                TimerSettingViewModel mModel = Mu7610TimerSettingFragmentBindingImpl.this.mModel;
                boolean isModel = mModel != null ? true : false;
                if (isModel) {
                    LiveData<MD76_TimerSettingData> editData = mModel.getEditData();
                    boolean isEditData = editData != null ? true : false;
                    if (isEditData) {
                        MD76_TimerSettingData value = editData.getValue();
                        final boolean isValue = value != null ?  true :  false;
                        if (isValue) {
                            value.setReserveStatus(isChecked);
                        }
                    }
                }
            }
        };
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // An unknown id stores nothing and returns false. A variable of the wrong type fails its
        // cast with a ClassCastException.
        switch (variableId) {
            case 19:
                setTabItem((BrandResources) variable);
                break;
            case 30:
                setModel((TimerSettingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
