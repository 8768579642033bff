/*
 * Turns a charge reserve data object and a set of brand colors into the state of the charge
 * reserve screen, and turns clicks on that screen into calls and events on a view model. Each
 * setter stores its variable, marks a dirty bit and asks for a rebind. executeBindings later takes
 * and clears all bits at once and refreshes only the view groups whose mask matches. Clicks go
 * through five IndexedClickListener objects that all call back into onItemClick with their own
 * index. The air conditioning switch writes its state back into the data through an inverse
 * binding listener.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base2.BaseViewModel;
import app.draletra.ZalraLioToItemAction;
import app.draletra.ZalraLioViewModel;
import app.di.BrandResources;
import app.adapters.RecyclerBindingAdapters;
import app.listener2.IndexedClickListener;
import org.threeten.bp.LocalTime;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvData;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the charge reserve screen. mZalraLio decides which option buttons and selected views
 * show, mStyles sets every color, and mController receives the clicks. Bits in pendingFlags: 0x1
 * mZalraLio, 0x2 mStyles, 0x4 mController, 0x8 full rebind.
 */
public final class Mu7604Chargereserve18PhvFragmentBindingImpl extends ZalraLioBinding2 implements IndexedClickListener.ClickHandler {
    // Views that have an id but no binding expression
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Writes the switch state back into mZalraLio.airConInterlocked. With no data the change
     * is dropped. No flag is set, so this write-back never causes a rebind by itself.
     */
    public InverseBindingListener enableSwitchListener;
    /**
     * Dirty bits. Setters only OR bits in, and executeBindings reads and clears them inside
     * synchronized (this), so a bit marked during a binding pass waits for the next pass. The
     * field starts at -1, but the constructor's invalidateAll replaces that with 0x8.
     */
    public long pendingFlags;
    /**
     * The five click listeners share this object as handler and differ only in their index:
     * startClickListener 1 on startButton, departureClickListener 2 on departureButton,
     * navigateClickListener 3 on footerLayout, timeClickListener 4 on subtitleText and
     * nextReserveClickListener 5 on chargeButton.
     */
    public final IndexedClickListener departureClickListener;
    public final IndexedClickListener nextReserveClickListener;
    public final IndexedClickListener navigateClickListener;
    public final IndexedClickListener startClickListener;
    public final IndexedClickListener timeClickListener;

    /**
     * executeBindings shows weekdayButton while Start is the display setting and startButton
     * otherwise. It handles weekdayButtonAlt and departureButton the same way for Departure.
     */
    public final MaterialButton weekdayButton;
    public final MaterialButton startButton;
    public final MaterialButton weekdayButtonAlt;
    public final MaterialButton departureButton;

    /**
     * Each index matches one listener made in the constructor. When mController is null the click
     * is ignored, and an unknown index does nothing.
     */
    @Override
    public final void onItemClick(int clickType, View view) {
        // Each case first copies mController into a local, so the null check and the call use the
        // same reference even if setController runs in between.
        switch (clickType) {
            case 1: {
                ZalraLioViewModel mController = this.mController;
                if ((mController != null ? 1 : 0) == 0) return;
                mController.updateDisplayType(MU76_04_ChargeReserve18PhvData.DisplaySettingType.Start);
                return;
            }
            case 2: {
                ZalraLioViewModel mController = this.mController;
                if ((mController != null ? 1 : 0) == 0) return;
                mController.updateDisplayType(MU76_04_ChargeReserve18PhvData.DisplaySettingType.Departure);
                return;
            }
            case 3: {
                ZalraLioViewModel mController = this.mController;
                if ((mController != null ? 1 : 0) == 0) return;
                MutableLiveData navigateEvent = mController.navigateEvent;
                MU76_04_ChargeReserve18PhvData data = mController.getEditData().getValue();
                // Falls back to 7 when there is no edit data or the data has no week parameter.
                // Otherwise the stored week parameter is passed on as it is, so 3 stays 3.
                int selectId = 7;
                if (data != null && data.getWeekParam() != null) {
                    selectId = data.getWeekParam();
                }
                // postValue may be called from any thread, and LiveData delivers the value to
                // observers on the main thread.
                navigateEvent.postValue(new ZalraLioToItemAction(selectId));
                return;
            }
            case 4: {
                ZalraLioViewModel mController = this.mController;
                if ((mController != null ? 1 : 0) == 0) return;
                MutableLiveData eventLiveData = mController.getEvents();
                MU76_04_ChargeReserve18PhvData data = mController.getEditData().getValue();
                // Posts the current reserve time, or null when the edit data holds no value.
                eventLiveData.postValue(data != null ? data.getReserveTime() : null);
                return;
            }
            case 5: {
                // The variable is typed as BaseViewModel to reach dialogEvent, but the object
                // called is still mController.
                BaseViewModel viewModel = this.mController;
                if ((viewModel != null ? 1 : 0) == 0) return;
                // Only asks for a confirmation dialog with a fixed dialog id and message id.
                // Nothing in this class waits for the user's answer.
                viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CHANGE_NEXT_RESERVE_CONFIRM", MessageId.C00008, Dialog.TAG.CONFIRMATION_DIALOG));
                return;
            }
            // Indexes outside 1 to 5 fall through here and have no effect.
            default:
        }
    }

