/*
 * Drives a landing-page layout from three bound variables. mLifecycleOwner, a BrandResources,
 * supplies colors and drawables. mSummaryModel, a LandingPageViewModel, supplies four LiveData
 * strings for text. mDetailModel and mSummaryModel receive clicks. Setters and LiveData callbacks
 * only OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the view groups whose mask matches. LiveData
 * observers are re-registered whenever the summary blocks run, so a newly bound mSummaryModel
 * replaces the old one's observers.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import jp.co.ralmetro.hmi.R;
import app.landing.LandingPageViewModel;
import app.listener2.IndexedClickListener;
import zennovia.ZennoViaViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Binding for the service detail layout. It receives LiveData change callbacks and routes its
 * three click listeners back through onItemClick. Dirty bits: 0x1 price, 0x2 unit3, 0x4 unit1, 0x8
 * unit2, 0x10 mLifecycleOwner, 0x20 mSummaryModel, 0x40 mDetailModel, 0x80 full rebind.
 */
public final class Mu9901SearchLandingPageFragmentBindingImpl extends SearchLandingPageBinding implements IndexedClickListener.ClickHandler {
    /**
     * These views have an id but no binding expression. mapBindings finds them by id and stores
     * them at slots 24 to 26 of the bindings array, so every key must stay below the array size of
     * 27.
     */
    public static final SparseIntArray sViewIdsToKeys;

    public final ConstraintLayout mLayoutMain;
    public final ConstraintLayout mLayoutUsageFee;
    /**
     * Pending-change bits, read and written only inside synchronized (this), so LiveData
     * callbacks, setters and executeBindings all see one consistent set. A value of zero means no
     * pass is pending.
     */
    public long mDirtyFlags;
    /**
     * Built once in the constructor and reused for the life of the binding, so a later full rebind
     * reattaches the same listener objects.
     */
    public final IndexedClickListener mCallback3;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback2;

    static {
        sViewIdsToKeys = new SparseIntArray();
        sViewIdsToKeys.put(R.id.scrollView, 24);
        sViewIdsToKeys.put(jp.co.melneren.mytoyotaplus.R.id.description_image1, 25);
        sViewIdsToKeys.put(jp.co.melneren.mytoyotaplus.R.id.usage_fee_layout, 26);
    }

