/*
 * Binds a notification-settings screen to two variables: a BrandResources style source and a
 * SettingNotificationViewModel. The screen has six sections, a security link and a brand logo.
 * Setters and a LiveData observer record changes as bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears those bits, reads the OptionsState held
 * in the view model's security data, derives visibilities, colors and icons, and writes only the
 * view groups whose masks match. Clicks on the four link texts come back through onItemClick with
 * an id from 1 to 4, which posts navigation events or calls the view model.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import app.listener2.IndexedClickListener;
import displaydata.OptionsState;
import app.settingnotification.ActionToAirconLandingPageNav;
import app.settingnotification.SettingNotificationToSecurityAction;
import app.settingnotification.SettingNotificationViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Extends ServiceDetailBinding, whose constructor receives the section views, and is the single
 * ClickHandler for its four IndexedClickListener instances. Each listener passes its own id back
 * to onItemClick, so one switch there serves every link.
 */
public final class ServiceOptionsBinding
        extends ServiceDetailBinding
        implements IndexedClickListener.ClickHandler {
    /**
     * Carries id 4 and is attached to the fifth section's link text; a click posts an
     * ActionToAirconLandingPageNav while serviceInfo is set.
     */
    public final IndexedClickListener mClickHandler4;

    /**
     * Carries id 1 and is attached to securityLinkText; a click posts the security navigation only
     * when name, relation id and authority type all hold values.
     */
    public final IndexedClickListener mClickHandler1;

    /**
     * Carries id 2 and is attached to the first section's link text.
     */
    public final IndexedClickListener mClickHandler2;

    /**
     * Carries id 3 and is attached to the second section's link text; ids 2 and 3 end in the same
     * view-model call.
     */
    public final IndexedClickListener mClickHandler3;

    // Dirty bits: 0x1 serviceInfo.getSecurityData(), 0x2 styles, 0x4 serviceInfo, 0x8 invalidateAll
    public long mDirtyFlags = -1L;

    /**
     * Divider view taken from slot 33 of the mapped bindings; executeBindings colors it with the
     * styles' stroke color.
     */
    public final View mDivider;

    /**
     * Maps three layout ids to binding slots 34 to 36, so mapBindings stores those views at those
     * indexes of the 37-slot array.
     */
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();

    static {
        sViewIdIndex.put(R.id.alarmOption, 34);
        sViewIdIndex.put(R.id.engineOption, 35);
        sViewIdIndex.put(R.id.airConditionerOption, 36);
    }

    /**
     * Stores the style source, marks bit 0x2 and notifies BR id 19, the same id setVariable routes
     * here. The views only change on the next executeBindings pass that requestRebind schedules.
     */
    @Override
    public final void setStyles(BrandResources value) {
        this.styles = value;
        // The lock pairs with executeBindings, which reads and clears the flags under the same
        // monitor, so a bit set while a pass runs is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row end in one pass with all their bits combined.
        requestRebind();
    }

    /**
     * Stores the view model and marks bit 0x4. The LiveData inside it is only re-observed when
     * executeBindings runs, because that pass calls updateLiveDataRegistration with the new
     * model's security data.
     */
    @Override
    public final void setServiceInfo(SettingNotificationViewModel value) {
        this.serviceInfo = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // BR id 30 matches the case in setVariable that routes to this setter.
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Public entry: mapBindings walks root and fills an array of views using the layout's tags and
     * sViewIdIndex, and the private constructor then unpacks it.
     */
    public ServiceOptionsBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings is given 37 slots; the private constructor reads slots 0 to 33 from the
        // result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewIdIndex));
    }

    /**
     * Casts each slot to the view type the superclass constructor expects; the slot order here
     * fixes which view each section field refers to, so a change in the layout's bindings means
     * changing these indexes.
     */
    private ServiceOptionsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                    (ConstraintLayout) bindings[24],
                    (TextView) bindings[25],
                    (AppCompatImageView) bindings[26],
                    (ImageView) bindings[27],
                    (AppCompatTextView) bindings[28],
                    (ConstraintLayout) bindings[3],
                    (TextView) bindings[4],
                    (ImageView) bindings[6],
                    (ImageView) bindings[7],
                    (ImageView) bindings[8],
                    (AppCompatTextView) bindings[9],
                    (ConstraintLayout) bindings[5],
                    (ConstraintLayout) bindings[20],
                    (TextView) bindings[21],
                    (AppCompatImageView) bindings[22],
                    (ImageView) bindings[23],
                    (ConstraintLayout) bindings[10],
                    (TextView) bindings[11],
                    (AppCompatImageView) bindings[13],
                    (ImageView) bindings[14],
                    (AppCompatTextView) bindings[15],
                    (ConstraintLayout) bindings[12],
                    (ConstraintLayout) bindings[29],
                    (TextView) bindings[30],
                    (AppCompatImageView) bindings[31],
                    (ImageView) bindings[32],
                    (ConstraintLayout) bindings[16],
                    (TextView) bindings[17],
                    (AppCompatImageView) bindings[18],
                    (ImageView) bindings[19],
                    (ImageView) bindings[2],
                    (TextView) bindings[1]
        );
        // Clears the tags that mapBindings read, so the views carry no binding markers after
        // setup.
        this.fifthSectionLayout.setTag(null);
        this.fifthSectionTitle.setTag(null);
        this.fifthSectionStatusIcon.setTag(null);
        this.fifthSectionStateIcon.setTag(null);
        this.fifthSectionLinkText.setTag(null);
        this.firstSectionLayout.setTag(null);
        this.firstSectionTitle.setTag(null);
        this.firstSectionStatusIcon.setTag(null);
        this.firstSectionStateIcon.setTag(null);
        this.serviceOperatorIcon.setTag(null);
        this.firstSectionLinkText.setTag(null);
        this.firstSectionDetailLayout.setTag(null);
        this.fourthSectionLayout.setTag(null);
        this.fourthSectionTitle.setTag(null);
        this.fourthSectionStatusIcon.setTag(null);
        this.fourthSectionStateIcon.setTag(null);
        this.secondSectionLayout.setTag(null);
        this.secondSectionTitle.setTag(null);
        this.secondSectionStatusIcon.setTag(null);
        this.secondSectionStateIcon.setTag(null);
        this.secondSectionLinkText.setTag(null);
        this.secondSectionDetailLayout.setTag(null);
        this.sixthSectionLayout.setTag(null);
        this.sixthSectionTitle.setTag(null);
        this.sixthSectionStatusIcon.setTag(null);
        this.sixthSectionStateIcon.setTag(null);
        this.thirdSectionLayout.setTag(null);
        this.thirdSectionTitle.setTag(null);
        this.thirdSectionStatusIcon.setTag(null);
        this.thirdSectionStateIcon.setTag(null);
        this.brandLogo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The divider is held in this class rather than passed to the superclass.
        this.mDivider = (View) bindings[33];
        this.mDivider.setTag(null);
        this.securityLinkText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // These ids are the sourceId values switched on in onItemClick: 1 is the security link, 2 the
        // first link, 3 the second link and 4 the fifth link. They are created before
        // invalidateAll so the fields are set when the first pass attaches them.
        mClickHandler4 = new IndexedClickListener(this, 4);
        mClickHandler1 = new IndexedClickListener(this, 1);
        mClickHandler2 = new IndexedClickListener(this, 2);
        mClickHandler3 = new IndexedClickListener(this, 3);
        // invalidateAll sets the 0x8 bit and schedules the first full pass, which is also the pass
        // that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced by 0x8, which alone matches every
            // mask used in executeBindings (0xa, 0xd, 0xf and 8), so the next pass rewrites every
            // view group.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; only that method clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 is the security-data LiveData registered in executeBindings; any other id is
     * ignored and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeServiceInfoSecurityData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1, which lies in masks 0xd and 0xf, so the next pass recomputes visibilities and
     * icons from the new OptionsState without redoing the style-only writes under 0xa.
     */
    private boolean onChangeServiceInfoSecurityData(MutableLiveData serviceInfoSecurityData, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a bound value changed, which leads it to request
            // a rebind.
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the id that the clicked IndexedClickListener was created with. An id outside 1
     * to 4 does nothing, and a null serviceInfo turns every case into a no-op.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 1 comes from mClickHandler1 on securityLinkText.
            case 1: {
                SettingNotificationViewModel serviceInfo = this.serviceInfo;
                // All three LiveData values must be non-null; if any is missing, the click posts
                // nothing. Each getValue is called again below to read the value, so the strings
                // are taken from the view model at click time.
                if (serviceInfo != null && serviceInfo.getServiceName().getValue() != null
                        && serviceInfo.getRelationId().getValue() != null
                        && serviceInfo.getAuthorityType().getValue() != null) {
                    MutableLiveData serviceInfoNavigateEvent = serviceInfo.navigateEvent;
                    Object serviceInfoServiceName = serviceInfo.getServiceName().getValue();
                    Intrinsics.checkNotNull(serviceInfoServiceName);
                    String serviceName = (String) serviceInfoServiceName;
                    Object serviceInfoRelationId = serviceInfo.getRelationId().getValue();
                    Intrinsics.checkNotNull(serviceInfoRelationId);
                    String relationId = (String) serviceInfoRelationId;
                    Object serviceInfoAuthorityType = serviceInfo.getAuthorityType().getValue();
                    Intrinsics.checkNotNull(serviceInfoAuthorityType);
                    String authorityType = (String) serviceInfoAuthorityType;
                    // postValue hands the action to navigateEvent's observers on the main thread,
                    // so the click does not deliver it synchronously.
                    serviceInfoNavigateEvent.postValue(new SettingNotificationToSecurityAction(serviceName, relationId, authorityType));
                }
                break;
            }
            // Ids 2 and 3 (first and second link) both call postEmailAddressState, so this switch
            // does not tell those two sections apart.
            case 2: {
                SettingNotificationViewModel serviceInfo = this.serviceInfo;
                if (serviceInfo != null) {
                    serviceInfo.postEmailAddressState();
                }
                break;
            }
            case 3: {
                SettingNotificationViewModel serviceInfo = this.serviceInfo;
                if (serviceInfo != null) {
                    serviceInfo.postEmailAddressState();
                }
                break;
            }
            // Id 4 comes from mClickHandler4 on the fifth section's link text.
            case 4: {
                SettingNotificationViewModel serviceInfo = this.serviceInfo;
                if (serviceInfo != null) {
                    MutableLiveData serviceInfoNavigateEvent = serviceInfo.navigateEvent;
                    // Unlike case 1, a missing name or relation id does not block the click; each
                    // falls back to an empty string, and the action is posted whenever serviceInfo
                    // is set.
                    String serviceInfoServiceNameValue = serviceInfo.getServiceName().getValue();
                    String serviceName = serviceInfoServiceNameValue == null ? "" : serviceInfoServiceNameValue;
                    String serviceInfoRelationIdValue = serviceInfo.getRelationId().getValue();
                    String relationId = serviceInfoRelationIdValue != null ? serviceInfoRelationIdValue : "";
                    serviceInfoNavigateEvent.postValue(new ActionToAirconLandingPageNav(serviceName, relationId));
                }
                break;
            }
        }
    }

    /**
     * Takes the pending bits and runs up to four write groups: visibilities under mask 0xd
     * (security data, serviceInfo, full pass), colors and brand drawables under 0xa (styles, full
     * pass), icon images under 0xf (any change), and click listeners only under 8 (full pass). For
     * example, after setStyles alone the flags are 0x2: the styles are reread and the icons
     * rebuilt because 0xf matches, but the visibility group is skipped because 0x2 & 0xd is 0.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step; a change that arrives while the views are being
        // written sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads both fields once into locals, so the whole pass works from the same pair of
        // objects.
        BrandResources styles = this.styles;
        SettingNotificationViewModel serviceInfo = this.serviceInfo;
        int secondDetailLayoutVisibility;
        Drawable firstStatusDrawable;
        Drawable thirdStateDrawable;
        Drawable secondStateDrawable;
        Drawable secondStatusDrawable;
        Drawable thirdStatusDrawable;
        Drawable firstStateDrawable;
        Drawable fifthStatusDrawable;
        boolean fifthLinkHidden;
        int sixthSectionVisibility;
        int firstSectionVisibility;
        int firstDetailLayoutVisibility;
        Drawable sixthStatusDrawable;
        int fourthStatusIconVisibility;
        int firstStatusIconVisibility;
        Drawable fifthStateDrawable;
        int secondStatusIconVisibility;
        int firstLinkVisibility;
        boolean fifthStatusIconAllowed;
        Drawable serviceOperatorDrawable;
        Drawable fourthStateDrawable;
        int serviceOperatorVisibility;
        Drawable fourthStatusDrawable;
        Drawable sixthStateDrawable;
        int thirdStatusIconVisibility;
        int thirdSectionVisibility;
        int secondSectionVisibility;
        int fifthStateIconVisibility;
        int sixthStatusIconVisibility;
        Drawable logoDrawable;
        int fifthLinkVisibility;
        int fourthSectionVisibility;
        int dividerColor;
        int fifthSectionVisibility;
        int secondLinkVisibility;
        int textColor;
        Drawable linkArrowDrawable;
        int linkTextColor;
        ColorStateList linkBackgroundTint;
        // All values for the writes below are computed inside this block. When none of the four
        // low bits is set, the else branch gives every local 0 or null, and none of the write
        // groups run.
        if ((0xfL & dirtyFlags) != 0L) {
            // Brand values are rebuilt only when styles changed or a full pass runs, and only if
            // styles is set; with styles null the colors fall to 0 and the drawables to null.
            if ((dirtyFlags & 0xaL) != 0L && styles != null) {
                // brandState is read statically from BrandResources, not from the styles instance.
                // Ordinals 0, 1 and 2 each pick their own arrow drawable, and any other ordinal
                // throws NoWhenBranchMatchedException.
                int ordinal = BrandResources.brandState.ordinal();
                int arrowIconRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        arrowIconRes = R.drawable.ic_link_arrow_enable_oem;
                    } else {
                        arrowIconRes = R.drawable.ic_link_arrow_enable_lexus;
                    }
                } else {
                    arrowIconRes = R.drawable.ic_link_arrow_enable_toyota;
                }
                // The arrow becomes the end drawable of the first, second and fifth link texts.
                linkArrowDrawable = styles.getDrawable(arrowIconRes);
                // The same ordinal switch runs again, this time choosing the link text color
                // resource.
                int colorOrdinal = BrandResources.brandState.ordinal();
                int linkColorRes;
                if (colorOrdinal != 0) {
                    if (colorOrdinal != 1) {
                        if (colorOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        linkColorRes = R.color.oem_enable;
                    } else {
                        linkColorRes = R.color.lexus_enable;
                    }
                } else {
                    linkColorRes = R.color.toyota_enable;
                }
                // getColor resolves the chosen resource to the color int used for those three link
                // texts.
                linkTextColor = styles.getColor(linkColorRes);
                // The tint list is applied to the link texts below only on SDK 21 or later.
                linkBackgroundTint = styles.getTextLinkBackgroundColors();
                logoDrawable = styles.getLogo();
                textColor = styles.getTextPrimaryColor();
                dividerColor = styles.getStrokePrimaryColor();
            } else {
                linkArrowDrawable = null;
                linkBackgroundTint = null;
                logoDrawable = null;
                linkTextColor = 0;
                textColor = 0;
                dividerColor = 0;
            }
            LiveData securityData;
            if (serviceInfo != null) {
                securityData = serviceInfo.getSecurityData();
            } else {
                securityData = null;
            }
            // Runs on every pass that reaches here. With a null serviceInfo, securityData is null
            // and the previous registration for field 0 is dropped, so an old view model no longer
            // calls onFieldChange.
            updateLiveDataRegistration(0, securityData);
            OptionsState state;
            // state stays null when serviceInfo or its security data is missing, or when the
            // LiveData holds no value yet; every flag then reads as false, hiding all sections.
            if (securityData != null) {
                state = (OptionsState) securityData.getValue();
            } else {
                state = null;
            }
            // 0xd covers security data, serviceInfo and a full pass; only these can change which
            // sections and links are shown.
            long stateDirty = 0xdL & dirtyFlags;
            if (stateDirty != 0L) {
                boolean secondLinkVisible;
                boolean secondSectionVisible;
                boolean fourthStatusIconVisible;
                boolean sixthStatusIconVisible;
                boolean fourthSectionVisible;
                boolean secondStatusIconVisible;
                boolean fifthSectionVisible;
                boolean firstStatusIconVisible;
                boolean fifthLinkVisible;
                boolean firstLinkVisible;
                boolean thirdSectionVisible;
                boolean thirdStatusIconVisible;
                boolean firstSectionVisible;
                boolean serviceOperatorVisible;
                boolean sixthSectionVisible;
                // Each OptionsState field drives one view. Visible fields drive a section layout,
                // Editable fields a status icon (for the fifth section only together with the link
                // rule further down), ContractGuide fields a link text, ni13UnContracted the fifth
                // link, and ni01AlarmEditable the service operator icon.
                if (state != null) {
                    secondLinkVisible = state.ni03ContractGuide;
                    sixthSectionVisible = state.ni20Visible;
                    thirdSectionVisible = state.ni06Visible;
                    serviceOperatorVisible = state.ni01AlarmEditable;
                    firstLinkVisible = state.ni01ContractGuide;
                    thirdStatusIconVisible = state.ni06Editable;
                    secondSectionVisible = state.ni03Visible;
                    firstSectionVisible = state.ni01Visible;
                    fifthStatusIconAllowed = state.ni13Editable;
                    fourthStatusIconVisible = state.ni07Editable;
                    sixthStatusIconVisible = state.ni20Editable;
                    fourthSectionVisible = state.ni07Visible;
                    secondStatusIconVisible = state.ni03Editable;
                    fifthSectionVisible = state.ni13Visible;
                    firstStatusIconVisible = state.ni01Editable;
                    fifthLinkVisible = state.ni13UnContracted;
                } else {
                    fifthLinkVisible = false;
                    thirdSectionVisible = false;
                    firstSectionVisible = false;
                    fourthStatusIconVisible = false;
                    sixthStatusIconVisible = false;
                    fourthSectionVisible = false;
                    fifthSectionVisible = false;
                    firstStatusIconVisible = false;
                    secondStatusIconVisible = false;
                    firstLinkVisible = false;
                    sixthSectionVisible = false;
                    secondLinkVisible = false;
                    serviceOperatorVisible = false;
                    secondSectionVisible = false;
                    thirdStatusIconVisible = false;
                    fifthStatusIconAllowed = false;
                }
                // Each of these ORs one of two bits above 0x8 into the local dirtyFlags, depending
                // on a boolean. The masks tested later in this method look only at the low four
                // bits, so these additions never change which write groups run.
                if (stateDirty != 0L) {
                    dirtyFlags |= serviceOperatorVisible ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= firstLinkVisible ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= secondSectionVisible ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= firstSectionVisible ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= fifthStatusIconAllowed ? 32L : 16L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= secondStatusIconVisible ? 128L : 64L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= firstStatusIconVisible ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= fifthLinkVisible ? 512L : 256L;
                }
                // safeUnbox on an already primitive boolean gives back the same value; every flag
                // here maps to View.VISIBLE (0) when true and View.GONE (8) when false.
                boolean secondLinkShown = ViewDataBinding.safeUnbox(secondLinkVisible);
                boolean secondLinkHidden = !secondLinkVisible;
                boolean sixthSectionShown = ViewDataBinding.safeUnbox(sixthSectionVisible);
                boolean thirdSectionShown = ViewDataBinding.safeUnbox(thirdSectionVisible);
                serviceOperatorVisibility = serviceOperatorVisible ? 0 : 8;
                boolean firstLinkHidden = !firstLinkVisible;
                if (firstLinkVisible) {
                    firstLinkVisibility = 0;
                } else {
                    firstLinkVisibility = 8;
                }
                boolean thirdStatusIconShown = ViewDataBinding.safeUnbox(thirdStatusIconVisible);
                secondSectionVisibility = secondSectionVisible ? 0 : 8;
                firstSectionVisibility = firstSectionVisible ? 0 : 8;
                boolean fourthStatusIconShown = ViewDataBinding.safeUnbox(fourthStatusIconVisible);
                boolean sixthStatusIconShown = ViewDataBinding.safeUnbox(sixthStatusIconVisible);
                boolean fourthSectionShown = ViewDataBinding.safeUnbox(fourthSectionVisible);
                secondStatusIconVisibility = secondStatusIconVisible ? 0 : 8;
                boolean fifthSectionShown = ViewDataBinding.safeUnbox(fifthSectionVisible);
                firstStatusIconVisibility = firstStatusIconVisible ? 0 : 8;
                fifthLinkVisibility = fifthLinkVisible ? 0 : 8;
                // fifthLinkHidden is true when ni13UnContracted is false; it shows the fifth state
                // icon and, combined with ni13Editable further down, decides the fifth status
                // icon.
                fifthLinkHidden = !fifthLinkVisible;
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= secondLinkShown ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= sixthSectionShown ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= thirdSectionShown ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= thirdStatusIconShown ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= fourthStatusIconShown ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= sixthStatusIconShown ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= fourthSectionShown ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= fifthSectionShown ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= fifthLinkHidden ? 134217728L : 67108864L;
                }
                if (secondLinkShown) {
                    secondLinkVisibility = 0;
                } else {
                    secondLinkVisibility = 8;
                }
                // Detail layouts are the inverse of their link. With ni01ContractGuide true, the
                // first link is VISIBLE and its detail layout GONE; with it false, the reverse.
                // The second section follows ni03ContractGuide the same way.
                boolean secondDetailShown = ViewDataBinding.safeUnbox(secondLinkHidden);
                sixthSectionVisibility = sixthSectionShown ? 0 : 8;
                thirdSectionVisibility = thirdSectionShown ? 0 : 8;
                boolean firstDetailShown = ViewDataBinding.safeUnbox(firstLinkHidden);
                thirdStatusIconVisibility = thirdStatusIconShown ? 0 : 8;
                fourthStatusIconVisibility = fourthStatusIconShown ? 0 : 8;
                sixthStatusIconVisibility = sixthStatusIconShown ? 0 : 8;
                fourthSectionVisibility = fourthSectionShown ? 0 : 8;
                fifthSectionVisibility = fifthSectionShown ? 0 : 8;
                fifthStateIconVisibility = fifthLinkHidden ? 0 : 8;
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= secondDetailShown ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= firstDetailShown ? 549755813888L : 274877906944L;
                }
                secondDetailLayoutVisibility = secondDetailShown ? 0 : 8;
                firstDetailLayoutVisibility = firstDetailShown ? 0 : 8;
            } else {
                // Reached only when the state bits are clean, as after a styles-only change. These
                // values are never written, because the visibility group also requires mask 0xd.
                secondStatusIconVisibility = 0;
                fifthLinkHidden = false;
                secondSectionVisibility = 0;
                firstLinkVisibility = 0;
                sixthSectionVisibility = 0;
                thirdSectionVisibility = 0;
                firstSectionVisibility = 0;
                fifthStatusIconAllowed = false;
                secondDetailLayoutVisibility = 0;
                secondLinkVisibility = 0;
                thirdStatusIconVisibility = 0;
                fourthStatusIconVisibility = 0;
                sixthStatusIconVisibility = 0;
                fourthSectionVisibility = 0;
                serviceOperatorVisibility = 0;
                fifthSectionVisibility = 0;
                firstStatusIconVisibility = 0;
                firstDetailLayoutVisibility = 0;
                fifthLinkVisibility = 0;
                fifthStateIconVisibility = 0;
            }
            boolean sixthStateEnabled;
            boolean thirdStateEnabled;
            boolean secondStateEnabled;
            boolean secondStatusEnabled;
            boolean thirdStatusEnabled;
            boolean serviceOperatorEnabled;
            boolean firstStatusEnabled;
            boolean fourthStatusEnabled;
            boolean fifthStatusEnabled;
            boolean sixthStatusEnabled;
            boolean firstStateEnabled;
            boolean fourthStateEnabled;
            boolean fifthStateEnabled;
            // Push fields select each section's notification-icon drawable, Mail fields its
            // information-icon drawable, and ni01Alarm the operator icon. They are read on every
            // pass with a low bit set, so a styles-only change still redraws the icons from the
            // current state.
            if (state != null) {
                firstStateEnabled = state.ni01Push;
                fifthStateEnabled = state.ni13Push;
                sixthStateEnabled = state.ni20Push;
                thirdStateEnabled = state.ni06Push;
                secondStateEnabled = state.ni03Push;
                secondStatusEnabled = state.ni03Mail;
                thirdStatusEnabled = state.ni06Mail;
                serviceOperatorEnabled = state.ni01Alarm;
                firstStatusEnabled = state.ni01Mail;
                fourthStatusEnabled = state.ni07Mail;
                fifthStatusEnabled = state.ni13Mail;
                sixthStatusEnabled = state.ni20Mail;
                fourthStateEnabled = state.ni07Push;
            } else {
                firstStateEnabled = false;
                sixthStatusEnabled = false;
                fifthStateEnabled = false;
                fourthStateEnabled = false;
                sixthStateEnabled = false;
                thirdStateEnabled = false;
                secondStateEnabled = false;
                secondStatusEnabled = false;
                thirdStatusEnabled = false;
                serviceOperatorEnabled = false;
                firstStatusEnabled = false;
                fourthStatusEnabled = false;
                fifthStatusEnabled = false;
            }
            // getServiceNotificationIcon and getServiceInformationIcon each take the enabled flag;
            // with styles null every icon becomes null, which clears the images below.
            if (styles != null) {
                firstStateDrawable = styles.getServiceNotificationIcon(firstStateEnabled);
                fifthStateDrawable = styles.getServiceNotificationIcon(fifthStateEnabled);
                sixthStateDrawable = styles.getServiceNotificationIcon(sixthStateEnabled);
                thirdStateDrawable = styles.getServiceNotificationIcon(thirdStateEnabled);
                secondStateDrawable = styles.getServiceNotificationIcon(secondStateEnabled);
                secondStatusDrawable = styles.getServiceInformationIcon(secondStatusEnabled);
                thirdStatusDrawable = styles.getServiceInformationIcon(thirdStatusEnabled);
                // The flag is boxed for comparison with Boolean.TRUE and Boolean.FALSE. Brand
                // ordinals 0, 1 and 2 each pick an enabled or a disabled operator resource, and
                // any other ordinal throws NoWhenBranchMatchedException.
                Boolean operatorEnabled = serviceOperatorEnabled;
                int brandOrdinal = BrandResources.brandState.ordinal();
                int operatorIconRes;
                if (brandOrdinal != 0) {
                    if (brandOrdinal == 1) {
                        if (Intrinsics.areEqual(operatorEnabled, Boolean.TRUE)) {
                            operatorIconRes = R.drawable.ic_service_operator_enable_lexus;
                            serviceOperatorDrawable = styles.getDrawable(operatorIconRes);
                        } else if (Intrinsics.areEqual(operatorEnabled, Boolean.FALSE)) {
                            operatorIconRes = R.drawable.ic_service_operator_disable_lexus;
                            serviceOperatorDrawable = styles.getDrawable(operatorIconRes);
                        } else {
                            serviceOperatorDrawable = null;
                        }
                    } else {
                        if (brandOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (Intrinsics.areEqual(operatorEnabled, Boolean.TRUE)) {
                            operatorIconRes = R.drawable.ic_service_operator_enable_oem;
                            serviceOperatorDrawable = styles.getDrawable(operatorIconRes);
                        } else if (!Intrinsics.areEqual(operatorEnabled, Boolean.FALSE)) {
                            serviceOperatorDrawable = null;
                        } else {
                            operatorIconRes = R.drawable.ic_service_operator_disable_toyota;
                            serviceOperatorDrawable = styles.getDrawable(operatorIconRes);
                        }
                    }
                } else if (Intrinsics.areEqual(operatorEnabled, Boolean.TRUE)) {
                    operatorIconRes = R.drawable.ic_service_operator_enable_toyota;
                    serviceOperatorDrawable = styles.getDrawable(operatorIconRes);
                } else if (!Intrinsics.areEqual(operatorEnabled, Boolean.FALSE)) {
                    serviceOperatorDrawable = null;
                } else {
                    operatorIconRes = R.drawable.ic_service_operator_disable_toyota;
                    serviceOperatorDrawable = styles.getDrawable(operatorIconRes);
                }
                // The remaining status icons use the same information-icon call as the second and
                // third sections.
                firstStatusDrawable = styles.getServiceInformationIcon(firstStatusEnabled);
                fourthStatusDrawable = styles.getServiceInformationIcon(fourthStatusEnabled);
                fifthStatusDrawable = styles.getServiceInformationIcon(fifthStatusEnabled);
                sixthStatusDrawable = styles.getServiceInformationIcon(sixthStatusEnabled);
                fourthStateDrawable = styles.getServiceNotificationIcon(fourthStateEnabled);
            } else {
                fourthStateDrawable = null;
                fourthStatusDrawable = null;
                fifthStateDrawable = null;
                sixthStatusDrawable = null;
                firstStatusDrawable = null;
                thirdStateDrawable = null;
                secondStateDrawable = null;
                secondStatusDrawable = null;
                thirdStatusDrawable = null;
                firstStateDrawable = null;
                fifthStatusDrawable = null;
                serviceOperatorDrawable = null;
                sixthStateDrawable = null;
            }
        } else {
            // No low bit was set, so nothing below is written; these defaults only give every
            // local a value.
            secondDetailLayoutVisibility = 0;
            firstStatusDrawable = null;
            thirdStateDrawable = null;
            secondStateDrawable = null;
            secondStatusDrawable = null;
            firstStateDrawable = null;
            fifthStatusDrawable = null;
            thirdStatusDrawable = null;
            sixthSectionVisibility = 0;
            thirdSectionVisibility = 0;
            linkBackgroundTint = null;
            fifthStateIconVisibility = 0;
            sixthStatusIconVisibility = 0;
            thirdStatusIconVisibility = 0;
            sixthStateDrawable = null;
            fifthLinkHidden = false;
            serviceOperatorVisibility = 0;
            fourthStatusDrawable = null;
            firstSectionVisibility = 0;
            secondSectionVisibility = 0;
            sixthStatusDrawable = null;
            fourthStateDrawable = null;
            fourthStatusIconVisibility = 0;
            secondStatusIconVisibility = 0;
            fifthStateDrawable = null;
            fifthStatusIconAllowed = false;
            firstLinkVisibility = 0;
            serviceOperatorDrawable = null;
            firstStatusIconVisibility = 0;
            secondLinkVisibility = 0;
            linkTextColor = 0;
            firstDetailLayoutVisibility = 0;
            linkArrowDrawable = null;
            fourthSectionVisibility = 0;
            dividerColor = 0;
            fifthSectionVisibility = 0;
            logoDrawable = null;
            fifthLinkVisibility = 0;
            textColor = 0;
        }
        // Mask 0xd again, since the fifth status icon depends only on state.
        long bindingsDirty = dirtyFlags & 0xdL;
        int fifthStatusIconVisibility;
        if (bindingsDirty != 0L) {
            // the fifth status icon shows only while the fifth link is hidden
            if (!fifthStatusIconAllowed) {
                // Example: ni13Editable true and ni13UnContracted false give fifthLinkHidden true,
                // so the status icon is VISIBLE beside the state icon and the link is GONE. With
                // ni13Editable false, the status icon is GONE whatever the contract flag.
                fifthLinkHidden = false;
            }
            if (bindingsDirty != 0L) {
                dirtyFlags |= fifthLinkHidden ? 137438953472L : 68719476736L;
            }
            if (!fifthLinkHidden) {
                fifthStatusIconVisibility = 8;
            } else {
                fifthStatusIconVisibility = 0;
            }
        } else {
            fifthStatusIconVisibility = 0;
        }
        // Visibility writes. They are skipped after a styles-only change, so the views keep what
        // the last state-driven pass set.
        if ((dirtyFlags & 0xdL) != 0L) {
            fifthSectionLayout.setVisibility(fifthSectionVisibility);
            fifthSectionStatusIcon.setVisibility(fifthStatusIconVisibility);
            fifthSectionStateIcon.setVisibility(fifthStateIconVisibility);
            fifthSectionLinkText.setVisibility(fifthLinkVisibility);
            firstSectionLayout.setVisibility(firstSectionVisibility);
            firstSectionStatusIcon.setVisibility(firstStatusIconVisibility);
            serviceOperatorIcon.setVisibility(serviceOperatorVisibility);
            firstSectionLinkText.setVisibility(firstLinkVisibility);
            firstSectionDetailLayout.setVisibility(firstDetailLayoutVisibility);
            fourthSectionLayout.setVisibility(fourthSectionVisibility);
            fourthSectionStatusIcon.setVisibility(fourthStatusIconVisibility);
            secondSectionLayout.setVisibility(secondSectionVisibility);
            secondSectionStatusIcon.setVisibility(secondStatusIconVisibility);
            secondSectionLinkText.setVisibility(secondLinkVisibility);
            secondSectionDetailLayout.setVisibility(secondDetailLayoutVisibility);
            sixthSectionLayout.setVisibility(sixthSectionVisibility);
            sixthSectionStatusIcon.setVisibility(sixthStatusIconVisibility);
            thirdSectionLayout.setVisibility(thirdSectionVisibility);
            thirdSectionStatusIcon.setVisibility(thirdStatusIconVisibility);
        }
        // Style writes need bit 0x2 or 0x8. With styles null, the colors passed are 0, which is
        // fully transparent, and the logo and arrow drawables are cleared.
        if ((dirtyFlags & 0xaL) != 0L) {
            fifthSectionTitle.setTextColor(textColor);
            TextViewBindingAdapter.setDrawableEnd(fifthSectionLinkText, linkArrowDrawable);
            fifthSectionLinkText.setTextColor(linkTextColor);
            firstSectionTitle.setTextColor(textColor);
            TextViewBindingAdapter.setDrawableEnd(firstSectionLinkText, linkArrowDrawable);
            firstSectionLinkText.setTextColor(linkTextColor);
            fourthSectionTitle.setTextColor(textColor);
            secondSectionTitle.setTextColor(textColor);
            TextViewBindingAdapter.setDrawableEnd(secondSectionLinkText, linkArrowDrawable);
            secondSectionLinkText.setTextColor(linkTextColor);
            sixthSectionTitle.setTextColor(textColor);
            thirdSectionTitle.setTextColor(textColor);
            brandLogo.setImageDrawable(logoDrawable);
            // The divider color goes through BackgroundColorBinder together with the divider view.
            BackgroundColorBinder.applyBackgroundColor(dividerColor, mDivider);
            securityLinkText.setTextColor(textColor);
            // setBackgroundTintList exists on View only from API 21, so older builds keep the link
            // texts' default backgrounds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                fifthSectionLinkText.setBackgroundTintList(linkBackgroundTint);
                firstSectionLinkText.setBackgroundTintList(linkBackgroundTint);
                secondSectionLinkText.setBackgroundTintList(linkBackgroundTint);
            }
        }
        // Any low bit redraws every section icon, including the operator icon, from the values
        // computed above.
        if ((dirtyFlags & 0xfL) != 0L) {
            fifthSectionStatusIcon.setImageDrawable(fifthStatusDrawable);
            fifthSectionStateIcon.setImageDrawable(fifthStateDrawable);
            firstSectionStatusIcon.setImageDrawable(firstStatusDrawable);
            firstSectionStateIcon.setImageDrawable(firstStateDrawable);
            serviceOperatorIcon.setImageDrawable(serviceOperatorDrawable);
            fourthSectionStatusIcon.setImageDrawable(fourthStatusDrawable);
            fourthSectionStateIcon.setImageDrawable(fourthStateDrawable);
            secondSectionStatusIcon.setImageDrawable(secondStatusDrawable);
            secondSectionStateIcon.setImageDrawable(secondStateDrawable);
            sixthSectionStatusIcon.setImageDrawable(sixthStatusDrawable);
            sixthSectionStateIcon.setImageDrawable(sixthStateDrawable);
            thirdSectionStatusIcon.setImageDrawable(thirdStatusDrawable);
            thirdSectionStateIcon.setImageDrawable(thirdStateDrawable);
        }
        // Listeners are attached only on a full pass. The handlers read serviceInfo when clicked,
        // so a later setServiceInfo needs no re-attachment.
        if ((dirtyFlags & 8L) != 0L) {
            fifthSectionLinkText.setOnClickListener(mClickHandler4);
            firstSectionLinkText.setOnClickListener(mClickHandler2);
            secondSectionLinkText.setOnClickListener(mClickHandler3);
            securityLinkText.setOnClickListener(mClickHandler1);
        }
    }

    /**
     * Returns false for an unknown BR id, so callers can tell the variable is not part of this
     * layout; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStyles((BrandResources) variable);
                break;
            case 30:
                setServiceInfo((SettingNotificationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
