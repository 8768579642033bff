/*
 * Declares an abstract data-binding base for a label text view and an icon image view, styled by
 * one BrandResources variable that a subclass sets; getUiState returns it, or null before it is
 * set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

public abstract class TextImageBinding extends ViewDataBinding {

    public BrandResources mUiState;

    public final AppCompatTextView labelText;

    public final AppCompatImageView iconView;

    public TextImageBinding(
            final Object bindingComponent,
            final View root,
            final AppCompatTextView labelText,
            final AppCompatImageView iconView
    ) {
        // Local field count 0 reserves no observer slots.
        super(
                bindingComponent,
                root,
                0
        );
        this.labelText = labelText;
        this.iconView = iconView;
    }

    public abstract void setUiState(final BrandResources uiState);

    public BrandResources getUiState() {
        return mUiState;
    }
}
