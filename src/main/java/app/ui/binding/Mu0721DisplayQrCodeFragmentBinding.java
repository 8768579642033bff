/*
 * Declares the abstract binding for mu07_21_display_qr_code_fragment. It holds nine views as final
 * fields: two buttons, a reissue ConstraintLayout, four TextViews and two ImageViews. It also
 * holds two variables, a DisplayQrCodeViewModel in mViewModel and a BrandResources in mViewState.
 * A subclass implements the setters and supplies views in constructor order, and inflate builds a
 * root with no parent.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.qrcode.DisplayQrCodeViewModel;
import app.di.BrandResources;

public abstract class Mu0721DisplayQrCodeFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final MaterialButton buttonQR;

    public final ConstraintLayout reissueLayout;

    public final MaterialButton nextButton;

    public final TextView valueText;

    public final TextView subtitleText;

    public final TextView bodyText;

    public final TextView linkText;

    public final ImageView statusImage;

    public final ImageView warningIcon;

    /**
     * Variable fields are public and mutable and stay null until a subclass setter or a direct
     * write stores a value.
     */
    public DisplayQrCodeViewModel mViewModel;

    public BrandResources mViewState;

    /**
     * The two MaterialButtons, the four TextViews and the two ImageViews each share a type, so
     * only parameter position keeps them apart.
     */
    public Mu0721DisplayQrCodeFragmentBinding(Object dataBindingComponent, View root, MaterialButton buttonQR, ConstraintLayout reissueLayout, MaterialButton nextButton, TextView valueText, TextView subtitleText, TextView bodyText, TextView linkText, ImageView statusImage, ImageView warningIcon) {
        // Reserves two observable-field slots for the subclass.
        super(dataBindingComponent, root, 2);
        this.buttonQR = buttonQR;
        this.reissueLayout = reissueLayout;
        this.nextButton = nextButton;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.linkText = linkText;
        this.statusImage = statusImage;
        this.warningIcon = warningIcon;
    }

    public abstract void setViewModel(DisplayQrCodeViewModel viewModel);

    public abstract void setViewState(BrandResources viewState);

    public DisplayQrCodeViewModel getViewModel() {
        return mViewModel;
    }

    public BrandResources getViewState() {
        return mViewState;
    }

    /** Inflates mu07_21_display_qr_code_fragment and binds it through the app's binding mapper. */
    public static Mu0721DisplayQrCodeFragmentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the caller must attach getRoot() itself.
        return ViewDataBinding.<Mu0721DisplayQrCodeFragmentBinding>inflateInternal(inflater, R.layout.mu07_21_display_qr_code_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
