package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.dorrator.DorraTorNoticeViewModel;

/**
 * Binding of layout mu13_13_notice_list_no_shop_fragment (implemented by Mu1313NoticeListNoShopFragmentBindingImpl): views in the order the implementation passes them and named as it names
 * them; variables vehicle, model, as its setters keep them.
 */
public abstract class TwoTextButtonBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView messageText;

    public final ImageView image;

    public final Button button;

    public BrandResources vehicle;

    public DorraTorNoticeViewModel model;

    protected TwoTextButtonBinding(Object bindingComponent, View root, TextView titleText, TextView messageText, ImageView image, Button button) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.image = image;
        this.button = button;
    }

    public abstract void setVehicle(BrandResources vehicle);

    public abstract void setModel(DorraTorNoticeViewModel model);

    /** Inflates mu13_13_notice_list_no_shop_fragment and binds it through the app's binding mapper. */
    public static TwoTextButtonBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<TwoTextButtonBinding>inflateInternal(inflater, R.layout.mu13_13_notice_list_no_shop_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
