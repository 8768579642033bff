/*
 * Abstract data binding for a layout with an action button, an icon image and a message text,
 * whose views a concrete subclass hands in and this class keeps as final fields. Colour resources
 * and a StopCompleteViewModel are binding variables: subclasses implement their setters, and the
 * getters read the public fields back.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import com.google.android.material.button.MaterialButton;
import jalritix.stopcomplete.StopCompleteViewModel;

public abstract class AirConditionerBaseBinding2 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final MaterialButton actionButton;
    public final ImageView iconImage;
    public BrandResources mColors;
    public StopCompleteViewModel mViewModel;
    public final TextView messageText;

    public AirConditionerBaseBinding2(Object obj, View view, MaterialButton button, ImageView imageView, TextView textView) {
        // The 0 tells ViewDataBinding that this base tracks no observable local fields.
        super(obj, view, 0);
        this.actionButton = button;
        this.iconImage = imageView;
        this.messageText = textView;
    }

    public abstract void setColors(BrandResources mColors);

    public abstract void setViewModel(StopCompleteViewModel mViewModel);

    public BrandResources getColors() {
        return mColors;
    }

    public StopCompleteViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu08_04_stop_my_car_log_complete_fragment and binds it through the app's binding mapper. */
    public static AirConditionerBaseBinding2 inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root is not attached, so the
        // caller must add getRoot() to a view tree itself.
        return ViewDataBinding.<AirConditionerBaseBinding2>inflateInternal(inflater, R.layout.mu08_04_stop_my_car_log_complete_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
