/*
 * Holds typed references to three views of an inflated layout (a cover image, a list and a
 * caption) and two model slots, on top of the data-binding base class. A caller gets an instance
 * from inflate and then supplies the models through the abstract setters, which a concrete
 * subclass implements; the getters read back the stored fields.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cyrebex.CyreBexStateViewModel;
import app.di.BrandResources;

public abstract class GalleryBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final AppCompatImageView coverImage;
  public final RecyclerView galleryList;
  public final AppCompatTextView captionText;
  public BrandResources mUserModel;
  public CyreBexStateViewModel mGridModel;

  public GalleryBinding(Object _bindingComponent, View _root,
                        AppCompatImageView coverImage, RecyclerView galleryList,
                        AppCompatTextView captionText) {
    // The count of 1 tells the base class to track one observable local field for change
    // notifications.
    super(_bindingComponent, _root, 1);
    this.coverImage = coverImage;
    this.galleryList = galleryList;
    this.captionText = captionText;
  }

  public abstract void setUserModel(BrandResources userModel);

  public abstract void setGridModel(CyreBexStateViewModel gridModel);

    /**
     * Returns null until the field has been assigned.
     */
    public CyreBexStateViewModel getGridModel() {
        return mGridModel;
    }

    public BrandResources getUserModel() {
        return mUserModel;
    }

    /** Inflates mu71_02_car_security_state_fragment and binds it through the app's binding mapper. */
    public static GalleryBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the inflated root detached, so the caller
        // must add it to a view hierarchy itself.
        return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.mu71_02_car_security_state_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
