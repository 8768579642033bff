/*
 * Declares the typed view fields and the two bound variables for the mu37_04 layout, and leaves
 * the two variable setters abstract. The constructor only stores the views it is handed. inflate
 * builds the binding through DataBindingUtil's default component, so the binding mapper decides
 * which concrete class is created.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.elmevio.ElmeVioViewModel;
import app.di.BrandResources;

public abstract class Mu3704ReceivingAuthorityGuideFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final ConstraintLayout gridLayout;
    public final View gridDivider;
    public final MaterialButton gridButton;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final CardView fourthCard;
    public final ImageView fourthIcon;
    public final ConstraintLayout fifthLayout;
    public final ImageView fifthIcon;
    public final TextView fifthLabel;
    public final ImageView sixthIcon;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final ImageView seventhIcon;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final ImageView ninthIcon;
    public final TextView tenthLabel;
    public final TextView eleventhLabel;
    public final TextView twelfthLabel;
    /**
     * The bound view model and brand resources; both stay null until a value is set.
     */
    public ElmeVioViewModel gridModel;
    public BrandResources lifecycleOwner;

    static {
        DEFAULT_STATE = 0;
    }

    public Mu3704ReceivingAuthorityGuideFragmentBinding(Object _bindingComponent, View _root, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, ConstraintLayout gridLayout, View gridDivider, MaterialButton gridButton, CardView firstCard, CardView secondCard, CardView thirdCard, CardView fourthCard, ImageView fourthIcon, ConstraintLayout fifthLayout, ImageView fifthIcon, TextView fifthLabel, ImageView sixthIcon, TextView sixthLabel, TextView seventhLabel, ImageView seventhIcon, TextView eighthLabel, TextView ninthLabel, ImageView ninthIcon, TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel) {
        // The 0 tells the base class that this binding observes no local fields itself.
        super(_bindingComponent, _root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.gridLayout = gridLayout;
        this.gridDivider = gridDivider;
        this.gridButton = gridButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fourthIcon = fourthIcon;
        this.fifthLayout = fifthLayout;
        this.fifthIcon = fifthIcon;
        this.fifthLabel = fifthLabel;
        this.sixthIcon = sixthIcon;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.seventhIcon = seventhIcon;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.ninthIcon = ninthIcon;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
    }

    /**
     * Each implementation decides how a new value is stored and when views refresh.
     */
    public abstract void bindGridModel(ElmeVioViewModel gridModel);

    public abstract void bindLifecycleOwner(BrandResources lifecycleOwner);

    /** Inflates mu37_04_receiving_authority_guide_fragment and binds it through the app's binding mapper. */
    public static Mu3704ReceivingAuthorityGuideFragmentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false. The view is therefore built without layout
        // params from a parent, and the caller must add the root to a container itself.
        return ViewDataBinding.<Mu3704ReceivingAuthorityGuideFragmentBinding>inflateInternal(inflater, R.layout.mu37_04_receiving_authority_guide_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
