/*
 * Abstract data-binding base for a layout of three AppCompatTextViews and two variables, a
 * HydrogenMonthData text model and a BrandResources lifecycle owner, whose two bind methods a
 * concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.hydrogen.HydrogenMonthData;

public abstract class Mu1604HydrogenRecordDataFragmentBinding extends ViewDataBinding {
   public static final int layoutId = 0;

   public final AppCompatTextView secondText;
   public final AppCompatTextView firstText;
   public final AppCompatTextView thirdText;
   public BrandResources lifecycleOwner;
   public HydrogenMonthData textModel;

   public Mu1604HydrogenRecordDataFragmentBinding(
           Object obj,
           View view,
           AppCompatTextView appCompatTextView,
           AppCompatTextView appCompatTextView2,
           AppCompatTextView appCompatTextView3) {
      // Zero is the local field count, so this base reserves no slots for observed LiveData or
      // observables.
      super(obj, view, 0);
      // Arguments map in order to firstText, secondText and thirdText, which is not the order the
      // fields are declared in.
      this.firstText = appCompatTextView;
      this.secondText = appCompatTextView2;
      this.thirdText = appCompatTextView3;
   }

   public abstract void bindTextModel(HydrogenMonthData textModel2);

   public abstract void bindLifecycleOwner(BrandResources lifecycleOwner2);
}
