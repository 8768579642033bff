package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.landarix.LandaRixViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout mu12_03_service_unregister_fragment (implemented by DetailScreenBinding): views in the order the implementation passes them and named as it names
 * them; variables viewState, viewModel, as its setters keep them.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final MaterialButton primaryButton;

    public final ImageView iconImage;

    public final TextView nextLabel;

    public final ConstraintLayout subtitleText;

    public final ConstraintLayout bodyLayout;

    public final AppCompatTextView footerText;

    public final AppCompatTextView mailText;

    public final AppCompatTextView nameText;

    public BrandResources viewState;

    /** Protected, as a generated binding's variable field is: the fragment's binding block reads its own viewModel. */
    protected LandaRixViewModel viewModel;

    protected LayoutBindingBase(Object bindingComponent, View root, AppCompatTextView titleText, MaterialButton primaryButton, ImageView iconImage, TextView nextLabel, ConstraintLayout subtitleText, ConstraintLayout bodyLayout, AppCompatTextView footerText, AppCompatTextView mailText, AppCompatTextView nameText) {
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.nextLabel = nextLabel;
        this.subtitleText = subtitleText;
        this.bodyLayout = bodyLayout;
        this.footerText = footerText;
        this.mailText = mailText;
        this.nameText = nameText;
    }

    public abstract void setViewState(BrandResources viewState);

    public abstract void setItemModel(LandaRixViewModel viewModel);

    /** Inflates mu12_03_service_unregister_fragment and binds it through the app's binding mapper. */
    public static LayoutBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.<LayoutBindingBase>inflateInternal(inflater, R.layout.mu12_03_service_unregister_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
