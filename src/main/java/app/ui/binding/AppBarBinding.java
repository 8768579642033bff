/*
 * Declares the abstract data binding for an app bar layout. The constructor takes the child views
 * and stores them in final fields. The lifecycle owner and header model fields start null and are
 * meant to be supplied through the two abstract bind methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.carposition.CarPositionViewModel;
import app.di.BrandResources;

public abstract class AppBarBinding extends ViewDataBinding {
   public static final int layoutId = 0;

   public final AppBarLayout appBar;
   public final AppCompatTextView titleText;
   public final ConstraintLayout contentLayout;
   public final ImageView logoImage;
   public BrandResources lifecycleOwner;
   public final LinearLayout centerContainer;
   public final LinearLayout leftContainer;
   public final LinearLayout rightContainer;
   public final TextView subtitleText;
   public final AppCompatImageButton menuButton;
   public CarPositionViewModel headerModel;

   public AppBarBinding(Object obj, View view, AppBarLayout appBarLayout,
                        ImageView imageView, AppCompatTextView appCompatTextView, LinearLayout linearLayout,
                        LinearLayout linearLayout2, AppCompatImageButton appCompatImageButton,
                        LinearLayout linearLayout3, ConstraintLayout constraintLayout, TextView textView) {
      // The third argument sets how many observable local fields the ViewDataBinding base class
      // tracks for change notification on this binding.
      super(obj, view, 3);
      this.appBar = appBarLayout;
      this.logoImage = imageView;
      this.titleText = appCompatTextView;
      // The LinearLayout parameters are not in left-center-right order: the first becomes the left
      // container, the second the right, and the third, passed after the menu button, the center.
      this.leftContainer = linearLayout;
      this.rightContainer = linearLayout2;
      this.menuButton = appCompatImageButton;
      this.centerContainer = linearLayout3;
      this.contentLayout = constraintLayout;
      this.subtitleText = textView;
   }

   public abstract void bindLifecycleOwner(BrandResources lifecycleOwner2);

   public abstract void bindHeaderModel(CarPositionViewModel headerModel2);
}
