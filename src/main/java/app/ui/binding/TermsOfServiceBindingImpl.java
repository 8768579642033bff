/*
 * Keeps the terms-agreement screen's views in step with a TermsAgreementViewModel and a
 * BrandResources colour set, and turns taps on its links, check-box row and button into view-model
 * calls. The setters and the LiveData change callback only set bits in mDirtyFlags under the
 * instance lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * step and updates only the views whose inputs changed. On the way it re-registers each of the six
 * LiveData sources in a numbered slot, so swapping the detail model moves every observer to the
 * new model's LiveData. Every tap reaches onItemClick, which maps the listener's fixed index to a
 * rules link or to the check-box or button action.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import androidx.databinding.adapters.TextViewBindingAdapter;
import livedata.SingleLiveEvent;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;
import app.listener2.IndexedClickListener;
import app.terms.TermsAgreementViewModel;
import app.di.BrandResources;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds a TermsAgreementViewModel (detail model) and BrandResources (UI state) to the terms
 * screen. Every click is routed through onItemClick by the index given to its
 * IndexedClickListener. Dirty bits 1, 2, 4, 8, 16 and 32 belong to LiveData slots 0 to 5. Bit 64
 * is the UI state, bit 128 is the detail model, and bit 256 is a full rebind.
 */
