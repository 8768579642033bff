/*
 * Abstract data-binding base for a title block of three TextViews and a divider view. It carries a
 * BrandResources view model and a ZalteNorViewModel header model, and a static inflate creates the
 * concrete binding from its layout. Subclasses implement the three setters, and the getters return
 * the public m-fields directly.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.zaltenor.ZalteNorViewModel;

public abstract class SummaryBinding extends androidx.databinding.ViewDataBinding {
    public BrandResources mViewModel;
    public final android.widget.TextView subtitleText;
    public final android.view.View divider;
    public final android.widget.TextView footerText;
    public final android.widget.TextView titleText;
    public ZalteNorViewModel mHeaderModel;
    public static final int bringMaxPacket = 0;

    public SummaryBinding(Object plugin, View root, android.widget.TextView label, android.view.View banner,
                             android.widget.TextView summary, android.widget.TextView footer) {
        // Reserves 2 observable field slots. The parameters map as label to titleText, banner to
        // divider, summary to subtitleText and footer to footerText.
        super(plugin, root, 2);
        this.titleText = label;
        this.divider = banner;
        this.subtitleText = summary;
        this.footerText = footer;
    }

    public abstract void setDetailModel(BrandLiveDataHolder value);
    public abstract void setHeaderModel(ZalteNorViewModel value);
    public abstract void setViewModel(BrandResources value);

    /** Inflates mu00_08_my_garage_owned_title into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal receives DataBindingUtil's default component, so whatever component is
        // set as the default applies to bindings created here.
        return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.mu00_08_my_garage_owned_title, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public ZalteNorViewModel getHeaderModel() {
        return mHeaderModel;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }
}
