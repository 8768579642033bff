package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.panel.TopBeforeLoginViewModel;

/**
 * Binding that exposes only the root constraint layout. The 0 passed up reserves no
 * observable-field slots.
 */
public abstract class LayoutRootBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    
    public TopBeforeLoginViewModel viewModel;

    public LayoutRootBinding(Object obj, View view, androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.layoutRoot = constraintLayout;
    }

    public abstract void setViewModel(TopBeforeLoginViewModel topBeforeLoginViewModel);
}
