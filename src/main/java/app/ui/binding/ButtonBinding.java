package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.actionButton.MaterialButton;

import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.zaltenor.ZalteNorViewModel;

/**
 * Base for a single actionButton with a garage detail model and a theme.
 */
public abstract class ButtonBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public ZalteNorViewModel detailModel;
   public BrandResources themeModel;
   public final MaterialButton actionButton;

   static {
      DEFAULT_VALUE = 0;
   }

   public ButtonBinding(Object bindingComponent, View root, MaterialButton actionButton) {
      // Reserves three local field ids for observables a subclass may watch.
      super(bindingComponent, root, 3);
      this.actionButton = actionButton;
   }

   public abstract void setBrandModel(BrandLiveDataHolder brandModel);

   public abstract void setDetailmodel(ZalteNorViewModel detailModel);

   public abstract void setThememodel(BrandResources themeModel);
}
