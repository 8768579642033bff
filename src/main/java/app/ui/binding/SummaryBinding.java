package app.ui.binding;

import android.view.View;

import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.zaltenor.ZalteNorViewModel;

public abstract class SummaryBinding extends androidx.databinding.ViewDataBinding {
    public BrandResources viewModel;
    public final android.widget.TextView subtitleText;
    public final android.view.View divider;
    public final android.widget.TextView footerText;
    public final android.widget.TextView titleText;
    public ZalteNorViewModel headerModel;
    public static final int bringMaxPacket = 0;

    /**
     * Views map by position: label to titleText, banner to divider, summary to subtitleText, and
     * footer to footerText.
     */
    public SummaryBinding(Object plugin, View root, android.widget.TextView label, android.view.View banner,
                             android.widget.TextView summary, android.widget.TextView footer) {
        // Reserves two observable slots for the subclass.
        super(plugin, root, 2);
        this.titleText = label;
        this.divider = banner;
        this.subtitleText = summary;
        this.footerText = footer;
    }

    public abstract void setDetailModel(BrandLiveDataHolder value);
    public abstract void setHeaderModel(ZalteNorViewModel value);
    public abstract void setViewModel(BrandResources value);
}
