/*
 * Ties a notification settings screen together with one status text view and eight nested bindings
 * for included layouts. Three variables are supplied through abstract setters. The getters return
 * whatever those setters stored. A static inflate builds the whole tree from its layout, so
 * variables can be supplied only once that binding exists.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationFragment;

/**
 * Binding of layout mu98_03_setting_notification_fragment: the status text and the eight included service rows;
 * variables baseHandler (the fragment), baseViewModel (the notification setting view model) and ccViewModel (the
 * brand), the names MU98_03_SettingNotificationFragment sets. Subclasses implement the setters and apply the
 * variables to the views.
 */
public abstract class RemoteStatusBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public SettingNotificationViewModel mBaseViewModel;

  public BrandResources mCcViewModel;

  /**
   * This field holds the fragment itself, so the binding keeps a reference to that fragment for as
   * long as the field is set.
   */
  public MU98_03_SettingNotificationFragment mBaseHandler;

  /**
   * Each included-layout field is a child binding of its own type, so its views are reached
   * through that child's fields rather than through fields of this class.
   */
  public final ListItemBinding header;

  public final Mu9803SettingNotificationChargeFragmentBinding body;

  public final AppCompatTextView statusText;

  public final ImageTextRowBinding footer;

  public final ImageTextBinding3 actionButton;

  public final AbstractImageTextBinding container;

  public final Mu9803SettingNotificationProposalFragmentBinding detailRow;

  public final ServiceDetailBinding serviceDetail;

  public final ImageTextPairBinding imageTextPair;

  static {
    DEFAULT_VALUE = 0;
  }

  public RemoteStatusBinding(Object _bindingComponent, View _root,
      ListItemBinding header, Mu9803SettingNotificationChargeFragmentBinding body, AppCompatTextView statusText,
      ImageTextRowBinding footer, ImageTextBinding3 actionButton,
      AbstractImageTextBinding container, Mu9803SettingNotificationProposalFragmentBinding detailRow,
      ServiceDetailBinding serviceDetail, ImageTextPairBinding imageTextPair) {
    // Seventeen local observable slots are reserved, far more than the other bindings here. The
    // subclass, not this class, decides which observables occupy them.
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

  public abstract void setCcViewModel(BrandResources ccViewModel);

  public abstract void setBaseViewModel(SettingNotificationViewModel baseViewModel);

  public abstract void setBaseHandler(MU98_03_SettingNotificationFragment baseHandler);

    public BrandResources getCcViewModel() {
        return mCcViewModel;
    }

    public SettingNotificationViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    public MU98_03_SettingNotificationFragment getBaseHandler() {
        return mBaseHandler;
    }

    /** Inflates mu98_03_setting_notification_fragment and binds it through the app's binding mapper. */
    public static RemoteStatusBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and a false attach flag returns the root unattached. The caller
        // must add getRoot() to a container, and the root's layout parameters are not resolved
        // against any parent.
        return ViewDataBinding.<RemoteStatusBinding>inflateInternal(inflater, R.layout.mu98_03_setting_notification_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
