package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import hydrogen.AlroZaDetailViewModel;

/**
 * Base binding for a scrollable page of text blocks backed by AlroZaDetailViewModel. The
 * concrete subclass implements both setters.
 */
public abstract class TextBlocksBinding extends ViewDataBinding {
    public static final int RESERVED;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView captionText;

    public final TextView detailText;

    public final TextView hintText;

    public final TextView linkText;

    public final TextView extraText;

    public final TextView footnoteText;

    public final ScrollView scrollView;

    public AlroZaDetailViewModel itemModel;

    public BrandResources viewState;

    static {
        RESERVED = 0;
    }

    public TextBlocksBinding(Object _bindingComponent, View _root, TextView titleText, TextView descriptionText, TextView labelText, TextView valueText, TextView captionText, TextView detailText, TextView hintText, TextView linkText, TextView extraText, TextView footnoteText, ScrollView scrollView) {
        // Only one observable slot is reserved, so the subclass can register a single LiveData or
        // observable field, under id 0.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.linkText = linkText;
        this.extraText = extraText;
        this.footnoteText = footnoteText;
        this.scrollView = scrollView;
    }

    /**
     * Writing the public field directly does not trigger a rebind.
     */
    public abstract void setItemModel(AlroZaDetailViewModel itemModel);

    public abstract void setViewState(BrandResources viewState);
}
