/*
 * Declares the ten views and two bound variables of the mu74_02_health_check_detail_fragment
 * layout as an abstract binding. A concrete subclass receives the views through the constructor
 * and stores mIconState and mIconItem in its own setIconState and setIconItem. Callers get an
 * instance from inflate, assign the variables through the setters, and read them back through the
 * getters, which return null until something is stored.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.healthcheck2.HealthCheckDetailViewModel;

/**
 * Ten icon views plus mIconState and mIconItem, assigned through the abstract setters.
 */
public abstract class Mu7402HealthCheckDetailFragmentBinding extends ViewDataBinding {

  /**
   * Keeps the ten views already located in the inflated layout as final fields, so each reference
   * stays fixed for the life of the binding.
   */
  public Mu7402HealthCheckDetailFragmentBinding(Object bindingComponent, View root, AppCompatImageView iconView,
      AppCompatTextView iconTitleView, AppCompatTextView iconLabelView, AppCompatTextView iconValueView,
      AppCompatTextView iconUnitView, AppCompatTextView iconNoteView, AppCompatTextView iconStatusView,
      AppCompatTextView iconActionView, AppCompatImageView iconLeftImage, AppCompatImageView iconRightImage) {
    // The third argument is how many observable slots the base class allocates for change
    // tracking; this binding asks for one.
    super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.iconTitleView = iconTitleView;
        this.iconLabelView = iconLabelView;
        this.iconValueView = iconValueView;
        this.iconUnitView = iconUnitView;
        this.iconNoteView = iconNoteView;
        this.iconStatusView = iconStatusView;
        this.iconActionView = iconActionView;
        this.iconLeftImage = iconLeftImage;
        this.iconRightImage = iconRightImage;
  }

  public final AppCompatImageView iconView;

  public final AppCompatTextView iconTitleView;

  public final AppCompatTextView iconLabelView;

  public final AppCompatTextView iconValueView;

  public final AppCompatTextView iconUnitView;

  public final AppCompatTextView iconNoteView;

  public final AppCompatTextView iconStatusView;

  public final AppCompatTextView iconActionView;

  public final AppCompatImageView iconLeftImage;

  public final AppCompatImageView iconRightImage;

  /**
   * Written by the subclass's setIconState, though the field is public and can be assigned
   * directly; getIconState returns whatever it currently holds.
   */
  public BrandResources mIconState;

  public abstract void setIconState(BrandResources Style) ;

  /**
   * Written by the subclass's setIconItem and returned unchanged by getIconItem; null until
   * assigned.
   */
  public HealthCheckDetailViewModel mIconItem;

  public abstract void setIconItem(HealthCheckDetailViewModel healthCheckDetail) ;

  public static final int DEFAULT_ICON = 0;

    public BrandResources getIconState() {
        return mIconState;
    }

    public HealthCheckDetailViewModel getIconItem() {
        return mIconItem;
    }

    /** Inflates mu74_02_health_check_detail_fragment into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static Mu7402HealthCheckDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is still passed to the inflater, which lets it size the
        // new root view, but the view is not added to root.
        return ViewDataBinding.<Mu7402HealthCheckDetailFragmentBinding>inflateInternal(inflater, R.layout.mu74_02_health_check_detail_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
