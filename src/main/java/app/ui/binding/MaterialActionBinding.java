package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.alroZa.noData.AlroZaNoDataViewModel;
import app.di.BrandResources;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout mu16_01_hydrogen_record_list_no_data_fragment (implemented by Mu1601HydrogenRecordListNoDataFragmentBindingImpl): views in the order the implementation passes them and named as it names
 * them; variables vehicle, viewModel, as its setters keep them.
 */
public abstract class MaterialActionBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final ImageView image;

    public final TextView messageText;

    public BrandResources vehicle;

    public AlroZaNoDataViewModel viewModel;

    protected MaterialActionBinding(Object bindingComponent, View root, MaterialButton button, ImageView image, TextView messageText) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.image = image;
        this.messageText = messageText;
    }

    public abstract void setVehicle(BrandResources vehicle);

    public abstract void setViewModel(AlroZaNoDataViewModel viewModel);

    public abstract void refresh();

    /** Inflates mu16_01_hydrogen_record_list_no_data_fragment and binds it through the app's binding mapper. */
    public static MaterialActionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<MaterialActionBinding>inflateInternal(inflater, R.layout.mu16_01_hydrogen_record_list_no_data_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
