package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;

/**
 * Holds the views of one layout plus two variables; subclasses implement the setters and apply the
 * variables to the views.
 */
public abstract class RemoteStatusBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public SettingNotificationViewModel mStatusData;

  public BrandResources mViewModel;

  /**
   * header, body, footer and the other row fields are bindings of their own rather than plain
   * views, so they keep their own variables.
   */
  public final ListItemBinding header;

  public final DetailPanelBinding2 body;

  public final AppCompatTextView statusText;

  public final ImageTextRowBinding footer;

  public final ImageTextBinding3 actionButton;

  public final AbstractImageTextBinding container;

  public final ImageTextBinding6 detailRow;

  public final ServiceDetailBinding serviceDetail;

  public final ImageTextPairBinding imageTextPair;

  static {
    DEFAULT_VALUE = 0;
  }

  public RemoteStatusBinding(Object _bindingComponent, View _root,
      ListItemBinding header, DetailPanelBinding2 body, AppCompatTextView statusText,
      ImageTextRowBinding footer, ImageTextBinding3 actionButton,
      AbstractImageTextBinding container, ImageTextBinding6 detailRow,
      ServiceDetailBinding serviceDetail, ImageTextPairBinding imageTextPair) {
    // 17 is the number of observable local fields; the base class sizes its listener slots by it,
    // so subclasses can watch at most that many.
    super(_bindingComponent, _root, 17);
    this.header = header;
    this.body = body;
    this.statusText = statusText;
    this.footer = footer;
    this.actionButton = actionButton;
    this.container = container;
    this.detailRow = detailRow;
    this.serviceDetail = serviceDetail;
    this.imageTextPair = imageTextPair;
  }

  public abstract void setViewModel(BrandResources viewModel);

  public abstract void setStatusData(SettingNotificationViewModel statusData);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public SettingNotificationViewModel getStatusData() {
        return mStatusData;
    }
}
