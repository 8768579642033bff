package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import repo.RepoViewModelH;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public RepoViewModelH viewModel;

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public abstract void setViewModel(RepoViewModelH repoViewModelH);

    /**
     * Holds the positive and negative buttons bound to a RepoViewModelH.
     */
    public ButtonsBinding(Object component, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        // 1 is the number of observable field slots reserved.
        super(component, view, 1);
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
    }
}