    public Mu9901SearchLandingPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 27-slot array. Tagged views land at their
        // tag index, and the ids in sViewIdsToKeys land at 24 to 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewIdsToKeys));
    }

    // The view array is mapped once and then shared by the superclass and this class.
    private Mu9901SearchLandingPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 17 are kept by this class as mLayoutMain and mLayoutUsageFee. The superclass
        // receives the other 22 tagged views in its parameter order. Swapping the indexes of two
        // same-typed views would compile but bind the wrong view.
        super(bindingComponent, root,
              (MaterialButton) bindings[8],
              (MaterialButton) bindings[23],
              (AppCompatImageView) bindings[20],
              (TextView) bindings[4],
              (ConstraintLayout) bindings[9],
              (AppCompatImageView) bindings[10],
              (AppCompatImageView) bindings[15],
              (View) bindings[13],
              (TextView) bindings[14],
              (TextView) bindings[12],
              (CardView) bindings[11],
              (TextView) bindings[21],
              (ConstraintLayout) bindings[1],
              (TextView) bindings[2],
              (AppCompatImageView) bindings[19],
              (TextView) bindings[18],
              (ConstraintLayout) bindings[16],
              (TextView) bindings[7],
              (TextView) bindings[22],
              (TextView) bindings[3],
              (TextView) bindings[6],
              (TextView) bindings[5]);

        // Setting every bit makes the binding count as pending from construction. invalidateAll at
        // the end replaces this value with 0x80.
        this.mDirtyFlags = -1L;

        // Each setTag(null) clears the layout tag that mapBindings used to find that view, so the
        // view's plain tag no longer carries binding markers.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        thumbnailImage.setTag(null);
        titleText.setTag(null);
        cardContent.setTag(null);
        iconImage.setTag(null);
        arrowImage.setTag(null);
        dividerView.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        cardView.setTag(null);
        badgeText.setTag(null);
        badgeLayout.setTag(null);
        hintText.setTag(null);
        chevronImage.setTag(null);
        priceText.setTag(null);
        detailLayout.setTag(null);
        this.mLayoutMain = (ConstraintLayout) bindings[0];
        this.mLayoutMain.setTag(null);
        this.mLayoutUsageFee = (ConstraintLayout) bindings[17];
        this.mLayoutUsageFee.setTag(null);
        footerText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        timeText.setTag(null);
        countText.setTag(null);

        // Stores this binding on the root under the dataBinding key, which is where data binding
        // looks for the binding of a root that is already bound.
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // The numbers are the sourceId values onItemClick switches on: 1 is primaryButton, 2 is
        // the usage fee layout, 3 is secondaryButton.
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        // Called last so that all three listeners already exist when the first full rebind
        // attaches them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int id, final Object object, final int fieldId) {
        // id is the slot passed to updateLiveDataRegistration in executeBindings: 0 is price, 1 is
        // unit3, 2 is unit1 and 3 is unit2, so unit1 and unit2 are not in name order. Returning
        // true makes ViewDataBinding request a rebind. An unknown id returns false and schedules
        // nothing.
        switch (id) {
            case 0: {
                return onChangeSummaryModelPrice((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeSummaryModelUnit3((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeSummaryModelUnit1((MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangeSummaryModelUnit2((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSummaryModelPrice(final MutableLiveData ldo, final int fieldId) {
        // LiveData change callbacks report fieldId 0, so only that case marks the price bit. Any
        // other value is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps bits from earlier changes, so several updates that arrive before the
                // next pass collapse into one rebind.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelUnit3(final MutableLiveData ldo, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelUnit1(final MutableLiveData ldo, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryModelUnit2(final MutableLiveData ldo, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter called during the pass cannot
        // switch models halfway through it.
        BrandResources mLifecycleOwner = this.mLifecycleOwner;
        LandingPageViewModel mSummaryModel = this.mSummaryModel;
        ColorStateList lifecycleOwnerPrimaryButtonBackgroundColors = null;
        int lifecycleOwnerFillWhiteColor = 0;
        int lifecycleOwnerTextPrimaryColor = 0;
        int lifecycleOwnerTextPrimaryColor1 = 0;
        Drawable lifecycleOwnerLpConversionIcon = null;
        int lifecycleOwnerPrimaryColor = 0;
        Drawable usecaseIcon = null;
        Drawable flowIcon = null;
        Drawable lifecycleOwnerExternalLinkIcon = null;
        Drawable lifecycleOwnerTagBackgroundIcon = null;
        int lifecycleOwnerFillUltraLightGrayColor = 0;
        ColorStateList lifecycleOwnerPrimaryButtonTextColors = null;
        String summaryModelPriceString = null;
        String footerTextGetContext = null;
        String summaryModelUnit1String = null;

        // 0x90 means mLifecycleOwner changed or a full rebind was requested. With no mLifecycleOwner
        // the colors stay 0 and the drawables null, and those values are still written to the
        // views below.
        if ((dirtyFlags & 0x90L) != 0 && mLifecycleOwner != null) {
            lifecycleOwnerPrimaryButtonBackgroundColors = mLifecycleOwner.getPrimaryButtonBackgroundColors();
            lifecycleOwnerFillWhiteColor = mLifecycleOwner.getFillWhiteColor();
            lifecycleOwnerTextPrimaryColor = mLifecycleOwner.getTextPrimaryColor();
            lifecycleOwnerTextPrimaryColor1 = mLifecycleOwner.getTextPrimaryColor();
            lifecycleOwnerLpConversionIcon = mLifecycleOwner.getLpConversionIcon();
            lifecycleOwnerPrimaryColor = mLifecycleOwner.getPrimaryColor();

            // Brand ordinal 1 uses the Lexus artwork, ordinals 0 and 2 the Toyota artwork
            int usecaseIconResToIcoid = jp.co.melneren.mytoyotaplus.R.drawable.lp_04_usecase_toyota;
            // The choice follows the static brandState, not the mLifecycleOwner passed in. An
            // ordinal beyond 2 throws during binding.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                case 2:
                    break;
                case 1:
                    usecaseIconResToIcoid = jp.co.melneren.mytoyotaplus.R.drawable.lp_04_usecase_lexus;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            usecaseIcon = mLifecycleOwner.getDrawable(usecaseIconResToIcoid);

            int flowIconResToIcoid = jp.co.melneren.mytoyotaplus.R.drawable.lp_04_flow_toyota;
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                case 2:
                    break;
                case 1:
                    flowIconResToIcoid = jp.co.melneren.mytoyotaplus.R.drawable.lp_04_flow_lexus;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            flowIcon = mLifecycleOwner.getDrawable(flowIconResToIcoid);

            lifecycleOwnerExternalLinkIcon = mLifecycleOwner.getExternalLinkIcon();
            lifecycleOwnerTagBackgroundIcon = mLifecycleOwner.getTagBackgroundIcon();
            lifecycleOwnerFillUltraLightGrayColor = mLifecycleOwner.getFillUltraLightGrayColor();
            lifecycleOwnerPrimaryButtonTextColors = mLifecycleOwner.getPrimaryButtonTextColors();
        }

        // Worked case: a unit1 change alone gives dirtyFlags 0x4. Since 0x4 & 0xaf is nonzero,
        // this block runs. The 0xab test below fails and the 0xa4 test passes. Later only
        // footerText is rewritten, while dateText and timeText keep their text.
        if ((dirtyFlags & 0xafL) != 0) {
            // 0xab covers price, unit3, unit2, mSummaryModel and full rebind. A unit1 change alone
            // skips this block.
            if ((dirtyFlags & 0xabL) != 0) {
                LiveData<String> summaryModelPrice = null;
                LiveData<String> summaryModelUnit3 = null;
                LiveData<String> summaryModelUnit2 = null;
                if (mSummaryModel != null) {
                    // read mSummaryModel.price
                    summaryModelPrice = mSummaryModel.price;
                    // read mSummaryModel.unit3
                    summaryModelUnit3 = mSummaryModel.unit3;
                    // read mSummaryModel.unit2
                    summaryModelUnit2 = mSummaryModel.unit2;
                }
                // Passing null here drops the earlier observer, so a replaced or cleared
                // mSummaryModel stops driving rebinds.
                updateLiveDataRegistration(0, summaryModelPrice);
                updateLiveDataRegistration(1, summaryModelUnit3);
                updateLiveDataRegistration(3, summaryModelUnit2);

                if (summaryModelPrice != null) {
                    // read mSummaryModel.price.getValue()
                    summaryModelPriceString = summaryModelPrice.getValue();
                }
                // A missing model, a missing LiveData or a LiveData with no value all leave this
                // argument null.
                String summaryModelUnit3String = summaryModelUnit3 != null ? summaryModelUnit3.getValue() : null;
                String summaryModelUnit2String = summaryModelUnit2 != null ? summaryModelUnit2.getValue() : null;

                // The note gets three values in the order unit2, price, unit3 and uses dateText's
                // resources. A change to any one of those three rebuilds the whole string.
                footerTextGetContext = dateText.getResources().getString(
                        jp.co.melneren.mytoyotaplus.R.string.mu99_01_search_note,
                        summaryModelUnit2String, summaryModelPriceString, summaryModelUnit3String);
            }
            // 0xa4 covers unit1, mSummaryModel or full rebind.
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<String> summaryModelUnit1 = null;
                if (mSummaryModel != null) {
                    // read mSummaryModel.unit1
                    summaryModelUnit1 = mSummaryModel.unit1;
                }
                // Slot 2 is re-registered for unit1 on each pass, so its observer always follows
                // the current mSummaryModel.
                updateLiveDataRegistration(2, summaryModelUnit1);

                if (summaryModelUnit1 != null) {
                    // read mSummaryModel.unit1.getValue()
                    summaryModelUnit1String = summaryModelUnit1.getValue();
                }
            }
        }

        // Worked case: bindLifecycleOwner sets 0x10. Since 0x10 & 0x90 is nonzero, every color and
        // drawable below is rewritten. Since 0x10 & 0xaf is zero, the text blocks and LiveData
        // registrations are skipped.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                primaryButton.setBackgroundTintList(lifecycleOwnerPrimaryButtonBackgroundColors);
                secondaryButton.setBackgroundTintList(lifecycleOwnerPrimaryButtonBackgroundColors);
            }
            primaryButton.setTextColor(lifecycleOwnerPrimaryButtonTextColors);
            secondaryButton.setTextColor(lifecycleOwnerPrimaryButtonTextColors);
            thumbnailImage.setImageDrawable(lifecycleOwnerLpConversionIcon);
            titleText.setTextColor(lifecycleOwnerTextPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillUltraLightGrayColor, cardContent);
            iconImage.setImageDrawable(usecaseIcon);
            arrowImage.setImageDrawable(flowIcon);
            BackgroundColorBinder.applyBackgroundColor(lifecycleOwnerPrimaryColor, dividerView);
            labelText.setTextColor(lifecycleOwnerTextPrimaryColor);
            valueText.setTextColor(lifecycleOwnerTextPrimaryColor);
            cardView.setCardBackgroundColor(lifecycleOwnerFillWhiteColor);
            badgeText.setTextColor(lifecycleOwnerTextPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillUltraLightGrayColor, badgeLayout);
            hintText.setTextColor(lifecycleOwnerTextPrimaryColor);
            chevronImage.setImageDrawable(lifecycleOwnerExternalLinkIcon);
            priceText.setTextColor(lifecycleOwnerTextPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillWhiteColor, mLayoutMain);
            footerText.setTextColor(lifecycleOwnerTextPrimaryColor);
            dateText.setTextColor(lifecycleOwnerTextPrimaryColor);
            statusText.setTextColor(lifecycleOwnerTextPrimaryColor1);
            timeText.setTextColor(lifecycleOwnerTextPrimaryColor);
            countText.setTextColor(lifecycleOwnerTextPrimaryColor);
            // api target 16
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillWhiteColor, detailLayout);
                mLayoutUsageFee.setBackground(lifecycleOwnerTagBackgroundIcon);
            }
        }
        // Listeners are set only on a full rebind. The mDetailModel bit 0x40 is tested nowhere
        // here, since onItemClick reads mDetailModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback3);
            this.mLayoutUsageFee.setOnClickListener(mCallback2);
        }
        // footerText shows unit1 alone, dateText shows the built note, and timeText shows price
        // alone. Each write is guarded by the mask of the values that feed it.
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, summaryModelUnit1String);
        }
        if ((dirtyFlags & 0xabL) != 0) {
            TextViewBindingAdapter.setText(this.dateText, footerTextGetContext);
        }
        // 0xa1 covers price, mSummaryModel or full rebind.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, summaryModelPriceString);
        }
    }

    @Override
    public final void onItemClick(final int sourceId, final View callbackArg_0) {
        // sourceId comes from the IndexedClickListener that fired. Ids 1 and 3 make the same call
        // on mDetailModel, and any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final ZennoViaViewModel mDetailModel = this.mDetailModel;
                if (mDetailModel != null) {
                    mDetailModel.publishPair();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final LandingPageViewModel mSummaryModel = this.mSummaryModel;
                // A click on the usage fee layout is ignored while no mSummaryModel is bound.
                if (mSummaryModel != null) {
                    mSummaryModel.onClickLinkDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final ZennoViaViewModel mDetailModel = this.mDetailModel;
                if (mDetailModel != null) {
                    mDetailModel.publishPair();
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts, so a call to bindDetailModel alone still makes this report pending
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindLifecycleOwner(BrandResources mLifecycleOwner) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mLifecycleOwner = mLifecycleOwner;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // 19 is the same id that setVariable routes to this method, so property listeners and
        // setVariable agree on which variable changed.
        notifyPropertyChanged(19);
        // requestRebind asks ViewDataBinding for a binding pass. Several setters called in a row
        // share the accumulated bits.
        requestRebind();
    }

    @Override
    public final void bindDetailModel(ZennoViaViewModel mDetailModel) {
        this.mDetailModel = mDetailModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // Only onItemClick reads mDetailModel, so the rebind requested here changes no view.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void bindSummaryModel(LandingPageViewModel mSummaryModel) {
        this.mSummaryModel = mSummaryModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed because every mask in executeBindings includes 0x80, so
            // any bits it overwrites would add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // An unknown id returns false, telling the caller the variable is not part of this layout.
        // A value of the wrong type for a known id throws ClassCastException in the cast.
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 34:
                bindDetailModel((ZennoViaViewModel) variable);
                break;
            case 30:
                bindSummaryModel((LandingPageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
