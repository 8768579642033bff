/*
 * Holds an action button and eight text views of a PIN confirmation information screen, with a
 * ConfirmPinViewModel in itemModel and a BrandResources in viewState. The variable fields have no
 * m prefix and no getters are declared, so code reads itemModel and viewState directly. inflate
 * builds the instance from the layout with the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.confirmpin.ConfirmPinViewModel;
import app.di.BrandResources;

public abstract class Mu7308ConfirmPinInformationFragmentBinding extends ViewDataBinding {
    public static final int RESERVED;

    public final MaterialButton actionButton;

    public final AppCompatTextView actionLabel;

    public final AppCompatTextView titleText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView headerText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView summaryText;

    public ConfirmPinViewModel itemModel;

    public BrandResources viewState;

    static {
        RESERVED = 0;
    }

    public Mu7308ConfirmPinInformationFragmentBinding(Object _bindingComponent, View _root, MaterialButton actionButton, AppCompatTextView actionLabel, AppCompatTextView titleText, AppCompatTextView footerText, AppCompatTextView hintText, AppCompatTextView subtitleText, AppCompatTextView headerText, AppCompatTextView detailText, AppCompatTextView summaryText) {
        // One observable local field slot is reserved in the base ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
        this.titleText = titleText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.detailText = detailText;
        this.summaryText = summaryText;
    }

    public abstract void setViewState(BrandResources viewState);

    /**
     * Both setters are abstract; the concrete binding decides how a new item model or
     * BrandResources is applied to the views.
     */
    public abstract void setItemModel(ConfirmPinViewModel itemModel);

    /** Inflates mu73_08_confirm_pin_information_fragment and binds it through the app's binding mapper. */
    public static Mu7308ConfirmPinInformationFragmentBinding inflate(LayoutInflater inflater) {
        // The root is created with no parent, so the caller must attach it to a container.
        return ViewDataBinding.<Mu7308ConfirmPinInformationFragmentBinding>inflateInternal(inflater, R.layout.mu73_08_confirm_pin_information_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
