package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.weekselect.SelectWeekViewModel;

/**
 * Binding of layout mu76_11_select_week_fragment (implemented by SelectWeekListBinding): views in the order the implementation passes them and named as it names
 * them; variables vehicle, presenter, as its setters keep them.
 */
public abstract class Mu7611SelectWeekFragmentBinding extends ViewDataBinding {

    public final ListView listView;

    public BrandResources vehicle;

    public SelectWeekViewModel presenter;

    protected Mu7611SelectWeekFragmentBinding(Object bindingComponent, View root, ListView listView) {
        super(bindingComponent, root, 0);
        this.listView = listView;
    }

    public abstract void setVehicle(BrandResources vehicle);

    public abstract void setPresenter(SelectWeekViewModel presenter);

    /** Inflates mu76_11_select_week_fragment and binds it through the app's binding mapper. */
    public static Mu7611SelectWeekFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu7611SelectWeekFragmentBinding>inflateInternal(inflater, R.layout.mu76_11_select_week_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
