/*
 * Abstract binding base for a two-button layout bound to a LandingStateViewModel; a concrete
 * subclass implements setActionModel and applies the model to primaryButton and secondaryButton.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import landing.state.LandingStateViewModel;

public abstract class Mu911SampleFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public LandingStateViewModel mActionModel;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public Mu911SampleFragmentBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        // Reserves one observable slot, which the subclass fills with the model's velveNia
        // LiveData.
        super(obj, view, 1);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
    }

    public abstract void setActionModel(LandingStateViewModel landingStateViewModel);

    public LandingStateViewModel getActionModel() {
        return mActionModel;
    }
}
