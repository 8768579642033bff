/*
 * Declares a card binding that takes nine views and a nested CardItemBinding2 once, through its
 * constructor, and never reassigns them. A BrandResources and a GalneDexRemoteControlViewModel are
 * kept in public fields that the getters return as they are. How a new value reaches the views is
 * left to a subclass through the abstract setters. inflate is how callers get a concrete instance,
 * because this class is abstract.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.galnedex.GalneDexRemoteControlViewModel;
import app.di.BrandResources;

/**
 * Card binding with an icon, texts, an action button and a footer, fed by BrandResources and a
 * GalneDexRemoteControlViewModel.
 */
public abstract class MU72_03_CarFinderRemoteControlFragmentBinding extends ViewDataBinding {

    // variables
    public BrandResources mState;                        // state
    /**
     * The getter below returns this field directly, so it reads null until something assigns it.
     */
    public GalneDexRemoteControlViewModel mViewModel;

    // UIコンポーネント
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView valueView;
    public final MaterialButton actionButton;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView footerTitle;
    public final AppCompatTextView footerValue;
    public final CardItemBinding2 footerBinding;

    public MU72_03_CarFinderRemoteControlFragmentBinding(Object bindingComponent, View root,
                              AppCompatImageView iconView, AppCompatTextView titleView,
                              AppCompatTextView subtitleView, ConstraintLayout contentLayout,
                              AppCompatTextView valueView,MaterialButton actionButton,
                              ConstraintLayout footerLayout, AppCompatTextView footerTitle,
                              AppCompatTextView footerValue, CardItemBinding2 footerBinding) {
        // The 9 reserves that many observable slots in ViewDataBinding, so a subclass may register
        // observables only at indexes 0 to 8.
        super(bindingComponent, root, 9);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.valueView = valueView;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerValue = footerValue;
        this.footerBinding = footerBinding;
    }

    /**
     * Abstract: a subclass decides whether the value lands in mState and how a rebind follows, and
     * getState only reports the field.
     */
    public abstract void setState(BrandResources state);

    public abstract void setViewModel(GalneDexRemoteControlViewModel presenter);

    /** Inflates mu72_03_car_finder_remote_control_fragment and binds it through the app's binding mapper. */
    public static MU72_03_CarFinderRemoteControlFragmentBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false for attach, so the returned binding's root is detached and
        // the caller must add it to a container itself.
        return ViewDataBinding.<MU72_03_CarFinderRemoteControlFragmentBinding>inflateInternal(inflater, R.layout.mu72_03_car_finder_remote_control_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public BrandResources getState() {
        return mState;
    }

    public GalneDexRemoteControlViewModel getViewModel() {
        return mViewModel;
    }
}
