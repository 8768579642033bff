package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.authority.action.ConfirmationApprovalViewModel;
import app.di.BrandResources;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout mu07_05_confirmation_approval_fragment (implemented by SystemInfoBinding): views in the order the implementation passes them and named as it names
 * them; variables style, viewModel, as its setters keep them.
 */
public abstract class Mu0705ConfirmationApprovalFragmentBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final ImageView iconImage;

    public BrandResources style;

    public ConfirmationApprovalViewModel viewModel;

    protected Mu0705ConfirmationApprovalFragmentBinding(Object bindingComponent, View root, MaterialButton actionButton, TextView titleText, TextView subtitleText, TextView valueText, ImageView iconImage) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconImage = iconImage;
    }

    public abstract void setStyle(BrandResources style);

    public abstract void setViewModel(ConfirmationApprovalViewModel viewModel);

    /** Inflates mu07_05_confirmation_approval_fragment and binds it through the app's binding mapper. */
    public static Mu0705ConfirmationApprovalFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu0705ConfirmationApprovalFragmentBinding>inflateInternal(inflater, R.layout.mu07_05_confirmation_approval_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
