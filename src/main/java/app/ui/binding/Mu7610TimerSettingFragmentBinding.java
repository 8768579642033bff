/*
 * Declares the abstract binding for the timer-setting screen. Public final fields hold the
 * layout's views, and the constructor fills each of them once. The class also holds two bound
 * variables, mModel and mTabItem. A subclass implements the setters that store those variables and
 * schedule a rebind, while the getters here only read the stored fields. inflate builds a concrete
 * instance from the layout through the default data-binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import timersetting.TimerSettingViewModel;

public abstract class Mu7610TimerSettingFragmentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView arrowView;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout contentLayout;
    public final TextView dateView;
    public final TextView descriptionView;
    public final View divider;
    public final ConstraintLayout footerLayout;
    public final ImageView iconView;
    public final View overlayView;
    public final AppCompatTextView endTimeView;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final AppCompatTextView secondaryLabel;
    public final View separatorBottom;
    public final View separatorMiddle;
    public final View separatorTop;
    public final TextView statusView;
    public final AppCompatTextView subtitleView;
    public final TextView timeView;
    public final AppCompatTextView titleView;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView valueView;
    /**
     * Null until a subclass setter stores a view model, so getModel returns null before setModel
     * is called.
     */
    public TimerSettingViewModel mModel;
    public BrandResources mTabItem;

    /**
     * Each argument lands in exactly one field by position. Several parameters share a type, so
     * swapping two of them still compiles but wires the wrong view to a field.
     */
    public Mu7610TimerSettingFragmentBinding(Object obj, View view, ConstraintLayout constraintLayout, View view2, ConstraintLayout constraintLayout2,
                                 ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
                                 TextView textView, ScrollView scrollView, ConstraintLayout constraintLayout3, View view3, View view4, View view5, View view6,
                                 SwitchCompat switchCompat, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
                                 TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout4) {
        // The 2 is the number of local observable slots the base class tracks; the subclass
        // registers LiveData in slots 0 and 1 only.
        super(obj, view, 2);
        this.rootLayout = constraintLayout;
        this.divider = view2;
        this.contentLayout = constraintLayout2;
        this.iconView = imageView;
        this.arrowView = imageView2;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.valueView = appCompatTextView3;
        this.descriptionView = textView;
        this.scrollView = scrollView;
        this.footerLayout = constraintLayout3;
        this.separatorTop = view3;
        this.separatorMiddle = view4;
        this.separatorBottom = view5;
        this.overlayView = view6;
        this.toggleSwitch = switchCompat;
        this.endTimeView = appCompatTextView4;
        this.secondaryLabel = appCompatTextView5;
        this.statusView = textView2;
        this.timeView = textView3;
        this.dateView = textView4;
        this.cardLayout = constraintLayout4;
    }

    /**
     * Implementations store the model and request a rebind rather than updating views directly.
     */
    public abstract void setModel(TimerSettingViewModel timerSettingViewModel);

    public abstract void setTabItem(BrandResources themeColors);

    /**
     * Reads the stored field only and starts no binding pass.
     */
    public TimerSettingViewModel getModel() {
        return mModel;
    }

    public BrandResources getTabItem() {
        return mTabItem;
    }

    /** Inflates mu76_10_timer_setting_fragment and binds it through the app's binding mapper. */
    public static Mu7610TimerSettingFragmentBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach flag leave the inflated root detached, so the caller
        // must add getRoot() to a view hierarchy itself.
        return ViewDataBinding.<Mu7610TimerSettingFragmentBinding>inflateInternal(inflater, R.layout.mu76_10_timer_setting_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
