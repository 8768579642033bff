/*
 * Declares nine view references and two bindable variables, a detail view model and brand
 * resources, for a layout whose concrete binding implements the setters and applies the values to
 * the views; the getters only return the stored fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import remote.airconditioner.startup.AirConditionerStartupViewModel;

public abstract class ReportDetailBinding extends ViewDataBinding {
   public final AppCompatTextView headerText;
   public final ConstraintLayout contentLayout;
   public final AppCompatTextView labelText;
   public final AppCompatTextView unitText;
   public final View topDivider;
   public final View bottomDivider;
   public final AppCompatTextView timeText;
   public final AppCompatTextView dateText;
   public final AppCompatTextView countText;
   public AirConditionerStartupViewModel mDetailModel;
   public BrandResources mStatusModel;

   public ReportDetailBinding(Object bindingComponent, View root, AppCompatTextView headerText, ConstraintLayout contentLayout, AppCompatTextView labelText, AppCompatTextView unitText, View topDivider, View bottomDivider, AppCompatTextView timeText, AppCompatTextView dateText, AppCompatTextView countText) {
      // Reserves one local field slot for an observable value that the concrete binding may watch.
      super(bindingComponent, root, 1);
      this.headerText = headerText;
      this.contentLayout = contentLayout;
      this.labelText = labelText;
      this.unitText = unitText;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.timeText = timeText;
      this.dateText = dateText;
      this.countText = countText;
   }

   /**
    * Both setters are abstract, so assigning these variables needs the concrete binding class.
    */
   public abstract void setDetailModel(AirConditionerStartupViewModel mDetailModel);

   public abstract void setStatusModel(BrandResources mStatusModel);

    /**
     * Returns the field as last stored; as an object field it is null when nothing has been
     * assigned.
     */
    public AirConditionerStartupViewModel getDetailModel() {
        return mDetailModel;
    }

    public BrandResources getStatusModel() {
        return mStatusModel;
    }
}
