/*
 * Declares a two-button layout binding whose one variable is a RepoViewModelH. A subclass
 * implements setViewModel and the bindings, and inflate creates the binding through the default
 * binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import repo.RepoViewModelH;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public RepoViewModelH mViewModel;

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public abstract void setViewModel(RepoViewModelH repoViewModelH);

    public ButtonsBinding(Object component, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        // One observable slot is reserved for the subclass's bindings.
        super(component, view, 1);
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
    }

    public RepoViewModelH getViewModel() {
        return mViewModel;
    }

    /** Inflates mu903_sample_fragment and binds it through the app's binding mapper. */
    public static ButtonsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached.
        return ViewDataBinding.<ButtonsBinding>inflateInternal(inflater, R.layout.mu903_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
