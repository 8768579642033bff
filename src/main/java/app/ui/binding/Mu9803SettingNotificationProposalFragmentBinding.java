package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;

/**
 * Binding of layout mu98_03_setting_notification_proposal_fragment, the proposal row of the notification setting
 * screen (RemoteStatusBinding.detailRow; implemented by TitleIconBinding): an icon, the title, a badge and a status
 * text, in the order the implementation passes them; variables vehicle (the brand) and viewModel.
 */
public abstract class Mu9803SettingNotificationProposalFragmentBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleText;

    public final ImageView badgeView;

    public final TextView statusText;

    public BrandResources vehicle;

    public SettingNotificationViewModel viewModel;

    protected Mu9803SettingNotificationProposalFragmentBinding(Object bindingComponent, View root, ImageView iconView, TextView titleText,
            ImageView badgeView, TextView statusText) {
        // Slot 0: the view model's proposalData, observed by the implementation.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.titleText = titleText;
        this.badgeView = badgeView;
        this.statusText = statusText;
    }

    public abstract void setVehicle(BrandResources vehicle);

    public abstract void setViewModel(SettingNotificationViewModel viewModel);
}
