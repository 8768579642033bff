package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.melneren.mytoyotaplus.R;
import message.BraviBexViewModel;

/**
 * Binding of layout mu36_01_maintenance_fragment (implemented by FromToBinding): views in the order the implementation passes them and named as it names
 * them; variables model, as its setters keep them.
 */
public abstract class Mu3601MaintenanceFragmentBinding extends ViewDataBinding {

    public final TextView bodyText;

    public final TextView fromToText;

    public final TextView titleText;

    public BraviBexViewModel model;

    protected Mu3601MaintenanceFragmentBinding(Object bindingComponent, View root, TextView bodyText, TextView fromToText, TextView titleText) {
        super(bindingComponent, root, 3);
        this.bodyText = bodyText;
        this.fromToText = fromToText;
        this.titleText = titleText;
    }

    public abstract void setModel(BraviBexViewModel model);

    public static Mu3601MaintenanceFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu3601MaintenanceFragmentBinding>inflateInternal(inflater, R.layout.mu36_01_maintenance_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

}
