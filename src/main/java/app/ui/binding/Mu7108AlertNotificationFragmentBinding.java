/*
 * Holds the views of an alert notification layout and two bound variables. The view fields are
 * final and set once by the constructor, while the two variables stay null until a subclass's
 * setters fill them. The getters only read the public fields, so each returns null before its
 * matching setter has run. inflate creates a concrete instance from the layout resource.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import alertnotification.AlertNotificationViewModel;
import app.di.BrandResources;

/**
 * Base for a layout with an icon image and three texts, bound to an AlertNotificationViewModel and
 * BrandResources.
 */
public abstract class Mu7108AlertNotificationFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public AlertNotificationViewModel mIconModel;
    public BrandResources mThemeStyle;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public Mu7108AlertNotificationFragmentBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // The third argument is the number of observable local field slots the base
        // ViewDataBinding reserves for this binding, here six.
        super(obj, view, 6);
        this.iconImage = appCompatImageView;
        this.subtitleText = appCompatTextView;
        this.valueText = appCompatTextView2;
        this.titleText = appCompatTextView3;
    }

    public abstract void setThemeStyle(BrandResources brandResources);

    public abstract void setIconModel(AlertNotificationViewModel alertNotificationViewModel);

    /** Inflates mu71_08_alert_notification_fragment and binds it through the app's binding mapper. */
    public static Mu7108AlertNotificationFragmentBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attachToParent is false, so the caller must add the returned
        // binding's root view to a container itself.
        return ViewDataBinding.<Mu7108AlertNotificationFragmentBinding>inflateInternal(inflater, R.layout.mu71_08_alert_notification_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public BrandResources getThemeStyle() {
        return mThemeStyle;
    }

    public AlertNotificationViewModel getIconModel() {
        return mIconModel;
    }
}
