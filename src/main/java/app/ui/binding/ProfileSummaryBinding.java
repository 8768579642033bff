/*
 * Exposes twenty-five views of an inflated layout as final fields, together with two model slots:
 * nineteen text views, two constraint layouts, a card, a list and two plain views. The constructor
 * stores each view reference once, so these fields never change afterwards. Models come in through
 * abstract setters, and refreshData is declared for a subclass to implement; the getters only
 * return the stored model fields.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.alroza.AlroZaViewModel;

public abstract class ProfileSummaryBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final AppCompatTextView headerText;
  public final AppCompatTextView subheaderText;
  public final ConstraintLayout contentLayout;
  public final AppCompatTextView leadText;
  /**
   * Declared as a plain TextView, unlike the AppCompat fields around it, so only TextView methods
   * are reachable through this field without a cast.
   */
  public final TextView fieldText;
  public final TextView valueText;
  public final TextView unitText;
  public final TextView labelText;
  public final CardView summaryCard;
  public final ConstraintLayout footerLayout;
  public final AppCompatTextView dayText;
  public final AppCompatTextView monthText;
  public final TextView yearText;
  public final TextView hourText;
  public final TextView minuteText;
  public final AppCompatTextView secondText;
  public final AppCompatTextView tertiaryText;
  public final AppCompatTextView offsetText;
  public final AppCompatTextView regionText;
  public final AppCompatTextView startText;
  public final AppCompatTextView endText;
  public final AppCompatTextView rowText;
  public final RecyclerView entriesList;
  public final View dividerView;
  public final View shadowView;
  /**
   * Both model fields are public and non-final, so any holder of the binding can overwrite them
   * directly without going through the setters.
   */
  public BrandResources mUserModel;
  public AlroZaViewModel mStatusModel;

  public ProfileSummaryBinding(Object _bindingComponent, View _root,
      AppCompatTextView headerText, AppCompatTextView subheaderText,
      ConstraintLayout contentLayout, AppCompatTextView leadText, TextView fieldText,
      TextView valueText, TextView unitText,
      TextView labelText, CardView summaryCard, ConstraintLayout footerLayout,
      AppCompatTextView dayText, AppCompatTextView monthText,
      TextView yearText, TextView hourText, TextView minuteText, AppCompatTextView secondText,
      AppCompatTextView tertiaryText, AppCompatTextView offsetText,
      AppCompatTextView regionText, AppCompatTextView startText, AppCompatTextView endText,
      AppCompatTextView rowText, RecyclerView entriesList,
      View dividerView, View shadowView) {
    // One observable local field is tracked by the base class, the same as in the gallery binding.
    super(_bindingComponent, _root, 1);
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.contentLayout = contentLayout;
    this.leadText = leadText;
    this.fieldText = fieldText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.summaryCard = summaryCard;
    this.footerLayout = footerLayout;
    this.dayText = dayText;
    this.monthText = monthText;
    this.yearText = yearText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.tertiaryText = tertiaryText;
    this.offsetText = offsetText;
    this.regionText = regionText;
    this.startText = startText;
    this.endText = endText;
    this.rowText = rowText;
    this.entriesList = entriesList;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
  }

  public abstract void setUserModel(BrandResources userModel);

  /**
   * Takes no arguments and returns nothing, so what it reloads and from where is decided entirely
   * by the implementing subclass.
   */
  public abstract void refreshData();

  public abstract void setStatusModel(AlroZaViewModel statusModel);

    public BrandResources getUserModel() {
        return mUserModel;
    }

    /**
     * Returns null until a status model has been stored in the field.
     */
    public AlroZaViewModel getStatusModel() {
        return mStatusModel;
    }

    /** Inflates mu16_01_hydrogen_record_list_fragment and binds it through the app's binding mapper. */
    public static ProfileSummaryBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and left unattached, so the caller is responsible
        // for placing it in the view hierarchy.
        return ViewDataBinding.<ProfileSummaryBinding>inflateInternal(inflater, R.layout.mu16_01_hydrogen_record_list_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
