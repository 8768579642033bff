/*
 * Abstract data-binding class for the authority-complete layout that keeps its action button, icon
 * and three text views, plus a BrandResources item model and a CompleteAuthorityViewModel set by
 * concrete subclasses. The static inflate builds the layout with no parent, so the caller must add
 * getRoot() to a container itself.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.authority.complete.CompleteAuthorityViewModel;
import app.di.BrandResources;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    public static final int SENTINEL_ID;

    public final MaterialButton actionButton;

    public final ImageView icon;

    public BrandResources mItemModel;

    public final TextView primaryText;

    public final TextView secondaryText;

    public CompleteAuthorityViewModel mSummaryViewModel;

    public final TextView tertiaryText;

    public ItemSummaryBinding(final Object o, final View view, final MaterialButton actionButton, final TextView primaryText, final TextView secondaryText, final ImageView icon, final TextView tertiaryText) {
        // Three observable local-field slots are reserved, so subclass registration ids run from 0
        // to 2.
        super(o, view, 3);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.icon = icon;
        this.tertiaryText = tertiaryText;
    }

    static {
        SENTINEL_ID = 0;
    }

    public abstract void setItemModel(BrandResources viewModel);

    public abstract void setSummaryViewModel(CompleteAuthorityViewModel mSummaryViewModel);

    public BrandResources getItemModel() {
        return mItemModel;
    }

    public CompleteAuthorityViewModel getSummaryViewModel() {
        return mSummaryViewModel;
    }

    /** Inflates mu07_06_complete_authority_fragment and binds it through the app's binding mapper. */
    public static ItemSummaryBinding inflate(LayoutInflater inflater) {
        // With a null root and attachToRoot false, the layout's root LayoutParams are not
        // generated from any parent view.
        return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, R.layout.mu07_06_complete_authority_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
