/*
 * Abstract binding for a driver-name panel with an icon, a label and a user profile view model. A
 * subclass implements setViewModel and may observe one LiveData, since one slot is reserved;
 * inflate returns the concrete binding unattached.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.panel.UserProfileViewModel;

public abstract class Mu000101DriverNamePanelFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public UserProfileViewModel mViewModel;

    public Mu000101DriverNamePanelFragmentBinding(Object o, View root, ImageView icon, TextView label) {
        // The 1 sizes the observable slots, so a subclass can register only local field id 0.
        super(o, root, 1);
        this.icon = icon;
        this.label = label;
    }

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public abstract void setViewModel(@Nullable UserProfileViewModel mViewModel);

    public UserProfileViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu00_01_01_driver_name_panel_fragment and binds it through the app's binding mapper. */
    public static Mu000101DriverNamePanelFragmentBinding inflate(LayoutInflater inflater) {
        // Passing null and false leaves the view detached, so the caller must add the root to its
        // container.
        return ViewDataBinding.<Mu000101DriverNamePanelFragmentBinding>inflateInternal(inflater, R.layout.mu00_01_01_driver_name_panel_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
