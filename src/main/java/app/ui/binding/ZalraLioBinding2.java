/*
 * Declares an abstract data binding over a charge-reserve screen: a charge button, two icons, a
 * switch, a scroll view, eight texts, two layouts and three dividers. Three values, mZalraLio
 * holding the charge reserve data, mController holding the view model and mStyles holding the
 * brand resources, are stored by abstract setters that a subclass implements and are read back by
 * the matching getters.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.draletra.ZalraLioViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvData;

/**
 * Abstract binding exposing the views of a charge reserve screen, plus the mZalraLio,
 * mController and mStyles values that the setters supply.
 */
public abstract class ZalraLioBinding2
  extends ViewDataBinding
{
  public static final int layoutId = 0;
  /**
   * The three non-final fields start null and change only through the subclass setters; the
   * getters return them as they stand.
   */
  public ZalraLioViewModel mController;
  public final MaterialButton chargeButton;
  public MU76_04_ChargeReserve18PhvData mZalraLio;
  public final ConstraintLayout contentLayout;
  public final TextView dateText;
  public final TextView descriptionText;
  public final View dividerBottom;
  public final View dividerMiddle;
  public final View dividerTop;
  public final SwitchCompat enableSwitch;
  public final TextView footerText;
  public final ConstraintLayout footerLayout;
  public final ImageView primaryIcon;
  public final ImageView secondaryIcon;
  public BrandResources mStyles;
  public final ScrollView scrollView;
  public final TextView statusText;
  public final AppCompatTextView subtitleText;
  public final TextView timeText;
  public final TextView titleText;
  
  /**
   * Parameter order differs from field order: charge button, primary and secondary icons, content
   * layout, scroll view and switch come first, then the title, subtitle, description, status, time
   * and date texts, the footer layout and footer text, and last the dividers as top, bottom,
   * middle. Many parameters share a type, so a misordered call still compiles but binds the wrong
   * view.
   */
  public ZalraLioBinding2(Object paramObject, View paramView, MaterialButton paramMaterialButton, ImageView paramImageView1, ImageView paramImageView2, ConstraintLayout paramConstraintLayout1, ScrollView paramScrollView, SwitchCompat paramSwitchCompat, TextView paramTextView1, AppCompatTextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, ConstraintLayout paramConstraintLayout2, TextView paramTextView7, View paramView1, View paramView2, View paramView3)
  {
    // Zero observable-field slots, so this class registers no LiveData or observable of its own.
    super(paramObject, paramView, 0);
    this.chargeButton = paramMaterialButton;
    this.primaryIcon = paramImageView1;
    this.secondaryIcon = paramImageView2;
    this.contentLayout = paramConstraintLayout1;
    this.scrollView = paramScrollView;
    this.enableSwitch = paramSwitchCompat;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.descriptionText = paramTextView3;
    this.statusText = paramTextView4;
    this.timeText = paramTextView5;
    this.dateText = paramTextView6;
    this.footerLayout = paramConstraintLayout2;
    this.footerText = paramTextView7;
    this.dividerTop = paramView1;
    this.dividerBottom = paramView2;
    this.dividerMiddle = paramView3;
  }
  
  public abstract void setZalraLio(MU76_04_ChargeReserve18PhvData paramMU76_04_ChargeReserve18PhvData);
  
  public abstract void setController(ZalraLioViewModel paramZalraLioViewModel);
  
  public abstract void setStyles(BrandResources paramBrandResources);

    public MU76_04_ChargeReserve18PhvData getZalraLio() {
        return mZalraLio;
    }

    public ZalraLioViewModel getController() {
        return mController;
    }

    public BrandResources getStyles() {
        return mStyles;
    }

    /** Inflates mu76_04_chargereserve_18_phv_fragment and binds it through the app's binding mapper. */
    public static ZalraLioBinding2 inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and left unattached; the caller adds the root
        // view where it belongs.
        return ViewDataBinding.<ZalraLioBinding2>inflateInternal(inflater, R.layout.mu76_04_chargereserve_18_phv_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
