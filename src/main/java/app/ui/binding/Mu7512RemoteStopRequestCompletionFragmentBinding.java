/*
 * Declares the views and variables shared by the stop-request completion screen's binding. The
 * action button, badge icon and label are handed in when the layout is bound. mVehicle and
 * mInfoCard are filled by concrete subclasses through the two abstract setters. The static inflate
 * creates the layout and returns its binding.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.remote.stop.RemoteStopRequestCompletionViewModel;

public abstract class Mu7512RemoteStopRequestCompletionFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton actionButton;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView label;
    /**
     * Written by setVehicle in the subclass, and null until that setter first runs.
     */
    public BrandResources mVehicle;
    /**
     * Written by setInfoCard in the subclass. The subclass's click handling reads it at the moment
     * of each click.
     */
    public RemoteStopRequestCompletionViewModel mInfoCard;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     */
    public abstract void setVehicle(BrandResources brandResources);

    public abstract void setInfoCard(RemoteStopRequestCompletionViewModel remoteStopRequestCompletionViewModel);

    public Mu7512RemoteStopRequestCompletionFragmentBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Passes 0, so the base tracks no observable fields. The mVehicle and mInfoCard
        // variables arrive only through the setters.
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.badgeIcon = appCompatImageView;
        this.label = appCompatTextView;
    }

    public BrandResources getVehicle() {
        return mVehicle;
    }

    public RemoteStopRequestCompletionViewModel getInfoCard() {
        return mInfoCard;
    }

    /** Inflates mu75_12_remote_stop_request_completion_fragment and binds it through the app's binding mapper. */
    public static Mu7512RemoteStopRequestCompletionFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns an unattached root, which the caller
        // must add to a view hierarchy itself.
        return ViewDataBinding.<Mu7512RemoteStopRequestCompletionFragmentBinding>inflateInternal(inflater, R.layout.mu75_12_remote_stop_request_completion_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
