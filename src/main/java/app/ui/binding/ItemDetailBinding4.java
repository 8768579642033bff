/*
 * Declares a data-binding holder for a row layout that carries a title, an mEnalbed flag and a
 * BrandResources item. A concrete subclass supplies the three abstract setters; the getters only
 * read back the m-fields, which stay null until something assigns them. The static inflate method
 * is the entry point: it builds the layout through ViewDataBinding.inflateInternal with the
 * default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

public abstract class ItemDetailBinding4 extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  public Boolean mEnalbed;

  public String mTitle;

  public BrandResources mItem;

  public ItemDetailBinding4(Object _bindingComponent, View _root) {
    // NO_FLAGS is passed as ViewDataBinding's local field count, so this binding reserves no
    // observable slots of its own.
    super(_bindingComponent, _root, NO_FLAGS);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setEnalbed(@Nullable Boolean enalbed);

  public abstract void setItem(@Nullable BrandResources item);

    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns the boxed value as stored, so it may be null, and unboxing it to a primitive boolean
     * without a null check would throw.
     */
    public Boolean getEnalbed() {
        return mEnalbed;
    }

    public BrandResources getItem() {
        return mItem;
    }

    /** Inflates mu71_02_car_security_state_title_adapter into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static ItemDetailBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDetailBinding4>inflateInternal(inflater, R.layout.mu71_02_car_security_state_title_adapter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
