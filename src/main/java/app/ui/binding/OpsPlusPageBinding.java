/*
 * Keeps a landing page layout in step with two bound variables, a BrandResources theme and a
 * LandingPageViewModel, and with eight LiveData fields read from that view model. Setters and
 * LiveData callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later takes
 * a snapshot of those bits and recomputes only the values whose masks match. It then re-registers
 * the LiveData it reads and writes colors, drawables, texts, visibility and click listeners to the
 * views. The four IndexedClickListener fields call back into onItemClick with a fixed index, which
 * forwards the click to the current view model.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.RecyclerBindingAdapters;
import kotlin.NoWhenBranchMatchedException;
import app.di.BrandResources;
import app.base2.BaseViewModel;
import app.landing.LandingPageViewModel;
import app.listener2.IndexedClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.co.ralmetro.hmi.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the page layout to a BrandResources theme and a LandingPageViewModel, and routes the four
 * click listeners back into onItemClick by index.
 */
public final class OpsPlusPageBinding extends MU99_01_OpsPlusLandingPageFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps ids of views that carry no binding expression to their slots in the bound-objects
     * array, so mapBindings places them at indices 30 to 32, after the views at 0 to 29.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 30);
        sViewsWithIds.put(jp.co.melneren.mytoyotaplus.R.id.description_image1, 31);
        sViewsWithIds.put(jp.co.melneren.mytoyotaplus.R.id.usage_fee_layout, 32);
    }

    /**
     * Holds one bit per input. Bits 0 to 7 are the LiveData fields, by the id passed to
     * updateLiveDataRegistration; 0x100 is themeStyle, 0x200 is cardModel and 0x400 forces a full
     * bind. Starting at -1 sets every bit, and after construction each read or write goes through
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout ctaLayout;
    public final ConstraintLayout feeLayout;
    public final MaterialCardView cardView;
    /**
     * The listeners are fixed for the life of the binding, so executeBindings attaches them only
     * when bit 0x400 is pending.
     */
    public final IndexedClickListener descriptionClickListener;
    public final IndexedClickListener detailClickListener;
    public final IndexedClickListener imageClickListener;
    public final IndexedClickListener ctaClickListener;

    public OpsPlusPageBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the number of view slots: indices 0 to 29 hold the views this binding writes or
        // hands to the parent, and 30 to 32 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private OpsPlusPageBinding(DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        // The array order fixes which view becomes which parent field; a view of another type at
        // one of these indices throws ClassCastException at its cast.
        super(bindingComponent, root,
                (MaterialButton) boundObjects[8],
                (MaterialButton) boundObjects[23],
                (ConstraintLayout) boundObjects[28],
                (AppCompatImageView) boundObjects[20],
                (TextView) boundObjects[4],
                (ConstraintLayout) boundObjects[9],
                (AppCompatImageView) boundObjects[10],
                (AppCompatImageView) boundObjects[15],
                (View) boundObjects[13],
                (TextView) boundObjects[14],
                (TextView) boundObjects[12],
                (CardView) boundObjects[11],
                (View) boundObjects[27],
                (TextView) boundObjects[21],
                (ConstraintLayout) boundObjects[1],
                (TextView) boundObjects[2],
                (AppCompatImageView) boundObjects[19],
                (TextView) boundObjects[18],
                (ConstraintLayout) boundObjects[16],
                (TextView) boundObjects[7],
                (TextView) boundObjects[22],
                (TextView) boundObjects[3],
                (TextView) boundObjects[6],
                (AppCompatTextView) boundObjects[29],
                (AppCompatTextView) boundObjects[26],
                (TextView) boundObjects[5]);
        AppCompatImageView descriptionImage = (AppCompatImageView) boundObjects[31];
        ScrollView scrollView = (ScrollView) boundObjects[30];
        ConstraintLayout usageFeeLayout = (ConstraintLayout) boundObjects[32];

        // Each view has already been found by mapBindings, and its tag is cleared once that lookup
        // is done.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.linkLayout.setTag(null);
        this.headerIconImageView.setTag(null);
        this.headerTitleTextView.setTag(null);
        this.descriptionLayout.setTag(null);
        this.imageView4.setTag(null);
        this.lock.setTag(null);
        this.mboVoucherCodeDescriptionView.setTag(null);
        this.textView20.setTag(null);
        this.textView3.setTag(null);
        this.cardMain.setTag(null);
        this.topConstraintLayout.setTag(null);
        this.textView21.setTag(null);
        this.headerLayout.setTag(null);
        this.dateCounterTextView.setTag(null);
        this.dateIconImageView.setTag(null);
        this.dateLabelView.setTag(null);
        this.summaryFrame.setTag(null);
        // These four views are held in this class's own final fields rather than passed to the
        // parent constructor.
        this.rootLayout = (ConstraintLayout) boundObjects[0];
        this.rootLayout.setTag(null);
        this.ctaLayout = (ConstraintLayout) boundObjects[17];
        this.ctaLayout.setTag(null);
        this.feeLayout = (ConstraintLayout) boundObjects[24];
        this.feeLayout.setTag(null);
        this.cardView = (MaterialCardView) boundObjects[25];
        this.cardView.setTag(null);
        this.selectLabelTextView.setTag(null);
        this.selectUnitTextView.setTag(null);
        this.selectValuePrefix.setTag(null);
        this.selectValueTextView.setTag(null);
        this.selectFieldDescription.setTag(null);
        this.selectNoteView.setTag(null);
        this.selectPriceView.setTag(null);

        // Stores this binding on the root view under the dataBinding id so it can be retrieved
        // from that view later.
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);

        // The numbers are the clickId values that onItemClick switches on. Changing one here means
        // changing its branch there too.
        this.descriptionClickListener = new IndexedClickListener(this, 3);
        this.detailClickListener = new IndexedClickListener(this, 4);
        this.imageClickListener = new IndexedClickListener(this, 1);
        this.ctaClickListener = new IndexedClickListener(this, 2);

        // dirtyFlags is still -1 here; invalidateAll overwrites it with 0x400, which every mask in
        // executeBindings contains, so the first pass still updates every view.
        invalidateAll();
    }

    /**
     * Each branch reads cardModel at click time, so a model set after the listeners were attached
     * is used, and a click while it is null is dropped. Ids 1 and 3 both call onClickApply, from
     * primaryButton and secondaryButton. Id 2 comes from ctaLayout and calls onClickLinkDetail,
     * and id 4 comes from linkLayout.
     */
    @Override
    public final void onItemClick(int clickId, View view) {
        if (clickId == 1) {
            LandingPageViewModel viewModel = this.cardModel;
            if ((viewModel == null ? 0 : 1) != 0) {
                viewModel.onClickApply();
            }
        } else if (clickId == 2) {
            LandingPageViewModel viewModel = this.cardModel;
            if ((viewModel == null ? 0 : 1) != 0) {
                viewModel.onClickLinkDetail();
            }
        } else if (clickId == 3) {
            LandingPageViewModel viewModel = this.cardModel;
            if ((viewModel == null ? 0 : 1) != 0) {
                viewModel.onClickApply();
            }
        } else if (clickId == 4) {
            BaseViewModel viewModel = this.cardModel;
            if ((viewModel == null ? 0 : 1) != 0) {
                // Sends the action id into the view model's navigateEvent through dispatchAction
                // instead of calling a view model method.
                NavigationEventsKt.dispatchAction(jp.co.melneren.mytoyotaplus.R.id.action_mu00_00_top_fragment_to_md99_ops_landing_page_nav, viewModel.navigateEvent);
            }
        }
    }

    /**
     * Called when a registered LiveData changes, with fieldId as the id given to
     * updateLiveDataRegistration. Only value 0 counts: the field's bit, 1 << fieldId, is set and
     * true is returned, which lets the caller schedule a rebind. Any other value, or an id above
     * 7, returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int value) {
        switch (fieldId) {
            // Ids map to view model fields: 0 unit2Part1, 1 price, 2 unit3, 3 unit1, 4
            // opsPanelVisible, 5 unit2Part2, 6 unit2, 7 price2.
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (value == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (value == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (value == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (value == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (value == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (value == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (value == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (value == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Example: a change to unit1 sets bit 0x8. Only the 0x6ff and 0x608 tests pass, so unit1 is
     * re-read and only selectLabelTextView gets new text. Colors, listeners, visibility and the
     * other texts stay as they were.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both variables are read once into locals, so the whole pass works with the same objects
        // even if a setter replaces them meanwhile; that setter's bit then drives the next pass.
        BrandResources brandResources = this.themeStyle;
        LandingPageViewModel landingPageViewModel = this.cardModel;

        Drawable flowIcon;
        ColorStateList primaryButtonBackgroundColors;
        int fillWhiteColor;
        int textColor;
        Drawable usecaseDrawable;
        ColorStateList primaryButtonTextColors;
        int prefixTextColor;
        Drawable externalLinkIcon;
        Drawable conversionIcon;
        int primaryColor;
        Drawable tagBackgroundIcon;
        Drawable operatorIcon;
        int strokePrimaryColor;
        int fillUltraLightGrayColor;

        // Theme values are read only when the theme bit or a full bind is pending and a theme is
        // set. With a null theme, the else branch leaves drawables null and colors 0, and those
        // values are still written below whenever 0x500 matches.
        if ((0x500L & dirtyFlags) != 0L && brandResources != null) {
            flowIcon = brandResources.getLp03FlowIcon();
            operatorIcon = brandResources.getOperatorIcon();
            primaryButtonBackgroundColors = brandResources.getPrimaryButtonBackgroundColors();
            fillWhiteColor = brandResources.getFillWhiteColor();
            textColor = brandResources.getTextPrimaryColor();
            strokePrimaryColor = brandResources.getStrokePrimaryColor();
            prefixTextColor = brandResources.getTextPrimaryColor();
            externalLinkIcon = brandResources.getExternalLinkIcon();
            conversionIcon = brandResources.getLpConversionIcon();
            primaryColor = brandResources.getPrimaryColor();

            // Picks the usecase image from the brand state's ordinal: 0 and 2 keep the default
            // drawable, and 1 switches to the alternative. Any other ordinal throws
            // NoWhenBranchMatchedException out of executeBindings.
            int brandState = BrandResources.brandState.ordinal();
            int imageRes = jp.co.melneren.mytoyotaplus.R.drawable.lp_03b_usecase_toyota;
            if (brandState != 0) {
                if (brandState == 1) {
                    imageRes = jp.co.melneren.mytoyotaplus.R.drawable.lp_03b_usecase_lexus;
                } else if (brandState != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            }

            usecaseDrawable = brandResources.getDrawable(imageRes);
            tagBackgroundIcon = brandResources.getTagBackgroundIcon();
            fillUltraLightGrayColor = brandResources.getFillUltraLightGrayColor();
            primaryButtonTextColors = brandResources.getPrimaryButtonTextColors();
        } else {
            primaryButtonTextColors = null;
            flowIcon = null;
            usecaseDrawable = null;
            operatorIcon = null;
            primaryButtonBackgroundColors = null;
            tagBackgroundIcon = null;
            externalLinkIcon = null;
            conversionIcon = null;
            fillWhiteColor = 0;
            textColor = 0;
            strokePrimaryColor = 0;
            prefixTextColor = 0;
            primaryColor = 0;
            fillUltraLightGrayColor = 0;
        }

        String noteText;
        boolean alwaysHidden;
        String unit1Text;
        String priceText;
        String transPageMessage;

        // The outer test covers every LiveData bit plus 0x200 and 0x400; each inner mask then
        // limits work to the fields that one view depends on.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            if ((dirtyFlags & 0x6a1L) != 0L) {
                LiveData unit2Part1Data;
                LiveData unit2Part2Data;
                LiveData price2Data;
                if (landingPageViewModel != null) {
                    unit2Part1Data = landingPageViewModel.unit2Part1;
                    unit2Part2Data = landingPageViewModel.unit2Part2;
                    price2Data = landingPageViewModel.price2;
                } else {
                    unit2Part2Data = null;
                    price2Data = null;
                    unit2Part1Data = null;
                }

                // Registering under ids 0, 5 and 7 ties each LiveData to the bit onFieldChange
                // sets for it. A null argument, when no view model is bound, drops any earlier
                // registration for that id.
                updateLiveDataRegistration(0, unit2Part1Data);
                updateLiveDataRegistration(5, unit2Part2Data);
                updateLiveDataRegistration(7, price2Data);

                String unit2Part1 = unit2Part1Data != null ? (String) unit2Part1Data.getValue() : null;
                String unit2Part2 = unit2Part2Data != null ? (String) unit2Part2Data.getValue() : null;
                String price2Text = price2Data != null ? (String) price2Data.getValue() : null;

                // The message is formatted with unit2Part1, price2 and unit2Part2 in that order; a
                // value that is still null is passed on as a null argument.
                transPageMessage = this.selectNoteView.getResources()
                        .getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_plus_trans_page_message,
                                unit2Part1, price2Text, unit2Part2);
            } else {
                transPageMessage = null;
            }

            if ((dirtyFlags & 0x646L) != 0L) {
                LiveData priceData;
                LiveData unit3Data;
                LiveData unit2Data;
                if (landingPageViewModel != null) {
                    priceData = landingPageViewModel.price;
                    unit3Data = landingPageViewModel.unit3;
                    unit2Data = landingPageViewModel.unit2;
                } else {
                    priceData = null;
                    unit3Data = null;
                    unit2Data = null;
                }

                updateLiveDataRegistration(1, priceData);
                updateLiveDataRegistration(2, unit3Data);
                updateLiveDataRegistration(6, unit2Data);

                if (priceData != null) {
                    priceText = (String) priceData.getValue();
                } else {
                    priceText = null;
                }
                String unit3 = unit3Data != null ? (String) unit3Data.getValue() : null;
                String unit2 = unit2Data != null ? (String) unit2Data.getValue() : null;

                // unit2, price and unit3 fill this format, and priceText is also kept for
                // selectValueTextView. Its mask 0x602 lies inside 0x646, so priceText is always
                // computed whenever that view is written.
                noteText = this.selectUnitTextView.getResources()
                        .getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_plus_note, unit2, priceText, unit3);
            } else {
                noteText = null;
                priceText = null;
            }

            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData unit1Data;
                if (landingPageViewModel != null) {
                    unit1Data = landingPageViewModel.unit1;
                } else {
                    unit1Data = null;
                }
                // unit1 needs no formatting; its raw value goes straight to selectLabelTextView.
                updateLiveDataRegistration(3, unit1Data);

                if (unit1Data != null) {
                    unit1Text = (String) unit1Data.getValue();
                } else {
                    unit1Text = null;
                }
            } else {
                unit1Text = null;
            }

            // safeUnbox(Boolean.FALSE) is false. So whenever 0x400, 0x200 or 0x10 is pending, the
            // local bits gain 0x800, and that is what makes the opsPanelVisible block below run.
            long feeMask = dirtyFlags & 0x610L;
            if (feeMask != 0L) {
                alwaysHidden = ViewDataBinding.safeUnbox(Boolean.FALSE);
                if (feeMask != 0L) {
                    if (alwaysHidden) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                alwaysHidden = false;
            }
        } else {
            noteText = null;
            transPageMessage = null;
            priceText = null;
            unit1Text = null;
            alwaysHidden = false;
        }

        boolean feeLayoutHidden;
        boolean opsPanelHidden;
        // Reads opsPanelVisible and registers it under id 4. safeUnbox turns a null LiveData or a
        // null value into false, so a missing value counts as not visible.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData opsPanelVisibleData;
            if (landingPageViewModel != null) {
                opsPanelVisibleData = landingPageViewModel.opsPanelVisible;
            } else {
                opsPanelVisibleData = null;
            }
            updateLiveDataRegistration(4, opsPanelVisibleData);
            boolean opsPanelVisible = ViewDataBinding.safeUnbox(
                    opsPanelVisibleData != null ? (Boolean) opsPanelVisibleData.getValue() : null);
            feeLayoutHidden = true;
            // Example: opsPanelVisible true gives opsPanelHidden false, while false or null gives
            // true.
            opsPanelHidden = ViewDataBinding.safeUnbox(!opsPanelVisible);
        } else {
            feeLayoutHidden = true;
            opsPanelHidden = false;
        }

        // With alwaysHidden false, feeLayoutHidden takes opsPanelHidden. The fee layout is
        // therefore GONE (8) when the panel is hidden and VISIBLE (0) when it is shown; a value of
        // true leads to visibility 0.
        long visibilityMask = dirtyFlags & 0x610L;
        int feeLayoutVisibility;
        if (visibilityMask != 0L) {
            if (!alwaysHidden) {
                feeLayoutHidden = opsPanelHidden;
            }
            if (visibilityMask != 0L) {
                dirtyFlags |= feeLayoutHidden ? 0x4000L : 0x2000L;
            }
            if (feeLayoutHidden) {
                feeLayoutVisibility = 8;
            } else {
                feeLayoutVisibility = 0;
            }
        } else {
            feeLayoutVisibility = 0;
        }

        // setBackgroundTintList needs API 21 and setBackground needs API 16. On older builds those
        // calls are skipped while the other color and drawable writes still apply.
        if ((0x500L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(primaryButtonBackgroundColors);
                this.secondaryButton.setBackgroundTintList(primaryButtonBackgroundColors);
                this.cardView.setBackgroundTintList(ColorStateList.valueOf(fillWhiteColor));
            }

            this.primaryButton.setTextColor(primaryButtonTextColors);
            this.secondaryButton.setTextColor(primaryButtonTextColors);
            this.headerIconImageView.setImageDrawable(conversionIcon);
            this.headerTitleTextView.setTextColor(textColor);
            BackgroundColorUtil.setBackgroundColor(fillUltraLightGrayColor, this.descriptionLayout);
            this.imageView4.setImageDrawable(usecaseDrawable);
            this.lock.setImageDrawable(flowIcon);
            BackgroundColorBinder.applyBackgroundColor(primaryColor, this.mboVoucherCodeDescriptionView);
            this.textView20.setTextColor(textColor);
            this.textView3.setTextColor(textColor);
            this.cardMain.setCardBackgroundColor(fillWhiteColor);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.topConstraintLayout);
            this.textView21.setTextColor(textColor);
            BackgroundColorUtil.setBackgroundColor(fillUltraLightGrayColor, this.headerLayout);
            this.dateCounterTextView.setTextColor(textColor);
            this.dateIconImageView.setImageDrawable(externalLinkIcon);
            this.dateLabelView.setTextColor(textColor);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rootLayout);
            BackgroundColorUtil.setBackgroundColor(fillUltraLightGrayColor, this.feeLayout);
            this.selectLabelTextView.setTextColor(textColor);
            this.selectUnitTextView.setTextColor(textColor);
            this.selectValuePrefix.setTextColor(prefixTextColor);
            this.selectValueTextView.setTextColor(textColor);
            TextViewBindingAdapter.setDrawableStart(this.selectFieldDescription, operatorIcon);
            this.selectFieldDescription.setTextColor(textColor);
            this.selectNoteView.setTextColor(textColor);
            this.selectPriceView.setTextColor(textColor);

            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.summaryFrame);
                this.ctaLayout.setBackground(tagBackgroundIcon);
            }
        }

        // Listeners and these fixed strings depend on neither variable nor any LiveData, so they
        // are set only on a full bind.
        if ((0x400L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClickListener(this.imageClickListener);
            this.secondaryButton.setOnClickListener(this.descriptionClickListener);
            this.linkLayout.setOnClickListener(this.detailClickListener);
            RecyclerBindingAdapters.setText(this.headerTitleTextView,
                    this.headerTitleTextView.getResources().getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_plus_description));
            RecyclerBindingAdapters.setText(this.textView20,
                    this.textView20.getResources().getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_ops_plus_detail_text1));
            this.ctaLayout.setOnClickListener(this.ctaClickListener);
        }

        // Visibility is written under the same 0x610 mask that computed feeLayoutVisibility.
        if ((dirtyFlags & 0x610L) != 0L) {
            this.feeLayout.setVisibility(feeLayoutVisibility);
        }

        // Each text setter runs under the same mask that built its value, so a mask that did not
        // match never writes the null placeholder to a view.
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.selectLabelTextView, unit1Text);
        }

        if ((dirtyFlags & 0x646L) != 0L) {
            TextViewBindingAdapter.setText(this.selectUnitTextView, noteText);
        }

        if ((0x602L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.selectValueTextView, priceText);
        }

        if ((dirtyFlags & 0x6a1L) != 0L) {
            TextViewBindingAdapter.setText(this.selectNoteView, transPageMessage);
        }
    }

    /**
     * True while any bit is set, including bits from setters or LiveData changes that
     * executeBindings has not consumed yet.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets bit 0x100, which lies only in the 0x500 mask, so the next pass re-reads theme values
     * and reapplies colors and drawables without touching texts. 19 is the id setVariable accepts
     * for this variable.
     */
    @Override
    public final void setThemeStyle(BrandResources themeStyle) {
        this.themeStyle = themeStyle;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Sets bit 0x200, which is in every text and visibility mask but not in 0x500. A new view
     * model therefore re-registers all eight LiveData fields and rewrites texts and fee
     * visibility, while colors and listeners stay unchanged.
     */
    @Override
    public final void setCardModel(LandingPageViewModel cardModel) {
        this.cardModel = cardModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Replaces the pending bits with 0x400 rather than adding to them; because every mask includes
     * 0x400, nothing pending is lost and the next pass rebuilds every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id returns false without touching dirtyFlags; a value of the wrong class for
        // 19 or 30 throws ClassCastException at its cast.
        switch (variableId) {
            case 19:
                setThemeStyle((BrandResources) variable);
                break;
            case 30:
                setCardModel((LandingPageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
