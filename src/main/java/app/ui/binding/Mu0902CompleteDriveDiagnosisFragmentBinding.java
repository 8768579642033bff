/*
 * Declares the abstract data-binding class for the screen shown when a drive diagnosis completes.
 * It holds a button, two image views and four text views, plus BrandResources and
 * CompleteTorsaRelViewModel variables with abstract setters and plain getters. inflate creates an
 * unattached instance from the complete-diagnosis layout, with a null parent, so the caller must
 * attach the root.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.torsaRel.complete.CompleteTorsaRelViewModel;

public abstract class Mu0902CompleteDriveDiagnosisFragmentBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TextView firstText;
    public final TextView fourthText;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final TextView secondText;
    public final TextView thirdText;

    public static final int sBindingVersion = 0;

    public BrandResources mState;
    public CompleteTorsaRelViewModel mViewModel;

    public Mu0902CompleteDriveDiagnosisFragmentBinding(Object fromBinding, View root, MaterialButton materialButton, TextView t201TextView, TextView t202TextView, TextView t203TextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView t204TextView) {
        // Six is the count of observable local fields. The parameter order differs from the field
        // order: the first three TextViews become firstText, secondText and thirdText, the two
        // image views become firstIcon and secondIcon, and the last TextView becomes fourthText.
        super(fromBinding, root, 6);
        this.button = materialButton;
        this.firstText = t201TextView;
        this.secondText = t202TextView;
        this.thirdText = t203TextView;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.fourthText = t204TextView;
    }

    public abstract void setState(BrandResources brandResources);

    public abstract void setViewModel(CompleteTorsaRelViewModel obj);

    /** Inflates mu09_02_complete_drive_diagnosis_fragment and binds it through the app's binding mapper. */
    public static Mu0902CompleteDriveDiagnosisFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu0902CompleteDriveDiagnosisFragmentBinding>inflateInternal(inflater, R.layout.mu09_02_complete_drive_diagnosis_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored field as it stands; both getters return null until a value is stored.
     */
    public BrandResources getState() {
        return mState;
    }

    public CompleteTorsaRelViewModel getViewModel() {
        return mViewModel;
    }
}
