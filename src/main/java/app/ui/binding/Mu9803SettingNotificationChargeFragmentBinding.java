/*
 * Declares the views and the two variables of the notification charge card's binding, leaving the
 * setters abstract. The implementation stores each variable through setState or setDetail, which
 * also mark a dirty bit and request a rebind. The getters here only read back the stored field,
 * which is null until a setter runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.settingnotification.SettingNotificationViewModel;

public abstract class Mu9803SettingNotificationChargeFragmentBinding extends ViewDataBinding {

    /**
     * Public and mutable: assigning either field directly, instead of through its setter, sets no
     * dirty bit and triggers no rebind.
     */
    public BrandResources mState;                // state
    public SettingNotificationViewModel mDetail; // detail

    // UIコンポーネント
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final ImageView arrowIcon;
    public final ImageView chevronIcon;
    public final ImageView dividerIcon;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    public final ImageView footerIcon;
    public final ImageView closeIcon;
    public final TextView footerLabel;
    public final TextView titleView;
    public final ConstraintLayout headerLayout;

    public Mu9803SettingNotificationChargeFragmentBinding(Object bindingComponent, View root,
                               ConstraintLayout headerLayout, TextView titleView,
                               ConstraintLayout contentLayout, ImageView iconView,
                               TextView subtitleView, ImageView arrowIcon, ImageView chevronIcon,
                               ImageView dividerIcon, ConstraintLayout footerLayout,
                               TextView footerText, ImageView footerIcon, ImageView closeIcon, TextView footerLabel) {
        // 1 is the number of observable slots. The implementation uses its single slot 0 for the
        // charge-data LiveData.
        super(bindingComponent, root, 1);
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.arrowIcon = arrowIcon;
        this.chevronIcon = chevronIcon;
        this.dividerIcon = dividerIcon;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.closeIcon = closeIcon;
        this.footerLabel = footerLabel;
    }

    /**
     * Implementations store the value, flag it dirty and report BR id 19 before requesting a
     * rebind.
     */
    public abstract void setState(BrandResources state);

    public abstract void setDetail(SettingNotificationViewModel detail);

    public BrandResources getState() {
        return mState;
    }

    public SettingNotificationViewModel getDetail() {
        return mDetail;
    }
}
