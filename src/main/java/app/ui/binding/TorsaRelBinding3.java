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
public abstract class TorsaRelBinding3 extends ViewDataBinding {
 /**
  * Not read anywhere in this class.
  */
 public static final int NONE = 0;
 public PastEcoReportViewModel driveState;
 public BrandResources vehicleInfo;
 public final TextView tvTitle;
 public final TextView tvSubtitle;
 public final AppCompatImageView ivIcon;
 public final AppCompatImageView ivWarning;
 public final ConstraintLayout clMain;
 public final AppCompatImageView ivArrow;
 public final AppCompatImageView ivSelected;
 public final TextView tvScoreDisplay;
 public final TextView tvScoreText;
 public final IncludedBinding scoreDisplayBinding;
 public final TextView tvScoreLabel;
 public final TextView tvScoreUnit;
 public final TorsaRelMeterView torsaRelMeterView;
 public final TextView tvNumberText;
 public final TextView tvTextNumber;
 public final IncludedBinding scoreTextBinding;
 public final ConstraintLayout clBottom;
 public final View vDivider;
 public final TextView tvTextBottom;
 public final TextView tvTextTan;
 public final TextView tvTextKabu;
 public final TextView tvTextMadoriguchi;
 public final IncludedBinding scoreEvaluationBinding;
 public final TextView tvTextYellow;
 public final ConstraintLayout clInfo;
 public final IncludedBinding recommendationCommentBinding;

 /**
  * Every view field is final, so each one must be passed in here. Many parameters share a type
  * (TextView, AppCompatImageView), so swapping two of them still compiles but binds the wrong
  * view.
  */
 public TorsaRelBinding3(Object c, View root,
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
  // The 7 is the local field count handed to ViewDataBinding: the number of observable slots a
  // subclass can register. A subclass must not use a slot index of 7 or higher.
  super(c, root, 7);
  this.tvTitle = tvTitle;
  this.tvSubtitle = tvSubtitle;
  this.ivIcon = ivIcon;
  this.ivWarning = ivWarning;
  this.clMain = clMain;
  this.ivArrow = ivArrow;
  this.ivSelected = ivSelected;
  this.tvScoreDisplay = tvScoreDisplay;
  this.tvScoreText = tvScoreText;
  this.scoreDisplayBinding = scoreDisplayBinding;
  this.tvScoreLabel = tvScoreLabel;
  this.tvScoreUnit = tvScoreUnit;
  this.torsaRelMeterView = torsaRelMeterView;
  this.tvNumberText = tvNumberText;
  this.tvTextNumber = tvTextNumber;
  this.scoreTextBinding = scoreTextBinding;
  this.clBottom = clBottom;
  this.vDivider = vDivider;
  this.tvTextBottom = tvTextBottom;
  this.tvTextTan = tvTextTan;
  this.tvTextKabu = tvTextKabu;
  this.tvTextMadoriguchi = tvTextMadoriguchi;
  this.scoreEvaluationBinding = scoreEvaluationBinding;
  this.tvTextYellow = tvTextYellow;
  this.clInfo = clInfo;
  this.recommendationCommentBinding = recommendationCommentBinding;
 }

 /**
  * This class declares the setters but does not implement them. The concrete subclass decides how
  * driveState and vehicleInfo reach the views.
  */
 public abstract void setVehicleInfo(BrandResources vehicleInfo);


 public abstract void clearState();


 public abstract void setDriveState(PastEcoReportViewModel viewModel);

    /** Inflates mu09_21_drive_diagnosis_past_eco_report_fragment and binds it through the app's binding mapper. */
    public static TorsaRelBinding3 inflate(LayoutInflater inflater) {
        return ViewDataBinding.<TorsaRelBinding3>inflateInternal(inflater, R.layout.mu09_21_drive_diagnosis_past_eco_report_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
