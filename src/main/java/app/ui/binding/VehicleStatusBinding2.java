/*
 * Holds eighteen text views and one image view of a start screen layout, plus two variables whose
 * setters an implementation provides. The constructor assigns each parameter to the field of the
 * same name. The static inflate inflates the layout through ViewDataBinding.inflateInternal with
 * the default binding component. It returns the resulting binding typed as this class.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.jalritix.StartJalriTixViewModel;

/**
 * Binding of layout mu08_05_start_my_car_log_fragment (implemented by Mu0805StartMyCarLogFragmentBindingImpl): views in the order the implementation passes them and named as it names
 * them; variables user, status, as its setters keep them.
 */
public abstract class VehicleStatusBinding2 extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * From fourthText on, the even-numbered fields are AppCompatTextView and the odd ones
     * TextView. The constructor's parameter types follow the same pattern.
     */
    public final AppCompatTextView fourthText;

    public final TextView fifthText;

    public final AppCompatTextView sixthText;

    public final TextView seventhText;

    public final AppCompatTextView eighthText;

    public final TextView ninthText;

    public final AppCompatTextView tenthText;

    public final TextView eleventhText;

    public final AppCompatTextView twelfthText;

    public final TextView thirteenthText;

    public final AppCompatTextView fourteenthText;

    public final TextView fifteenthText;

    public final AppCompatTextView sixteenthText;

    public final TextView seventeenthText;

    public final AppCompatTextView eighteenthText;

    /**
     * The only image view; it is the last constructor parameter.
     */
    public final ImageView statusImage;

    public BrandResources user;

    public StartJalriTixViewModel status;

    protected VehicleStatusBinding2(Object bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText, AppCompatTextView fourthText, TextView fifthText, AppCompatTextView sixthText, TextView seventhText, AppCompatTextView eighthText, TextView ninthText, AppCompatTextView tenthText, TextView eleventhText, AppCompatTextView twelfthText, TextView thirteenthText, AppCompatTextView fourteenthText, TextView fifteenthText, AppCompatTextView sixteenthText, TextView seventeenthText, AppCompatTextView eighteenthText, ImageView statusImage) {
        // 1 is the number of observable slots set aside for the implementation.
        super(bindingComponent, root, 1);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.statusImage = statusImage;
    }

    public abstract void setUser(BrandResources user);

    /**
     * The implementation's setters store into user and status.
     */
    public abstract void setStatus(StartJalriTixViewModel status);

    /** Inflates mu08_05_start_my_car_log_fragment and binds it through the app's binding mapper. */
    public static VehicleStatusBinding2 inflate(LayoutInflater inflater) {
        // Passes a null parent with attach false, so the root is added to no view group and the
        // caller must place it.
        return ViewDataBinding.<VehicleStatusBinding2>inflateInternal(inflater, R.layout.mu08_05_start_my_car_log_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
