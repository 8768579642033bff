/*
 * Declares the abstract data-binding base for a stop-drive item view. It holds the views found in
 * the inflated layout and two bound variables, while a concrete subclass supplies the setters and
 * the binding logic. Callers get an instance from inflate, which resolves the concrete class
 * through the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import brand.StopTorsaRelViewModel;

/**
 * Each view field is final and set once in the constructor, so a binding is tied to one inflated
 * view tree for its whole life.
 */
public abstract class BraviBexItemBindingBase extends ViewDataBinding {
    public static final int sIncludesIndex;
    static {
        sIncludesIndex = 0;
    }
    public final MaterialButton stopButton;
    public final ImageView iconImage;
    public final ConstraintLayout checkLayout;
    public final ImageView checkImage;
    public final TextView messageText;
    public final TextView checkLabel;
    public StopTorsaRelViewModel viewModel;
    public BrandResources brandResources;

    public BraviBexItemBindingBase(Object bindingComponent, View root, MaterialButton stopButton, ImageView checkImage, TextView checkLabel, TextView messageText, ImageView iconImage, ConstraintLayout checkLayout) {
        // The 2 passed to ViewDataBinding is the number of local observable fields a subclass may
        // register for change tracking.
        super(bindingComponent, root, 2);
        this.stopButton = stopButton;
        this.checkImage = checkImage;
        this.checkLabel = checkLabel;
        this.messageText = messageText;
        this.iconImage = iconImage;
        this.checkLayout = checkLayout;
        
    }

    /**
     * Left abstract so the concrete binding can store the model, mark its dirty state and request
     * a rebind.
     */
    public abstract void setViewModel(StopTorsaRelViewModel itemViewModel);
    
    public abstract void setBrandResources(BrandResources itemModel);
    

    /** Inflates mu09_04_stop_drive_diagnosis_fragment and binds it through the app's binding mapper. */
    public static BraviBexItemBindingBase inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root, which the caller must
        // add to a view hierarchy itself.
        return ViewDataBinding.<BraviBexItemBindingBase>inflateInternal(inflater, R.layout.mu09_04_stop_drive_diagnosis_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
