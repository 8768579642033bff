/*
 * Binds one landing-page layout to two variables: a BrandResources object that supplies colours,
 * tints and images, and a LandingPageViewModel whose four String LiveData fill the text. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the lock and redraws only the views that depend on them.
 * Clicks on the two buttons and the card go through IndexedClickListener instances back into
 * onItemClick, which forwards them to the LandingPageViewModel. The LiveData local ids 0 to 3 tie
 * together executeBindings, onFieldChange and the bit each change handler sets.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import app.landing.LandingPageViewModel;
import app.listener2.IndexedClickListener;
import jp.co.ralmetro.hmi.R;
import androidx.lifecycle.MutableLiveData;

public final class UsageFeeBinding extends MU99_01_WifiLandingPageFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps the two views that have ids but no binding tag to slots 26 and 27 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.scrollView, 26);
        VIEWS_WITH_IDS.put(jp.co.melneren.mytoyotaplus.R.id.usage_fee_layout, 27);
    }
    /**
     * mainLayout comes from slot 0 and cardLayout from slot 19; cardLayout gets both a background
     * drawable and a click listener in executeBindings.
     */
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout cardLayout;
    /**
     * Each listener holds this binding and a fixed source id, which it passes back to onItemClick;
     * the ids are 3, 1 and 2 in the order declared here.
     */
    public final IndexedClickListener mPrimaryClickListener;
    public final IndexedClickListener mSecondaryClickListener;
    public final IndexedClickListener mLayoutClickListener;
    /**
     * Dirty flags: bit 0 mChannelInfo.price, bit 1 mChannelInfo.unit3, bit 2 mChannelInfo.unit1,
     * bit 3 mChannelInfo.unit2, bit 4 mViewModel, bit 5 mChannelInfo, bit 6 all bindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Sizes the array at 28 so that slots 0 to 27 hold every tagged or id-bearing view in the
     * inflated layout.
     */
    public UsageFeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, VIEWS_WITH_IDS));
    }

    /**
     * The slot numbers used in the casts must match the layout's binding tags, or a cast fails or
     * the wrong view is bound.
     */
    private UsageFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[25]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (AppCompatImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
        );
        // mapBindings finds views by their binding tags, so each tag is cleared once its view has
        // been captured.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.headlineText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.infoCard.setTag(null);
        this.addressText.setTag(null);
        this.bodyLayout.setTag(null);
        this.bodyText.setTag(null);
        this.externalLinkIcon.setTag(null);
        this.actionText.setTag(null);
        this.footerLayout.setTag(null);
        // These two views are captured here rather than passed to the superclass constructor.
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.cardLayout.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.extraText.setTag(null);
        // Lets the root view be traced back to this binding object.
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // The ids given here are the cases onItemClick switches on; changing one without the other
        // leaves a click with no effect.
        this.mPrimaryClickListener = new IndexedClickListener(this, 3);
        this.mSecondaryClickListener = new IndexedClickListener(this, 1);
        this.mLayoutClickListener = new IndexedClickListener(this, 2);
        // Marks everything dirty so that the first pass sets every style, text and listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing the flags under the lock means a bit set by another
        // thread during this pass stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so a setter running mid-pass cannot mix old
        // and new values.
        BrandResources mViewModel = this.mThemeStyle;
        LandingPageViewModel mChannelInfo = this.mChannelInfo;
        // 0x50 is bit 4 (mViewModel) or bit 6 (all). Changes to mChannelInfo or its LiveData never
        // touch the brand colours and images.
        long viewModelDirtyFlags = 0x50L & dirtyFlags;
        ColorStateList viewModelPrimaryButtonBackgroundColors;
        int viewModelTextPrimaryColor;
        Drawable viewModelGetLpConversionIcon;
        Drawable viewModelMainDrawable;
        ColorStateList viewModelPrimaryButtonTextColors;
        Drawable viewModelGetTagBackgroundIcon;
        Drawable viewModelGetExternalLinkIcon;
        Drawable viewModelPic02Drawable;
        Drawable viewModelPic01Drawable;
        int viewModelFillUltraLightGrayColor;
        int viewModelTextPrimaryColor1;
        int viewModelFillWhiteColor;
        // If mViewModel is null while dirty, the else branch applies null drawables and colour 0,
        // which is fully transparent, to every styled view.
        if (viewModelDirtyFlags != 0L && mViewModel != null) {
            viewModelPrimaryButtonBackgroundColors = mViewModel.getPrimaryButtonBackgroundColors();
            viewModelFillWhiteColor = mViewModel.getFillWhiteColor();
            viewModelTextPrimaryColor = mViewModel.getTextPrimaryColor();
            // ordinal 0 = Toyota, 1 = Lexus, 2 = OEM
            int pic02Ordinal = BrandResources.brandState.ordinal();
            int pic02Res;
            // An ordinal outside 0 to 2 throws NoWhenBranchMatchedException and aborts the pass;
            // each of the three ordinals here has its own resource.
            if (pic02Ordinal != 0) {
                if (pic02Ordinal != 1) {
                    if (pic02Ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    pic02Res = jp.co.melneren.mytoyotaplus.R.drawable.lp_05_pic02_oem;
                } else {
                    pic02Res = jp.co.melneren.mytoyotaplus.R.drawable.lp_05_pic02_lexus;
                }
            } else {
                pic02Res = jp.co.melneren.mytoyotaplus.R.drawable.lp_05_pic02_toyota;
            }
            viewModelPic02Drawable = mViewModel.getDrawable(pic02Res);
            viewModelTextPrimaryColor1 = mViewModel.getTextPrimaryColor();
            viewModelGetLpConversionIcon = mViewModel.getLpConversionIcon();
            int mainOrdinal = BrandResources.brandState.ordinal();
            // The default resource is kept for ordinals 0 and 2; only ordinal 1 replaces it, and
            // the pic01 choice below follows the same pattern.
            int mainRes = jp.co.melneren.mytoyotaplus.R.drawable.lp_05_main_toyota;
            if (mainOrdinal != 0) {
                if (mainOrdinal != 1) {
                    if (mainOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    mainRes = jp.co.melneren.mytoyotaplus.R.drawable.lp_05_main_lexus;
                }
            }
            viewModelMainDrawable = mViewModel.getDrawable(mainRes);
            int pic01Ordinal = BrandResources.brandState.ordinal();
            int pic01Res = jp.co.melneren.mytoyotaplus.R.drawable.lp_05_pic01_toyota;
            if (pic01Ordinal != 0) {
                if (pic01Ordinal != 1) {
                    if (pic01Ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    pic01Res = jp.co.melneren.mytoyotaplus.R.drawable.lp_05_pic01_lexus;
                }
            }
            viewModelPic01Drawable = mViewModel.getDrawable(pic01Res);
            viewModelGetExternalLinkIcon = mViewModel.getExternalLinkIcon();
            viewModelGetTagBackgroundIcon = mViewModel.getTagBackgroundIcon();
            viewModelFillUltraLightGrayColor = mViewModel.getFillUltraLightGrayColor();
            viewModelPrimaryButtonTextColors = mViewModel.getPrimaryButtonTextColors();
        } else {
            viewModelPrimaryButtonTextColors = null;
            viewModelPic01Drawable = null;
            viewModelMainDrawable = null;
            viewModelPrimaryButtonBackgroundColors = null;
            viewModelFillWhiteColor = 0;
            viewModelTextPrimaryColor = 0;
            viewModelPic02Drawable = null;
            viewModelTextPrimaryColor1 = 0;
            viewModelGetLpConversionIcon = null;
            viewModelGetExternalLinkIcon = null;
            viewModelGetTagBackgroundIcon = null;
            viewModelFillUltraLightGrayColor = 0;
        }
        String channelInfoPrice;
        String timeTextNote;
        String headlineTextDescription;
        String channelInfoUnit1;
        // 0x6f covers bits 0 to 3 (the four LiveData), bit 5 (mChannelInfo) and bit 6 (all). Bit 4
        // alone skips all text work.
        if ((dirtyFlags & 0x6fL) != 0L) {
            // 0x6b is price, unit3, unit2, mChannelInfo and all. It is the set that the two
            // formatted strings depend on.
            if ((dirtyFlags & 0x6bL) != 0L) {
                LiveData unit2;
                LiveData price;
                LiveData unit3;
                // A null mChannelInfo gives null LiveData, which both removes the earlier
                // observers and leaves the text values null.
                if (mChannelInfo != null) {
                    price = mChannelInfo.price;
                    unit3 = mChannelInfo.unit3;
                    unit2 = mChannelInfo.unit2;
                } else {
                    price = null;
                    unit3 = null;
                    unit2 = null;
                }
                // Local ids 0 to 3 must match the cases in onFieldChange and the bits it sets.
                // Passing null drops the old observer when mChannelInfo is cleared.
                updateLiveDataRegistration(0, price);
                updateLiveDataRegistration(1, unit3);
                updateLiveDataRegistration(3, unit2);
                if (price != null) {
                    // The cast requires each LiveData to hold a String; any other value type
                    // throws ClassCastException.
                    channelInfoPrice = (String) price.getValue();
                } else {
                    channelInfoPrice = null;
                }
                String channelInfoUnit3;
                if (unit3 != null) {
                    channelInfoUnit3 = (String) unit3.getValue();
                } else {
                    channelInfoUnit3 = null;
                }
                String channelInfoUnit2;
                if (unit2 != null) {
                    channelInfoUnit2 = (String) unit2.getValue();
                } else {
                    channelInfoUnit2 = null;
                }
                // Both strings take the same three arguments in the order unit2, price, unit3, so
                // their resource placeholders must follow that order.
                timeTextNote = timeText.getResources().getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_wifi_note, channelInfoUnit2, channelInfoPrice, channelInfoUnit3);
                headlineTextDescription = headlineText.getResources()
                        .getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_wifi_description, channelInfoUnit2, channelInfoPrice, channelInfoUnit3);
            } else {
                channelInfoPrice = null;
                headlineTextDescription = null;
                timeTextNote = null;
            }
            // 0x64 is unit1, mChannelInfo and all. A unit1 change recomputes only statusText.
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData unit1;
                if (mChannelInfo != null) {
                    unit1 = mChannelInfo.unit1;
                } else {
                    unit1 = null;
                }
                // Uses local id 2, which is separate from the set above, so a unit1 change
                // re-registers and rereads only unit1.
                updateLiveDataRegistration(2, unit1);
                if (unit1 != null) {
                    channelInfoUnit1 = (String) unit1.getValue();
                } else {
                    channelInfoUnit1 = null;
                }
            } else {
                channelInfoUnit1 = null;
            }
        } else {
            channelInfoPrice = null;
            headlineTextDescription = null;
            channelInfoUnit1 = null;
            timeTextNote = null;
        }
        // Example: a change to only mChannelInfo gives 0x20 & 0x50 = 0, so the colours and images
        // set earlier stay as they are.
        if (viewModelDirtyFlags != 0L) {
            // min API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(viewModelPrimaryButtonBackgroundColors);
                this.secondaryButton.setBackgroundTintList(viewModelPrimaryButtonBackgroundColors);
            }
            // primaryButton and secondaryButton share the same tint and text colour set; the two
            // text colour getters are called separately but feed different views.
            this.primaryButton.setTextColor(viewModelPrimaryButtonTextColors);
            this.secondaryButton.setTextColor(viewModelPrimaryButtonTextColors);
            this.leadingIcon.setImageDrawable(viewModelGetLpConversionIcon);
            this.trailingIcon.setImageDrawable(viewModelMainDrawable);
            this.headlineText.setTextColor(viewModelTextPrimaryColor);
            this.subtitleText.setTextColor(viewModelTextPrimaryColor);
            // headerLayout and bodyLayout use the light grey fill, while mainLayout, footerLayout
            // and infoCard use the white fill.
            BackgroundColorUtil.setBackgroundColor(viewModelFillUltraLightGrayColor, this.headerLayout);
            this.avatarImage.setImageDrawable(viewModelPic01Drawable);
            this.badgeImage.setImageDrawable(viewModelPic02Drawable);
            this.nameText.setTextColor(viewModelTextPrimaryColor);
            this.emailText.setTextColor(viewModelTextPrimaryColor);
            this.phoneText.setTextColor(viewModelTextPrimaryColor1);
            this.infoCard.setCardBackgroundColor(viewModelFillWhiteColor);
            this.addressText.setTextColor(viewModelTextPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(viewModelFillUltraLightGrayColor, this.bodyLayout);
            this.bodyText.setTextColor(viewModelTextPrimaryColor);
            this.externalLinkIcon.setImageDrawable(viewModelGetExternalLinkIcon);
            this.actionText.setTextColor(viewModelTextPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(viewModelFillWhiteColor, this.mainLayout);
            this.statusText.setTextColor(viewModelTextPrimaryColor);
            this.timeText.setTextColor(viewModelTextPrimaryColor);
            this.dateText.setTextColor(viewModelTextPrimaryColor1);
            this.countText.setTextColor(viewModelTextPrimaryColor);
            this.extraText.setTextColor(viewModelTextPrimaryColor);
            // min API 16
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                // Below API 16 the footer colour and the card's background drawable are never
                // applied; every other style is applied on all levels.
                BackgroundColorUtil.setBackgroundColor(viewModelFillWhiteColor, this.footerLayout);
                this.cardLayout.setBackground(viewModelGetTagBackgroundIcon);
            }
        }
        // Listeners are attached only on a full pass (bit 6), because the listener objects are
        // final and never change.
        if ((dirtyFlags & 0x40L) != 0L) {
            // The listeners are crossed, with primaryButton getting source id 1 and
            // secondaryButton getting id 3; both ids call onClickApply, so either button applies.
            this.primaryButton.setOnClickListener(mSecondaryClickListener);
            this.secondaryButton.setOnClickListener(mPrimaryClickListener);
            this.cardLayout.setOnClickListener(mLayoutClickListener);
        }
        // Example: a price change sets 0x1, and 0x1 & 0x6b is non-zero, so both formatted strings
        // are rebuilt here, while 0x1 & 0x64 = 0 leaves statusText untouched.
        if ((dirtyFlags & 0x6bL) != 0L) {
            TextViewBindingAdapter.setText(this.headlineText, headlineTextDescription);
            TextViewBindingAdapter.setText(this.timeText, timeTextNote);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, channelInfoUnit1);
        }
        // 0x61 is price, mChannelInfo and all; each of these bits also lies within 0x6b, so
        // channelInfoPrice has always been read when this branch runs.
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, channelInfoPrice);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull2 = false;
        LandingPageViewModel mViewModel = mChannelInfo;

        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull2 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    mViewModel.onClickApply();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    mViewModel.onClickApply();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    mViewModel.onClickLinkDetail();
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChannelInfoPrice((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeChannelInfoUnit3((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeChannelInfoUnit1((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeChannelInfoUnit2((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers accepts only field id 0, which is what a LiveData change
     * reports. It sets its own bit from the mDirtyFlags javadoc and leaves the redraw to
     * executeBindings.
     */
    private boolean onChangeChannelInfoPrice(MutableLiveData ChannelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelInfoUnit3(MutableLiveData ChannelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelInfoUnit1(MutableLiveData ChannelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelInfoUnit2(MutableLiveData ChannelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setThemeStyle(@Nullable BrandResources ViewModel) {
        this.mThemeStyle = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding that variable id 19 changed; setVariable uses the
        // same id to route to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setChannelInfo(@Nullable LandingPageViewModel ChannelInfo) {
        this.mChannelInfo = ChannelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setThemeStyle((BrandResources) variable);
                break;
            case 30:
                setChannelInfo((LandingPageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
