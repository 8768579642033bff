/*
 * Abstract data-binding class for one fragment layout. It keeps final references to the layout's
 * views, among them a meter view and four bindings of included layouts, plus two public mutable
 * variables for a PastEcoReportViewModel and BrandResources. The constructor only stores the views
 * it is handed, and pushing data into them is left to a subclass through the three abstract
 * methods. The static inflate method builds the view tree and returns the binding for it.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.drive.ecoreport.PastEcoReportViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.TorsaRelMeterView;

// 運転診断画面のバインディング
public abstract class Mu0921DriveDiagnosisPastEcoReportFragmentBinding extends ViewDataBinding {
 public static final int NONE = 0;
 /**
  * Public and non-final, unlike the view fields; nothing in this class writes it, so it holds
  * whatever a subclass stores and is null until then.
  */
 public PastEcoReportViewModel driveState;
 public BrandResources vehicleInfo;
 public final TextView titleText;
 public final TextView subtitleText;
 public final AppCompatImageView iconImage;
 public final AppCompatImageView warningIcon;
 public final ConstraintLayout contentLayout;
 public final AppCompatImageView arrowIcon;
 public final AppCompatImageView chevronIcon;
 public final TextView valueText;
 public final TextView unitText;
 /**
  * Holds the binding of an included layout rather than a view, so that layout's views are reached
  * through it; the same holds for secondaryRow, thirdRow and fourthRow.
  */
 public final IncludedBinding detailRow;
 public final TextView hintText;
 public final TextView labelText;
 public final TorsaRelMeterView meterView;
 public final TextView scoreText;
 public final TextView summaryText;
 public final IncludedBinding secondaryRow;
 public final ConstraintLayout scoreMarkLayout;
 public final View divider;
 public final TextView captionText;
 public final TextView rangeText;
 public final TextView adviceText;
 public final TextView adviceLabel;
 public final IncludedBinding thirdRow;
 public final TextView monthText;
 public final ConstraintLayout footerLayout;
 public final IncludedBinding fourthRow;

 /**
  * Views are matched to fields by position, not by name: tvScoreLabel becomes hintText,
  * tvScoreUnit becomes labelText and ivSelected becomes chevronIcon, so reordering the parameters
  * silently swaps views.
  */
 public Mu0921DriveDiagnosisPastEcoReportFragmentBinding(Object c, View root,
   TextView tvTitle, TextView tvSubtitle, AppCompatImageView ivIcon,

   AppCompatImageView ivWarning, ConstraintLayout clMain, AppCompatImageView ivArrow,
   AppCompatImageView ivSelected, TextView tvScoreDisplay, TextView tvScoreText,

   IncludedBinding scoreDisplayBinding, TextView tvScoreLabel,
   TextView tvScoreUnit,

   TorsaRelMeterView torsaRelMeterView, TextView tvNumberText,
   TextView tvTextNumber,

   IncludedBinding scoreTextBinding, ConstraintLayout clBottom, View vDivider,
   TextView tvTextBottom,

   TextView tvTextTan, TextView tvTextKabu,
   TextView tvTextMadoriguchi,

   IncludedBinding scoreEvaluationBinding, TextView tvTextYellow,
   ConstraintLayout clInfo,

   IncludedBinding recommendationCommentBinding) {
  // The 7 is ViewDataBinding's local field count, the number of observable slots the binding can
  // watch for changes.
  super(c, root, 7);
  this.titleText = tvTitle;
  this.subtitleText = tvSubtitle;
  this.iconImage = ivIcon;
  this.warningIcon = ivWarning;
  this.contentLayout = clMain;
  this.arrowIcon = ivArrow;
  this.chevronIcon = ivSelected;
  this.valueText = tvScoreDisplay;
  this.unitText = tvScoreText;
  this.detailRow = scoreDisplayBinding;
  this.hintText = tvScoreLabel;
  this.labelText = tvScoreUnit;
  this.meterView = torsaRelMeterView;
  this.scoreText = tvNumberText;
  this.summaryText = tvTextNumber;
  this.secondaryRow = scoreTextBinding;
  this.scoreMarkLayout = clBottom;
  this.divider = vDivider;
  this.captionText = tvTextBottom;
  this.rangeText = tvTextTan;
  this.adviceText = tvTextKabu;
  this.adviceLabel = tvTextMadoriguchi;
  this.thirdRow = scoreEvaluationBinding;
  this.monthText = tvTextYellow;
  this.footerLayout = clInfo;
  this.fourthRow = recommendationCommentBinding;
 }

 public abstract void setVehicleInfo(BrandResources vehicleInfo);


 /**
  * Declared with no parameters and no return value, so what it resets is decided entirely by the
  * subclass.
  */
 public abstract void clearState();


 public abstract void setDriveState(PastEcoReportViewModel viewModel);

    /** Inflates mu09_21_drive_diagnosis_past_eco_report_fragment and binds it through the app's binding mapper. */
    public static Mu0921DriveDiagnosisPastEcoReportFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns the root unattached and without layout
        // parameters from a parent, so the caller must add it to a container itself.
        return ViewDataBinding.<Mu0921DriveDiagnosisPastEcoReportFragmentBinding>inflateInternal(inflater, R.layout.mu09_21_drive_diagnosis_past_eco_report_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
