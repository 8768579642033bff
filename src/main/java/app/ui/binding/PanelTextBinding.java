/*
 * Abstract binding base that holds five text views, two image views and two bound variables,
 * mPanel and mHeader. The concrete subclass supplies the view references through the constructor
 * and implements both setters. The getters return whatever those setters stored in the public
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.garraren.ZenraTiaPanelViewModel;

/**
 * Base for a mPanel of five texts and two icons. It is bound to a ZenraTiaPanelViewModel and
 * a BrandLiveDataHolder mHeader.
 */
public abstract class PanelTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppCompatTextView titleText;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView captionText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView labelText;

  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  /**
   * These fields are public and written by the subclass setters. The getters only read them back.
   */
  public ZenraTiaPanelViewModel mPanel;

  public BrandLiveDataHolder mHeader;

  public PanelTextBinding(final Object mBindingComponent, final View root,
      final AppCompatTextView titleText, final AppCompatTextView bodyText,
      final AppCompatTextView captionText, final AppCompatTextView valueText,
      final AppCompatTextView labelText, final AppCompatImageView iconLeft,
      final AppCompatImageView iconRight) {
    // 13 is passed to ViewDataBinding as the number of local observable slots the subclass may
    // register.
    super(mBindingComponent,  root,  13);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
  }

  /**
   * A subclass implementation decides how a new header triggers rebinding. getHeader only returns
   * the stored field.
   */
  public abstract void setHeader(final app.brand.BrandLiveDataHolder Header);

  public abstract void setPanel(final ZenraTiaPanelViewModel Panel);

    public app.brand.BrandLiveDataHolder getHeader() {
        return mHeader;
    }

    public ZenraTiaPanelViewModel getPanel() {
        return mPanel;
    }
}
