/*
 * Declares the abstract binding for mu07_03_terms_agreement_fragment. It holds twenty-two views as
 * final fields: one button, one image, a divider, three constraint layouts and sixteen text views.
 * It also holds two variable fields, mUiState of type BrandResources and mDetailModel of type
 * TermsAgreementViewModel. A subclass supplies the setters and passes the views into the
 * constructor in its fixed parameter order. The single inflate method builds the layout with no
 * parent through inflateInternal.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.terms.TermsAgreementViewModel;

public abstract class Mu0703TermsAgreementFragmentBinding extends ViewDataBinding {
    public static final int DETAIL_ID = 0;
    public final MaterialButton mButton;
    public final ImageView mImageView;
    public final AppCompatTextView mTextView1;
    public final AppCompatTextView mTextView2;
    public final View mDivider;
    public final AppCompatTextView mTextView3;
    public final ConstraintLayout mLayout1;
    public final ConstraintLayout mLayout2;
    public final AppCompatTextView mTextView4;
    public final ConstraintLayout mLayout3;
    public final AppCompatTextView mTextView5;
    public final AppCompatTextView mTextView6;
    public final AppCompatTextView mTextView7;
    public final AppCompatTextView mTextView8;
    public final AppCompatTextView mTextView9;
    public final AppCompatTextView mTextView10;
    public final AppCompatTextView mTextView11;
    public final AppCompatTextView mTextView12;
    public final AppCompatTextView mTextView13;
    public final AppCompatTextView mTextView14;
    public final AppCompatTextView mTextView15;
    public final AppCompatTextView mTextView16;

    /**
     * These fields are public and not final, so a setter implementation assigns them; a direct
     * write from outside does not request a rebind.
     */
    public BrandResources mUiState;
    public TermsAgreementViewModel mDetailModel;

    /**
     * Abstract: this class never writes mUiState or mDetailModel, so the getters return null until
     * something stores a value.
     */
    public abstract void setUiState(BrandResources mUiState);
    public abstract void setDetailModel(TermsAgreementViewModel mDetailModel);

    /**
     * A subclass must pass views in exactly this sequence, because the sixteen text views and
     * three layouts share types and are told apart only by position.
     */
    public Mu0703TermsAgreementFragmentBinding(
            Object component,
            View root,
            MaterialButton mButton,
            ImageView mImageView,
            AppCompatTextView mTextView1,
            AppCompatTextView mTextView2,
            View mDivider,
            AppCompatTextView mTextView3,
            ConstraintLayout mLayout1,
            ConstraintLayout mLayout2,
            AppCompatTextView mTextView4,
            ConstraintLayout mLayout3,
            AppCompatTextView mTextView5,
            AppCompatTextView mTextView6,
            AppCompatTextView mTextView7,
            AppCompatTextView mTextView8,
            AppCompatTextView mTextView9,
            AppCompatTextView mTextView10,
            AppCompatTextView mTextView11,
            AppCompatTextView mTextView12,
            AppCompatTextView mTextView13,
            AppCompatTextView mTextView14,
            AppCompatTextView mTextView15,
            AppCompatTextView mTextView16
    ) {
        // The 6 tells ViewDataBinding how many observable fields this binding can track, giving
        // the subclass field slots 0 to 5.
        super(component, root, 6);

        // Each argument is stored as given; a null passed here stays null in the public field.
        this.mButton = mButton;
        this.mImageView = mImageView;
        this.mTextView1 = mTextView1;
        this.mTextView2 = mTextView2;
        this.mDivider = mDivider;
        this.mTextView3 = mTextView3;
        this.mLayout1 = mLayout1;
        this.mLayout2 = mLayout2;
        this.mTextView4 = mTextView4;
        this.mLayout3 = mLayout3;
        this.mTextView5 = mTextView5;
        this.mTextView6 = mTextView6;
        this.mTextView7 = mTextView7;
        this.mTextView8 = mTextView8;
        this.mTextView9 = mTextView9;
        this.mTextView10 = mTextView10;
        this.mTextView11 = mTextView11;
        this.mTextView12 = mTextView12;
        this.mTextView13 = mTextView13;
        this.mTextView14 = mTextView14;
        this.mTextView15 = mTextView15;
        this.mTextView16 = mTextView16;
    }

    public BrandResources getUiState() {
        return mUiState;
    }

    public TermsAgreementViewModel getDetailModel() {
        return mDetailModel;
    }

    /** Inflates mu07_03_terms_agreement_fragment and binds it through the app's binding mapper. */
    public static Mu0703TermsAgreementFragmentBinding inflate(LayoutInflater inflater) {
        // The null parent and attachToRoot false return a detached root with no parent layout
        // params; this class offers no overload that takes a parent.
        return ViewDataBinding.<Mu0703TermsAgreementFragmentBinding>inflateInternal(inflater, R.layout.mu07_03_terms_agreement_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
