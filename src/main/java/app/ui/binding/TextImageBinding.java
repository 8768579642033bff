package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

/**
 * Abstract binding for a label and an active-state image, themed by mUiState.
 */
public abstract class TextImageBinding extends ViewDataBinding {

    public BrandResources mUiState;

    public final AppCompatTextView statelText;

    public final AppCompatImageView imgActive;

    public TextImageBinding(
            final Object bindingComponent,
            final View root,
            final AppCompatTextView statelText,
            final AppCompatImageView imgActive
    ) {
        // Zero observable slots are reserved.
        super(
                bindingComponent,
                root,
                0
        );
        this.statelText = statelText;
        this.imgActive = imgActive;
    }

    public abstract void setUiState(final BrandResources uiState);
}
