/*
 * Keeps the filling form's views in step with a form view model and a set of theme colors, and
 * writes user edits back into that model. Setters and LiveData callbacks only record a change as
 * bits in dirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits in one step and touches only the views whose bits are set. Three text watchers
 * carry edits from the payment, amount and memo fields back to the view model. Two indexed click
 * listeners route taps on the date text and the register button into onItemClick, and the
 * constructor ends with invalidateAll so the first pass binds everything.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.RecyclerBindingAdapters;
import kotlin.Unit;
import app.di.BrandResources;
import elvaren.AmountData;
import elvaren.ElvaRenViewModel;
import elvaren.OdoData;
import elvaren.PaymentData;
import app.listener2.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.text.StringsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the filling form layout to ElvaRenViewModel and ThemeColors. Bits 0 to 9 of
 * dirtyFlags follow the ten LiveData slots, so slot k marks 1 << k. The upper bits mark a theme
 * change, a view model change and a full rebind.
 */
public final class FillingFormBinding extends BaseFormBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps the layout ids of views found by id to slots 20 to 26 of the bindings array filled by
     * mapBindings; of these, only slot 20 is handed to the superclass.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Two-way listener for the payment field. The text is parsed with toIntOrNull, so empty text,
     * non-numeric text or a number too large for an Int stores null, while "42" stores 42. The
     * result is written into the current PaymentData in place rather than through setValue, so
     * observers of payment are not told and slot 8 is not marked dirty.
     */
    public InverseBindingListener paymentAttrChanged = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FillingFormBinding.this.paymentEditText);
            ElvaRenViewModel viewModel = FillingFormBinding.this.viewModel;
            // Each null on the path from view model to current value ends the callback and drops
            // the edit.
            if (viewModel != null) {
                LiveData<PaymentData> liveData = viewModel.payment;
                if (liveData != null) {
                    PaymentData data = liveData.getValue();
                    if (data != null) {
                        if (textString != null) {
                            StringsKt.toIntOrNull(textString);
                        }
                        data.raw = textString != null ? StringsKt.toIntOrNull(textString) : null;
                    }
                }
            }
        }
    };

    /**
     * Two-way listener for the amount field. The text is kept exactly as entered, with no parsing,
     * in the current AmountData. Like the payment listener it changes the value in place, so slot
     * 5 is not dirtied and the field is not rewritten from it.
     */
    public InverseBindingListener amountAttrChanged = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FillingFormBinding.this.amountEditText);
            ElvaRenViewModel viewModel = FillingFormBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<AmountData> liveData = viewModel.amount;
                if (liveData != null) {
                    AmountData data = liveData.getValue();
                    if (data != null) {
                        data.raw = textString;
                    }
                }
            }
        }
    };

    /**
     * Two-way listener for the memo field. It hands the text to the view model's memo through
     * setValue and skips the call when the view model or memo is null.
     */
    public InverseBindingListener memoAttrChanged = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FillingFormBinding.this.memoEditText);
            ElvaRenViewModel viewModel = FillingFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveData = viewModel.memo;
                if (liveData != null) {
                    // Unlike the other two listeners this goes through setValue, so the binding's
                    // observer on slot 6 can mark it dirty and executeBindings writes the same
                    // text back; TextViewBindingAdapter.setText leaves the field alone when the
                    // text is unchanged, which keeps the edit from looping.
                    liveData.setValue(textString);
                }
            }
        }
    };

    // 0x1000 requests a full rebind, 0x400 a theme change and 0x800 a view model change.
    public long dirtyFlags = -1L;

    /**
     * Root of the layout, slot 0 of the bindings array; it is held here rather than in the
     * superclass and gets the white fill color on theme passes.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Routes taps on the date text to onItemClick with source id 1.
     */
    public final IndexedClickListener fillingDateClickListener;

    /**
     * Routes taps on the register button to onItemClick with source id 2.
     */
    public final IndexedClickListener registerClickListener;

    static {
        // Slots here start at 20, after the views in slots 0 to 19, and must stay below the count
        // of 27 given to mapBindings.
        viewsWithIds.put(R.id.scroll_view, 20);
        viewsWithIds.put(R.id.input_layout, 21);
        viewsWithIds.put(R.id.filling_date_layout, 22);
        viewsWithIds.put(R.id.filling_amount_layout, 23);
        viewsWithIds.put(R.id.fee_layout, 24);
        viewsWithIds.put(R.id.odo_layout, 25);
        viewsWithIds.put(R.id.memo_layout, 26);
    }

    public FillingFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // Lets mapBindings collect 27 views from the inflated hierarchy into one array, then hands
        // it to the private constructor, which casts each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, null, viewsWithIds));
    }

    private FillingFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each slot is cast to a fixed view type, so a slot holding a different kind of view
        // throws ClassCastException here.
        super(dataBindingComponent, view, (Button) bindings[19], (ConstraintLayout) bindings[18], (View) bindings[17], (View) bindings[4], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (TextView) bindings[8], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextInputEditText) bindings[16], (TextInputLayout) bindings[15], (TextView) bindings[14], (TextInputEditText) bindings[13], (TextInputLayout) bindings[12], (TextView) bindings[11], (TextView) bindings[1], (ScrollView) bindings[20]);
        // Clears the tag on each bound view, as each is now reached through its own field.
        this.registerButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.divider.setTag(null);
        this.footerDivider.setTag(null);
        this.paymentEditText.setTag(null);
        this.paymentInputLayout.setTag(null);
        this.paymentLabel.setTag(null);
        this.amountEditText.setTag(null);
        this.amountInputLayout.setTag(null);
        this.amountLabel.setTag(null);
        this.fillingDateText.setTag(null);
        this.fillingDateLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memoEditText.setTag(null);
        this.memoInputLayout.setTag(null);
        this.memoLabel.setTag(null);
        this.odoEditText.setTag(null);
        this.odoInputLayout.setTag(null);
        this.odoLabel.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the library can find it
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here are the source ids onItemClick switches on; both listeners
        // hold this binding as their handler.
        this.fillingDateClickListener = new IndexedClickListener(this, 1);
        this.registerClickListener = new IndexedClickListener(this, 2);
        // Must come last: it sets the full-rebind bit only after every field that executeBindings
        // reads is assigned, so the first pass binds all views.
        invalidateAll();
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int sourceId, View view) {
        // Source 2 posts Unit to events and source 1 sets isLoading to true. Any other id, or a
        // null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ElvaRenViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(Unit.INSTANCE);
                    return;
                }
                return;
            }
            return;
        }
        ElvaRenViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // isLoading is changed with setValue, so this expects the main thread, where view
            // clicks arrive.
            viewModel.isLoading.setValue(Boolean.TRUE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left, including one from a slot that changed after the last pass, means a
            // pass is still owed.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them: 0x1000 is part of every mask that
            // executeBindings tests, so it alone makes every step run.
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits in one locked step; a change that lands while the views
            // are being updated sets fresh bits, which hasPendingBindings then reports.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandResources themeColors = this.themeColors;
        ElvaRenViewModel viewModel = this.viewModel;
        // Nonzero when the theme changed (0x400) or on a full rebind (0x1000); a view model change
        // alone leaves all colors untouched.
        long themeDirty = 0x1400L & dirtyFlags;
        int textSecondaryColorRes;
        int textSecondaryColor;
        ColorStateList primaryButtonBackgroundColors;
        int fillWhiteColor;
        int primaryTextColor;
        int strokePrimaryColor;
        int boxStrokePrimaryColor;
        ColorStateList primaryButtonTextColors;
        // With themeDirty set but no theme colors, every color falls back to 0 and both color
        // lists to null, and these defaults are still applied below.
        if (themeDirty != 0L && themeColors != null) {
            textSecondaryColorRes = themeColors.getTextSecondaryColorRes();
            textSecondaryColor = themeColors.getTextSecondaryColor();
            primaryButtonBackgroundColors = themeColors.getPrimaryButtonBackgroundColors();
            fillWhiteColor = themeColors.getFillWhiteColor();
            primaryTextColor = themeColors.getTextPrimaryColor();
            strokePrimaryColor = themeColors.getStrokePrimaryColor();
            boxStrokePrimaryColor = themeColors.getBoxStrokePrimaryColor();
            primaryButtonTextColors = themeColors.getPrimaryButtonTextColors();
        } else {
            primaryButtonTextColors = null;
            primaryButtonBackgroundColors = null;
            textSecondaryColorRes = 0;
            textSecondaryColor = 0;
            fillWhiteColor = 0;
            primaryTextColor = 0;
            strokePrimaryColor = 0;
            boxStrokePrimaryColor = 0;
        }
        String amountErrorText;
        String pickerSelected;
        String odoHint;
        boolean buttonEnabled;
        String paymentErrorText;
        String odoErrorText;
        String memoText;
        String odoText;
        String paymentText;
        String amountText;
        // 0x1bff covers slots 0 to 9 (0x3ff), the view model bit and the full rebind bit, but not
        // the theme bit, so a pass for a theme change alone reads no LiveData.
        if ((dirtyFlags & 0x1bffL) != 0L) {
            // Each slot k is read when its own bit 1 << k, the view model bit or the full rebind
            // bit is set; for slot 0 that gives 0x1 | 0x800 | 0x1000 = 0x1801, and the same mask
            // guards the matching view write further down.
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.amountErrorText;
                } else {
                    liveData = null;
                }
                // Points slot 0's observer at the view model's current LiveData, or drops it when
                // there is none, so after a view model change no observer stays on the old one.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    amountErrorText = liveData.getValue();
                } else {
                    amountErrorText = null;
                }
            } else {
                amountErrorText = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.pickerSelected;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    pickerSelected = liveData.getValue();
                } else {
                    pickerSelected = null;
                }
            } else {
                pickerSelected = null;
            }
            // Slot 2 feeds the register button's enabled state; safeUnbox turns a null Boolean
            // into false, so the button is disabled while combinedErrors is null, false or absent.
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.combinedErrors;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                buttonEnabled = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                buttonEnabled = false;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.paymentErrorText;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    paymentErrorText = liveData.getValue();
                } else {
                    paymentErrorText = null;
                }
            } else {
                paymentErrorText = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.odoErrorText;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    odoErrorText = liveData.getValue();
                } else {
                    odoErrorText = null;
                }
            } else {
                odoErrorText = null;
            }
            // Slot 5 shows the raw amount string as stored, so what the amount listener wrote
            // comes back unchanged.
            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData<AmountData> liveData;
                if (viewModel != null) {
                    liveData = viewModel.amount;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                AmountData data;
                if (liveData != null) {
                    data = liveData.getValue();
                } else {
                    data = null;
                }
                if (data != null) {
                    amountText = data.raw;
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.memo;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    memoText = liveData.getValue();
                } else {
                    memoText = null;
                }
            } else {
                memoText = null;
            }
            // Odo is held as an Integer and shown through toString, so raw 12345 gives the text
            // "12345"; a null value or a null raw clears the field.
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData<OdoData> liveData;
                if (viewModel != null) {
                    liveData = viewModel.odo;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                OdoData data;
                if (liveData != null) {
                    data = liveData.getValue();
                } else {
                    data = null;
                }
                Integer num;
                if (data != null) {
                    num = data.raw;
                } else {
                    num = null;
                }
                if (num != null) {
                    odoText = num.toString();
                } else {
                    odoText = null;
                }
            } else {
                odoText = null;
            }
            // Payment follows the same Integer-to-text path as odo under mask 0x1900, which is bit
            // 8 (0x100) plus the view model and full rebind bits.
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData<PaymentData> liveData;
                if (viewModel != null) {
                    liveData = viewModel.payment;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                PaymentData data;
                if (liveData != null) {
                    data = liveData.getValue();
                } else {
                    data = null;
                }
                Integer num;
                if (data != null) {
                    num = data.raw;
                } else {
                    num = null;
                }
                if (num != null) {
                    paymentText = num.toString();
                } else {
                    paymentText = null;
                }
            } else {
                paymentText = null;
            }
            // Slot 9 is the latest odo reading, shown as the odo field's hint rather than its
            // text; mask 0x1a00 is bit 9 (0x200) plus the two shared bits.
            if ((dirtyFlags & 0x1a00L) != 0L) {
                LiveData<Integer> liveData;
                if (viewModel != null) {
                    liveData = viewModel.latestOdo;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                Integer num;
                if (liveData != null) {
                    num = liveData.getValue();
                } else {
                    num = null;
                }
                if (num != null) {
                    odoHint = num.toString();
                } else {
                    odoHint = null;
                }
            } else {
                odoHint = null;
            }
        } else {
            // With no slot, view model or full rebind bit set, every value stays empty; each write
            // below is guarded by a mask that these cases fail, so the empty values are never
            // applied.
            amountText = null;
            paymentText = null;
            paymentErrorText = null;
            buttonEnabled = false;
            amountErrorText = null;
            pickerSelected = null;
            memoText = null;
            odoText = null;
            odoErrorText = null;
            odoHint = null;
        }
        // Uses the same mask as slot 2's read, so the button only changes when buttonEnabled was
        // actually computed.
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.registerButton.setEnabled(buttonEnabled);
        }
        // Listeners, text watchers and the amount input type are set only on a full rebind; they
        // point at fields of this binding that never change, so later passes leave them in place.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.registerButton.setOnClickListener(this.registerClickListener);
            // The watcher calls paymentAttrChanged after each text change; the three null
            // arguments leave the before, on and after hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.paymentEditText, null, null, null, this.paymentAttrChanged);
            RecyclerBindingAdapters.setInputType(this.amountEditText, 2);
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, null, null, this.amountAttrChanged);
            this.fillingDateText.setOnClickListener(this.fillingDateClickListener);
            TextViewBindingAdapter.setTextWatcher(this.memoEditText, null, null, null, this.memoAttrChanged);
        }
        if (themeDirty != 0L) {
            this.registerButton.setTextColor(primaryButtonTextColors);
            BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, this.buttonContainer);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.footerDivider);
            this.paymentEditText.setTextColor(primaryTextColor);
            this.paymentInputLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters.setBoxStrokeColor(this.paymentInputLayout, boxStrokePrimaryColor);
            this.paymentLabel.setTextColor(textSecondaryColor);
            this.amountEditText.setTextColor(primaryTextColor);
            this.amountInputLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters.setBoxStrokeColor(this.amountInputLayout, boxStrokePrimaryColor);
            this.amountLabel.setTextColor(textSecondaryColor);
            this.fillingDateText.setTextColor(primaryTextColor);
            this.fillingDateLabel.setTextColor(textSecondaryColor);
            BackgroundColorBinder.applyBackgroundColor(fillWhiteColor, this.rootLayout);
            this.memoEditText.setTextColor(primaryTextColor);
            this.memoInputLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters.setBoxStrokeColor(this.memoInputLayout, boxStrokePrimaryColor);
            this.memoLabel.setTextColor(textSecondaryColor);
            this.odoEditText.setTextColor(primaryTextColor);
            RecyclerBindingAdapters.setHintTextColor(this.odoInputLayout, textSecondaryColorRes);
            this.odoInputLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters.setBoxStrokeColor(this.odoInputLayout, boxStrokePrimaryColor);
            this.odoLabel.setTextColor(textSecondaryColor);
            this.titleText.setTextColor(primaryTextColor);
            // getBuildSdkInt gives the running platform level; setBackgroundTintList needs level
            // 21, so older devices keep the button's own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.registerButton.setBackgroundTintList(primaryButtonBackgroundColors);
            }
            // The divider's color is applied only on level 16 and up, unlike the other background
            // colors set above.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.divider);
            }
        }
        // Text writes come after the theme pass; each uses the mask of the slot it shows, so a
        // field whose slot did not change keeps whatever the user typed.
        if ((dirtyFlags & 0x1900L) != 0L) {
            TextViewBindingAdapter.setText(this.paymentEditText, paymentText);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.paymentInputLayout.setError(paymentErrorText);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(this.amountEditText, amountText);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.amountInputLayout.setError(amountErrorText);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.fillingDateText, pickerSelected);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.memoEditText, memoText);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            TextViewBindingAdapter.setText(this.odoEditText, odoText);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.odoInputLayout.setError(odoErrorText);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            // Sets the hint from latestOdo; a null value clears it.
            this.odoInputLayout.setHint(odoHint);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit 1
        // << k for it. fieldId 0 means the whole value changed, and any other id is ignored.
        // Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> changed = (MutableLiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                MutableLiveData<?> changed = (MutableLiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                LiveData<?> changed = (LiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                MutableLiveData<?> changed = (MutableLiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                MutableLiveData<?> changed = (MutableLiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                MutableLiveData<?> changed = (MutableLiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                MutableLiveData<?> changed = (MutableLiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                MutableLiveData<?> changed = (MutableLiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                MutableLiveData<?> changed = (MutableLiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
            case 9: {
                MutableLiveData<?> changed = (MutableLiveData<?>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            }
            // Slots above 9 are never registered by executeBindings, so they report no change.
            default:
                return false;
        }
    }

    @Override // app.ui.binding.BaseFormBinding
    public final void setThemeStyle(BrandResources themeColors) {
        // Stores the colors first, then marks bit 0x400 under the lock. 19 is the BR id that
        // setVariable maps to this setter, and requestRebind schedules the pass that reads the
        // colors.
        this.themeColors = themeColors;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // app.ui.binding.BaseFormBinding
    public final void setFormModel(ElvaRenViewModel elvaRenViewModel) {
        // Marks 0x800 so every slot is re-read and re-registered against the new view model;
        // passing null drops all ten observers on the next pass, empties the bound fields and
        // disables the button.
        this.viewModel = elvaRenViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Casts without a type check, so a value of the wrong class for id 19 or 30 throws
        // ClassCastException; any other id returns false and changes nothing.
        switch (variableId) {
            case 19:
                setThemeStyle((BrandResources) variable);
                break;
            case 30:
                setFormModel((ElvaRenViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
