/*
 * Abstract binding for a layout whose single bound view is a MaterialButton; a concrete subclass
 * keeps the models handed to its three setters and binds them to the button. Callers get an
 * instance through inflate rather than a constructor.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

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
      // Reserves three local slots for LiveData or observables the subclass registers by index.
      super(bindingComponent, root, 3);
      this.actionButton = actionButton;
   }

   /**
    * Takes a BrandLiveDataHolder, though this class declares no field of that type; where it is
    * kept is up to the subclass.
    */
   public abstract void setItemModel(BrandLiveDataHolder brandModel);

   public abstract void setDetailModel(ZalteNorViewModel detailModel);

   public abstract void setThemeModel(BrandResources themeModel);

    /** Inflates mu00_08_my_garage_owned_additional_load into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.mu00_08_my_garage_owned_additional_load, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
