/*
 * Declares the views and variable of an empty-state layout binding: an icon, a title text and a
 * nullable brand resources model. A subclass binds the model through setStateModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

public abstract class Mu7608TimerSettingEmptyStateBinding extends ViewDataBinding {

    // variables
        @Nullable
        public BrandResources mStateModel;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;

    public Mu7608TimerSettingEmptyStateBinding(final Object bindingComponent, @NonNull final View root,
            final AppCompatImageView iconView,
            final AppCompatTextView titleText) {
        // Passes zero observable local fields, so no field-change tracking is set up.
        super(bindingComponent, root, 0
        );
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public abstract void setStateModel(@Nullable final BrandResources mStateModel);

    public BrandResources getStateModel() {
        return mStateModel;
    }
}