    static {
        // The two option layouts have ids but no expressions. They get slots 21 and 22 only so
        // that mapBindings places them. The constructor neither stores them nor passes them to the
        // base class.
        viewIndexMap.put(R.id.mu76_04_18_phv_layout_option_start, 21);
        viewIndexMap.put(R.id.mu76_04_18_phv_layout_option_departure, 22);
    }

    public Mu7604Chargereserve18PhvFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 23 slots. It places tagged
        // views by their layout tag and the two ids from viewIndexMap at their given slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIndexMap));
    }

    private Mu7604Chargereserve18PhvFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ScrollView. The other slots hand the remaining views to the base class
        // fields in the order its constructor expects.
        super(bindingComponent, root, (MaterialButton) bindings[20], (ImageView) bindings[3], (ImageView) bindings[6], (ConstraintLayout) bindings[15], (ScrollView) bindings[0], (SwitchCompat) bindings[18], (TextView) bindings[17], (AppCompatTextView) bindings[13], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[10], (ConstraintLayout) bindings[9], (TextView) bindings[11], (View) bindings[12], (View) bindings[14], (View) bindings[19]);
        this.enableSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the switch after the user changes it and copies the value into whatever
                // mZalraLio is current at that moment, not the object present when the listener
                // was created.
                boolean value = Mu7604Chargereserve18PhvFragmentBindingImpl.this.enableSwitch.isChecked();
                MU76_04_ChargeReserve18PhvData data = Mu7604Chargereserve18PhvFragmentBindingImpl.this.mZalraLio;
                if ((data != null ? 1 : 0) != 0) {
                    data.setAirConInterlocked(value);
                }
            }
        };
        this.pendingFlags = -1;
        this.weekdayButton = (MaterialButton) bindings[2];
        // Clearing the tag removes the marker that mapBindings relied on, which frees the view's
        // tag for other use. Every bound view below gets the same treatment.
        this.weekdayButton.setTag(null);
        this.startButton = (MaterialButton) bindings[4];
        this.startButton.setTag(null);
        this.weekdayButtonAlt = (MaterialButton) bindings[5];
        this.weekdayButtonAlt.setTag(null);
        this.departureButton = (MaterialButton) bindings[7];
        this.departureButton.setTag(null);
        this.chargeButton.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        this.enableSwitch.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.dividerMiddle.setTag(null);
        // Stores the binding on the root, so a later lookup by root view returns this instance
        // instead of binding the layout again.
        root.setTag(R.id.dataBinding, this);
        // The listeners must exist before the first binding pass, because that pass attaches them.
        this.startClickListener = new IndexedClickListener(this, 1);
        this.timeClickListener = new IndexedClickListener(this, 4);
        this.departureClickListener = new IndexedClickListener(this, 2);
        this.nextReserveClickListener = new IndexedClickListener(this, 5);
        this.navigateClickListener = new IndexedClickListener(this, 3);
        // Sets only bit 0x8. Every mask in executeBindings includes that bit, so the first pass
        // fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the flags under the lock the setters use, so no bit set by another
        // thread is lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // These defaults apply when mZalraLio is null: the switch is off, there is no time and no
        // date text, and with no display setting both option buttons show and every selected view
        // is hidden.
        boolean airConInterlocked = false;
        BrandResources styleData = this.mStyles;
        MU76_04_ChargeReserve18PhvData data = this.mZalraLio;
        ColorStateList secondaryTextColors = null;
        ColorStateList secondaryStrokeColors = null;
        ColorStateList primaryBackgroundColor = null;
        ColorStateList primaryTextColors = null;
        int titleCode = 0;
        int subtitleCode = 0;
        ColorStateList secondaryBackgroundColor = null;
        int iconCode = 0;
        int strokeCode = 0;
        int primaryTextColor = 0;
        LocalTime time = null;
        MU76_04_ChargeReserve18PhvData.DisplaySettingType startType = null;
        String dateStr = null;
        int startVisibility = 0;
        int departureVisibility = 0;
        int departureSelectedVisibility = 0;
        int startSelectedVisibility = 0;

        // Bit 0x1 or the full-rebind bit 0x8 recomputes everything that depends on mZalraLio.
        if ((dirtyFlags & 0x9L) != 0) {
            if (data != null) {
                startType = data.findDisplaySettingType();
                Context context = getRoot().getContext();
                Integer weekParam = data.getWeekParam();
                DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeWeekdaySelect[] selects = DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeWeekdaySelect.values();
                // Searched from the end, so the last constant with a matching value wins
                DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeWeekdaySelect weekdaySelect = null;
                for (int index = selects.length - 1; index >= 0; index--) {
                    // A null weekParam never matches, so weekdaySelect stays null and the date
                    // text ends up empty.
                    if (weekParam != null && selects[index].getCode() == weekParam.intValue()) {
                        weekdaySelect = selects[index];
                        break;
                    }
                }
                Integer labelId = null;
                // Maps a weekday constant to its label string. Any other constant leaves labelId
                // null.
                if (weekdaySelect != null) {
                    switch (weekdaySelect) {
                        case Sunday:
                            labelId = R.string.mu76_text_everyday_sunday;
                            break;
                        case Monday:
                            labelId = R.string.mu76_text_everyday_monday;
                            break;
                        case Tuesday:
                            labelId = R.string.mu76_text_everyday_tuesday;
                            break;
                        case Wednesday:
                            labelId = R.string.mu76_text_everyday_wednesday;
                            break;
                        case Thursday:
                            labelId = R.string.mu76_text_everyday_thursday;
                            break;
                        case Friday:
                            labelId = R.string.mu76_text_everyday_friday;
                            break;
                        case Saturday:
                            labelId = R.string.mu76_text_everyday_saturday;
                            break;
                        default:
                            break;
                    }
                }
                // The context comes from the root view, so the label follows the screen's
                // resources. A missing label gives an empty string instead of null.
                dateStr = labelId != null ? context.getString(labelId.intValue()) : null;
                if (dateStr == null) {
                    dateStr = "";
                }
                airConInterlocked = data.getAirConInterlocked();
                time = data.getReserveTime();
            }
            // startType is null when there is no data, which makes both visible flags true and
            // both selected flags false. Example with Start: startButton hides while weekdayButton
            // and primaryIcon show. On the Departure side, departureButton stays shown and its
            // selected views stay hidden.
            boolean startVisible = startType != MU76_04_ChargeReserve18PhvData.DisplaySettingType.Start;
            boolean departureVisible = startType != MU76_04_ChargeReserve18PhvData.DisplaySettingType.Departure;
            boolean departureSelected = startType == MU76_04_ChargeReserve18PhvData.DisplaySettingType.Departure;
            boolean startSelected = startType == MU76_04_ChargeReserve18PhvData.DisplaySettingType.Start;

            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= startVisible ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= departureVisible ? 512L : 256L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= departureSelected ? 32L : 16L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= startSelected ? 128L : 64L;
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view takes no space in the
            // layout.
            startVisibility = (startVisible ? 0 : 8);
            departureVisibility = (departureVisible ? 0 : 8);
            departureSelectedVisibility = (departureSelected ? 0 : 8);
            startSelectedVisibility = (startSelected ? 0 : 8);
        }

        // When mStyles is null, the colors stay 0 and the tint lists stay null, and the block below
        // still applies them.
        if ((dirtyFlags & 0xaL) != 0 && styleData != null) {
            // The color ints feed text, icon tint, background and divider colors. The
            // ColorStateLists feed button backgrounds, button text and strokes.
            subtitleCode = styleData.getTextSecondaryColor();
            primaryBackgroundColor = styleData.getPrimaryButtonBackgroundColors();
            secondaryBackgroundColor = styleData.getSecondaryButtonBackgroundColors();
            titleCode = styleData.getTextPrimaryColor();
            strokeCode = styleData.getStrokePrimaryColor();
            secondaryStrokeColors = styleData.getSecondaryButtonStrokeColors();
            primaryTextColor = styleData.getButtonTextPrimaryColor();
            iconCode = styleData.getFillWhiteColor();
            secondaryTextColors = styleData.getSecondaryButtonTextColors();
            primaryTextColors = styleData.getPrimaryButtonTextColors();
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // View.setBackgroundTintList needs API 21. Older devices keep the layout's own tints,
            // while the text and stroke colors below are still applied.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.weekdayButton.setBackgroundTintList(primaryBackgroundColor);
                this.startButton.setBackgroundTintList(secondaryBackgroundColor);
                this.weekdayButtonAlt.setBackgroundTintList(primaryBackgroundColor);
                this.departureButton.setBackgroundTintList(secondaryBackgroundColor);
                this.chargeButton.setBackgroundTintList(secondaryBackgroundColor);
                // Both icons are tinted with the button text color wrapped in a single-color list.
                // Without mStyles that color is 0.
                this.primaryIcon.setBackgroundTintList(ColorStateList.valueOf(primaryTextColor));
                this.secondaryIcon.setBackgroundTintList(ColorStateList.valueOf(primaryTextColor));
            }
            this.weekdayButton.setTextColor(primaryTextColors);
            this.startButton.setTextColor(secondaryTextColors);
            this.startButton.setStrokeColor(secondaryStrokeColors);
            this.weekdayButtonAlt.setTextColor(primaryTextColors);
            this.departureButton.setTextColor(secondaryTextColors);
            this.departureButton.setStrokeColor(secondaryStrokeColors);
            this.chargeButton.setStrokeColor(ColorStateList.valueOf(strokeCode));
            this.chargeButton.setTextColor(secondaryTextColors);
            // The scroll view takes the fill-white color as background. The dividers below use the
            // stroke color.
            ViewBackgrounds.setBackgroundColor(iconCode, this.scrollView);
            this.titleText.setTextColor(titleCode);
            this.subtitleText.setTextColor(titleCode);
            this.descriptionText.setTextColor(titleCode);
            this.statusText.setTextColor(titleCode);
            this.timeText.setTextColor(titleCode);
            // dateText alone uses the secondary text color. The other texts take the primary one.
            this.dateText.setTextColor(subtitleCode);
            this.footerText.setTextColor(titleCode);
            BackgroundColorBinder.applyBackgroundColor(strokeCode, this.dividerTop);
            BackgroundColorBinder.applyBackgroundColor(strokeCode, this.dividerBottom);
            BackgroundColorBinder.applyBackgroundColor(strokeCode, this.dividerMiddle);
        }

        // contentLayout follows the Departure selection: it is shown only while Departure is the
        // display setting.
        if ((dirtyFlags & 0x9L) != 0) {
            this.weekdayButton.setVisibility(startSelectedVisibility);
            this.startButton.setVisibility(startVisibility);
            this.weekdayButtonAlt.setVisibility(departureSelectedVisibility);
            this.departureButton.setVisibility(departureVisibility);
            this.primaryIcon.setVisibility(startSelectedVisibility);
            this.secondaryIcon.setVisibility(departureSelectedVisibility);
            this.contentLayout.setVisibility(departureSelectedVisibility);
            // The adapter's setChecked only changes the switch when the value differs, so an
            // unchanged value triggers no checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, airConInterlocked);
            // Passes the reserve time, which is null when there is no data, together with the
            // time_format_empty string id.
            RecyclerBindingAdapters.setTime(this.subtitleText, time, R.string.time_format_empty);
            TextViewBindingAdapter.setText(this.footerText, dateStr);
        }

        // Listeners are attached only on a full rebind. Bit 0x4 is never checked, because every
        // click reads mController at the moment it happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.startButton.setOnClickListener(this.startClickListener);
            this.departureButton.setOnClickListener(this.departureClickListener);
            this.chargeButton.setOnClickListener(this.nextReserveClickListener);
            // The null first argument means no plain checked-change listener is set. Only the
            // inverse listener reports switch changes.
            CompoundButtonBindingAdapter.setListeners(this.enableSwitch, null, this.enableSwitchListener);
            this.subtitleText.setOnClickListener(this.timeClickListener);
            this.footerLayout.setOnClickListener(this.navigateClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including right after construction and before the
            // first pass.
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void setZalraLio(MU76_04_ChargeReserve18PhvData data) {
        // The field is written before the bit is set. The property notice and requestRebind then
        // schedule the pass that reads it.
        this.mZalraLio = data;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setController(ZalraLioViewModel mController) {
        // A new controller needs no view refresh. The pass requested here finds no bit it tests
        // for 0x4 alone.
        this.mController = mController;
        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setStyles(BrandResources mStyles) {
        // Bit 0x2 alone refreshes only the color blocks guarded by mask 0xa.
        this.mStyles = mStyles;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        // Always false. Changes inside mZalraLio or mStyles are not observed; only replacing them
        // through the setters triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 lies inside both masks, so any bit it drops is covered
            // by the full pass.
            this.pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setZalraLio((MU76_04_ChargeReserve18PhvData) variable);
                break;
            case 30:
                setController((ZalraLioViewModel) variable);
                break;
            case 19:
                setStyles((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        // False tells the caller that the id belongs to no variable of this layout.
        return variableSet;
    }
}
