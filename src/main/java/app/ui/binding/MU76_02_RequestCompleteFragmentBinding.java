package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.requestcomplete.TitleBindingViewModel;

/**
 * Binding of layout mu76_02_requestcomplete_fragment (implemented by MU76_02_RequestCompleteFragmentBindingImpl): views in the order the implementation passes them and named as it names
 * them; variables vehicle, model, as its setters keep them.
 */
public abstract class MU76_02_RequestCompleteFragmentBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView iconView;

    public final TextView labelText;

    public BrandResources vehicle;

    public TitleBindingViewModel model;

    protected MU76_02_RequestCompleteFragmentBinding(Object bindingComponent, View root, Button actionButton, ImageView iconView, TextView labelText) {
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public abstract void setVehicle(BrandResources vehicle);

    public abstract void setModel(TitleBindingViewModel model);

    /** Inflates mu76_02_requestcomplete_fragment and binds it through the app's binding mapper. */
    public static MU76_02_RequestCompleteFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<MU76_02_RequestCompleteFragmentBinding>inflateInternal(inflater, R.layout.mu76_02_requestcomplete_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
