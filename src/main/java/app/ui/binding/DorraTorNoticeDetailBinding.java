/*
 * Binds a notice-detail screen's views to its view model and brand colour set through Android data
 * binding. Each setter and LiveData change callback ORs a bit into dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, updates only the views
 * whose inputs changed, and re-registers the five LiveData fields as it reads them. Clicks on the
 * phone button and action button arrive through two IndexedClickListener instances, and
 * onItemClick turns them into call or navigation events posted to the view model. With a null view
 * model or view state, texts come out null, colours zero, and both buttons hidden.
 */
package app.ui.binding;

import logging.AppLogger;
import kotlin.text.StringsKt;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.RecyclerBindingAdapters;
import kotlin.Pair;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.notice.navigation.NoticeDetailData;
import app.notice.navigation.NoticeDetailToContactShop;
import app.notice.navigation.NoticeDetailToReplyForm;
import app.notice.navigation.NoticeDetailToReservationInquiry;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail.MU13_14_NoticeDetailViewModel;

public final class DorraTorNoticeDetailBinding extends NoticeDetailBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps view ids to slots in the binding array; R.id.scroll_view goes to slot 11, which no
     * field here keeps.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Built with index 1, so its clicks reach onItemClick as the phone-call branch; attached to
     * phoneButton on the initial bind.
     */
    public final IndexedClickListener phoneCallListener;
    /**
     * Built with index 2, so its clicks reach onItemClick as the navigation branch; attached to
     * actionButton on the initial bind.
     */
    public final IndexedClickListener transitionListener;
    // dirty flag bits: 0x01-0x10 live data fields, 0x20 view model, 0x40 view state, 0x80 initial bind
    public long dirtyFlags = -1;
    /**
     * Root view of the layout (binding slot 0); it gets the same fill colour as contentLayout.
     */
    public final ConstraintLayout mainLayout;

    static {
        // Slot 11 is filled by id rather than by a binding tag, which is why mapBindings is asked
        // for 12 slots.
        viewIndexes.put(R.id.scroll_view, 11);
    }

    /**
     * Collects the layout's views into a 12-slot array and passes them on to the private
     * constructor.
     */
    public DorraTorNoticeDetailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, null, viewIndexes));
    }

    /**
     * Slots 1 to 10 go to the base class in its parameter order, and slot 0 becomes mainLayout.
     */
    private DorraTorNoticeDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[9], (View) bindings[8], (Button) bindings[10], (TextView) bindings[5], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatImageButton) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Clearing each bound view's tag after mapping leaves the tags free for other use.
        this.contentLayout.setTag((Object) null);
        this.titleLabel.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.dateLabel.setTag((Object) null);
        this.buttonContainer.setTag((Object) null);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag((Object) null);
        this.shopNameLabel.setTag((Object) null);
        this.phoneButton.setTag((Object) null);
        this.shopPhoneLabel.setTag((Object) null);
        this.shopDetailLabel.setTag((Object) null);
        this.shopTitleLabel.setTag((Object) null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Listeners must exist before invalidateAll, because the first executeBindings attaches
        // them.
        this.phoneCallListener = new IndexedClickListener(this, 1);
        this.transitionListener = new IndexedClickListener(this, 2);
        // Schedules the first full bind with only bit 0x80 set, which passes every mask in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 instead of OR-ing, since 0x80 alone already selects
     * every branch of executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 shop
     * title, 1 phone number, 2 display data, 3 shop name, 4 button name; any other slot is
     * ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShopTitle((MutableLiveData) obj, fieldId);
            case 1:
                return onChangeViewModelShopPhoneNumber((MutableLiveData) obj, fieldId);
            case 2:
                return onChangeViewModelDisplayData((MutableLiveData) obj, fieldId);
            case 3:
                return onChangeViewModelShopName((MutableLiveData) obj, fieldId);
            case 4:
                return onChangeViewModelButtonName((MutableLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each of these five handlers accepts only fieldId 0 (a change to the whole LiveData value),
     * sets its own bit from 0x01 to 0x10, and returns true so a rebind follows.
     */
    private boolean onChangeViewModelShopTitle(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelShopPhoneNumber(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDisplayData(MutableLiveData<NoticeDetailData> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelShopName(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelButtonName(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Stores the colour set and marks bit 0x40, so the next executeBindings reapplies every
     * colour, drawable and tint.
     */
    @Override
    public final void setViewState(BrandResources brandResources) {
        this.mViewState = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        // 19 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Stores the view model and marks bit 0x20, which makes every LiveData branch re-read its
     * source and re-register.
     */
    @Override
    public final void setViewModel(MU13_14_NoticeDetailViewModel mU13_14_NoticeDetailViewModel) {
        this.mViewModel = mU13_14_NoticeDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // 30 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Reads each input only when its bit or 0x80 or 0x20 is set, then writes only the views tied
     * to those bits; unchosen locals keep null or 0 and are not written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        String str2;
        String str3;
        String str5;
        long j;
        long j2;
        String str7;
        String str8;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        ColorStateList colorStateList;
        Integer i7;
        int i8;
        int i9;
        int i10;
        Integer buttonTextColor;
        Drawable drawable;
        // Taking and zeroing the bits under the lock means a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MU13_14_NoticeDetailViewModel mU13_14_NoticeDetailViewModel = this.mViewModel;
        BrandResources brandResources = this.mViewState;
        // 191 is every bit except 0x40, so a pass caused only by a new view state skips all
        // LiveData reads.
        if ((191 & dirtyFlags) != 0) {
            // 161 = 0x80 | 0x20 | 0x01: initial bind, new view model, or shop title change.
            if ((dirtyFlags & 161) != 0) {
                LiveData<String> liveData = mU13_14_NoticeDetailViewModel != null ? mU13_14_NoticeDetailViewModel.getShopTitle() : null;
                // Re-registering in slot 0 moves the observer to the current view model's
                // LiveData; a null source leaves the slot unobserved.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    str = (String) liveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((dirtyFlags & 162) != 0) {
                LiveData<String> liveData2 = mU13_14_NoticeDetailViewModel != null ? mU13_14_NoticeDetailViewModel.getShopPhoneNumber() : null;
                updateLiveDataRegistration(1, liveData2);
                String value = liveData2 != null ? (String) liveData2.getValue() : null;
                // A null number hides the phone button: visibility 8 is View.GONE, 0 is
                // View.VISIBLE. For example, a null view model gives null here, so the button is
                // hidden.
                boolean z = value == null;
                if ((dirtyFlags & 162) != 0) {
                    if (z) {
                        j = 512;
                    } else {
                        j = 256;
                    }
                    dirtyFlags |= j;
                }
                i4 = z ? 8 : 0;
            } else {
                i4 = 0;
            }
            if ((dirtyFlags & 164) != 0) {
                LiveData<NoticeDetailData> liveData3 = mU13_14_NoticeDetailViewModel != null ? mU13_14_NoticeDetailViewModel.getDisplayData() : null;
                updateLiveDataRegistration(2, liveData3);
                // The date label and the two shop text labels all come from this one
                // NoticeDetailData; a null value blanks all three together.
                NoticeDetailData noticeDetailData = liveData3 != null ? (NoticeDetailData) liveData3.getValue() : null;
                if (noticeDetailData != null) {
                    str2 = noticeDetailData.formattedDateTime;
                    str5 = noticeDetailData.title;
                    str3 = noticeDetailData.text;
                } else {
                    str3 = null;
                    str2 = null;
                    str5 = null;
                }
            } else {
                str3 = null;
                str2 = null;
                str5 = null;
            }
            if ((dirtyFlags & 168) != 0) {
                LiveData<String> liveData4 = mU13_14_NoticeDetailViewModel != null ? mU13_14_NoticeDetailViewModel.getShopName() : null;
                updateLiveDataRegistration(3, liveData4);
                str7 = liveData4 != null ? (String) liveData4.getValue() : null;
            } else {
                str7 = null;
            }
            // 176 = 0x80 | 0x20 | 0x10; the button name supplies both the action button's text and
            // its visibility.
            if ((dirtyFlags & 176) != 0) {
                LiveData<String> liveData5 = mU13_14_NoticeDetailViewModel != null ? mU13_14_NoticeDetailViewModel.getButtonName() : null;
                updateLiveDataRegistration(4, liveData5);
                String value2 = liveData5 != null ? (String) liveData5.getValue() : null;
                boolean z2 = value2 == null;
                if ((dirtyFlags & 176) != 0) {
                    if (z2) {
                        j2 = 2048;
                    } else {
                        j2 = 1024;
                    }
                    dirtyFlags |= j2;
                }
                // The action button is hidden (View.GONE) whenever its name is null, and shown
                // with that text otherwise.
                i = z2 ? 8 : 0;
                str8 = value2;
            } else {
                str8 = null;
                i = 0;
            }
        } else {
            str8 = null;
            str7 = null;
            str5 = null;
            str3 = null;
            str2 = null;
            i = 0;
            i4 = 0;
            str = null;
        }
        // 192 = 0x80 | 0x40: colours are read only on the initial bind or after setViewState.
        if ((dirtyFlags & 192) != 0) {
            if (brandResources != null) {
                i5 = brandResources.getTextSecondaryColor();
                colorStateList = brandResources.getPrimaryButtonBackgroundColors();
                i7 = brandResources.getOngraySelectorRes();
                i8 = brandResources.getFillWhiteColor();
                i9 = brandResources.getTextPrimaryColor();
                i10 = brandResources.getStrokePrimaryColor();
                i2 = brandResources.getFillUltraLightGrayColor();
                buttonTextColor = brandResources.getButtonTextPrimaryColor();
                drawable = brandResources.getSymbolDefaultIcon();
            } else {
                i7 = null;
                i2 = 0;
                buttonTextColor = null;
                i9 = 0;
                i8 = 0;
                colorStateList = null;
                drawable = null;
                i10 = 0;
                i5 = 0;
            }
            // safeUnbox turns a null Integer into 0, so a missing button text colour becomes 0
            // rather than throwing.
            i3 = ViewDataBinding.safeUnbox(buttonTextColor);
        } else {
            colorStateList = null;
            drawable = null;
            i7 = null;
            i10 = 0;
            i8 = 0;
            i9 = 0;
            i2 = 0;
            i5 = 0;
            i3 = 0;
        }
        // Colour values are applied with the same mask they were read with, so a pass that skipped
        // the reads never writes the zero defaults over real colours.
        if ((dirtyFlags & 192) != 0) {
            BackgroundColorUtil.setBackgroundColor(i8, this.contentLayout);
            this.actionButton.setTextColor(i3);
            this.dateLabel.setTextColor(i5);
            BackgroundColorUtil.setBackgroundColor(i2, this.buttonContainer);
            BackgroundColorUtil.setBackgroundColor(i8, this.mainLayout);
            this.shopNameLabel.setTextColor(i9);
            RecyclerBindingAdapters.setSelectorRes(this.phoneButton, i7);
            RecyclerBindingAdapters.setBackgroundDrawable(this.phoneButton, drawable);
            this.shopPhoneLabel.setTextColor(i9);
            this.shopDetailLabel.setTextColor(i9);
            this.shopTitleLabel.setTextColor(i5);
            // The titleLabel colour call is guarded by SDK level 16 and the tint by 21, so older
            // devices keep the layout's own appearance.
            if (Build.VERSION.SDK_INT >= 16) {
                BackgroundColorBinder.applyBackgroundColor(i10, this.titleLabel);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                this.actionButton.setBackgroundTintList(colorStateList);
            }
        }
        // Click listeners are set only on the initial bind; later rebinds leave them in place.
        if ((dirtyFlags & 128) != 0) {
            this.actionButton.setOnClickListener(this.transitionListener);
            this.phoneButton.setOnClickListener(this.phoneCallListener);
        }
        // Both text and visibility come from the same button-name read, so they always change
        // together.
        if ((dirtyFlags & 176) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, str8);
            this.actionButton.setVisibility(i);
        }
        // In order, these labels get the formatted date-time, the text, and the title of the
        // display data.
        if ((dirtyFlags & 164) != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, str2);
            TextViewBindingAdapter.setText(this.shopPhoneLabel, str3);
            TextViewBindingAdapter.setText(this.shopDetailLabel, str5);
        }
        if ((dirtyFlags & 168) != 0) {
            TextViewBindingAdapter.setText(this.shopNameLabel, str7);
        }
        // Bit 0x02 only toggles visibility; the button shows no number text, and onItemClick reads
        // the number again when tapped.
        if ((dirtyFlags & 162) != 0) {
            this.phoneButton.setVisibility(i4);
        }
        if ((dirtyFlags & 161) != 0) {
            TextViewBindingAdapter.setText(this.shopTitleLabel, str);
        }
    }

    /**
     * Dispatches on the index given to each IndexedClickListener: 1 for the phone button, 2 for
     * the action button; other indexes do nothing.
     */
    @Override
    public final void onItemClick(int index, View view) {
        if (index == 1) {
            MU13_14_NoticeDetailViewModel mU13_14_NoticeDetailViewModel = this.mViewModel;
            if ((mU13_14_NoticeDetailViewModel != null ? 1 : 0) != 0) {
                // The number is read at tap time from the LiveData, so the current value is used
                // even if no rebind has run since it changed.
                String phoneNumber = mU13_14_NoticeDetailViewModel.getShopPhoneNumber().getValue();
                AppLogger.INSTANCE.debug("onClickToCall phoneNumber:" + phoneNumber);
                // the number is dialled without hyphens
                String dialNumber = phoneNumber != null ? StringsKt.replace(phoneNumber, "-", "", false) : null;
                // The stripped number is posted even when it is null, so observers of callEvent
                // must allow null; for example, "03-1234-5678" is posted as "0312345678".
                mU13_14_NoticeDetailViewModel.callEvent.postValue(dialNumber);
            }
        } else if (index == 2) {
            // Navigation needs a non-null view model, display data LiveData and value; if any is
            // null, the tap is silently ignored.
            MU13_14_NoticeDetailViewModel mU13_14_NoticeDetailViewModel2 = this.mViewModel;
            if ((mU13_14_NoticeDetailViewModel2 != null ? 1 : 0) != 0) {
                LiveData<NoticeDetailData> displayData = mU13_14_NoticeDetailViewModel2.getDisplayData();
                if ((displayData != null ? 1 : 0) != 0) {
                    NoticeDetailData noticeDetailData = displayData.getValue();
                    if ((noticeDetailData != null ? 1 : 0) != 0) {
                        MU13_14_NoticeDetailViewModel.TransitionTypeRmmNoticeDetail type = noticeDetailData.transitionType;
                        AppLogger logger = AppLogger.INSTANCE;
                        logger.debug("onClickButton transitionType:" + type);
                        // The car key pair gives the service name (first) and the relation id
                        // (second); it is read twice, once for each part.
                        Pair serviceInfo = mU13_14_NoticeDetailViewModel2.getCarUniqueKey().getValue();
                        String serviceName;
                        if (serviceInfo != null) {
                            serviceName = (String) serviceInfo.getFirst();
                        } else {
                            serviceName = null;
                        }
                        String relationId = null;
                        Pair serviceInfo2 = mU13_14_NoticeDetailViewModel2.getCarUniqueKey().getValue();
                        if (serviceInfo2 != null) {
                            relationId = (String) serviceInfo2.getSecond();
                        }
                        // Carried unchanged into whichever navigation object is built below.
                        MD13_DorraTorShopMessageParameter shopMessageParameter = mU13_14_NoticeDetailViewModel2.getShopMessage().getValue();
                        // All three arguments must be present and the two strings non-blank;
                        // otherwise nothing is navigated and the values are logged as an error
                        // instead.
                        if (serviceName != null && !StringsKt.isBlank(serviceName)
                                && relationId != null && !StringsKt.isBlank(relationId)
                                && shopMessageParameter != null) {
                            // Each kind opens the form its button names: contact shop MU13_06, reply
                            // MU13_07, reservation inquiry MU13_05 (the cases were the when-mapping's
                            // order 1 to 3, read as ordinals, which rotated the forms).
                            switch (type) {
                                case ContactShop:
                                    mU13_14_NoticeDetailViewModel2.navigateEvent.postValue(new NoticeDetailToContactShop(serviceName, relationId, shopMessageParameter));
                                    break;
                                case Reply:
                                    mU13_14_NoticeDetailViewModel2.navigateEvent.postValue(new NoticeDetailToReplyForm(serviceName, relationId, shopMessageParameter));
                                    break;
                                case ReserveMaintenance:
                                    mU13_14_NoticeDetailViewModel2.navigateEvent.postValue(new NoticeDetailToReservationInquiry(serviceName, relationId, shopMessageParameter));
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // Logs the message together with all three values, so a log entry
                            // shows which one was missing or blank.
                            logger.error("\u9077\u79fb\u5148\u753b\u9762\u5f15\u6570\u7528\u30d1\u30e9\u30e1\u30fc\u30bf\u53d6\u5f97\u4e0d\u6b63 serviceName:"
                                    + serviceName + " relationId:" + relationId + " shopMessage:" + shopMessageParameter);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false for any id other than 19 or 30, which tells the caller that this binding does
     * not take that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewState((BrandResources) variable);
                break;
            case 30:
                setViewModel((MU13_14_NoticeDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
