/*
 * Abstract binding for a layout that hosts a FragmentContainerView, with two abstract setters for
 * the brand holder and the panel data.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.brand.BrandLiveDataHolder;
import app.panel.PanelData;

public abstract class FragmentHostBinding extends ViewDataBinding {
    
    public final FragmentContainerView fragmentContainer;
    
    public BrandLiveDataHolder healthCheckViewModel;
    
    public PanelData viewModel;

    public FragmentHostBinding(Object obj, View view, FragmentContainerView fragmentContainerView) {
        // The 2 passed up reserves two observable-field slots for subclasses to register into.
        super(obj, view, 2);
        this.fragmentContainer = fragmentContainerView;
    }

    public abstract void setResourceManager(BrandLiveDataHolder brandLiveDataHolder);

    public abstract void setPanelData(PanelData panelData);
}
