/*
 * Declares the views and variables of the drive-diagnosis settings layout for a subclass to bind.
 * It holds final references to the layout's divider, button, texts, image, switch and scroll
 * container, plus a BrandResources and a TorsaRelViewModel whose setters are abstract. The static
 * inflate creates the layout through the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.torsarel.TorsaRelViewModel;

public abstract class Mu9814SettingDriveDiagnosisFragmentBinding extends ViewDataBinding {
   public static final int layoutId = 0;

   public final ImageView avatarImage;
   public final MaterialButton actionButton;
   public final View divider;
   public BrandResources lifecycleOwner;
   public final ScrollView scrollContainer;
   public final AppCompatTextView subtitleText;
   public final SwitchCompat enabledSwitch;
   public final AppCompatTextView statusText;
   public final AppCompatTextView titleText;

   public final AppCompatTextView footerText;
   public TorsaRelViewModel profileModel;

   public Mu9814SettingDriveDiagnosisFragmentBinding(
           Object obj,
           View view,
           View view2,
           MaterialButton materialButton,
           AppCompatTextView appCompatTextView,
           AppCompatTextView appCompatTextView2,
           ImageView imageView,
           SwitchCompat switchCompat,
           AppCompatTextView appCompatTextView3,
           ScrollView scrollView,
           AppCompatTextView appCompatTextView4) {
      // 4 is the number of observable slots a subclass may register with
      // updateLiveDataRegistration.
      super(obj, view, 4);
      // Views are assigned from the parameters, whose order differs from the field order, so
      // callers must pass them in this parameter order.
      this.divider = view2;
      this.actionButton = materialButton;
      this.titleText = appCompatTextView;
      this.subtitleText = appCompatTextView2;
      this.avatarImage = imageView;
      this.enabledSwitch = switchCompat;
      this.statusText = appCompatTextView3;
      this.scrollContainer = scrollView;
      this.footerText = appCompatTextView4;
   }

   public abstract void setBrandResources(BrandResources lifecycleOwner2);

   public abstract void setProfileModel(TorsaRelViewModel profileModel2);

    /** Inflates mu98_14_setting_drive_diagnosis_fragment and binds it through the app's binding mapper. */
    public static Mu9814SettingDriveDiagnosisFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves adding the root view to the caller.
        return ViewDataBinding.<Mu9814SettingDriveDiagnosisFragmentBinding>inflateInternal(inflater, R.layout.mu98_14_setting_drive_diagnosis_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
