package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.remote.stop.RemoteStopRequestCompletionViewModel;

/**
 * Abstract binding for a completion screen with a status image, a title and one positive button.
 */
public abstract class ButtonImageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton actionButton;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView labelView;
    public BrandResources mVehicle;
    public RemoteStopRequestCompletionViewModel vehicleTheme;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setVehicle(BrandResources brandResources);

    public abstract void setVehicleTheme(RemoteStopRequestCompletionViewModel remoteStopRequestCompletionViewModel);

    public ButtonImageBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Passes 0, so the base tracks no observable fields. The mVehicle and vehicleTheme
        // variables arrive only through the setters.
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.badgeIcon = appCompatImageView;
        this.labelView = appCompatTextView;
    }

    public BrandResources getVehicle() {
        return mVehicle;
    }
}
