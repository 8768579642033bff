/*
 * Holds typed references to the views of one layout, plus two nullable binding variables: an
 * image-state view model and brand resources. A concrete subclass passes each resolved view to the
 * constructor, and the final fields keep those references for the binding's life. The variables
 * change only through the two abstract setters, which a subclass must implement. The getters read
 * back the stored fields, which are null until something assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AirConditionerImageBaseBinding extends ViewDataBinding {

    /**
     * Each view argument is stored as is, in parameter order, and no cast happens here, so each
     * argument's type must match its field. powerConsumptionLayout is a nested DetailInfoBinding
     * rather than a plain view.
     */
    public AirConditionerImageBaseBinding(Object bindingComponent, View root, ImageView returnCarLogo,
                                             ImageView uneededWindowsImage, ConstraintLayout uneededWindowsLayout,
                                             TextView uneededWindowsUnavailable, TextView uneededWindowsOperationTitle,
                                             ConstraintLayout resetLayout, ImageView resetImage, TextView resetText,
                                             ConstraintLayout dataDetailLayout, ConstraintLayout dcEvLayout, TextView dcEv,
                                             ConstraintLayout powerConsumptionSdLayout, TextView powerConsumptionSd,
                                             TextView powerIncreaseReductionSd, DetailInfoBinding powerConsumptionLayout,
                                             ImageButton returnCarPossiblePopupButton, TextView windowNotCloseText,
                                             AppCompatTextView appTextView1, TextView workingWindowImage, TextView workingWindowText) {
        // The third argument is the number of local observable fields this binding can track, so a
        // subclass may register up to 13 of them, ids 0 to 12, for change callbacks.
        super(bindingComponent, root, 13);
        this.returnCarLogo = returnCarLogo;
        this.uneededWindowsImage = uneededWindowsImage;
        this.uneededWindowsLayout = uneededWindowsLayout;
        this.uneededWindowsUnavailable = uneededWindowsUnavailable;
        this.uneededWindowsOperationTitle = uneededWindowsOperationTitle;
        this.resetLayout = resetLayout;
        this.resetImage = resetImage;
        this.resetText = resetText;
        this.dataDetailLayout = dataDetailLayout;
        this.dcEvLayout = dcEvLayout;
        this.dcEv = dcEv;
        this.powerConsumptionSdLayout = powerConsumptionSdLayout;
        this.powerConsumptionSd = powerConsumptionSd;
        this.powerIncreaseReductionSd = powerIncreaseReductionSd;
        this.powerConsumptionLayout = powerConsumptionLayout;
        this.returnCarPossiblePopupButton = returnCarPossiblePopupButton;
        this.windowNotCloseText = windowNotCloseText;
        this.appTextView1 = appTextView1;
        this.workingWindowImage = workingWindowImage;
        this.workingWindowText = workingWindowText;
    }

    /**
     * Assigned once, to 0, in the static block below; being final, it cannot change after class
     * loading.
     */
    public static final int sNone;
    @NonNull
    public final ImageView returnCarLogo;
    @NonNull
    public final ImageView uneededWindowsImage;
    @NonNull
    public final ConstraintLayout uneededWindowsLayout;
    @NonNull
    public final TextView uneededWindowsUnavailable;
    @NonNull
    public final TextView uneededWindowsOperationTitle;
    @NonNull
    public final ConstraintLayout resetLayout;
    @NonNull
    public final ImageView resetImage;
    @NonNull
    public final TextView resetText;
    @NonNull
    public final ConstraintLayout dataDetailLayout;
    @NonNull
    public final ConstraintLayout dcEvLayout;
    @NonNull
    public final TextView dcEv;
    @NonNull
    public final ConstraintLayout powerConsumptionSdLayout;
    @NonNull
    public final TextView powerConsumptionSd;
    @NonNull
    public final TextView powerIncreaseReductionSd;
    @NonNull
    public final DetailInfoBinding powerConsumptionLayout;
    @NonNull
    public final ImageButton returnCarPossiblePopupButton;
    @NonNull
    public final TextView windowNotCloseText;
    @NonNull
    public final AppCompatTextView appTextView1;
    @NonNull
    public final TextView workingWindowImage;
    @NonNull
    public final TextView workingWindowText;

    static {
        sNone = 0;
    }

    /**
     * Backing field for getImageState; it is public and nullable, and null until assigned.
     */
    @Nullable
    public app.jalritix.top.JalriTixTopViewModel mImageState;

    /**
     * Abstract, so each concrete binding decides what storing a new model triggers; null is
     * accepted.
     */
    public abstract void setImageState(@Nullable app.jalritix.top.JalriTixTopViewModel ImageState);

    @Nullable
    public app.di.BrandResources mStyle;

    /**
     * Same contract as setImageState, applied to the brand resources; null is accepted.
     */
    public abstract void setStyle(@Nullable app.di.BrandResources Style);

    /**
     * Returns the field unchanged, which is null if no style has been stored.
     */
    public app.di.BrandResources getStyle() {
        return mStyle;
    }

    /**
     * A plain read of mImageState; no rebind or copy happens here.
     */
    public app.jalritix.top.JalriTixTopViewModel getImageState() {
        return mImageState;
    }
}
