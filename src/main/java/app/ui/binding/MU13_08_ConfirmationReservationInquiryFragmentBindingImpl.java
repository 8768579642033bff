/*
 * Binds the reservation confirmation layout. Setters and LiveData callbacks set bits in dirtyFlags
 * and ask for a rebind; executeBindings later takes and clears those bits under the object lock
 * and refreshes only the views whose mask matches. Brand colours come from mBrandResources. Seven
 * LiveData fields of mViewModel are registered in slots 0 to 6, so their changes arrive through
 * onFieldChange and set bits 1 to 64. The constructor maps the inflated views, creates two click
 * listeners and forces a full first pass through invalidateAll. Clicks reach onItemClick with
 * index 1 or 2 and post a value into the view model.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.confirmation.ReservationConfirmViewModel;
import kotlin.Pair;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity;
import androidx.lifecycle.MutableLiveData;

/**
 * ネット予約画面のDataBinding実装。
 */
public final class MU13_08_ConfirmationReservationInquiryFragmentBindingImpl extends MU13_08_ConfirmationReservationInquiryFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Extra view ids with no binding expressions; mapBindings stores each of these views at the
     * given index of its 26-entry array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Attached to primaryButton; its clicks reach onItemClick with index 1.
     */
    public final IndexedClickListener mCallback1;
    /**
     * Attached to secondaryButton; its clicks reach onItemClick with index 2.
     */
    public final IndexedClickListener mCallback2;
    /**
     * Root view of the layout, entry 0 of the mapped array; like rootLayout, it takes the white
     * fill colour.
     */
    public final ConstraintLayout containerLayout;
    /**
     * Bits 0–6 (1, 2, 4 … 64) are one per observed LiveData, in the order of the onFieldChange
     * cases. Bit 7 (128) is mBrandResources, bit 8 (256) is mViewModel and bit 9 (512) is a full
     * rebind.
     */
    public long dirtyFlags;

    /**
     * Maps a registered slot id to its handler. Each handler sets that slot's bit, 1 << id, and
     * returns true so a rebind is scheduled. Ids outside 0 to 6 return false and leave the flags
     * alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPreferredContactTool((MutableLiveData) obj, i);
            case 1:
                return onChangeViewModelPhoneNumber((MutableLiveData) obj, i);
            case 2:
                return onChangeViewModelPreferredDate((MutableLiveData) obj, i);
            case 3:
                return onChangeViewModelComment((MutableLiveData) obj, i);
            case 4:
                return onChangeViewModelTargetCarName((MutableLiveData) obj, i);
            case 5:
                return onChangeViewModelContactTool((MutableLiveData) obj, i);
            case 6:
                return onChangeViewModelRmShopName((MutableLiveData) obj, i);
            default:
                return false;
        }
    }

    /**
     * Runs one binding pass. Example: a new phoneNumber value sets only bit 2. The brand block
     * (mask 640) and the contact tool block (769) are then skipped, and only the 770 block
     * re-reads phoneNumber and writes timeText.
     */
    @Override
    public final void executeBindings() {
        ColorStateList secondaryButtonBackgroundTintList;
        boolean isContactToolPhone;
        String preferredDate;
        String comment;
        int timeTextVisibility;
        String targetCarName;
        String contactTool;
        ColorStateList primaryButtonBackgroundTintList;
        int textPrimary;
        int footerBackgroundColor;
        String phoneNumber;
        int backgroundWhite;
        long dirtyFlags;
        int brandGreen;
        String rmShopName;
        int primaryButtonTextColor;
        LiveData liveData;
        int secondaryButtonTextColor;
        // Taking and clearing the flags in one locked step means a change that arrives while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once here; a setter called during the pass also sets its bit, so
        // the next pass picks up the new value.
        BrandResources brandResources = this.mBrandResources;
        ReservationConfirmViewModel reservationConfirmViewModel = this.mViewModel;
        // 640 = 512 | 128, so brand colours are re-read only on a full rebind or a new
        // mBrandResources, never on a mViewModel or LiveData change.
        long j2 = 640 & dirtyFlags;
        if (j2 != 0) {
            int brandOrangeDark;
            int pageIndicatorColor;
            if (brandResources != null) {
                // The two car/shop labels (slots 3 and 6): MU13_05's same block colours them getTextSecondaryColor.
                brandGreen = brandResources.getTextSecondaryColor();
                secondaryButtonBackgroundTintList = brandResources.getPrimaryButtonBackgroundColors();
                backgroundWhite = brandResources.getFillWhiteColor();
                textPrimary = brandResources.getTextPrimaryColor();
                footerBackgroundColor = brandResources.getStrokePrimaryColor();
                brandOrangeDark = brandResources.getButtonTextSecondaryColor();
                pageIndicatorColor = brandResources.getButtonTextPrimaryColor();
                primaryButtonBackgroundTintList = brandResources.getSecondaryButtonBackgroundColors();
            } else {
                secondaryButtonBackgroundTintList = null;
                primaryButtonBackgroundTintList = null;
                brandGreen = 0;
                backgroundWhite = 0;
                textPrimary = 0;
                footerBackgroundColor = 0;
                brandOrangeDark = 0;
                pageIndicatorColor = 0;
            }
            primaryButtonTextColor = ViewDataBinding.safeUnbox(brandOrangeDark);
            secondaryButtonTextColor = ViewDataBinding.safeUnbox(pageIndicatorColor);
        } else {
            brandGreen = 0;
            secondaryButtonBackgroundTintList = null;
            primaryButtonBackgroundTintList = null;
            backgroundWhite = 0;
            textPrimary = 0;
            footerBackgroundColor = 0;
            primaryButtonTextColor = 0;
            secondaryButtonTextColor = 0;
        }
        // 895 = 512 | 256 | 127: any LiveData bit, a new mViewModel or a full rebind. Each inner
        // mask is 768 plus one LiveData bit, e.g. 770 = 512 | 256 | 2 for phoneNumber.
        long j3 = 895 & dirtyFlags;
        if (j3 != 0) {
            if ((j3 & 769) != 0) {
                liveData = reservationConfirmViewModel != null ? reservationConfirmViewModel.contactToolType : null;
                // Registration happens on every mViewModel change, so the slot follows the current
                // model's LiveData and later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, liveData);
                FUNC296_RequestNetReservationRowEntity.PreferredContactTool preferredContactTool = liveData != null ? (FUNC296_RequestNetReservationRowEntity.PreferredContactTool) liveData.getValue() : null;
                // A null value, meaning nothing chosen or no mViewModel, counts as not Phone.
                isContactToolPhone = preferredContactTool == FUNC296_RequestNetReservationRowEntity.PreferredContactTool.Phone;
                if ((dirtyFlags & 769) != 0) {
                    dirtyFlags = isContactToolPhone ? dirtyFlags | 2048 : dirtyFlags | 1024;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so timeText shows the phone number only
                // when Phone is the chosen tool; a null value hides it.
                timeTextVisibility = isContactToolPhone ? 0 : 8;
            } else {
                // Placeholder values only: timeText visibility is written only under the same 769
                // mask.
                timeTextVisibility = 0;
                isContactToolPhone = false;
            }
            if ((dirtyFlags & 770) != 0) {
                liveData = reservationConfirmViewModel != null ? reservationConfirmViewModel.phoneNumber : null;
                updateLiveDataRegistration(1, liveData);
                phoneNumber = liveData != null ? (String) liveData.getValue() : null;
            } else {
                phoneNumber = null;
            }
            if ((dirtyFlags & 772) != 0) {
                liveData = reservationConfirmViewModel != null ? reservationConfirmViewModel.preferredDate : null;
                updateLiveDataRegistration(2, liveData);
                preferredDate = liveData != null ? (String) liveData.getValue() : null;
            } else {
                preferredDate = null;
            }
            if ((dirtyFlags & 776) != 0) {
                liveData = reservationConfirmViewModel != null ? reservationConfirmViewModel.comment : null;
                updateLiveDataRegistration(3, liveData);
                comment = liveData != null ? (String) liveData.getValue() : null;
            } else {
                comment = null;
            }
            if ((dirtyFlags & 784) != 0) {
                liveData = reservationConfirmViewModel != null ? reservationConfirmViewModel.targetCarName : null;
                updateLiveDataRegistration(4, liveData);
                targetCarName = liveData != null ? (String) liveData.getValue() : null;
            } else {
                targetCarName = null;
            }
            if ((dirtyFlags & 800) != 0) {
                liveData = reservationConfirmViewModel != null ? reservationConfirmViewModel.contactTool : null;
                updateLiveDataRegistration(5, liveData);
                contactTool = liveData != null ? (String) liveData.getValue() : null;
            } else {
                contactTool = null;
            }
            if ((dirtyFlags & 832) != 0) {
                liveData = reservationConfirmViewModel != null ? reservationConfirmViewModel.rmShopName : null;
                updateLiveDataRegistration(6, liveData);
                rmShopName = liveData != null ? (String) liveData.getValue() : null;
            } else {
                rmShopName = null;
            }
        } else {
            contactTool = null;
            timeTextVisibility = 0;
            comment = null;
            preferredDate = null;
            targetCarName = null;
            rmShopName = null;
            phoneNumber = null;
            isContactToolPhone = false;
        }
        // Applies brand colours to every styled view. The dividers and the primaryButton stroke
        // take the stroke colour, most texts take the primary text colour, and statusText and
        // footerText take the secondary text colour.
        if ((640 & dirtyFlags) != 0) {
            // topDivider is coloured only on API 16 and above, while the other dividers use the
            // same helper on every API level.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(footerBackgroundColor, this.topDivider);
            }
            BackgroundColorUtil.setBackgroundColor(backgroundWhite, this.rootLayout);
            this.headerText.setTextColor(textPrimary);
            this.subheaderText.setTextColor(textPrimary);
            BackgroundColorBinder.applyBackgroundColor(footerBackgroundColor, this.secondDivider);
            this.priceText.setTextColor(textPrimary);
            BackgroundColorBinder.applyBackgroundColor(footerBackgroundColor, this.thirdDivider);
            this.dateText.setTextColor(textPrimary);
            BackgroundColorUtil.setBackgroundColor(backgroundWhite, this.containerLayout);
            this.timeText.setTextColor(textPrimary);
            BackgroundColorBinder.applyBackgroundColor(footerBackgroundColor, this.actionDivider);
            this.actionText.setTextColor(textPrimary);
            // primaryButton takes the secondary-button text colour and tint from BrandResources,
            // and secondaryButton takes the primary ones.
            this.primaryButton.setTextColor(primaryButtonTextColor);
            this.primaryButton.setStrokeColor(ColorStateList.valueOf(footerBackgroundColor));
            this.primaryLabel.setTextColor(textPrimary);
            this.secondaryButton.setTextColor(secondaryButtonTextColor);
            this.secondaryLabel.setTextColor(textPrimary);
            this.statusText.setTextColor(brandGreen);
            BackgroundColorBinder.applyBackgroundColor(footerBackgroundColor, this.fourthDivider);
            this.footerText.setTextColor(brandGreen);
            this.footerSubtext.setTextColor(textPrimary);
            BackgroundColorBinder.applyBackgroundColor(footerBackgroundColor, this.bottomDivider);
            this.bottomText.setTextColor(textPrimary);
            this.bottomSubtext.setTextColor(textPrimary);
            // Background tint lists are applied only on API 21 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(primaryButtonBackgroundTintList);
                this.secondaryButton.setBackgroundTintList(secondaryButtonBackgroundTintList);
            }
        }
        // Text routing: comment goes to subheaderText, contactTool to dateText, phoneNumber to
        // timeText, preferredDate to primaryLabel, rmShopName to secondaryLabel and targetCarName
        // to footerSubtext. Each is written only under its own mask.
        if ((dirtyFlags & 776) != 0) {
            TextViewBindingAdapter.setText(this.subheaderText, comment);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.dateText, contactTool);
        }
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.timeText, phoneNumber);
        }
        // Checked under 769 alone, so a phoneNumber change updates the text without touching
        // visibility.
        if ((dirtyFlags & 769) != 0) {
            this.timeText.setVisibility(timeTextVisibility);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind (bit 512), which invalidateAll in the constructor makes the first pass.
        if ((dirtyFlags & 512) != 0) {
            this.primaryButton.setOnClickListener(this.mCallback1);
            this.secondaryButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 772) != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, preferredDate);
        }
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, rmShopName);
        }
        if ((dirtyFlags & 784) != 0) {
            TextViewBindingAdapter.setText(this.footerSubtext, targetCarName);
        }
    }

    /**
     * True while any bit is set, including the -1 and 512 states left by the constructor.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Stores the value before flagging bit 128, so the scheduled pass reads the new resources; 19
     * is the id that setVariable also routes here.
     */
    @Override
    public final void setBrandResources(BrandResources brandResources) {
        this.mBrandResources = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Bit 256 makes the next pass re-register all seven LiveData slots against this model and
     * re-read every value; setVariable routes id 30 here.
     */
    @Override
    public final void setViewModel(ReservationConfirmViewModel reservationConfirmViewModel) {
        this.mViewModel = reservationConfirmViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Assigns 512 instead of ORing it in: every mask in executeBindings includes 512, so a full
     * rebind already covers any bits this overwrites.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    static {
        // Indexes 23 to 25 follow the root and bound views, which occupy entries 0 to 22 of the
        // mapped array.
        viewIndexMap.put(R.id.scroll_view, 23);
        viewIndexMap.put(R.id.car_and_shop_info_layout, 24);
        viewIndexMap.put(R.id.select_contact_layout, 25);
    }

    public MU13_08_ConfirmationReservationInquiryFragmentBindingImpl(DataBindingComponent subjectSignal, View componentFactory) {
        // mapBindings walks the inflated tree and returns 26 entries: the root at 0, the bound
        // views at 1 to 22, and the viewIndexMap views at 23 to 25.
        this(subjectSignal, componentFactory, ViewDataBinding.mapBindings(subjectSignal, componentFactory, 26, null, viewIndexMap));
    }

    private MU13_08_ConfirmationReservationInquiryFragmentBindingImpl(DataBindingComponent subjectSignal, View componentFactory, Object[] objArr) {
        // The array indexes do not follow the parameter order; for example, headerText is entry 2
        // and topDivider is entry 19.
        super(subjectSignal, componentFactory, (View) objArr[19], (ConstraintLayout) objArr[20], (TextView) objArr[2], (TextView) objArr[17], (View) objArr[18], (TextView) objArr[16], (View) objArr[11], (TextView) objArr[13], (TextView) objArr[14], (View) objArr[15], (TextView) objArr[1], (MaterialButton) objArr[21], (TextView) objArr[10], (MaterialButton) objArr[22], (TextView) objArr[7], (TextView) objArr[6], (View) objArr[8], (TextView) objArr[3], (TextView) objArr[4], (View) objArr[5], (TextView) objArr[12], (TextView) objArr[9]);
        // All bits stay set until invalidateAll below replaces them with 512.
        this.dirtyFlags = -1;
        // Clears the tag each bound view carries from the layout, now that mapBindings has found
        // the view.
        this.topDivider.setTag(null);
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        this.subheaderText.setTag(null);
        this.secondDivider.setTag(null);
        this.priceText.setTag(null);
        this.thirdDivider.setTag(null);
        this.dateText.setTag(null);
        this.containerLayout = (ConstraintLayout) objArr[0];
        this.containerLayout.setTag(null);
        this.timeText.setTag(null);
        this.actionDivider.setTag(null);
        this.actionText.setTag(null);
        this.primaryButton.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryButton.setTag(null);
        this.secondaryLabel.setTag(null);
        this.statusText.setTag(null);
        this.fourthDivider.setTag(null);
        this.footerText.setTag(null);
        this.footerSubtext.setTag(null);
        this.bottomDivider.setTag(null);
        this.bottomText.setTag(null);
        this.bottomSubtext.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        componentFactory.setTag(R.id.dataBinding, this);
        // onItemClick switches on indexes 1 and 2; both listeners must exist before the first pass
        // attaches them.
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        // Requests the first full pass, which applies colours, registers the LiveData slots and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Index 1 (primaryButton) posts an analytics event pair to the model, and index 2
     * (secondaryButton) posts TRUE to isSending(). With no mViewModel, or with any other index,
     * nothing happens. postValue hands the value to observers on the main thread.
     */
    @Override
    public final void onItemClick(int index, View componentFactory) {
        boolean hasInitialized = false;
        switch (index) {
            case 1:
                BaseViewModel baseViewModel = this.mViewModel;
                if ((baseViewModel != null ? 1 : 0) != 0) {
                    baseViewModel.analyticsEvent.postValue(new Pair<>("CALLBACK_KEY_REMOTE_MAINTENANCE", "CALLBACK_VALUE_RESERVATION"));
                    return;
                }
                return;
            case 2:
                ReservationConfirmViewModel reservationConfirmViewModel2 = this.mViewModel;
                if (reservationConfirmViewModel2 != null) {
                    hasInitialized = true;
                }
                if (hasInitialized) {
                    reservationConfirmViewModel2.isSending().postValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Each of the seven handlers reacts only to property id 0, which is how a LiveData change is
     * reported, and marks its slot's bit; here that is bit 1 for slot 0.
     */
    private boolean onChangeViewModelPreferredContactTool(MutableLiveData componentFactory, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 marks bit 2, which the 770 mask reads to rewrite timeText.
     */
    private boolean onChangeViewModelPhoneNumber(MutableLiveData componentFactory, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 marks bit 4, which the 772 mask reads to rewrite primaryLabel.
     */
    private boolean onChangeViewModelPreferredDate(MutableLiveData componentFactory, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 marks bit 8, which the 776 mask reads to rewrite subheaderText.
     */
    private boolean onChangeViewModelComment(MutableLiveData componentFactory, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 marks bit 16, which the 784 mask reads to rewrite footerSubtext.
     */
    private boolean onChangeViewModelTargetCarName(MutableLiveData componentFactory, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 marks bit 32, which the 800 mask reads to rewrite dateText.
     */
    private boolean onChangeViewModelContactTool(MutableLiveData componentFactory, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 marks bit 64, which the 832 mask reads to rewrite secondaryLabel.
     */
    private boolean onChangeViewModelRmShopName(MutableLiveData componentFactory, int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            // A value of the wrong type for id 19 or 30 throws ClassCastException at the cast.
            case 19:
                setBrandResources((BrandResources) variable);
                break;
            case 30:
                setViewModel((ReservationConfirmViewModel) variable);
                break;
            // Unknown ids return false, telling the caller this layout has no such variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
