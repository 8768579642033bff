/*
 * Binds a landing-page usage detail screen to a LandingPageViewModel and a BrandResources. Four
 * LiveData strings from the model are observed in slots 0 to 3: price, unit3, unit1 and unit2,
 * with dirty bits 0x1, 0x2, 0x4 and 0x8. The vehicle is bit 0x10, the model 0x20 and a full rebind
 * 0x40. executeBindings snapshots the bits, derives brand colours and drawables when the vehicle
 * changes, and formats the navi note from three strings. It then writes only the views whose masks
 * match. Clicks come back through onItemClick, where both buttons apply and the usage layout opens
 * the link detail.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.landing.LandingPageViewModel;
import app.listener2.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.NoWhenBranchMatchedException;
import jp.co.ralmetro.hmi.R;
import app.adapters.RecyclerBindingAdapters;
import androidx.lifecycle.MutableLiveData;

public final class UsecaseDetailBinding extends ProfileCardBinding implements IndexedClickListener.ClickHandler {
  /**
   * Maps the two views without binding tags to indices 24 and 25 of the 26-slot array built in the
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Built once in the constructor and attached only on a full rebind, so setViewModel never
   * re-registers them.
   */
  public final IndexedClickListener firstClickListener;
  public final IndexedClickListener layoutClickListener;
  
  /**
   * Starts with all bits set; the constructor's invalidateAll leaves only 0x40, which every mask
   * in executeBindings includes, so the first pass updates everything.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  public final IndexedClickListener secondClickListener;
  
  public final ConstraintLayout usageLayout;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.scrollView, 24);
    sparseIntArray.put(jp.co.melneren.mytoyotaplus.R.id.usage_fee_layout, 25);
  }
  
  public UsecaseDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Delegating to the private constructor lets mapBindings run before super, so the superclass
    // receives already-cast views.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 26, null, sViewsWithIds));
  }
  
  private UsecaseDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slots 0 and 17 are kept here as rootLayout and usageLayout; the others go to the superclass
    // in its parameter order.
    super(paramDataBindingComponent, paramView, (MaterialButton)arrayOfObject[8], (MaterialButton)arrayOfObject[23], (AppCompatImageView)arrayOfObject[20], (TextView)arrayOfObject[4], (ConstraintLayout)arrayOfObject[9], (AppCompatImageView)arrayOfObject[10], (AppCompatImageView)arrayOfObject[15], (View)arrayOfObject[13], (TextView)arrayOfObject[14], (TextView)arrayOfObject[12], (CardView)arrayOfObject[11], (TextView)arrayOfObject[21], (ConstraintLayout)arrayOfObject[1], (TextView)arrayOfObject[2], (AppCompatImageView)arrayOfObject[19], (TextView)arrayOfObject[18], (ConstraintLayout)arrayOfObject[16], (TextView)arrayOfObject[7], (TextView)arrayOfObject[22], (TextView)arrayOfObject[3], (TextView)arrayOfObject[6], (TextView)arrayOfObject[5]);
    ScrollView scrollView = (ScrollView)arrayOfObject[24];
    ConstraintLayout usageFeeLayout = (ConstraintLayout)arrayOfObject[25];
    // Each captured view has its binding tag cleared now that mapBindings has located it.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.heroImage.setTag(null);
    this.titleText.setTag(null);
    this.headerLayout.setTag(null);
    this.logoImage.setTag(null);
    this.chevronIcon.setTag(null);
    this.dividerView.setTag(null);
    this.nameText.setTag(null);
    this.modelText.setTag(null);
    this.cardView.setTag(null);
    this.priceText.setTag(null);
    this.footerLayout.setTag(null);
    this.dateText.setTag(null);
    this.statusIcon.setTag(null);
    this.countText.setTag(null);
    this.backgroundLayout.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)arrayOfObject[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    constraintLayout = (ConstraintLayout)arrayOfObject[17];
    this.usageLayout = constraintLayout;
    constraintLayout.setTag(null);
    this.distanceText.setTag(null);
    this.addressText.setTag(null);
    this.phoneText.setTag(null);
    this.emailText.setTag(null);
    this.websiteText.setTag(null);
    // Registers this binding on the root view so it can be retrieved from that view.
    paramView.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
    // The listener ids route clicks in onItemClick: 1 is the primary button, 3 the secondary button
    // and 2 the usage layout.
    this.layoutClickListener = new IndexedClickListener(this, 2);
    this.secondClickListener = new IndexedClickListener(this, 3);
    this.firstClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    // Each slot raises its own bit only for fieldId 0 and then returns true; slot numbers outside
    // 0 to 3 return false.
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2) {
          if (paramInt1 != 3)
            return false; 
          MutableLiveData liveData = (MutableLiveData)paramObject;
          if (paramInt2 == 0) {
            synchronized (this) {
              this.dirtyFlags |= 0x8L;
              bool = true;
            } 
          } 
          return bool;
        } 
        MutableLiveData liveData = (MutableLiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x4L;
            bool = true;
          } 
        } 
        return bool;
      } 
      MutableLiveData liveData = (MutableLiveData)paramObject;
      if (paramInt2 == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
          bool = true;
        } 
      } 
      return bool;
    } 
    MutableLiveData liveData = (MutableLiveData)paramObject;
    if (paramInt2 == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        bool = true;
      } 
    } 
    return bool;
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Taken and cleared under the lock so bits raised by observers during the update queue a new
      // pass instead of vanishing.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    BrandResources brandResources = this.mVehicle;
    LandingPageViewModel landingPageViewModel = this.mViewModel;
    // 0x50 means a vehicle change or a full rebind. For example, setViewModel alone gives l =
    // 0x20, and 0x20 & 0x50 is 0, so brand values are skipped.
    long l1 = l & 0x50L;
    ColorStateList buttonBackgroundColors;
    Drawable usecaseDrawable;
    int textColor;
    Drawable flowDrawable;
    ColorStateList buttonTextColors;
    Drawable conversionIcon;
    int primaryColor;
    Drawable externalLinkIcon;
    Drawable tagBackground;
    int phoneTextColor;
    int lightGrayColor;
    int fillWhiteColor;
    // With no vehicle, every colour falls back to 0 and every drawable and colour list to null,
    // and these are still written to the views below.
    if (l1 != 0L && brandResources != null) {
      buttonBackgroundColors = brandResources.getPrimaryButtonBackgroundColors();
      // brand ordinal 1 uses the Lexus artwork, 0 and 2 the Toyota artwork
      int ordinal = BrandResources.brandState.ordinal();
      if (ordinal != 0) {
        if (ordinal == 1) {
          usecaseDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.lp_02_usecase_lexus);
        } else {
          // An ordinal outside 0 to 2 throws NoWhenBranchMatchedException instead of falling back to a
          // default drawable.
          if (ordinal != 2)
            throw new NoWhenBranchMatchedException(); 
          usecaseDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.lp_02_usecase_toyota);
        } 
      } else {
        usecaseDrawable = brandResources.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.lp_02_usecase_toyota);
      } 
      fillWhiteColor = brandResources.getFillWhiteColor();
      textColor = brandResources.getTextPrimaryColor();
      phoneTextColor = brandResources.getTextPrimaryColor();
      // Same brand choice as above, written as a default Toyota id that only ordinal 1 replaces;
      // an unknown ordinal still throws before getDrawable runs.
      int flowOrdinal = BrandResources.brandState.ordinal();
      int flowDrawableId = jp.co.melneren.mytoyotaplus.R.drawable.lp_02_flow_toyota;
      if (flowOrdinal != 0) {
        if (flowOrdinal != 1) {
          if (flowOrdinal != 2)
            throw new NoWhenBranchMatchedException(); 
        } else {
          flowDrawableId = jp.co.melneren.mytoyotaplus.R.drawable.lp_02_flow_lexus;
        } 
      } 
      flowDrawable = brandResources.getDrawable(flowDrawableId);
      // The conversion, external-link and tag icons and the light-grey fill come straight from
      // BrandResources, whatever the brand ordinal.
      conversionIcon = brandResources.getLpConversionIcon();
      primaryColor = brandResources.getPrimaryColor();
      externalLinkIcon = brandResources.getExternalLinkIcon();
      tagBackground = brandResources.getTagBackgroundIcon();
      lightGrayColor = brandResources.getFillUltraLightGrayColor();
      buttonTextColors = brandResources.getPrimaryButtonTextColors();
    } else {
      buttonTextColors = null;
      flowDrawable = null;
      buttonBackgroundColors = null;
      usecaseDrawable = null;
      conversionIcon = null;
      externalLinkIcon = null;
      tagBackground = null;
      fillWhiteColor = 0;
      textColor = 0;
      phoneTextColor = 0;
      primaryColor = 0;
      lightGrayColor = 0;
    } 
    String price;
    String noteText;
    String unit1Text;
    // 0x6F covers everything but the vehicle bit. A price update alone gives 0x1, which passes
    // 0x6F and 0x6B but not 0x64.
    if ((l & 0x6FL) != 0L) {
      if ((l & 0x6BL) != 0L) {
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
        // Registering even null replaces whatever LiveData held each slot, so a swapped model
        // stops feeding the old values.
        updateLiveDataRegistration(0, priceData);
        updateLiveDataRegistration(1, unit3Data);
        // unit2 goes in slot 3 and unit1 in slot 2, so their dirty bits are 0x8 and 0x4, not in
        // name order.
        updateLiveDataRegistration(3, unit2Data);
        if (priceData != null) {
          price = (String)priceData.getValue();
        } else {
          price = null;
        } 
        String unit3 = unit3Data != null ? (String)unit3Data.getValue() : null;
        String unit2 = unit2Data != null ? (String)unit2Data.getValue() : null;
        // Arguments go in the order unit2, price, unit3; a change to any of the three (bits 0x8,
        // 0x1, 0x2) reformats the whole note.
        noteText = this.addressText.getResources().getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_navi_note, unit2, price, unit3);
      } else {
        price = null;
        noteText = null;
      } 
      // unit1 is read only for bit 0x4, a model change or a full rebind, so a price change leaves
      // distanceText untouched.
      if ((l & 0x64L) != 0L) {
        LiveData unit1Data;
        if (landingPageViewModel != null) {
          unit1Data = landingPageViewModel.unit1;
        } else {
          unit1Data = null;
        } 
        updateLiveDataRegistration(2, unit1Data);
        if (unit1Data != null) {
          unit1Text = (String)unit1Data.getValue();
        } else {
          unit1Text = null;
        } 
      } else {
        unit1Text = null;
      } 
    } else {
      price = null;
      noteText = null;
      unit1Text = null;
    } 
    if (l1 != 0L) {
      // setBackgroundTintList exists from API 21, so on older builds the buttons keep their own
      // tint while their text colours still apply.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.primaryButton.setBackgroundTintList(buttonBackgroundColors);
        this.secondaryButton.setBackgroundTintList(buttonBackgroundColors);
      } 
      this.primaryButton.setTextColor(buttonTextColors);
      this.secondaryButton.setTextColor(buttonTextColors);
      this.heroImage.setImageDrawable(conversionIcon);
      this.titleText.setTextColor(textColor);
      // Header and footer share the light-grey fill; root, card and background layouts use the
      // white fill.
      BackgroundColorUtil.setBackgroundColor(lightGrayColor, this.headerLayout);
      this.logoImage.setImageDrawable(usecaseDrawable);
      this.chevronIcon.setImageDrawable(flowDrawable);
      BackgroundColorBinder.applyBackgroundColor(primaryColor, this.dividerView);
      this.nameText.setTextColor(textColor);
      this.modelText.setTextColor(textColor);
      this.cardView.setCardBackgroundColor(fillWhiteColor);
      this.priceText.setTextColor(textColor);
      BackgroundColorUtil.setBackgroundColor(lightGrayColor, this.footerLayout);
      this.dateText.setTextColor(textColor);
      this.statusIcon.setImageDrawable(externalLinkIcon);
      this.countText.setTextColor(textColor);
      BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rootLayout);
      this.distanceText.setTextColor(textColor);
      this.addressText.setTextColor(textColor);
      this.phoneText.setTextColor(phoneTextColor);
      this.emailText.setTextColor(textColor);
      this.websiteText.setTextColor(textColor);
      // setBackground needs API 16; on older builds both the background layout colour and the tag
      // background are skipped.
      if (ViewDataBinding.getBuildSdkInt() >= 16) {
        BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.backgroundLayout);
        this.usageLayout.setBackground(tagBackground);
      } 
    } 
    // Click listeners and the nameText content description never change, so they are applied only
    // on a full rebind.
    if ((l & 0x40L) != 0L) {
      this.primaryButton.setOnClickListener(this.firstClickListener);
      this.secondaryButton.setOnClickListener(this.secondClickListener);
      TextView textView = this.nameText;
      RecyclerBindingAdapters.setContentDescription(textView, textView.getResources().getString(jp.co.melneren.mytoyotaplus.R.string.mu99_01_navi_detail_text1));
      this.usageLayout.setOnClickListener(this.layoutClickListener);
    } 
    if ((l & 0x64L) != 0L)
      TextViewBindingAdapter.setText(this.distanceText, unit1Text); 
    // addressText receives the formatted note whenever any of its three source strings or the
    // model changes.
    if ((l & 0x6BL) != 0L)
      TextViewBindingAdapter.setText(this.addressText, noteText); 
    // emailText shows the raw price; it is already computed here because every bit of 0x61 lies
    // inside 0x6B.
    if ((l & 0x61L) != 0L)
      TextViewBindingAdapter.setText(this.emailText, price); 
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    LandingPageViewModel landingPageViewModel;
    // Ids 1 and 3 both fall through to onClickApply below. Id 2 returns after onClickLinkDetail.
    // Any other id, or a missing model, does nothing.
    if (paramInt != 1) {
      if (paramInt == 2) {
        LandingPageViewModel landingPageViewModel1 = this.mViewModel;
        boolean bool1 = false;
        if (landingPageViewModel1 != null)
          bool1 = true; 
        if (bool1)
          landingPageViewModel1.onClickLinkDetail(); 
        return;
      } 
      if (paramInt != 3)
        return; 
      landingPageViewModel = this.mViewModel;
      boolean bool = false;
      if (landingPageViewModel != null)
        bool = true; 
      if (!bool)
        return; 
    } else {
      landingPageViewModel = this.mViewModel;
      boolean bool = false;
      if (landingPageViewModel != null)
        bool = true; 
      if (!bool)
        return; 
    } 
    landingPageViewModel.onClickApply();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void setVehicle(BrandResources paramBrandResources) {
    this.mVehicle = paramBrandResources;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    } 
    // Notifies observers with id 19, the same id that setVariable routes to setVehicle.
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  
  @Override
  public final void setViewModel(LandingPageViewModel paramLandingPageViewModel) {
    this.mViewModel = paramLandingPageViewModel;
    synchronized (this) {
      // Bit 0x20 re-reads and re-registers all four LiveData strings but leaves the brand values
      // alone.
      this.dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the bits instead of ORing them, since 0x40 alone already selects every update.
      this.dirtyFlags = 64L;
    } 
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setVehicle((BrandResources) variable);
                break;
            case 30:
                setViewModel((LandingPageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
