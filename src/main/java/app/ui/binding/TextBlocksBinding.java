/*
 * Holds paired label and value TextViews for date, fee, amount, memo and odometer inside a
 * ScrollView, together with the item model and BrandResources variables. The constructor stores
 * the views in the order they arrive. All ten text views share one type, so if a caller swaps two
 * arguments the code still compiles but shows text in the wrong place. The getters return the
 * public fields as last stored, and inflate builds the layout detached from any parent.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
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

    public final TextView dateLabel;

    public final TextView feeValue;

    public final TextView amountLabel;

    public final TextView amountValue;

    public final TextView feeLabel;

    public final TextView dateValue;

    public final TextView memoLabel;

    public final TextView memoValue;

    public final TextView odoLabel;

    public final TextView odoValue;

    public final ScrollView scrollView;

    /**
     * Null until setItemModel or a caller stores a model; getItemModel returns it unchanged.
     */
    public AlroZaDetailViewModel mItemModel;

    public BrandResources mViewState;

    static {
        RESERVED = 0;
    }

    public TextBlocksBinding(Object _bindingComponent, View _root, TextView dateLabel, TextView feeValue, TextView amountLabel, TextView amountValue, TextView feeLabel, TextView dateValue, TextView memoLabel, TextView memoValue, TextView odoLabel, TextView odoValue, ScrollView scrollView) {
        // Reserves one slot for observed fields, which the subclass's change tracking uses.
        super(_bindingComponent, _root, 1);
        this.dateLabel = dateLabel;
        this.feeValue = feeValue;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.feeLabel = feeLabel;
        this.dateValue = dateValue;
        this.memoLabel = memoLabel;
        this.memoValue = memoValue;
        this.odoLabel = odoLabel;
        this.odoValue = odoValue;
        this.scrollView = scrollView;
    }

    public abstract void setItemModel(AlroZaDetailViewModel mItemModel);

    public abstract void setViewState(BrandResources mViewState);

    public AlroZaDetailViewModel getItemModel() {
        return mItemModel;
    }

    public BrandResources getViewState() {
        return mViewState;
    }

    /** Inflates mu16_02_hydrogen_record_detail_fragment and binds it through the app's binding mapper. */
    public static TextBlocksBinding inflate(LayoutInflater inflater) {
        // The returned root is not attached, so the caller adds getRoot() to its container.
        return ViewDataBinding.<TextBlocksBinding>inflateInternal(inflater, R.layout.mu16_02_hydrogen_record_detail_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
