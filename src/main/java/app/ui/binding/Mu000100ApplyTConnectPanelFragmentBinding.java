/*
 * Abstract binding for a panel with a label and a content layout, carrying a view model in mTrip
 * and a detail holder. Subclasses implement both setters. Only the trip has a getter here, and the
 * static inflate creates the concrete binding.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.carinfo2.RallaLorApplyTConnectViewModel;

public abstract class Mu000100ApplyTConnectPanelFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;


    public final androidx.appcompat.widget.AppCompatTextView labelText;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;


    public RallaLorApplyTConnectViewModel mTrip;

    static {
        DEFAULT_FLAGS = 0;
    }

    public Mu000100ApplyTConnectPanelFragmentBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView labelText, androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
        // The 0 passed up is the count of observable slots reserved for this binding.
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.contentLayout = contentLayout;
    }

    public abstract void setTrip(RallaLorApplyTConnectViewModel trip);

    public abstract void setDetail(app.brand.BrandLiveDataHolder detail);

    public RallaLorApplyTConnectViewModel getTrip() {
        return mTrip;
    }

    /** Inflates mu00_01_00_apply_t_connect_panel_fragment into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static Mu000100ApplyTConnectPanelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // returned view itself; when true, the view is added to root during inflation.
        return ViewDataBinding.<Mu000100ApplyTConnectPanelFragmentBinding>inflateInternal(inflater, R.layout.mu00_01_00_apply_t_connect_panel_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
