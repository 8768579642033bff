/*
 * Abstract binding for the car image edit screen. It holds one RecyclerView and two variable
 * slots, BrandResources and the edit view model, whose setters subclasses implement and whose
 * getters read the fields directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.carimage.edit.ImageEditViewModel;
import app.di.BrandResources;

public abstract class Mu1503MyCarImageEditFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView recyclerView;

  public BrandResources mBrandResources;

  public ImageEditViewModel mViewModel;

  public Mu1503MyCarImageEditFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // 0 tells the parent that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void setBrandResources(BrandResources lifecycleOwner);

  public BrandResources getBrandResources() {
    return mBrandResources;
  }

  public abstract void setViewModel(ImageEditViewModel viewModel);


    public ImageEditViewModel getViewModel() {
        return mViewModel;
    }
}