@SuppressWarnings("unchecked")
public final class TermsOfServiceBindingImpl extends Mu0703TermsAgreementFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps the terms_of_service_view id to slot 24 of the array that mapBindings fills, so that
     * view is placed by its id. It is the only entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root layout taken from slot 0. executeBindings gives it fillWhiteColor as its background.
     */
    public final ConstraintLayout mContainer;
    /**
     * Footer layout from slot 1. It gets the same fill colour and is shown or hidden by the
     * footerVisible LiveData (slot 5).
     */
    public final ConstraintLayout mFooterContainer;
    /**
     * Pending-work bit set, read and written only inside synchronized (this). The constructor
     * first sets every bit (-1), then invalidateAll narrows it to 256 before the first pass.
     */
    public long mDirtyFlags;
    /**
     * Each of these listeners calls onItemClick with the fixed index given in the constructor.
     * They are attached to views only on a full rebind (bit 256), because they never change.
     */
    public final IndexedClickListener mGLinkPrivacyClick;
    public final IndexedClickListener mTConnectRulesClick;
    public final IndexedClickListener mZennoViaPlusRulesClick;
    public final IndexedClickListener mTConnectPrivacyClick;
    public final IndexedClickListener mBriviMexRulesClick;
    public final IndexedClickListener mGLinkRulesClick;
    public final IndexedClickListener mButtonClick;
    public final IndexedClickListener mCheckBoxClick;
    public final IndexedClickListener mOemPrivacyClick;
    public final IndexedClickListener mRemoteStartRulesClick;
    public final IndexedClickListener mOemRulesClick;

    static {
        // A view with no binding expression has no tag for mapBindings to find, so its slot is
        // given here by id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.terms_of_service_view, 24);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Collects the layout's views into a 25-element array (slots 0 to 24), with
     * terms_of_service_view placed by sViewsWithIds, then hands it to the private constructor.
     */
    public TermsOfServiceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, null, sViewsWithIds));
    }

    /**
     * Passes slots 2 to 23 to the superclass fields in the order its constructor expects, and
     * keeps slots 0 and 1 as the two layouts held here.
     */
    private TermsOfServiceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (MaterialButton) objArr[23], (ImageView) objArr[21], (AppCompatTextView) objArr[22], (AppCompatTextView) objArr[7], (View) objArr[5], (AppCompatTextView) objArr[17], (ConstraintLayout) objArr[16], (ConstraintLayout) objArr[6], (AppCompatTextView) objArr[11], (ConstraintLayout) objArr[20], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[2]);
        // All bits set, so anything that checks for pending work before invalidateAll runs sees
        // the binding as dirty.
        this.mDirtyFlags = -1;
        // Clears the tags that the layout used so mapBindings could find these views, now that
        // each view is held in a field.
        this.mButton.setTag(null);
        this.mImageView.setTag(null);
        this.mTextView1.setTag(null);
        this.mTextView2.setTag(null);
        this.mDivider.setTag(null);
        this.mContainer = (ConstraintLayout) objArr[0];
        this.mContainer.setTag(null);
        this.mFooterContainer = (ConstraintLayout) objArr[1];
        this.mFooterContainer.setTag(null);
        this.mTextView3.setTag(null);
        this.mLayout1.setTag(null);
        this.mLayout2.setTag(null);
        this.mTextView4.setTag(null);
        this.mLayout3.setTag(null);
        this.mTextView5.setTag(null);
        this.mTextView6.setTag(null);
        this.mTextView7.setTag(null);
        this.mTextView8.setTag(null);
        this.mTextView9.setTag(null);
        this.mTextView10.setTag(null);
        this.mTextView11.setTag(null);
        this.mTextView12.setTag(null);
        this.mTextView13.setTag(null);
        this.mTextView14.setTag(null);
        this.mTextView15.setTag(null);
        this.mTextView16.setTag(null);
        // Tags the root with this binding so a lookup from the root view returns this instance.
        view.setTag(R.id.dataBinding, this);
        // Each index here must match a case in onItemClick. The button uses 11 and the check
        // box row uses 10.
        this.mGLinkRulesClick = new IndexedClickListener(this, 1);
        this.mTConnectRulesClick = new IndexedClickListener(this, 4);
        this.mTConnectPrivacyClick = new IndexedClickListener(this, 5);
        this.mButtonClick = new IndexedClickListener(this, 11);
        this.mGLinkPrivacyClick = new IndexedClickListener(this, 2);
        this.mBriviMexRulesClick = new IndexedClickListener(this, 3);
        this.mOemPrivacyClick = new IndexedClickListener(this, 9);
        this.mOemRulesClick = new IndexedClickListener(this, 8);
        this.mCheckBoxClick = new IndexedClickListener(this, 10);
        this.mZennoViaPlusRulesClick = new IndexedClickListener(this, 6);
        this.mRemoteStartRulesClick = new IndexedClickListener(this, 7);
        // Leaves only bit 256 set. Every group mask in executeBindings includes 0x100, so the
        // first pass registers all six LiveData sources, applies all colours and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        TermsAgreementViewModel termsAgreementViewModel;
        UseCaseExternalSite.RulesParam rulesParam;
        switch (sourceId) {
            case 1:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel != null) {
                    rulesParam = UseCaseExternalSite.RulesParam.RULES_G_LINK;
                    break;
                } else {
                    return;
                }
            case 2:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel != null) {
                    rulesParam = UseCaseExternalSite.RulesParam.RULES_G_LINK_PRIVACY;
                    break;
                } else {
                    return;
                }
            case 3:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel != null) {
                    // Index 3 comes from mBriviMexRulesClick on mTextView12 and sends
                    // RULES_REMOTE_AIRCON. executeBindings reads briviMexUrl from that same key.
                    rulesParam = UseCaseExternalSite.RulesParam.RULES_REMOTE_AIRCON;
                    break;
                } else {
                    return;
                }
            case 4:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel != null) {
                    rulesParam = UseCaseExternalSite.RulesParam.RULES_T_CONNECT;
                    break;
                } else {
                    return;
                }
            case 5:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel != null) {
                    rulesParam = UseCaseExternalSite.RulesParam.RULES_T_CONNECT_PRIVACY;
                    break;
                } else {
                    return;
                }
            case 6:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel != null) {
                    // Index 6 comes from mZennoViaPlusRulesClick on mTextView9 and sends
                    // RULES_MY_CAR_SEARCH_PLUS, the key zennoViaPlusUrl is read from.
                    rulesParam = UseCaseExternalSite.RulesParam.RULES_MY_CAR_SEARCH_PLUS;
                    break;
                } else {
                    return;
                }
            case 7:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel != null) {
                    rulesParam = UseCaseExternalSite.RulesParam.RULES_REMOTE_START;
                    break;
                } else {
                    return;
                }
            case 8:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel != null) {
                    rulesParam = UseCaseExternalSite.RulesParam.RULES_OEM;
                    break;
                } else {
                    return;
                }
            case 9:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel != null) {
                    rulesParam = UseCaseExternalSite.RulesParam.RULES_OEM_PRIVACY;
                    break;
                } else {
                    return;
                }
            // A null checkBoxStatus value is left unchanged. Otherwise the negated value is passed
            // to postValue.
            case 10:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel == null) {
                    return;
                }
                // Toggles the agreement check box
                Boolean checked = termsAgreementViewModel.getCheckBoxStatus().getValue();
                if (checked != null) {
                    // postValue hands the new value to the main thread later. Its arrival triggers
                    // onFieldChange slot 3, which sets bit 8, and the next pass swaps the
                    // check-box icon.
                    termsAgreementViewModel.getCheckBoxStatus().postValue(!checked);
                }
                return;
            // The button takes its context from the root view, because the model is given a
            // Context only here.
            case 11:
                termsAgreementViewModel = this.mDetailModel;
                if (termsAgreementViewModel != null) {
                    Context context = getRoot().getContext();
                    // Because postValue is delivered asynchronously, the reset to false reaches
                    // observers after this method returns, not before showInstructions runs.
                    termsAgreementViewModel.getCheckBoxStatus().postValue(Boolean.FALSE);
                    termsAgreementViewModel.showInstructions(context);
                }
                return;
            default:
                return;
        }
        // Reached only through a break in cases 1 to 9, each of which has already confirmed that
        // termsAgreementViewModel is non-null.
        termsAgreementViewModel.onClickTerms(rulesParam);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                MutableLiveData brandRulesVisible = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 1 | this.mDirtyFlags;
                        z = true;
                    }
                }
                return z;
            case 1:
                MutableLiveData oemRulesVisible = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 2 | this.mDirtyFlags;
                        z = true;
                    }
                }
                return z;
            case 2:
                SingleLiveEvent rulesUrls = (SingleLiveEvent) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 4 | this.mDirtyFlags;
                        z = true;
                    }
                }
                return z;
            case 3:
                MutableLiveData checkBoxStatus = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 8 | this.mDirtyFlags;
                        z = true;
                    }
                }
                return z;
            case 4:
                MutableLiveData buttonEnabled = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 16 | this.mDirtyFlags;
                        z = true;
                    }
                }
                return z;
            case 5:
                MutableLiveData footerVisible = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags = 32 | this.mDirtyFlags;
                        z = true;
                    }
                }
                return z;
            default:
                return z;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter that runs during the pass cannot
        // mix two models in one update.
        BrandResources brandResources = this.mUiState;
        TermsAgreementViewModel termsAgreementViewModel = this.mDetailModel;
        int brandRulesVisibility = 0;
        ColorStateList textLinkBackgroundColors;
        ColorStateList textLinkTextColors;
        ColorStateList primaryButtonBackgroundColors;
        int fillWhiteColor;
        int textPrimaryColor;
        int strokePrimaryColor;
        ColorStateList textLinkDrawableTint;
        ColorStateList primaryButtonTextColors;
        // 0x140 is bit 64 (UI state) or bit 256. With a null BrandResources the colour lists
        // become null and the ints become 0, and those values are still applied at the 0x140 step
        // below.
        if ((0x140L & dirtyFlags) != 0L && brandResources != null) {
            textLinkBackgroundColors = brandResources.getTextLinkBackgroundColors();
            textLinkTextColors = brandResources.getTextLinkTextColors();
            primaryButtonBackgroundColors = brandResources.getPrimaryButtonBackgroundColors();
            fillWhiteColor = brandResources.getFillWhiteColor();
            textPrimaryColor = brandResources.getTextPrimaryColor();
            strokePrimaryColor = brandResources.getStrokePrimaryColor();
            textLinkDrawableTint = brandResources.getTextLinkTextColors();
            primaryButtonTextColors = brandResources.getPrimaryButtonTextColors();
        } else {
            // Defaults in these else branches are never applied to views: each view update below
            // is guarded by the same mask that skipped the computation.
            textLinkBackgroundColors = null;
            textLinkTextColors = null;
            primaryButtonBackgroundColors = null;
            textLinkDrawableTint = null;
            primaryButtonTextColors = null;
            fillWhiteColor = 0;
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
        }
        int zennoViaPlusVisibility = 8;
        String remoteStartUrl;
        String gLinkPrivacyUrl;
        String zennoViaPlusUrl;
        String oemPrivacyUrl;
        String gLinkUrl;
        String briviMexUrl;
        String tConnectPrivacyUrl;
        boolean hasTConnectUrl;
        boolean hasRemoteStartUrl;
        boolean hasGLinkPrivacyUrl;
        boolean hasZennoViaPlusUrl;
        boolean hasOemPrivacyUrl;
        boolean hasGLinkUrl;
        boolean hasBriviMexUrl;
        boolean hasTConnectPrivacyUrl;
        boolean hasOemUrl;
        String tConnectUrl;
        boolean buttonEnabled;
        boolean checkBoxChecked;
        int footerVisibility;
        String termsMessage;
        String oemUrl;
        int oemRulesVisibility;
        // The low nine bits are dirty flags; higher bits only record the branches taken in this pass.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x181 is bit 1 (brandRulesVisible changed) plus 0x180.
            long brandRulesFlags = dirtyFlags & 0x181L;
            if (brandRulesFlags != 0L) {
                // With no detail model the LiveData is null. Registering null in slot 0 drops any
                // observer left from the previous model.
                LiveData brandRulesVisible = termsAgreementViewModel != null ? termsAgreementViewModel.brandRulesVisible : null;
                updateLiveDataRegistration(0, brandRulesVisible);
                // safeUnbox turns a null value into false, so a missing value hides mLayout2 (8 is
                // View.GONE).
                boolean brandRulesShown = ViewDataBinding.safeUnbox(brandRulesVisible != null ? (Boolean) brandRulesVisible.getValue() : null);
                if (brandRulesFlags != 0L) {
                    dirtyFlags |= brandRulesShown ? 18014398509481984L : 9007199254740992L;
                }
                if (!brandRulesShown) {
                    brandRulesVisibility = 8;
                }
            }
            // 0x182 is bit 2 (oemRulesVisible changed) plus 0x180. This one value drives both
            // mLayout1's visibility and mTextView5's message.
            long oemRulesFlags = dirtyFlags & 0x182L;
            if (oemRulesFlags != 0L) {
                LiveData oemRulesVisible = termsAgreementViewModel != null ? termsAgreementViewModel.getOemRulesVisible() : null;
                updateLiveDataRegistration(1, oemRulesVisible);
                boolean oemRulesShown = ViewDataBinding.safeUnbox(oemRulesVisible != null ? (Boolean) oemRulesVisible.getValue() : null);
                if (oemRulesFlags != 0L) {
                    long branchFlags;
                    long messageFlags;
                    if (oemRulesShown) {
                        branchFlags = dirtyFlags | 0x4000000000L;
                        messageFlags = 70368744177664L;
                    } else {
                        branchFlags = dirtyFlags | 0x2000000000L;
                        messageFlags = 35184372088832L;
                    }
                    dirtyFlags = branchFlags | messageFlags;
                }
                // When the OEM rules are shown, mTextView5 shows mu07_03_terms_message_oem;
                // otherwise it shows mu07_03_terms_message. The string is loaded from that view's
                // resources.
                termsMessage = this.mTextView5.getResources().getString(oemRulesShown ? R.string.mu07_03_terms_message_oem : R.string.mu07_03_terms_message);
                oemRulesVisibility = oemRulesShown ? 0 : 8;
            } else {
                oemRulesVisibility = 0;
                termsMessage = null;
            }
            // 0x184 is bit 4 (rulesUrls changed) plus 0x180. The nine link views all depend on
            // this one map, which is keyed by RulesParam.
            long rulesUrlsFlags = dirtyFlags & 0x184L;
            if (rulesUrlsFlags != 0L) {
                LiveData rulesUrls = termsAgreementViewModel != null ? termsAgreementViewModel.rulesUrls : null;
                updateLiveDataRegistration(2, rulesUrls);
                HashMap hashMap = rulesUrls != null ? (HashMap) rulesUrls.getValue() : null;
                // A null map, or a model with no map yet, leaves every URL null, and each link
                // below ends up GONE.
                if (hashMap != null) {
                    tConnectUrl = (String) hashMap.get(UseCaseExternalSite.RulesParam.RULES_T_CONNECT);
                    remoteStartUrl = (String) hashMap.get(UseCaseExternalSite.RulesParam.RULES_REMOTE_START);
                    gLinkPrivacyUrl = (String) hashMap.get(UseCaseExternalSite.RulesParam.RULES_G_LINK_PRIVACY);
                    zennoViaPlusUrl = (String) hashMap.get(UseCaseExternalSite.RulesParam.RULES_MY_CAR_SEARCH_PLUS);
                    oemPrivacyUrl = (String) hashMap.get(UseCaseExternalSite.RulesParam.RULES_OEM_PRIVACY);
                    gLinkUrl = (String) hashMap.get(UseCaseExternalSite.RulesParam.RULES_G_LINK);
                    briviMexUrl = (String) hashMap.get(UseCaseExternalSite.RulesParam.RULES_REMOTE_AIRCON);
                    tConnectPrivacyUrl = (String) hashMap.get(UseCaseExternalSite.RulesParam.RULES_T_CONNECT_PRIVACY);
                    oemUrl = (String) hashMap.get(UseCaseExternalSite.RulesParam.RULES_OEM);
                } else {
                    oemUrl = null;
                    tConnectUrl = null;
                    tConnectPrivacyUrl = null;
                    briviMexUrl = null;
                    gLinkUrl = null;
                    oemPrivacyUrl = null;
                    zennoViaPlusUrl = null;
                    gLinkPrivacyUrl = null;
                    remoteStartUrl = null;
                }
                // Each "has" flag records only that a URL is non-null. A link is shown only if its
                // URL is also non-empty, and that is checked further down.
                hasTConnectUrl = tConnectUrl != null;
                hasRemoteStartUrl = remoteStartUrl != null;
                hasGLinkPrivacyUrl = gLinkPrivacyUrl != null;
                hasZennoViaPlusUrl = zennoViaPlusUrl != null;
                hasOemPrivacyUrl = oemPrivacyUrl != null;
                hasGLinkUrl = gLinkUrl != null;
                hasBriviMexUrl = briviMexUrl != null;
                hasTConnectPrivacyUrl = tConnectPrivacyUrl != null;
                hasOemUrl = oemUrl != null;
                if (rulesUrlsFlags != 0L) {
                    // Sets a high bit for the branch taken. For example, 0x400000 means
                    // tConnectUrl is non-null, and the isEmpty checks further down test these bits
                    // before touching the string.
                    dirtyFlags |= hasTConnectUrl ? 0x400000L : 0x200000L;
                }
                // This repeated test is always true here, since the previous test passed and bits
                // are only ever added to dirtyFlags within the pass.
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= hasRemoteStartUrl ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= hasGLinkPrivacyUrl ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= hasZennoViaPlusUrl ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= hasOemPrivacyUrl ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= hasGLinkUrl ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= hasBriviMexUrl ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= hasTConnectPrivacyUrl ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= hasOemUrl ? 0x100000L : 0x80000L;
                }
            } else {
                oemUrl = null;
                remoteStartUrl = null;
                tConnectUrl = null;
                hasTConnectUrl = false;
                gLinkPrivacyUrl = null;
                zennoViaPlusUrl = null;
                oemPrivacyUrl = null;
                gLinkUrl = null;
                briviMexUrl = null;
                tConnectPrivacyUrl = null;
                hasRemoteStartUrl = false;
                hasGLinkPrivacyUrl = false;
                hasZennoViaPlusUrl = false;
                hasOemPrivacyUrl = false;
                hasGLinkUrl = false;
                hasBriviMexUrl = false;
                hasTConnectPrivacyUrl = false;
                hasOemUrl = false;
            }
            // 0x1c8 is bit 8 (checkBoxStatus changed) plus bit 64 and 0x180. The UI-state bit is
            // included because the icons come from BrandResources.
            long checkBoxFlags = dirtyFlags & 0x1c8L;
            if (checkBoxFlags != 0L) {
                LiveData checkBoxStatus = termsAgreementViewModel != null ? termsAgreementViewModel.getCheckBoxStatus() : null;
                updateLiveDataRegistration(3, checkBoxStatus);
                checkBoxChecked = ViewDataBinding.safeUnbox(checkBoxStatus != null ? (Boolean) checkBoxStatus.getValue() : null);
                if (checkBoxFlags != 0L) {
                    // 0x10000 marks checked and 0x8000 marks unchecked. The icon step below uses
                    // them to call only the getter that is needed.
                    dirtyFlags |= checkBoxChecked ? 0x10000L : 0x8000L;
                }
            } else {
                checkBoxChecked = false;
            }
            // 0x190 is bit 16 (buttonEnabled changed) plus 0x180. A null LiveData or value leaves
            // the button disabled.
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData buttonEnabledData = termsAgreementViewModel != null ? termsAgreementViewModel.getButtonEnabled() : null;
                updateLiveDataRegistration(4, buttonEnabledData);
                buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledData != null ? (Boolean) buttonEnabledData.getValue() : null);
            } else {
                buttonEnabled = false;
            }
            // 0x1a0 is bit 32 (footerVisible changed) plus 0x180.
            long footerFlags = dirtyFlags & 0x1a0L;
            if (footerFlags != 0L) {
                LiveData footerVisible = termsAgreementViewModel != null ? termsAgreementViewModel.getLegalPolicyVisible() : null;
                updateLiveDataRegistration(5, footerVisible);
                boolean footerShown = ViewDataBinding.safeUnbox(footerVisible != null ? (Boolean) footerVisible.getValue() : null);
                if (footerFlags != 0L) {
                    dirtyFlags |= footerShown ? 4398046511104L : 2199023255552L;
                }
                // Hiding uses 4 (View.INVISIBLE), not GONE, so the footer keeps its space in the
                // layout.
                footerVisibility = footerShown ? 0 : 4;
            } else {
                footerVisibility = 0;
            }
        } else {
            // None of the low nine bits is set, so no LiveData is re-registered and no
            // LiveData-driven view is touched in this pass.
            oemUrl = null;
            termsMessage = null;
            gLinkPrivacyUrl = null;
            zennoViaPlusUrl = null;
            oemPrivacyUrl = null;
            gLinkUrl = null;
            briviMexUrl = null;
            tConnectPrivacyUrl = null;
            hasRemoteStartUrl = false;
            hasGLinkPrivacyUrl = false;
            hasZennoViaPlusUrl = false;
            hasOemPrivacyUrl = false;
            hasGLinkUrl = false;
            hasBriviMexUrl = false;
            hasTConnectPrivacyUrl = false;
            hasOemUrl = false;
            checkBoxChecked = false;
            footerVisibility = 0;
            brandRulesVisibility = 0;
            tConnectUrl = null;
            hasTConnectUrl = false;
            remoteStartUrl = null;
            oemRulesVisibility = 0;
            buttonEnabled = false;
        }
        // isEmpty is called only when the matching "has" bit shows the URL is non-null, so a null
        // URL never reaches it. An empty URL gives false here, and its link is hidden.
        boolean briviMexUrlNotEmpty = (dirtyFlags & 0x40000L) != 0L ? !(briviMexUrl != null ? briviMexUrl.isEmpty() : false) : false;
        boolean gLinkUrlNotEmpty = (dirtyFlags & 0x40000000L) != 0L ? !(gLinkUrl != null ? gLinkUrl.isEmpty() : false) : false;
        boolean oemPrivacyUrlNotEmpty = (dirtyFlags & 0x100000000L) != 0L ? !(oemPrivacyUrl != null ? oemPrivacyUrl.isEmpty() : false) : false;
        boolean remoteStartUrlNotEmpty = (dirtyFlags & 0x4000L) != 0L ? !(remoteStartUrl != null ? remoteStartUrl.isEmpty() : false) : false;
        boolean tConnectPrivacyUrlNotEmpty = (dirtyFlags & 0x1000000000L) != 0L ? !(tConnectPrivacyUrl != null ? tConnectPrivacyUrl.isEmpty() : false) : false;
        boolean tConnectUrlNotEmpty = (dirtyFlags & 0x400000L) != 0L ? !(tConnectUrl != null ? tConnectUrl.isEmpty() : false) : false;
        boolean zennoViaPlusUrlNotEmpty = (dirtyFlags & 0x4000000000000L) != 0L ? !(zennoViaPlusUrl != null ? zennoViaPlusUrl.isEmpty() : false) : false;
        Drawable checkboxUnselectedIcon;
        Drawable checkboxIcon;
        // Only the icon for the current state is fetched. For example, when checked, bit 0x10000
        // fetches the selected icon and the unselected icon stays null. A null BrandResources
        // leaves both null, which clears the image.
        if ((dirtyFlags & 0x18000L) != 0L) {
            checkboxIcon = (dirtyFlags & 0x10000L) != 0L && brandResources != null ? brandResources.getCheckboxSelectedIcon() : null;
            checkboxUnselectedIcon = (dirtyFlags & 0x8000L) != 0L && brandResources != null ? brandResources.getCheckboxUnselectedIcon() : null;
        } else {
            checkboxUnselectedIcon = null;
            checkboxIcon = null;
        }
        boolean oemUrlNotEmpty = (dirtyFlags & 0x100000L) != 0L ? !(oemUrl != null ? oemUrl.isEmpty() : false) : false;
        boolean gLinkPrivacyUrlNotEmpty = (dirtyFlags & 0x400L) != 0L ? !(gLinkPrivacyUrl != null ? gLinkPrivacyUrl.isEmpty() : false) : false;
        long urlVisibilityFlags = dirtyFlags & 0x184L;
        int remoteStartVisibility;
        int briviMexVisibility;
        int tConnectVisibility;
        int oemPrivacyVisibility;
        int tConnectPrivacyVisibility;
        int gLinkPrivacyVisibility;
        int gLinkVisibility;
        int oemVisibility;
        // A link is visible (0) only when its URL is both non-null and non-empty; otherwise it is
        // GONE (8). For example, an OEM URL that is present but empty gives oemVisibility 8.
        if (urlVisibilityFlags != 0L) {
            boolean gLinkPrivacyShown = ViewDataBinding.safeUnbox(hasGLinkPrivacyUrl ? gLinkPrivacyUrlNotEmpty : false);
            boolean remoteStartShown = ViewDataBinding.safeUnbox(hasRemoteStartUrl ? remoteStartUrlNotEmpty : false);
            boolean briviMexShown = ViewDataBinding.safeUnbox(hasBriviMexUrl ? briviMexUrlNotEmpty : false);
            boolean oemShown = ViewDataBinding.safeUnbox(hasOemUrl ? oemUrlNotEmpty : false);
            boolean tConnectShown = ViewDataBinding.safeUnbox(hasTConnectUrl ? tConnectUrlNotEmpty : false);
            boolean gLinkShown = ViewDataBinding.safeUnbox(hasGLinkUrl ? gLinkUrlNotEmpty : false);
            boolean oemPrivacyShown = ViewDataBinding.safeUnbox(hasOemPrivacyUrl ? oemPrivacyUrlNotEmpty : false);
            boolean tConnectPrivacyShown = ViewDataBinding.safeUnbox(hasTConnectPrivacyUrl ? tConnectPrivacyUrlNotEmpty : false);
            boolean zennoViaPlusShown = ViewDataBinding.safeUnbox(hasZennoViaPlusUrl ? zennoViaPlusUrlNotEmpty : false);
            if (urlVisibilityFlags != 0L) {
                dirtyFlags |= gLinkPrivacyShown ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= remoteStartShown ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= briviMexShown ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= oemShown ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= tConnectShown ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= gLinkShown ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= oemPrivacyShown ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= tConnectPrivacyShown ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                dirtyFlags |= zennoViaPlusShown ? 4096L : 2048L;
            }
            gLinkPrivacyVisibility = gLinkPrivacyShown ? 0 : 8;
            remoteStartVisibility = remoteStartShown ? 0 : 8;
            briviMexVisibility = briviMexShown ? 0 : 8;
            oemVisibility = oemShown ? 0 : 8;
            tConnectVisibility = tConnectShown ? 0 : 8;
            gLinkVisibility = gLinkShown ? 0 : 8;
            oemPrivacyVisibility = oemPrivacyShown ? 0 : 8;
            tConnectPrivacyVisibility = tConnectPrivacyShown ? 0 : 8;
            // zennoViaPlusVisibility starts at 8 and becomes 0 only here, matching the 0 : 8
            // pattern of the other links.
            if (zennoViaPlusShown) {
                zennoViaPlusVisibility = 0;
            }
        } else {
            oemVisibility = 0;
            gLinkVisibility = 0;
            zennoViaPlusVisibility = 0;
            oemPrivacyVisibility = 0;
            gLinkPrivacyVisibility = 0;
            briviMexVisibility = 0;
            remoteStartVisibility = 0;
            tConnectVisibility = 0;
            tConnectPrivacyVisibility = 0;
        }
        // Same 0x1c8 group as the check-box read. An unchecked box, including a null or absent
        // value, falls back to the unselected icon.
        long checkBoxImageFlags = dirtyFlags & 0x1c8L;
        if (checkBoxImageFlags != 0L) {
            if (!checkBoxChecked) {
                checkboxIcon = checkboxUnselectedIcon;
            }
        } else {
            checkboxIcon = null;
        }
        // View.setBackgroundTintList needs API 21 and TextView.setCompoundDrawableTintList needs
        // API 23. On older devices those tints are skipped, while text colours and backgrounds are
        // still applied.
        if ((dirtyFlags & 0x140L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mButton.setBackgroundTintList(primaryButtonBackgroundColors);
                this.mTextView7.setBackgroundTintList(textLinkBackgroundColors);
                this.mTextView8.setBackgroundTintList(textLinkBackgroundColors);
                this.mTextView9.setBackgroundTintList(textLinkBackgroundColors);
                this.mTextView10.setBackgroundTintList(textLinkBackgroundColors);
                this.mTextView11.setBackgroundTintList(textLinkBackgroundColors);
                this.mTextView12.setBackgroundTintList(textLinkBackgroundColors);
                this.mTextView13.setBackgroundTintList(textLinkBackgroundColors);
                this.mTextView14.setBackgroundTintList(textLinkBackgroundColors);
                this.mTextView15.setBackgroundTintList(textLinkBackgroundColors);
            }
            this.mButton.setTextColor(primaryButtonTextColors);
            this.mTextView1.setTextColor(textPrimaryColor);
            this.mTextView2.setTextColor(textPrimaryColor);
            // The divider gets the stroke colour and both containers get the fill colour, through
            // the BackgroundColorBinder and BackgroundColorUtil helpers.
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.mDivider);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.mContainer);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.mFooterContainer);
            this.mTextView3.setTextColor(textPrimaryColor);
            this.mTextView4.setTextColor(textPrimaryColor);
            this.mTextView5.setTextColor(textPrimaryColor);
            this.mTextView6.setTextColor(textPrimaryColor);
            this.mTextView7.setTextColor(textLinkTextColors);
            this.mTextView8.setTextColor(textLinkTextColors);
            this.mTextView9.setTextColor(textLinkTextColors);
            this.mTextView10.setTextColor(textLinkTextColors);
            this.mTextView11.setTextColor(textLinkTextColors);
            this.mTextView12.setTextColor(textLinkTextColors);
            this.mTextView13.setTextColor(textLinkTextColors);
            this.mTextView14.setTextColor(textLinkTextColors);
            this.mTextView15.setTextColor(textLinkTextColors);
            this.mTextView16.setTextColor(textPrimaryColor);
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.mTextView7.setCompoundDrawableTintList(textLinkDrawableTint);
                this.mTextView8.setCompoundDrawableTintList(textLinkDrawableTint);
                this.mTextView9.setCompoundDrawableTintList(textLinkDrawableTint);
                this.mTextView10.setCompoundDrawableTintList(textLinkDrawableTint);
                this.mTextView11.setCompoundDrawableTintList(textLinkDrawableTint);
                this.mTextView12.setCompoundDrawableTintList(textLinkDrawableTint);
                this.mTextView13.setCompoundDrawableTintList(textLinkDrawableTint);
                this.mTextView14.setCompoundDrawableTintList(textLinkDrawableTint);
                this.mTextView15.setCompoundDrawableTintList(textLinkDrawableTint);
            }
        }
        // The button's enabled state follows only the buttonEnabled LiveData. The check-box value
        // does not feed it in this binding.
        if ((dirtyFlags & 0x190L) != 0L) {
            this.mButton.setEnabled(buttonEnabled);
        }
        // The listeners are attached only on a full rebind. mTextView7 to mTextView15 get indices
        // 8, 1, 6, 9, 2, 3, 7, 4 and 5 in that order, the button gets 11 and mLayout3 gets 10.
        if ((0x100L & dirtyFlags) != 0L) {
            this.mButton.setOnClickListener(this.mButtonClick);
            this.mLayout3.setOnClickListener(this.mCheckBoxClick);
            this.mTextView7.setOnClickListener(this.mOemRulesClick);
            this.mTextView8.setOnClickListener(this.mGLinkRulesClick);
            this.mTextView9.setOnClickListener(this.mZennoViaPlusRulesClick);
            this.mTextView10.setOnClickListener(this.mOemPrivacyClick);
            this.mTextView11.setOnClickListener(this.mGLinkPrivacyClick);
            this.mTextView12.setOnClickListener(this.mBriviMexRulesClick);
            this.mTextView13.setOnClickListener(this.mRemoteStartRulesClick);
            this.mTextView14.setOnClickListener(this.mTConnectRulesClick);
            this.mTextView15.setOnClickListener(this.mTConnectPrivacyClick);
        }
        if (checkBoxImageFlags != 0L) {
            this.mImageView.setImageDrawable(checkboxIcon);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.mFooterContainer.setVisibility(footerVisibility);
        }
        // mLayout1 and mTextView5 update together, since both come from oemRulesVisible.
        if ((dirtyFlags & 0x182L) != 0L) {
            this.mLayout1.setVisibility(oemRulesVisibility);
            TextViewBindingAdapter.setText(this.mTextView5, termsMessage);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.mLayout2.setVisibility(brandRulesVisibility);
        }
        // Applies the nine link visibilities computed from rulesUrls in the same 0x184 group.
        if ((dirtyFlags & 0x184L) != 0L) {
            this.mTextView7.setVisibility(oemVisibility);
            this.mTextView8.setVisibility(gLinkVisibility);
            this.mTextView9.setVisibility(zennoViaPlusVisibility);
            this.mTextView10.setVisibility(oemPrivacyVisibility);
            this.mTextView11.setVisibility(gLinkPrivacyVisibility);
            this.mTextView12.setVisibility(briviMexVisibility);
            this.mTextView13.setVisibility(remoteStartVisibility);
            this.mTextView14.setVisibility(tConnectVisibility);
            this.mTextView15.setVisibility(tConnectPrivacyVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final void setDetailModel(TermsAgreementViewModel termsAgreementViewModel) {
        this.mDetailModel = termsAgreementViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setUiState(BrandResources brandResources) {
        this.mUiState = brandResources;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setDetailModel((TermsAgreementViewModel) variable);
                break;
            case 19:
                setUiState((BrandResources) variable);
                break;
            default:
                // An unknown id leaves the binding unchanged and returns false, so the caller can
                // tell the variable was not set.
                variableSet = false;
        }
        return variableSet;
    }
}
