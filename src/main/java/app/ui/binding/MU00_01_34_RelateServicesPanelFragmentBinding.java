/*
 * Abstract binding for the related-services panel. It holds the root constraint layout, a divider,
 * three text views and an icon, and two variables: settings, a TelneVelPanelModel, and counts, a
 * BrandLiveDataHolder. The subclass setters fill mSettings and mCounts, which the getters return.
 * inflate creates an unattached instance through the default component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.telnevel.TelneVelPanelModel;

public abstract class MU00_01_34_RelateServicesPanelFragmentBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX = 0;

    // Core views
    public final ConstraintLayout rootView;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconView;

    // Models
    public TelneVelPanelModel mSettings;
    public BrandLiveDataHolder mCounts;


    public MU00_01_34_RelateServicesPanelFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull View divider, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView actionText) {
        // Four observable local slots are reserved for the subclass's LiveData registrations.
        super(bindingComponent, root, 4);

        // Assign views
        this.rootView = rootView;
        // The constructor takes the views in the order root, title, divider, subtitle, icon and
        // action text, which is not the order the fields are declared, so callers must pass them
        // by parameter position.
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.actionText = actionText;
    }

    /**
     * BrandLiveDataHolder
     */
    public abstract void setCounts(BrandLiveDataHolder newCounts);

    /**
     * TelneVelPanelModel
     */
    public abstract void setSettings(TelneVelPanelModel newSettings);

    /** Inflates mu00_01_34_relate_services_panel_fragment and binds it through the app's binding mapper. */
    public static MU00_01_34_RelateServicesPanelFragmentBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the inflated root unattached, so a
        // caller has to add it to a container.
        return ViewDataBinding.<MU00_01_34_RelateServicesPanelFragmentBinding>inflateInternal(inflater, R.layout.mu00_01_34_relate_services_panel_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns what setCounts last stored, or null before any call.
     */
    public BrandLiveDataHolder getCounts() {
        return mCounts;
    }

    /**
     * Returns what setSettings last stored, or null before any call.
     */
    public TelneVelPanelModel getSettings() {
        return mSettings;
    }
}
