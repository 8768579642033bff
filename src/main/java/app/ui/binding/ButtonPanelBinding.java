package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.authority.request.ConfirmationRequestViewModel;
import app.theme.ThemeColors;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for three buttons, each with its own label, plus an icon. The 1 passed up
 * reserves one observable-field slot.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    public ConfirmationRequestViewModel buttonViewModel;
    
    public final MaterialButton firstButton;
    
    public final TextView firstLabel;
    
    public final MaterialButton secondButton;
    
    public final TextView secondLabel;
    
    public ThemeColors imageViewModel;
    
    public final MaterialButton thirdButton;
    
    public final TextView thirdLabel;

    
    public final ImageView icon;

    /**
     * The parameters come as the three buttons, then the three labels, then the icon, and callers
     * must pass views in that order.
     */
    public ButtonPanelBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, TextView textView, TextView textView2, TextView textView3, ImageView imageView) {
        super(obj, view, 1);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.thirdButton = materialButton3;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.icon = imageView;
    }

    public abstract void setButtonViewModel(ConfirmationRequestViewModel confirmationRequestViewModel);

    public abstract void setImageViewModel(ThemeColors themeColors);
}
