/*
 * Binds a reservation contact form to a ReservationInquiryViewModel and a BrandResources theme.
 * Nine LiveData values of the model fill texts, enable the submit button, show or hide the phone
 * input and set its error, while the theme colors and styles every view. LiveData changes reach
 * onFieldChange, and brand or model swaps reach the two bind setters; each sets one dirty bit and
 * requests a rebind that executeBindings applies selectively. Typing flows back through the two
 * InverseBindingListeners into the model, and clicks come back through five IndexedClickListeners
 * into onItemClick, which calls the model's setter or posts its events.
 */
package app.ui.binding;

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
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity;
import app.listener2.IndexedClickListener;
import app.braravel.ReservationInquiryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import androidx.lifecycle.MutableLiveData;

public final class ReservationContactBinding extends RegistrationFormBinding implements IndexedClickListener.ClickHandler {

    /**
     * Bits 0x1 to 0x100 are the nine LiveData slots in the order onFieldChange numbers them, 0x200
     * is the theme, 0x400 the model and 0x800 a full rebind; executeBindings adds 0x1000 to 0x8000
     * only to its local copy. The constructor replaces the initial all-ones value with 0x800.
     */
    public long dirtyFlags = -1L;

    /**
     * Gives these view ids slots 28 to 32 in the array mapBindings fills, which is why the
     * constructor asks for 33 slots, so that they fit after slots 0 to 27.
     */
    public static final SparseIntArray viewIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 28);
        sparseIntArray.put(R.id.reservation_inquiry_layout, 29);
        sparseIntArray.put(R.id.car_and_shop_info_layout, 30);
        sparseIntArray.put(R.id.select_contact_layout, 31);
        sparseIntArray.put(R.id.contact_radio_group, 32);
    }

    /**
     * The root layout at slot 0 is not passed to the base constructor, so it is kept here to let
     * its background be themed as well.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Each listener carries the index that the switch in onItemClick handles: 4 for endText, 5 for
     * submitButton, 1 for termsText, 2 for maleRadio and 3 for femaleRadio, as attached in
     * executeBindings.
     */
    public final IndexedClickListener endClickListener;
    public final IndexedClickListener buttonClickListener;
    public final IndexedClickListener titleClickListener;
    public final IndexedClickListener phoneClickListener;
    public final IndexedClickListener mailClickListener;

    public ReservationContactBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIndexes));
    }

    private ReservationContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order rather than in slot order, so
        // a change on either side means keeping every index and cast in step with the layout.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[26]
                , (View) bindings[25]
                , (Button) bindings[27]
                , (TextView) bindings[2]
                , (TextView) bindings[22]
                , (TextView) bindings[11]
                , (View) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextInputEditText) bindings[24]
                , (TextInputLayout) bindings[23]
                , (TextInputEditText) bindings[19]
                , (TextInputLayout) bindings[18]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[17]
                , (View) bindings[21]
                , (RadioButton) bindings[20]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[29]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
        );
        // Each mapped view's tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.formLayout.setTag(null);
        this.headerDivider.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.helpText.setTag(null);
        this.errorText.setTag(null);
        this.separatorView.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.maleRadio.setTag(null);
        this.femaleRadio.setTag(null);
        this.radioDivider.setTag(null);
        this.endText.setTag(null);
        this.radioLabelText.setTag(null);
        this.termsText.setTag(null);
        this.privacyText.setTag(null);
        this.footerText.setTag(null);
        this.footerDivider.setTag(null);
        this.noteText.setTag(null);
        this.captionText.setTag(null);
        this.bottomDivider.setTag(null);
        this.bottomText.setTag(null);
        this.bottomLabelText.setTag(null);
        // Registering the binding on the root under the dataBinding id lets the library find it
        // from the view.
        root.setTag(R.id.dataBinding, this);
        endClickListener = new IndexedClickListener(this, 4);
        buttonClickListener = new IndexedClickListener(this, 5);
        titleClickListener = new IndexedClickListener(this, 1);
        phoneClickListener = new IndexedClickListener(this, 2);
        mailClickListener = new IndexedClickListener(this, 3);
        // The 0x800 pass requested here is the one that attaches these click listeners and the two
        // text watchers.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // n must match the slot used there for the same LiveData; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeFormModelPickerSelected((MutableLiveData) object, fieldId);
            case 1:
                return onChangeFormModelPhoneNumberEntered((MutableLiveData) object, fieldId);
            case 2:
                return onChangeFormModelComment((MutableLiveData) object, fieldId);
            case 3:
                return onChangeFormModelButtonEnabledState((MutableLiveData) object, fieldId);
            case 4:
                return onChangeFormModelFormattedPhoneNumber((LiveData) object, fieldId);
            case 5:
                return onChangeFormModelContactType((MutableLiveData) object, fieldId);
            case 6:
                return onChangeFormModelMemberPhoneNumber((MutableLiveData) object, fieldId);
            case 7:
                return onChangeFormModelTargetCarName((MutableLiveData) object, fieldId);
            case 8:
                return onChangeFormModelRmShopName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormModelPickerSelected(MutableLiveData FormModelPickerSelected, int fieldId) {
        // Only fieldId 0, the id LiveData observers report, sets bit 0x1 and returns true; any
        // other id leaves the flags untouched. The eight handlers below follow the same pattern,
        // each setting the next bit up to 0x100.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelPhoneNumberEntered(MutableLiveData FormModelPhoneNumberEntered, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelComment(MutableLiveData FormModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelButtonEnabledState(MutableLiveData FormModelButtonEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelFormattedPhoneNumber(LiveData FormModelFormattedPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelContactType(MutableLiveData FormModelContactType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelMemberPhoneNumber(MutableLiveData FormModelMemberPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelTargetCarName(MutableLiveData FormModelTargetCarName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelRmShopName(MutableLiveData FormModelRmShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void bindLifecycleOwner(BrandResources lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        // 19 is the same property id BelriVioListBinding uses for its BrandResources.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void bindFormModel(ReservationInquiryViewModel formModel) {
        this.formModel = formModel;
        synchronized (this) {
            // 0x400 is part of every per-LiveData mask such as 0xc01, so a new model makes
            // executeBindings re-read and re-register all nine LiveData, but it is not in the
            // theme mask 0xa00.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, because 0x800 alone is
                // included in the theme mask and in every LiveData mask.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so LiveData changes that arrive while views are being
        // updated set new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrandResources lifecycleOwner = this.lifecycleOwner;
        ReservationInquiryViewModel formModel = this.formModel;
        int textSecondaryColorRes;
        int textSecondaryColor;
        ColorStateList primaryButtonBackgroundColors;
        int fillWhiteColor;
        int textPrimaryColor;
        int strokePrimaryColor;
        ColorStateList selectedPrimaryColors;
        int boxStrokePrimaryColor;
        int borderTopPrimaryRes;
        ColorStateList primaryButtonTextColors;
        // 0xa00 is the theme bit or a full rebind. Without a theme, every color stays 0 and every
        // color list null, and those defaults are still applied below whenever these bits are set.
        if ((dirtyFlags & 0xa00L) != 0 && lifecycleOwner != null) {
            textSecondaryColorRes = lifecycleOwner.getTextSecondaryColorRes();
            textSecondaryColor = lifecycleOwner.getTextSecondaryColor();
            primaryButtonBackgroundColors = lifecycleOwner.getPrimaryButtonBackgroundColors();
            fillWhiteColor = lifecycleOwner.getFillWhiteColor();
            textPrimaryColor = lifecycleOwner.getTextPrimaryColor();
            strokePrimaryColor = lifecycleOwner.getStrokePrimaryColor();
            selectedPrimaryColors = lifecycleOwner.getSelectedPrimaryColors();
            boxStrokePrimaryColor = lifecycleOwner.getBoxStrokePrimaryColor();
            borderTopPrimaryRes = lifecycleOwner.getBorderTopPrimaryRes();
            primaryButtonTextColors = lifecycleOwner.getPrimaryButtonTextColors();
        } else {
            primaryButtonTextColors = null;
            primaryButtonBackgroundColors = null;
            selectedPrimaryColors = null;
            textSecondaryColorRes = 0;
            textSecondaryColor = 0;
            fillWhiteColor = 0;
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
            boxStrokePrimaryColor = 0;
            borderTopPrimaryRes = 0;
        }

        boolean phoneNumberEntered;
        String targetCarName;
        boolean buttonEnabled;
        String comment;
        int passwordLayoutVisibility;
        String pickerSelected;
        String rmShopName;
        String memberPhoneNumber;
        // 0xdff is every bit except the theme's, so a theme-only change skips all model reads.
        if ((dirtyFlags & 0xdffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData formModelPickerSelected = formModel != null ? formModel.pickerSelected : null;
                // Each updateLiveDataRegistration moves the observer in that slot to the current
                // LiveData, or drops it when the model or the LiveData is null. This is what
                // routes later changes back to onFieldChange.
                updateLiveDataRegistration(0, formModelPickerSelected);
                pickerSelected = formModelPickerSelected != null ? (String) formModelPickerSelected.getValue() : null;
            } else {
                pickerSelected = null;
            }
            // 0xc12 adds the formattedPhoneNumber bit 0x10 to this read, so a change to either
            // value re-evaluates phoneNumberEntered and, with it, the error text.
            long phoneNumberEnteredFlags = dirtyFlags & 0xc12L;
            if (phoneNumberEnteredFlags != 0) {
                LiveData formModelPhoneNumberEntered = formModel != null ? formModel.phoneNumberEntered : null;
                updateLiveDataRegistration(1, formModelPhoneNumberEntered);
                // safeUnbox turns a null Boolean into false.
                phoneNumberEntered = ViewDataBinding.safeUnbox(formModelPhoneNumberEntered != null ? (Boolean) formModelPhoneNumberEntered.getValue() : null);
                if (phoneNumberEnteredFlags != 0) {
                    // The local 0x2000 bit asks for formattedPhoneNumber to be read below; 0x1000
                    // marks the false case, in which it is not read.
                    if (phoneNumberEntered) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                phoneNumberEntered = false;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData formModelComment = formModel != null ? formModel.comment : null;
                updateLiveDataRegistration(2, formModelComment);
                comment = formModelComment != null ? (String) formModelComment.getValue() : null;
            } else {
                comment = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData formModelButtonEnabledState = formModel != null ? formModel.buttonEnabledState : null;
                updateLiveDataRegistration(3, formModelButtonEnabledState);
                buttonEnabled = ViewDataBinding.safeUnbox(formModelButtonEnabledState != null ? (Boolean) formModelButtonEnabledState.getValue() : null);
            } else {
                buttonEnabled = false;
            }
            long contactTypeFlags = dirtyFlags & 0xc20L;
            if (contactTypeFlags != 0) {
                LiveData formModelContactType = formModel != null ? formModel.contactType : null;
                updateLiveDataRegistration(5, formModelContactType);
                // Compares by reference to the Phone enum constant; a null model, LiveData or
                // value compares unequal, so the phone input is hidden.
                boolean formModelContactTypeEquals = (formModelContactType != null
                        ? (FUNC296_RequestNetReservationRowEntity.PreferredContactTool) formModelContactType.getValue()
                        : null) == FUNC296_RequestNetReservationRowEntity.PreferredContactTool.Phone;
                if (contactTypeFlags != 0) {
                    if (formModelContactTypeEquals) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // shown only when the phone is the preferred contact tool
                passwordLayoutVisibility = formModelContactTypeEquals ? 0 : 8;
            } else {
                passwordLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData formModelMemberPhoneNumber = formModel != null ? formModel.memberPhoneNumber : null;
                updateLiveDataRegistration(6, formModelMemberPhoneNumber);
                memberPhoneNumber = formModelMemberPhoneNumber != null ? (String) formModelMemberPhoneNumber.getValue() : null;
            } else {
                memberPhoneNumber = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData formModelTargetCarName = formModel != null ? formModel.targetCarName : null;
                updateLiveDataRegistration(7, formModelTargetCarName);
                targetCarName = formModelTargetCarName != null ? (String) formModelTargetCarName.getValue() : null;
            } else {
                targetCarName = null;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData formModelRmShopName = formModel != null ? formModel.rmShopName : null;
                updateLiveDataRegistration(8, formModelRmShopName);
                rmShopName = formModelRmShopName != null ? (String) formModelRmShopName.getValue() : null;
            } else {
                rmShopName = null;
            }
        } else {
            // Defaults for a theme-only pass; none of them is applied, because every use below
            // sits behind a model-side mask.
            buttonEnabled = false;
            targetCarName = null;
            passwordLayoutVisibility = 0;
            memberPhoneNumber = null;
            comment = null;
            rmShopName = null;
            pickerSelected = null;
            phoneNumberEntered = false;
        }
        String formattedPhoneNumber;
        // Example: phoneNumberEntered turns true, so onFieldChange sets 0x2, and 0x2 & 0xc12 is
        // nonzero. The read yields true and sets the local 0x2000 bit, so formattedPhoneNumber is
        // read, registered in slot 4 and later set as the phone layout's error.
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData formModelFormattedPhoneNumber = formModel != null ? formModel.formattedPhoneNumber : null;
            updateLiveDataRegistration(4, formModelFormattedPhoneNumber);
            formattedPhoneNumber = formModelFormattedPhoneNumber != null ? (String) formModelFormattedPhoneNumber.getValue() : null;
        } else {
            formattedPhoneNumber = null;
        }
        long phoneNumberEnteredFlags = dirtyFlags & 0xc12L;
        // When phoneNumberEntered is false, the text becomes null, and setError(null) below then
        // removes the error from the layout.
        if (phoneNumberEnteredFlags == 0 || !phoneNumberEntered) {
            formattedPhoneNumber = null;
        }

        if ((dirtyFlags & 0xa00L) != 0) {
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.formLayout);
            this.submitButton.setTextColor(primaryButtonTextColors);
            this.titleText.setTextColor(textPrimaryColor);
            this.helpText.setTextColor(textPrimaryColor);
            this.errorText.setTextColor(textSecondaryColor);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.separatorView);
            this.labelText.setTextColor(textPrimaryColor);
            this.hintText.setTextColor(textPrimaryColor);
            this.emailInput.setTextColor(textPrimaryColor);
            RecyclerBindingAdapters.setHintTextColor(this.emailLayout, textSecondaryColorRes);
            this.emailLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters.setOutlineColor(this.emailLayout, boxStrokePrimaryColor);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.mboundView0);
            this.passwordInput.setTextColor(textPrimaryColor);
            this.passwordLayout.setBoxBackgroundColor(fillWhiteColor);
            RecyclerBindingAdapters.setOutlineColor(this.passwordLayout, boxStrokePrimaryColor);
            this.maleRadio.setTextColor(textPrimaryColor);
            RecyclerBindingAdapters.setStyleRes(this.maleRadio, borderTopPrimaryRes);
            this.femaleRadio.setTextColor(textPrimaryColor);
            RecyclerBindingAdapters.setStyleRes(this.femaleRadio, borderTopPrimaryRes);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.radioDivider);
            this.endText.setTextColor(textPrimaryColor);
            RecyclerBindingAdapters.setStyleRes(this.endText, borderTopPrimaryRes);
            this.radioLabelText.setTextColor(textPrimaryColor);
            this.termsText.setTextColor(textPrimaryColor);
            this.privacyText.setTextColor(textPrimaryColor);
            this.footerText.setTextColor(textSecondaryColor);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.footerDivider);
            this.noteText.setTextColor(textSecondaryColor);
            this.captionText.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.bottomDivider);
            this.bottomText.setTextColor(textPrimaryColor);
            this.bottomLabelText.setTextColor(textPrimaryColor);
            // The version checks keep setBackgroundTintList from being called below API 21 and
            // setCompoundDrawableTintList below API 23, since those view methods do not exist
            // there.
            if (getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.headerDivider);
            }
            if (getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(primaryButtonBackgroundColors);
            }
            if (getBuildSdkInt() >= 23) {
                this.maleRadio.setCompoundDrawableTintList(selectedPrimaryColors);
                this.femaleRadio.setCompoundDrawableTintList(selectedPrimaryColors);
                this.endText.setCompoundDrawableTintList(selectedPrimaryColors);
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // 0xc08 covers the button's LiveData, a model swap or a full rebind; with no model,
            // the button is disabled.
            this.submitButton.setEnabled(buttonEnabled);
        }
        // Only the full rebind bit attaches the listeners and watchers: they are fixed objects, so
        // later passes have nothing to change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.submitButton.setOnClickListener(buttonClickListener);
            // The three null arguments leave the before, on and after text-change callbacks unset;
            // only the inverse listener is wired, so each edit is pushed into the model.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, textListener1);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, textListener2);
            this.maleRadio.setOnClickListener(phoneClickListener);
            this.femaleRadio.setOnClickListener(mailClickListener);
            this.endText.setOnClickListener(endClickListener);
            this.termsText.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The adapter skips setting text that already matches, so the round trip from an edit
            // through the LiveData back to setText does not loop.
            TextViewBindingAdapter.setText(this.emailInput, comment);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, memberPhoneNumber);
        }
        // Applied only with its bits, because passwordLayoutVisibility defaults to 0 when
        // contactType was not read.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.passwordLayout.setVisibility(passwordLayoutVisibility);
        }
        if (phoneNumberEnteredFlags != 0) {
            this.passwordLayout.setError(formattedPhoneNumber);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.termsText, pickerSelected);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.privacyText, rmShopName);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, targetCarName);
        }
    }

    /**
     * Reads the current text of emailInput and writes it to the model's comment; edits made while
     * no model or no comment LiveData is bound are dropped.
     */
    public InverseBindingListener textListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(emailInput);
            MutableLiveData<String> formModelComment = null;
            ReservationInquiryViewModel formModel = ReservationContactBinding.this.formModel;
            boolean formModelCommentJavaLangObjectNull = false;
            boolean formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {
                formModelComment = formModel.comment;
                formModelCommentJavaLangObjectNull = (formModelComment) != (null);
                if (formModelCommentJavaLangObjectNull) {
                    formModelComment.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Works like textListener1, but from passwordInput into memberPhoneNumber, whose change then
     * comes back through slot 6 and the 0xc40 mask.
     */
    public InverseBindingListener textListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(passwordInput);
            MutableLiveData<String> formModelMemberPhoneNumber = null;
            ReservationInquiryViewModel formModel = ReservationContactBinding.this.formModel;
            boolean formModelMemberPhoneNumberJavaLangObjectNull = false;
            boolean formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {
                formModelMemberPhoneNumber = formModel.memberPhoneNumber;
                formModelMemberPhoneNumberJavaLangObjectNull = (formModelMemberPhoneNumber) != (null);
                if (formModelMemberPhoneNumberJavaLangObjectNull) {
                    formModelMemberPhoneNumber.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Each click carries the index its IndexedClickListener was built with; each case reads the
     * current model and does nothing when none is bound.
     */
    @Override
    public final void onItemClick(int index, View view) {
        switch(index) {
            case 1: {
                // Index 1 comes from termsText; postValue delivers true to the event's observers
                // on the main thread.
                ReservationInquiryViewModel formModel = this.formModel;
                boolean formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {
                    // finishEvent is the event the fragment wires to the date-time picker (observer case 0).
                    formModel.finishEvent.postValue(Boolean.TRUE);
                }
                break;
            }
            // Index 2 (maleRadio) selects DorraTorMail, while index 3 (femaleRadio)
            // selects Phone.
            case 2: {
                ReservationInquiryViewModel formModel = this.formModel;
                boolean formModelJavaLangObjectNull_1 = (formModel) != (null);
                if (formModelJavaLangObjectNull_1) {
                    formModel.setContactType(FUNC296_RequestNetReservationRowEntity.PreferredContactTool.DorraTorMail);
                }
                break;
            }
            case 3: {
                ReservationInquiryViewModel formModel = this.formModel;
                boolean formModelJavaLangObjectNull_2 = (formModel) != (null);
                if (formModelJavaLangObjectNull_2) {
                    formModel.setContactType(FUNC296_RequestNetReservationRowEntity.PreferredContactTool.Phone);
                }
                break;
            }
            case 4: {
                // Index 4 comes from endText and selects RegisteredAddress.
                ReservationInquiryViewModel formModel = this.formModel;
                boolean formModelJavaLangObjectNull_3 = (formModel) != (null);
                if (formModelJavaLangObjectNull_3) {
                    formModel.setContactType(FUNC296_RequestNetReservationRowEntity.PreferredContactTool.RegisteredAddress);
                }
                break;
            }
            case 5: {
                // Index 5 comes from submitButton, which only receives clicks while
                // buttonEnabledState holds true.
                ReservationInquiryViewModel formModel = this.formModel;
                boolean formModelJavaLangObjectNull_4 = (formModel) != (null);
                if (formModelJavaLangObjectNull_4) {
                    // errorEvent is the event the fragment wires to the confirm step (observer case 1).
                    formModel.errorEvent.postValue(Boolean.TRUE);
                }
                break;
            }
        }
    }

    /**
     * Unknown ids return false, so callers know the variable does not belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindFormModel((ReservationInquiryViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
