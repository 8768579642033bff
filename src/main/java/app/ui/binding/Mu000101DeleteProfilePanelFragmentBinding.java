/*
 * Abstract binding for a panel whose layout exposes one ConstraintLayout and takes a single view
 * model. A subclass implements setViewModel, the getter returns the last stored value, and inflate
 * builds the concrete binding detached from any parent.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.panel.TopBeforeLoginViewModel;

public abstract class Mu000101DeleteProfilePanelFragmentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    
    public TopBeforeLoginViewModel mViewModel;

    public Mu000101DeleteProfilePanelFragmentBinding(Object obj, View view, androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        // Passes 0 to the base class, so no observable slots are reserved for this layout.
        super(obj, view, 0);
        this.layoutRoot = constraintLayout;
    }

    public abstract void setViewModel(TopBeforeLoginViewModel topBeforeLoginViewModel);

    public TopBeforeLoginViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu00_01_01_delete_profile_panel_fragment and binds it through the app's binding mapper. */
    public static Mu000101DeleteProfilePanelFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller receives a view that is not yet in
        // any hierarchy and must add it.
        return ViewDataBinding.<Mu000101DeleteProfilePanelFragmentBinding>inflateInternal(inflater, R.layout.mu00_01_01_delete_profile_panel_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
