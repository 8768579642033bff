/*
 * Declares the abstract binding for a contract-info option row. A subclass supplies the root and
 * eleven views to the protected constructor and implements the three setters, which take the row's
 * data, the contract view model and the brand resources. Nothing here inflates or binds a layout,
 * so instances come only from a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.sylevo.contract.SylevoContractInfoData;
import app.sylevo.contract.SylevoContractInfoViewModel;

/**
 * Binding of layout mu11_02_sylevo_contract_info_option_list (implemented by ContractInfoBinding): views in the order the implementation passes them and named as it names
 * them; variables viewModel, preferences, vehicle, as its setters take them.
 */
public abstract class MultiTextBinding extends ViewDataBinding {

    public final TextView titleText;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final AppCompatTextView nameText;

    public final AppCompatTextView ageText;

    public final AppCompatTextView genderText;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView addressText;

    public final AppCompatTextView zipText;

    public final AppCompatTextView countryText;

    /**
     * Public and mutable, written by nothing in this class; no field here matches setPreferences.
     */
    public SylevoContractInfoData.OptionServiceInfoData viewModel;

    public BrandResources vehicle;

    protected MultiTextBinding(Object bindingComponent, View root, TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout, AppCompatTextView nameText, AppCompatTextView ageText, AppCompatTextView genderText, AppCompatTextView phoneText, AppCompatTextView emailText, AppCompatTextView addressText, AppCompatTextView zipText, AppCompatTextView countryText) {
        // Zero observable local fields: the subclass cannot register any LiveData or observable
        // through the local-field mechanism, so updates must come through the setters.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.genderText = genderText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.zipText = zipText;
        this.countryText = countryText;
    }

    public abstract void setViewModel(SylevoContractInfoData.OptionServiceInfoData viewModel);

    public abstract void setPreferences(SylevoContractInfoViewModel preferences);

    public abstract void setVehicle(BrandResources vehicle);

}
