package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.authority.request.ConfirmationRequestViewModel;
import app.di.BrandResources;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for three buttons, each with its own label, plus an iconImage. The 1 passed up
 * reserves one observable-field slot.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    public ConfirmationRequestViewModel mButtonViewModel;
    
    public final MaterialButton thirdButton;
    
    public final TextView subtitleText;
    
    public final MaterialButton firstButton;
    
    public final TextView titleText;
    
    public BrandResources mTheme;
    
    public final MaterialButton secondButton;
    
    public final TextView detailText;

    
    public final ImageView iconImage;

    /**
     * The parameters come as the three buttons, then the three labels, then the iconImage, and callers
     * must pass views in that order.
     */
    public ButtonPanelBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, TextView textView, TextView textView2, TextView textView3, ImageView imageView) {
        super(obj, view, 1);
        this.thirdButton = materialButton;
        this.firstButton = materialButton2;
        this.secondButton = materialButton3;
        this.subtitleText = textView;
        this.titleText = textView2;
        this.detailText = textView3;
        this.iconImage = imageView;
    }

    public abstract void setButtonViewModel(ConfirmationRequestViewModel confirmationRequestViewModel);

    public abstract void setTheme(BrandResources themeColors);

    /** Inflates mu07_23_confirmation_request_fragment and binds it through the app's binding mapper. */
    public static ButtonPanelBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ButtonPanelBinding>inflateInternal(inflater, R.layout.mu07_23_confirmation_request_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public ConfirmationRequestViewModel getButtonViewModel() {
        return mButtonViewModel;
    }

    public BrandResources getTheme() {
        return mTheme;
    }
}
