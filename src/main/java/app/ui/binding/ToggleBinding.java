package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

/**
 * Abstract binding for a row with an icon and a divider. Its mLabel, mEnabled and mStyles are plain
 * fields set through the abstract setters.
 */
public abstract class ToggleBinding
  extends ViewDataBinding
{
  public static final int layoutId = 0;
  public boolean mEnabled;
  public final View divider;
  public final AppCompatImageView icon;
  public String mLabel;
  public final ConstraintLayout rootLayout;
  public BrandResources mStyles;
  
  public ToggleBinding(Object paramObject, View paramView, AppCompatImageView paramAppCompatImageView, View paramView1, ConstraintLayout paramConstraintLayout)
  {
    // Reserves no observable slots.
    super(paramObject, paramView, 0);
    this.icon = paramAppCompatImageView;
    this.divider = paramView1;
    this.rootLayout = paramConstraintLayout;
  }
  
  public abstract void setStyles(BrandResources brandResources);
  public abstract void setLabel(String mLabel);
  public abstract void setEnabled(boolean mEnabled);

    public BrandResources getStyles() {
        return mStyles;
    }

    public String getLabel() {
        return mLabel;
    }

    public boolean getEnabled() {
        return mEnabled;
    }

    /** Inflates mu76_11_select_week_item into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static ToggleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToggleBinding>inflateInternal(inflater, R.layout.mu76_11_select_week_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
