/*
 * Binds the contact form to a ContactCarShopViewModel and a BrandResources theme. Three option
 * views and the submit button share onItemClick, which uses each listener's index to set the
 * contact type or post a dismiss event. Two InverseBindingListeners write typed text back into the
 * view model's LiveData, and the resulting change comes back through onFieldChange as a dirty bit.
 * executeBindings snapshots those bits and reads only the LiveData they select. It re-registers
 * observers against the current mItem and recomputes the error texts, which appear only when the
 * matching "entered" flag is true. Theme colors are applied only on a theme change or a full
 * rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.RecyclerBindingAdapters;
import app.listener2.IndexedClickListener;
import app.di.BrandResources;
import app.mu13.contact.ContactCarShopViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the reservation contact form. dirtyFlags bits: 0x1-0x100 are the nine observed LiveData
 * (bit = 1 << localFieldId), 0x200 the theme, 0x400 mItem and 0x800 a full rebind. Bits
 * 0x1000-0x20000 only record which branch a value took within a single executeBindings pass.
 */
public final class Mu1306ContactShopFragmentBindingImpl extends LoginFormBinding implements IndexedClickListener.ClickHandler {
    /**
     * Lists views that carry no binding tag, so mapBindings can still place them in the 21-slot
     * array at the given indices.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Two-way path from emailInput into mItem.contactMessage. The edit is dropped when
     * mItem or that LiveData is null.
     */
    public InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The listener reads the current text of emailInput at the moment it fires, so the
            // value written back is always the latest edit.
            String textValue = TextViewBindingAdapter.getTextString(emailInput);
            ContactCarShopViewModel item = mItem;
            boolean hasItem = item != null ? true : false;
            if (hasItem) {
                MutableLiveData<String> messageData = item.getContactMessage();
                boolean hasMessageData = messageData != null ? true : false;
                if (hasMessageData) {
                    messageData.setValue(textValue);
                }
            }
        }
    };
    /**
     * Two-way path from passwordInput into mItem.memberPhoneNumber. The edit is dropped when
     * mItem or that LiveData is null.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(passwordInput);
            ContactCarShopViewModel item = mItem;
            boolean hasItem = item != null ? true : false;
            if (hasItem) {
                MutableLiveData<String> phoneData = item.getMemberPhoneNumber();
                boolean hasPhoneData = phoneData != null ? true : false;
                if (hasPhoneData) {
                    phoneData.setValue(textValue);
                }
            }
        }
    };
    /**
     * Starts at -1 and is narrowed to 0x800 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout5;
    
    public final IndexedClickListener phoneClickListener;
    public final IndexedClickListener registeredAddressClickListener;
    public final IndexedClickListener refreshClickListener;
    public final IndexedClickListener remoteMailClickListener;
    static {
        viewIdToIndex.put(R.id.scroll_view, 17);
        viewIdToIndex.put(R.id.contact_shop_layout, 18);
        viewIdToIndex.put(R.id.select_contact_layout, 19);
        viewIdToIndex.put(R.id.contact_radio_group, 20);
    }
    public Mu1306ContactShopFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 21 slots. Indices 0 to 16 come from tagged views and 17 to 20 come from
        // viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdToIndex));
    }
    private Mu1306ContactShopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
          (ConstraintLayout) bindings[15]
        ,(View) bindings[14]
        ,(Button) bindings[16]
        ,(TextView) bindings[10]
        ,(ConstraintLayout) bindings[18]
        ,(TextView) bindings[3]
        ,(TextInputEditText) bindings[12]
        ,(TextInputLayout) bindings[11]
        ,(TextInputEditText) bindings[7]
        ,(TextInputLayout) bindings[6]
        ,(RadioButton) bindings[4]
        ,(RadioButton) bindings[5]
        ,(View) bindings[9]
        ,(RadioButton) bindings[8]
        ,(TextView) bindings[13]
        ,(TextView) bindings[1]
        ,(TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.helperText.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        // rootLayout5 is the root view at slot 0, while rootLayout is slot 15, which the
        // superclass holds. Both receive the fill color.
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.maleOption.setTag(null);
        this.femaleOption.setTag(null);
        this.separatorView.setTag(null);
        this.otherOption.setTag(null);
        this.errorText.setTag(null);
        this.linkText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The indices come back as the position in onItemClick. Index 2 is wired to femaleOption,
        // 3 to otherOption, 4 to submitButton and 1 to maleOption during executeBindings.
        this.phoneClickListener = new IndexedClickListener(this, 2);
        this.registeredAddressClickListener = new IndexedClickListener(this, 3);
        this.refreshClickListener = new IndexedClickListener(this, 4);
        this.remoteMailClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void onItemClick(int position, View view) {
        boolean hasItem = false;
        switch (position) {
            case 1:
                hasItem = mItem != null ? true : false;
                if (hasItem) {
                    // For example, a tap on maleOption arrives as position 1 and stores
                    // DorraTorMail. The contactType LiveData then marks bit 0x8, which updates the
                    // visibility of passwordLayout.
                    mItem.setContactType(FUNC296_RequestNetReservationRowEntity.PreferredContactTool.DorraTorMail);
                    return;
                }
                return;
            case 2:
                hasItem = mItem != null ? true : false;
                if (hasItem) {
                    mItem.setContactType(FUNC296_RequestNetReservationRowEntity.PreferredContactTool.Phone);
                    return;
                }
                return;
            case 3:
                hasItem = mItem != null ? true : false;
                if (hasItem) {
                    mItem.setContactType(FUNC296_RequestNetReservationRowEntity.PreferredContactTool.RegisteredAddress);
                    return;
                }
                return;
            case 4:
                // The submit button sends no form data here. It posts TRUE to the dismiss
                // LiveData, which delivers the value on the main thread.
                ContactCarShopViewModel item = mItem;
                boolean itemNotNull = item != null;
                if (itemNotNull) {
                    MutableLiveData<Boolean> dismissEvent = item.getDismissEvent();
                    dismissEvent.postValue(Boolean.TRUE);
                }
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed LiveData marks its own dirty bit when its value changes (fieldId 0)
        switch (localFieldId) {
            case 0 : // memberPhoneNumberFlow
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 : // phoneNumberEntered
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 : // buttonEnabledState
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 : // contactType
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 : // memberPhoneNumber
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 : // remainingContactMessageCount
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 : // contactMessageFlow
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 : // contactMessage
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 : // contactMessageEntered
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized(this) {
            flags = dirtyFlags;
            // The bits are taken and cleared under the lock. Flags set afterwards by setters or by
            // onFieldChange schedule a new pass and are not lost.
            dirtyFlags = 0;
        }
        int textSecondaryColorRes = 0;
        boolean buttonEnabledState = false;
        ColorStateList primaryButtonBackgroundColors = null;
        int fillWhiteColor = 0;
        int textPrimaryColor = 0;
        int strokePrimaryColor = 0;
        int boxStrokePrimaryColor = 0;
        int borderTopPrimaryRes = 0;
        ColorStateList primaryButtonTextColors = null;
        boolean phoneNumberEntered = false;
        boolean themeDirty = false;
        int phoneVisible = 0;
        boolean contactMessageEntered = false;
        String remainingContact = null;
        String contact = null;
        String phoneNumberError = null;
        ColorStateList selectedColors = null;
        // In this class mViewModel holds the theme and mItem holds the form's view model.
        BrandResources themeColors = mViewModel;
        // A mask of 0xa00 is true for a theme change (0x200) or a full rebind (0x800). If the
        // theme is null, the color locals stay 0 or null and are still applied below.
        long flagsTmp = (flags & 0xa00);
        themeDirty = (flagsTmp != 0);
        ContactCarShopViewModel contactShop = mItem;
        if (themeDirty) {
            if ((themeColors != null)) {
                textSecondaryColorRes = themeColors.getTextSecondaryColorRes();
                primaryButtonBackgroundColors = themeColors.getPrimaryButtonBackgroundColors();
                fillWhiteColor = themeColors.getFillWhiteColor();
                textPrimaryColor = themeColors.getTextPrimaryColor();
                strokePrimaryColor = themeColors.getStrokePrimaryColor();
                selectedColors = themeColors.getSelectedPrimaryColors();
                boxStrokePrimaryColor = themeColors.getBoxStrokePrimaryColor();
                borderTopPrimaryRes = themeColors.getBorderTopPrimaryRes();
                primaryButtonTextColors = themeColors.getPrimaryButtonTextColors();
            }
        }
        String contactMessage = null;
        String memberPhoneNumber = null;
        // A mask of 0xdff excludes only the theme bit, so a theme-only change (flags = 0x200)
        // skips every LiveData read and registration.
        if ((flags & 0xdffL) != 0) {
            // Every LiveData block masks its own bit with 0xc00, so a new mItem or a full rebind
            // re-reads all of them. This mask also includes bit 0x1, so a change in the phone
            // number flow re-evaluates the entered flag as well.
            long phoneEnteredFlags = (flags & 0xc03L);
            if (phoneEnteredFlags != 0) {
                LiveData<Boolean> phoneNumberEntered1 = null;
                if (contactShop != null) {
                    phoneNumberEntered1 = contactShop.getPhoneNumberEntered();
                }
                // This re-points local field 1's observer at the LiveData of the current mItem, so
                // replacing mItem moves observation to the new view model.
                updateLiveDataRegistration(1, phoneNumberEntered1);
                Boolean flag = null;
                if (phoneNumberEntered1 != null) {
                    flag = phoneNumberEntered1.getValue();
                }
                // A null LiveData or a null value unboxes to false. This hides the phone error
                // further down.
                phoneNumberEntered = ViewDataBinding.safeUnbox(flag);
                if (phoneEnteredFlags != 0) {
                    if (phoneNumberEntered) {
                        // The 0x2000 and 0x1000 bits exist only in this local copy. They record
                        // the branch for the conditional read of memberPhoneNumberFlow below.
                        flags |= 0x2000L;
                    } else {
                        flags |= 0x1000L;
                    }
                }
            }
            if ((flags & 0xc04L) != 0) {
                LiveData<Boolean> buttonEnabledState1 = null;
                if (contactShop != null) {
                    buttonEnabledState1 = contactShop.getButtonEnabledState();
                }
                updateLiveDataRegistration(2, buttonEnabledState1);
                Boolean flag = null;
                if (buttonEnabledState1 != null) {
                    flag = buttonEnabledState1.getValue();
                }
                buttonEnabledState = ViewDataBinding.safeUnbox(flag);
            }
            if ((flags & 0xc08L) != 0) {
                LiveData<FUNC296_RequestNetReservationRowEntity.PreferredContactTool> contactType1 = null;
                if (contactShop != null) {
                    contactType1 = contactShop.getContactType();
                }
                updateLiveDataRegistration(3, contactType1);
                boolean flag = false;
                FUNC296_RequestNetReservationRowEntity.PreferredContactTool flag1 = null;
                if (contactType1 != null) {
                    flag1 = contactType1.getValue();
                }
                // The comparison is by identity against Phone. A null or any other contact type
                // gives false, and so GONE. For example, a value of RegisteredAddress hides
                // passwordLayout.
                if ((flag1) == (FUNC296_RequestNetReservationRowEntity.PreferredContactTool.Phone)) {
                    flag = true;
                }
                if ((flags & 0xc08L) != 0) {
                    if (flag) {
                        flags |= 0x20000L;
                    } else {
                        flags |= 0x10000L;
                    }
                }
                phoneVisible = flag ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0xc10L) != 0) {
                LiveData<String> memberPhoneNumberFlow1 = null;
                if (contactShop != null) {
                    memberPhoneNumberFlow1 = contactShop.getMemberPhoneNumber();
                }
                updateLiveDataRegistration(4, memberPhoneNumberFlow1);
                if (memberPhoneNumberFlow1 != null) {
                    memberPhoneNumber = memberPhoneNumberFlow1.getValue();
                } else {
                    memberPhoneNumber = null;
                }
            }
            if ((flags & 0xc20L) != 0) {
                LiveData<String> remainingMessageCount = null;
                if (contactShop != null) {
                    remainingMessageCount = contactShop.getRemainingContactMessageCount();
                }
                updateLiveDataRegistration(5, remainingMessageCount);
                if (remainingMessageCount != null) {
                    remainingContact = remainingMessageCount.getValue();
                } else {
                    remainingContact = null;
                }
            }
            if ((flags & 0xc80L) != 0) {
                LiveData<String> contactMessage1 = null;
                if (contactShop != null) {
                    contactMessage1 = contactShop.getContactMessage();
                }
                updateLiveDataRegistration(7, contactMessage1);
                if (contactMessage1 != null) {
                    contact = contactMessage1.getValue();
                } else {
                    contact = null;
                }
            }
            // The mask 0xd40 combines contactMessageFlow (0x40), contactMessageEntered (0x100) and
            // 0xc00. A change in the flow therefore also re-reads the entered flag that gates it.
            if ((flags & 0xd40L) != 0) {
                LiveData<Boolean> contactMessageEntered1 = null;
                if (contactShop != null) {
                    contactMessageEntered1 = contactShop.getContactMessageEntered();
                }
                updateLiveDataRegistration(8, contactMessageEntered1);
                Boolean flag = null;
                if (contactMessageEntered1 != null) {
                    flag = contactMessageEntered1.getValue();
                }
                contactMessageEntered = ViewDataBinding.safeUnbox(flag);
                if ((flags & 0xd40L) != 0) {
                    if (contactMessageEntered) {
                        flags |= 0x8000L;
                    } else {
                        flags |= 0x4000L;
                    }
                }
            }
        }
        // memberPhoneNumberFlow is read and observed only when phoneNumberEntered was true in this
        // pass. Otherwise its registration is not touched.
        if ((flags & 0x2000L) != 0) {
            LiveData<String> memberPhoneNumberFlow = null;
            if (contactShop != null) {
                memberPhoneNumberFlow = contactShop.getMemberPhoneNumberFlow();
            }
            updateLiveDataRegistration(0, memberPhoneNumberFlow);
            if (memberPhoneNumberFlow != null) {
                phoneNumberError = memberPhoneNumberFlow.getValue();
            }
        }
        // In the same way, contactMessageFlow is read only after contactMessageEntered was found
        // true.
        if ((flags & 0x8000L) != 0) {
            LiveData<String> contactMessageFlow1 = null;
            if (contactShop != null) {
                contactMessageFlow1 = contactShop.getContactMessageFlow();
            }
            updateLiveDataRegistration(6, contactMessageFlow1);
            if (contactMessageFlow1 != null) {
                contactMessage = contactMessageFlow1.getValue();
            }
        }
        // This clears the phone error whenever it was not recomputed or the number is not yet
        // entered. For example, if phoneNumberEntered is false, passwordLayout receives a null
        // error and shows none.
        if ((flags & 0xc03L) == 0 || !phoneNumberEntered) {
            phoneNumberError = null;
        }
        // For the same reason, the message error on emailLayout stays empty until
        // contactMessageEntered is true.
        if ((flags & 0xd40L) == 0 || !contactMessageEntered) {
            contactMessage = null;
        }
        if ((flags & 0xa00L) != 0) {
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rootLayout);
            this.submitButton.setTextColor(primaryButtonTextColors);
            this.titleText.setTextColor(textPrimaryColor);
            this.helperText.setTextColor(textPrimaryColor);
            this.emailInput.setTextColor(textPrimaryColor);
            RecyclerBindingAdapters.setHintTextColorRes(this.emailLayout, textSecondaryColorRes);
            this.emailLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters.setBoxStrokeColor(this.emailLayout, boxStrokePrimaryColor);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rootLayout5);
            this.passwordInput.setTextColor(textPrimaryColor);
            this.passwordLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters.setBoxStrokeColor(this.passwordLayout, boxStrokePrimaryColor);
            this.maleOption.setTextColor(textPrimaryColor);
            RecyclerBindingAdapters.setBorderTopRes(this.maleOption, borderTopPrimaryRes);
            this.femaleOption.setTextColor(textPrimaryColor);
            RecyclerBindingAdapters.setBorderTopRes(this.femaleOption, borderTopPrimaryRes);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.separatorView);
            this.otherOption.setTextColor(textPrimaryColor);
            RecyclerBindingAdapters.setBorderTopRes(this.otherOption, borderTopPrimaryRes);
            this.errorText.setTextColor(textPrimaryColor);
            this.linkText.setTextColor(textPrimaryColor);
            this.footerText.setTextColor(textPrimaryColor);
            // Each block of theme calls is gated by API level: 16 for the divider background, 21
            // for the button tint and 23 for the option drawable tints.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.dividerView);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(primaryButtonBackgroundColors);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.maleOption.setCompoundDrawableTintList(selectedColors);
                this.femaleOption.setCompoundDrawableTintList(selectedColors);
                this.otherOption.setCompoundDrawableTintList(selectedColors);
            }
        }
        if ((flags & 0xc04L) != 0) {
            // The button follows buttonEnabledState. A null value unboxes to false and disables
            // it.
            this.submitButton.setEnabled(buttonEnabledState);
        }
        // Click listeners and text watchers are attached only on a full rebind, which happens once
        // from the constructor and on any later invalidateAll.
        if ((flags & 0x800L) != 0) {
            this.submitButton.setOnClickListener(refreshClickListener);
            // The watcher goes in the InverseBindingListener slot. Each edit writes into
            // contactMessage, which sets bit 0x80 and feeds the same text back through setText
            // below. The adapter's setText leaves the view alone when the text is unchanged.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, phoneWatcher);
            this.maleOption.setOnClickListener(remoteMailClickListener);
            this.femaleOption.setOnClickListener(phoneClickListener);
            this.otherOption.setOnClickListener(registeredAddressClickListener);
        }
        if ((flags & 0xc80L) != 0) {
            // emailInput shows contactMessage, while emailLayout shows the error from
            // contactMessageFlow.
            TextViewBindingAdapter.setText(this.emailInput, contact);
        }
        if ((flags & 0xd40L) != 0) {
            this.emailLayout.setError(contactMessage);
        }
        if ((flags & 0xc10L) != 0) {
            // passwordInput shows memberPhoneNumber. Its edits come back through phoneWatcher.
            TextViewBindingAdapter.setText(this.passwordInput, memberPhoneNumber);
        }
        if ((flags & 0xc08L) != 0) {
            this.passwordLayout.setVisibility(phoneVisible);
        }
        if ((flags & 0xc03L) != 0) {
            this.passwordLayout.setError(phoneNumberError);
        }
        if ((flags & 0xc20L) != 0) {
            // errorText shows the remaining-count string exactly as the LiveData supplies it,
            // including null.
            TextViewBindingAdapter.setText(this.errorText, remainingContact);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setViewModel(BrandResources variable) {
        this.mViewModel = variable;
        synchronized(this) {
            // Only the theme bit is marked, so the next pass applies colors but reads no LiveData.
            dirtyFlags |= 0x200L;
        }
        // This property id is the one that setVariable routes to setViewModel.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setItem(ContactCarShopViewModel variable) {
        this.mItem = variable;
        synchronized(this) {
            // Bit 0x400 passes every LiveData mask, so a new item re-reads and re-registers all
            // observed fields against that item.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment replaces pending bits, but 0x800 passes every mask in
                // executeBindings, so no update is skipped.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setItem((ContactCarShopViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
