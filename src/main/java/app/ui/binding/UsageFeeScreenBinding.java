/*
 * Keeps the views of a landing page in step with three bound models: a resource source for colours
 * and images, and two view models whose LiveData fields supply the texts. Setters and LiveData
 * changes only OR bits into dirtyFlags under the object lock and ask for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose mask overlaps them,
 * re-registering each LiveData field it reads so that the current model's fields are the ones
 * watched. Clicks on two buttons and a footer layout come back through onItemClick, which forwards
 * them to whichever view model is set at that moment.
 */
package app.ui.binding;

import kotlin.NoWhenBranchMatchedException;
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

import app.aircon2.AirconLandingPageViewModel;
import app.di.BrandResources;
import app.landing.LandingPageViewModel;
import app.listener2.IndexedClickListener;

import jp.co.ralmetro.hmi.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the usage fee landing page. Bits 1 to 512 belong to the LiveData fields registered under
 * slots 0 to 9. Bit 1024 is mUserModel, 2048 mItemModel, 4096 mSettingsModel and 8192 a full refresh.
 * Each mask in executeBindings is the OR of the bits one view depends on.
 */
public final class UsageFeeScreenBinding extends MU9901AirconLandingPageFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps views that have no field of their own to their index in the array filled by
     * mapBindings: scrollView to 26 and the usage fee layout to 27. That gives 28 mapped views in
     * all, the count passed to mapBindings.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public final ConstraintLayout footerLayout2;
    /**
     * All three listeners use this binding as their handler and differ only in the id they pass
     * back to onItemClick.
     */
    public final IndexedClickListener primaryClickHandler;
    public final IndexedClickListener footerClickHandler;
    public final IndexedClickListener secondaryClickHandler;
    // Bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    /**
     * Index 0 of the mapped views, the layout root; it gets the white fill colour as its
     * background.
     */
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree and collects the 28 views into one array, indexed
     * by layout tags and by sViewIds; the private constructor then unpacks that array.
     */
    public UsageFeeScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, null, sViewIds));
    }

    private UsageFeeScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // Each array index is cast to the view type of the matching superclass parameter, so the
        // argument order must match the superclass constructor; an index holding another view type
        // fails here with ClassCastException.
        super(dataBindingComponent, view, (TextView) objs[25], (MaterialButton) objs[9], (MaterialButton) objs[24], (AppCompatImageView) objs[21], (AppCompatImageView) objs[5], (TextView) objs[4], (ConstraintLayout) objs[10], (AppCompatImageView) objs[11], (AppCompatImageView) objs[16], (View) objs[14], (TextView) objs[15], (TextView) objs[13], (CardView) objs[12], (TextView) objs[22], (ConstraintLayout) objs[1], (TextView) objs[2], (AppCompatImageView) objs[20], (TextView) objs[19], (ConstraintLayout) objs[17], (TextView) objs[8], (TextView) objs[23], (TextView) objs[3], (TextView) objs[7], (TextView) objs[6]);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.titleText.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.leadingIcon.setTag((Object) null);
        this.trailingIcon.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.thumbnailImage.setTag((Object) null);
        this.badgeImage.setTag((Object) null);
        this.dividerView.setTag((Object) null);
        this.captionText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.cardContainer.setTag((Object) null);
        this.ratingText.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.externalLinkIcon.setTag((Object) null);
        this.infoText.setTag((Object) null);
        this.panelLayout.setTag((Object) null);
        // rootLayout and footerLayout2 are fields of this class, not of the superclass, so they
        // are read from the array here.
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag((Object) null);
        this.footerLayout2 = (ConstraintLayout) objs[18];
        this.footerLayout2.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.tagText.setTag((Object) null);
        this.footnoteText.setTag((Object) null);
        // Storing the binding under the dataBinding tag lets the framework find it again from its
        // root view.
        view.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // onItemClick routes ids 1, 2 and 3 to the primary button, the footer layout and the secondary
        // button.
        this.primaryClickHandler = new IndexedClickListener(this, 1);
        this.footerClickHandler = new IndexedClickListener(this, 2);
        this.secondaryClickHandler = new IndexedClickListener(this, 3);
        // The field starts at -1, with every bit set, and this call replaces that with only the
        // refresh bit 8192. Because that bit is in every mask, the first pass applies every view,
        // registers every LiveData field and attaches the click listeners.
        invalidateAll();
    }

    static {
        sViewIds.put(R.id.scrollView, 26);
        sViewIds.put(jp.co.melneren.mytoyotaplus.R.id.usage_fee_layout, 27);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        switch (i) {
            case 0:
                MutableLiveData liveDataObserverBinding = (MutableLiveData) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                // The lock keeps this OR from racing executeBindings, which reads and clears
                // dirtyFlags under the same lock.
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                MutableLiveData liveDataObserverBinding2 = (MutableLiveData) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                MutableLiveData liveDataObserverBinding3 = (MutableLiveData) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                MutableLiveData liveDataObserverBinding4 = (MutableLiveData) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                MutableLiveData liveDataObserverBinding5 = (MutableLiveData) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                MutableLiveData liveDataObserverBinding6 = (MutableLiveData) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                MutableLiveData liveDataObserverBinding7 = (MutableLiveData) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                MutableLiveData liveDataObserverBinding8 = (MutableLiveData) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                MutableLiveData liveDataObserverBinding9 = (MutableLiveData) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                MutableLiveData liveDataObserverBinding10 = (MutableLiveData) obj;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        AirconLandingPageViewModel airconLandingPageViewModel;
        LandingPageViewModel landingPageViewModel;
        ColorStateList colorStateList;
        Drawable drawable;
        Drawable drawable2;
        Drawable drawable3;
        Drawable drawable4;
        Drawable drawable5;
        Drawable drawable6;
        ColorStateList colorStateList2;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String string;
        LiveData liveData3;
        LiveData liveData4;
        LiveData liveData5;
        LiveData liveData6;
        LiveData liveData7;
        LiveData liveData8;
        int i6;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and gets a pass of its own, rather than being cleared unseen.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The models are read into locals once, so a setter that runs during the pass does not
        // change which model is used partway through; its bit schedules another pass.
        BrandResources brandResources2 = this.mUserModel;
        AirconLandingPageViewModel airconLandingPageViewModel2 = this.mItemModel;
        LandingPageViewModel landingPageViewModel2 = this.mSettingsModel;
        // 9216 is 8192 | 1024. If mUserModel is null while either bit is set, the defaults below
        // are still applied, so images become null and colours 0.
        if ((j & 9216) == 0 || brandResources2 == null) {
            colorStateList = null;
            drawable = null;
            drawable2 = null;
            drawable3 = null;
            drawable4 = null;
            drawable5 = null;
            drawable6 = null;
            airconLandingPageViewModel = airconLandingPageViewModel2;
            landingPageViewModel = landingPageViewModel2;
            colorStateList2 = null;
            i2 = 0;
            i = 0;
            i3 = 0;
            i4 = 0;
            i5 = 0;
        } else {
            // getTextPrimaryColor is read twice: one copy colours descriptionText and the other
            // colours every other text view.
            colorStateList = brandResources2.getPrimaryButtonBackgroundColors();
            int fillWhiteColor = brandResources2.getFillWhiteColor();
            int textPrimaryColor = brandResources2.getTextPrimaryColor();
            int textPrimaryColor2 = brandResources2.getTextPrimaryColor();
            Drawable externalLinkIcon = brandResources2.getExternalLinkIcon();
            Drawable lpConversionIcon = brandResources2.getLpConversionIcon();
            i5 = brandResources2.getPrimaryColor();
            int i7;
            // Each landing page image exists in a Toyota and a Lexus variant
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    i6 = jp.co.melneren.mytoyotaplus.R.drawable.lp_01_usecase_toyota;
                    break;
                case 1:
                    i6 = jp.co.melneren.mytoyotaplus.R.drawable.lp_01_usecase_lexus;
                    break;
                case 2:
                    i6 = jp.co.melneren.mytoyotaplus.R.drawable.lp_01_usecase_toyota;
                    break;
                // Ordinals 0 and 2 select the same drawable and 1 selects another; any other
                // ordinal throws NoWhenBranchMatchedException, which ends the pass before any view
                // is set.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // i6 holds a drawable resource id here but is reused later as the title's visibility,
            // where it is overwritten in the item section or set to 0.
            Drawable drawable8 = brandResources2.getDrawable(i6);
            airconLandingPageViewModel = airconLandingPageViewModel2;
            landingPageViewModel = landingPageViewModel2;
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    i7 = jp.co.melneren.mytoyotaplus.R.drawable.lp_01_main_toyota;
                    break;
                case 1:
                    i7 = jp.co.melneren.mytoyotaplus.R.drawable.lp_01_main_lexus;
                    break;
                case 2:
                    i7 = jp.co.melneren.mytoyotaplus.R.drawable.lp_01_main_toyota;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The main image goes to trailingIcon, the usecase image to thumbnailImage, and the
            // flow image chosen next to badgeImage.
            Drawable drawable9 = brandResources2.getDrawable(i7);
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    i7 = jp.co.melneren.mytoyotaplus.R.drawable.lp_01_flow_toyota;
                    break;
                case 1:
                    i7 = jp.co.melneren.mytoyotaplus.R.drawable.lp_01_flow_lexus;
                    break;
                case 2:
                    i7 = jp.co.melneren.mytoyotaplus.R.drawable.lp_01_flow_toyota;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Drawable drawable10 = brandResources2.getDrawable(i7);
            Drawable tagBackgroundIcon = brandResources2.getTagBackgroundIcon();
            i4 = brandResources2.getFillUltraLightGrayColor();
            // The white fill colours the card, root and panel backgrounds. The ultra light gray
            // colours the content and footer backgrounds, the primary colour the divider, and the
            // tag background drawable goes on footerLayout2.
            i2 = fillWhiteColor;
            colorStateList2 = brandResources2.getPrimaryButtonTextColors();
            i3 = textPrimaryColor;
            i = textPrimaryColor2;
            drawable6 = drawable9;
            drawable2 = lpConversionIcon;
            drawable5 = externalLinkIcon;
            drawable4 = drawable10;
            drawable3 = drawable8;
            drawable = tagBackgroundIcon;
        }
        // The text colour and the fill colour are copied into i8 and i9, the names used in the
        // apply phase.
        int i8 = i3;
        int i9 = i2;
        // 10695 is 8192 | 2048 plus the bits of the six mItemModel slots (1, 2, 4, 64, 128, 256).
        // If none is set, all six strings stay null and are not applied.
        if ((j & 10695) != 0) {
            // 10241 is 8192 | 2048 | 1, so the title is recomputed on a full refresh, a new
            // mItemModel or a change in slot 0.
            if ((j & 10241) != 0) {
                if (airconLandingPageViewModel != null) {
                    liveData7 = airconLandingPageViewModel.airconAttentionState;
                } else {
                    liveData7 = null;
                }
                // Slot 0 is registered again on every pass, so a replaced mItemModel's title is
                // observed instead of the old one.
                updateLiveDataRegistration(0, liveData7);
                if (liveData7 != null) {
                    str7 = (String) liveData7.getValue();
                } else {
                    str7 = null;
                }
                // A null title hides titleText; 8 is View.GONE and 0 is View.VISIBLE. A value of
                // "x" gives 0, while a null value or a missing model gives 8.
                boolean z = str7 != null;
                if ((j & 10241) != 0) {
                    if (z) {
                        j |= 32768;
                    } else {
                        j |= 16384;
                    }
                }
                if (z) {
                    i6 = 0;
                } else {
                    i6 = 8;
                }
            } else {
                i6 = 0;
                str7 = null;
            }
            // 10242 adds bit 2 for slot 1, the overview text shown in descriptionText.
            if ((j & 10242) != 0) {
                if (airconLandingPageViewModel != null) {
                    liveData8 = airconLandingPageViewModel.airconOverviewState;
                } else {
                    liveData8 = null;
                }
                updateLiveDataRegistration(1, liveData8);
                if (liveData8 != null) {
                    str6 = (String) liveData8.getValue();
                } else {
                    str6 = null;
                }
            } else {
                str6 = null;
            }
            // 10244 adds bit 4 for slot 2, the entry text shown in ratingText.
            if ((j & 10244) != 0) {
                if (airconLandingPageViewModel != null) {
                    liveData6 = airconLandingPageViewModel.airconEntryState;
                } else {
                    liveData6 = null;
                }
                updateLiveDataRegistration(2, liveData6);
                if (liveData6 != null) {
                    str5 = (String) liveData6.getValue();
                } else {
                    str5 = null;
                }
            } else {
                str5 = null;
            }
            // 10304 is 10240 | 64: slot 6, the option text shown in durationText.
            if ((j & 10304) != 0) {
                if (airconLandingPageViewModel != null) {
                    liveData5 = airconLandingPageViewModel.airconOptionState;
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(6, liveData5);
                if (liveData5 != null) {
                    str4 = (String) liveData5.getValue();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            // 10368 is 10240 | 128: slot 7, shown in captionText.
            if ((j & 10368) != 0) {
                if (airconLandingPageViewModel != null) {
                    liveData4 = airconLandingPageViewModel.airconOptionTextState;
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(7, liveData4);
                if (liveData4 != null) {
                    str3 = (String) liveData4.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            // 10496 is 10240 | 256: slot 8, shown in subtitleText. Slots 3, 4, 5 and 9 are not
            // read here because they belong to mSettingsModel.
            if ((j & 10496) != 0) {
                if (airconLandingPageViewModel != null) {
                    liveData3 = airconLandingPageViewModel.airconDescriptionState;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(8, liveData3);
                if (liveData3 != null) {
                    str2 = (String) liveData3.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
            str6 = null;
            str5 = null;
            str7 = null;
            str3 = null;
            str4 = null;
            // The title values are left at null and 0 here, but titleText is untouched because its
            // mask 10241 cannot match when this branch runs.
            i6 = 0;
        }
        // 12856 is 8192 | 4096 plus bits 8, 16, 32 and 512 for the four mSettingsModel slots 3, 4,
        // 5 and 9.
        if ((j & 12856) != 0) {
            // 12824 is 12288 | 8 | 16 | 512. price, unit3 and unit2 all feed one formatted note,
            // so a change in any of them reads and registers all three again.
            if ((j & 12824) != 0) {
                LiveData liveData9 = landingPageViewModel != null ? landingPageViewModel.price : null;
                updateLiveDataRegistration(3, liveData9);
                if (liveData9 != null) {
                    str = (String) liveData9.getValue();
                } else {
                    str = null;
                }
                LiveData liveData10 = landingPageViewModel != null ? landingPageViewModel.unit3 : null;
                updateLiveDataRegistration(4, liveData10);
                String noteSuffix;
                if (liveData10 != null) {
                    noteSuffix = (String) liveData10.getValue();
                } else {
                    noteSuffix = null;
                }
                LiveData liveData11 = landingPageViewModel != null ? landingPageViewModel.unit2 : null;
                updateLiveDataRegistration(9, liveData11);
                String notePrefix;
                if (liveData11 != null) {
                    notePrefix = (String) liveData11.getValue();
                } else {
                    notePrefix = null;
                }
                // The format arguments are unit2, price and unit3, in that order; a missing model
                // or LiveData, or a null value, passes null for that argument. The string resource
                // is looked up through the resources of dateText.
                string = this.dateText.getResources().getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_aircon_note, new Object[]{notePrefix, str, noteSuffix});
            } else {
                string = null;
                str = null;
            }
            // 12320 is 12288 | 32: slot 5, unit1, which is shown in timeText.
            if ((j & 12320) != 0) {
                LiveData liveData12 = landingPageViewModel != null ? landingPageViewModel.unit1 : null;
                updateLiveDataRegistration(5, liveData12);
                if (liveData12 != null) {
                    str8 = (String) liveData12.getValue();
                } else {
                    str8 = null;
                }
            } else {
                str8 = null;
            }
        } else {
            str = null;
            string = null;
            str8 = null;
        }
        // In the apply phase each view is set only when its mask overlaps the taken flags, so
        // views whose inputs did not change are left alone.
        if ((j & 10241) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str7);
            this.titleText.setVisibility(i6);
        }
        // Every branded colour, image and background depends on mask 9216 alone, so a new
        // mUserModel or a full refresh sets them all together.
        if ((9216 & j) != 0) {
            this.titleText.setTextColor(i8);
            this.primaryButton.setTextColor(colorStateList2);
            this.secondaryButton.setTextColor(colorStateList2);
            this.leadingIcon.setImageDrawable(drawable2);
            this.trailingIcon.setImageDrawable(drawable6);
            this.subtitleText.setTextColor(i8);
            // BackgroundColorUtil and BackgroundColorBinder take the colour first and the view
            // second.
            BackgroundColorUtil.setBackgroundColor(i4, this.contentLayout);
            this.thumbnailImage.setImageDrawable(drawable3);
            this.badgeImage.setImageDrawable(drawable4);
            BackgroundColorBinder.applyBackgroundColor(i5, this.dividerView);
            this.captionText.setTextColor(i8);
            this.durationText.setTextColor(i8);
            this.cardContainer.setCardBackgroundColor(i9);
            this.ratingText.setTextColor(i8);
            BackgroundColorUtil.setBackgroundColor(i4, this.footerLayout);
            this.priceText.setTextColor(i8);
            this.externalLinkIcon.setImageDrawable(drawable5);
            this.infoText.setTextColor(i8);
            BackgroundColorUtil.setBackgroundColor(i9, this.rootLayout);
            this.timeText.setTextColor(i8);
            this.dateText.setTextColor(i8);
            this.descriptionText.setTextColor(i);
            this.tagText.setTextColor(i8);
            this.footnoteText.setTextColor(i8);
            // setBackgroundTintList needs API 21 and setBackground needs API 16; on older builds
            // these calls are skipped and those views keep their previous backgrounds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(colorStateList);
                this.secondaryButton.setBackgroundTintList(colorStateList);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorUtil.setBackgroundColor(i9, this.panelLayout);
                this.footerLayout2.setBackground(drawable);
            }
        }
        // The listeners are final fields that never change, so they are attached only on the
        // refresh bit 8192, which invalidateAll sets.
        if ((8192 & j) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickHandler);
            this.secondaryButton.setOnClickListener(this.secondaryClickHandler);
            this.footerLayout2.setOnClickListener(this.footerClickHandler);
        }
        if ((j & 10496) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
        if ((j & 10368) != 0) {
            TextViewBindingAdapter.setText(this.captionText, str3);
        }
        if ((j & 10304) != 0) {
            TextViewBindingAdapter.setText(this.durationText, str4);
        }
        if ((j & 10244) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, str5);
        }
        if ((j & 12320) != 0) {
            TextViewBindingAdapter.setText(this.timeText, str8);
        }
        // dateText shows the formatted note built from unit2, price and unit3.
        if ((j & 12824) != 0) {
            TextViewBindingAdapter.setText(this.dateText, string);
        }
        if ((j & 10242) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, str6);
        }
        // 12296 is 12288 | 8, so tagText shows the raw price. str is read in the 12824 block,
        // which contains every bit of this mask, so the price has always been read when this mask
        // matches.
        if ((j & 12296) != 0) {
            TextViewBindingAdapter.setText(this.tagText, str);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        AirconLandingPageViewModel airconLandingPageViewModel;
        boolean z;
        switch (i) {
            case 1:
                airconLandingPageViewModel = this.mItemModel;
                if (airconLandingPageViewModel != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    return;
                }
                break;
            case 2:
                LandingPageViewModel landingPageViewModel = this.mSettingsModel;
                if (landingPageViewModel != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    landingPageViewModel.onClickLinkDetail();
                    return;
                }
                return;
            case 3:
                airconLandingPageViewModel = this.mItemModel;
                if (airconLandingPageViewModel != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z) {
                    return;
                }
                break;
            default:
                return;
        }
        // Reached only from cases 1 and 3, after the null check on mItemModel.
        airconLandingPageViewModel.publishArgs();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setUserModel(BrandResources brandResources) {
        this.mUserModel = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setItemModel(AirconLandingPageViewModel airconLandingPageViewModel) {
        this.mItemModel = airconLandingPageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setSettingsModel(LandingPageViewModel landingPageViewModel) {
        this.mSettingsModel = landingPageViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setUserModel((BrandResources) variable);
                break;
            case 31:
                setItemModel((AirconLandingPageViewModel) variable);
                break;
            case 30:
                setSettingsModel((LandingPageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
