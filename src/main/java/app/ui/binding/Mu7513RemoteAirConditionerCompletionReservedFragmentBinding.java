/*
 * Declares the views and variables of the reserved air-conditioner completion screen's binding.
 * The primary button, icon and title are handed in when the layout is bound. The nullable
 * mItemModel and mStateModel are set by subclasses through the two abstract setters. The static
 * inflate builds the layout and returns its binding.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import brivimex.BraviBexCompletionViewModel;

public abstract class Mu7513RemoteAirConditionerCompletionReservedFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // variables
        @Nullable
        public BraviBexCompletionViewModel mItemModel;
        @Nullable
        public BrandResources mStateModel;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public Mu7513RemoteAirConditionerCompletionReservedFragmentBinding(final Object bindingComponent, @NonNull final View root,
            final MaterialButton primaryButton,
            final AppCompatImageView iconView,
            final AppCompatTextView titleText) {
        // Passes 0 local fields, so the base class tracks no observables for this layout.
        super(bindingComponent, root, 0
        );
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /**
     * Takes the brand resources under the name StateModel. The field keeps that type as declared.
     */
    public abstract void setStateModel(@Nullable final BrandResources mStateModel);

    public abstract void setItemModel(@Nullable final BraviBexCompletionViewModel mItemModel);

    /**
     * Returns the field as it stands, which is null until something writes it.
     */
    public BrandResources getStateModel() {
        return mStateModel;
    }

    public BraviBexCompletionViewModel getItemModel() {
        return mItemModel;
    }

    /** Inflates mu75_13_remote_air_conditioner_completion_reserved_fragment and binds it through the app's binding mapper. */
    public static Mu7513RemoteAirConditionerCompletionReservedFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives an unattached root, which the caller must
        // add to a view hierarchy itself.
        return ViewDataBinding.<Mu7513RemoteAirConditionerCompletionReservedFragmentBinding>inflateInternal(inflater, R.layout.mu75_13_remote_air_conditioner_completion_reserved_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
