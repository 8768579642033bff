/*
 * Gives typed access to twelve views of an inflated settings layout, along with two model slots.
 * The views are three dividers, two constraint-layout rows, one switch and six text views. A
 * caller obtains an instance from inflate and provides the models through the abstract setters
 * that a concrete subclass implements, while the getters return whatever is stored in the model
 * fields.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.selterel.timer.ReserveScheduleViewModel;

public abstract class SwitchSettingsBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final View topDivider;
  public final View middleDivider;
  public final View bottomDivider;
  public final ConstraintLayout toggleRow;
  public final ConstraintLayout detailRow;
  /**
   * SwitchCompat keeps its checked state on the view itself, so isChecked reflects the user's
   * toggles whether or not a model has been set.
   */
  public final SwitchCompat enableSwitch;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView hintText;
  public final AppCompatTextView valueText;
  public final AppCompatTextView labelText;
  public final AppCompatTextView statusText;
  public BrandResources mUserModel;
  public ReserveScheduleViewModel mSettingsModel;

  public SwitchSettingsBinding(Object _bindingComponent, View _root,
                               View topDivider, View middleDivider, View bottomDivider,
                               ConstraintLayout toggleRow, ConstraintLayout detailRow,
                               SwitchCompat enableSwitch, AppCompatTextView titleText,
                               AppCompatTextView subtitleText, AppCompatTextView hintText,
                               AppCompatTextView valueText, AppCompatTextView labelText,
                               AppCompatTextView statusText) {
    // Five observable local fields are tracked here, more than in the other bindings in this
    // package; the base class sizes its listener array to this count, so the subclass can only
    // register observers at indices 0 through 4.
    super(_bindingComponent, _root, 5);
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.toggleRow = toggleRow;
    this.detailRow = detailRow;
    this.enableSwitch = enableSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.statusText = statusText;
  }

  public abstract void setUserModel(BrandResources userModel);

  public abstract void setSettingsModel(ReserveScheduleViewModel settingsModel);

    public BrandResources getUserModel() {
        return mUserModel;
    }

    /**
     * Returns null until a settings model has been stored in the field.
     */
    public ReserveScheduleViewModel getSettingsModel() {
        return mSettingsModel;
    }

    /** Inflates mu73_04_reserve_schedule_setting and binds it through the app's binding mapper. */
    public static SwitchSettingsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root view has no parent
        // until the caller adds it somewhere.
        return ViewDataBinding.<SwitchSettingsBinding>inflateInternal(inflater, R.layout.mu73_04_reserve_schedule_setting, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
