/*
 * Declares the view fields and three variable slots of the mu08_10_monthly_list_fragment binding,
 * plus a static inflate method; a subclass supplies the setters and all binding logic. The
 * constructor only stores the views it is given, and the variables stay null until a subclass
 * setter assigns them. inflate creates the views through the library and returns the binding the
 * app's mapper produces for that layout id, typed as this class.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.dallaren.MonthlyListViewModel;
import app.di.BrandResources;
import app.footer.month.JalriTixFooterViewModel;

/**
 * Binding of layout mu08_10_monthly_list_fragment (implemented by MonthCalendarBinding): views in the order the implementation passes them and named as it names
 * them; variables temperatureViewModel, settingViewModel, typeViewModel, as its setters take them.
 */
public abstract class Mu0810MonthlyListFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView valueText1;

    public final TextView statusText2;

    public final TextView statusText3;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View iconView;

    public final TextView labelText4;

    public final RecyclerView listView;

    public final AppCompatImageView valueText5;

    public final ConstraintLayout container2;

    public final TextView statusText6;

    public final ConstraintLayout container3;

    public final TextView labelText7;

    public final ConstraintLayout container4;

    /**
     * Null until setTemperatureViewModel in a subclass stores a value; the same holds for the two
     * fields below.
     */
    public BrandResources temperatureViewModel;

    public JalriTixFooterViewModel settingViewModel;

    public MonthlyListViewModel typeViewModel;

    protected Mu0810MonthlyListFragmentBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView valueText1, TextView statusText2, TextView statusText3, View iconView, TextView labelText4, RecyclerView listView, AppCompatImageView valueText5, ConstraintLayout container2, TextView statusText6, ConstraintLayout container3, TextView labelText7, ConstraintLayout container4) {
        // The third argument is the local field count, the number of observables a subclass may
        // register for change tracking; here six.
        super(bindingComponent, root, 6);
        this.rootLayout = rootLayout;
        this.valueText1 = valueText1;
        this.statusText2 = statusText2;
        this.statusText3 = statusText3;
        this.iconView = iconView;
        this.labelText4 = labelText4;
        this.listView = listView;
        this.valueText5 = valueText5;
        this.container2 = container2;
        this.statusText6 = statusText6;
        this.container3 = container3;
        this.labelText7 = labelText7;
        this.container4 = container4;
    }

    public abstract void setTemperatureViewModel(BrandResources temperatureViewModel);

    public abstract void setSettingViewModel(JalriTixFooterViewModel settingViewModel);

    public abstract void setTypeViewModel(MonthlyListViewModel typeViewModel);

    /** Inflates mu08_10_monthly_list_fragment and binds it through the app's binding mapper. */
    public static Mu0810MonthlyListFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns an unattached view tree, so the caller
        // must add the binding's root to a container itself.
        return ViewDataBinding.<Mu0810MonthlyListFragmentBinding>inflateInternal(inflater, R.layout.mu08_10_monthly_list_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
