/*
 * Declares the abstract data-binding class for the trip detail screen. It holds final references
 * to its root and detail layouts, two text views, a divider and an included DetailInfoBinding,
 * plus a TripDetailViewModel variable and a BrandResources variable. The variable setters are
 * abstract and the getters return the stored fields. inflate builds an unattached instance from
 * the trip detail layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.jalritix.trip.TripDetailViewModel;

public abstract class Mu0850TripDetailFragmentBinding extends ViewDataBinding {
    public static final int ZERO_ID = 0;
    public final ConstraintLayout rootContainer;
    public final TextView infoText;
    /**
     * temperatureText holds an included DetailInfoBinding, not a TextView, so its views are
     * reached through that binding.
     */
    public final DetailInfoBinding temperatureText;
    public final TextView unitText;
    public final ConstraintLayout detailLayout;
    public final View divider;
    public TripDetailViewModel mRemoteViewModel;
    public BrandResources mStatusModel;

    public Mu0850TripDetailFragmentBinding(Object object, View view,
                                       ConstraintLayout rootContainer,
                                       TextView infoText,
                                       DetailInfoBinding temperatureText,
                                       TextView unitText,
                                       ConstraintLayout detailLayout,
                                       View divider) {

        // Four is the count of observable local fields this binding tracks. The views are stored
        // in the same order as the parameters.
        super(object, view, 4);
        this.rootContainer = rootContainer;
        this.infoText = infoText;
        this.temperatureText = temperatureText;
        this.unitText = unitText;
        this.detailLayout = detailLayout;
        this.divider = divider;
    }

    public abstract void setRemoteViewModel(TripDetailViewModel mRemoteViewModel);

    public abstract void setStatusModel(BrandResources statusViewModel);

    public TripDetailViewModel getRemoteViewModel() {
        return mRemoteViewModel;
    }

    public BrandResources getStatusModel() {
        return mStatusModel;
    }

    /** Inflates mu08_50_trip_detail_fragment and binds it through the app's binding mapper. */
    public static Mu0850TripDetailFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu0850TripDetailFragmentBinding>inflateInternal(inflater, R.layout.mu08_50_trip_detail_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
