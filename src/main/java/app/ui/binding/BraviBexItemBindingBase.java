package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import brand.StopTorsaRelViewModel;

/**
 * Base for the remote air-conditioner item binding. It holds the row's views and two bound
 * variables.
 */
public abstract class BraviBexItemBindingBase extends ViewDataBinding {
    public static final int sIncludesIndex;
    static {
        sIncludesIndex = 0;
    }
    public final MaterialButton actionButton;
    public final ImageView arrowImage;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public StopTorsaRelViewModel itemModel;
    public BrandResources itemViewModel;

    public BraviBexItemBindingBase(Object bindingComponent, View root, MaterialButton actionButton, ImageView iconImage, TextView titleText, TextView subtitleText, ImageView arrowImage, ConstraintLayout rootLayout) {
        // 2 is the number of local observable slots a subclass may register.
        super(bindingComponent, root, 2);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
        this.rootLayout = rootLayout;
        
    }

    /**
     * setItemViewModel takes the type held by itemModel, and setItemModel takes the type held by
     * itemViewModel.
     */
    public abstract void setItemViewModel(StopTorsaRelViewModel itemViewModel);
    
    public abstract void setItemModel(BrandResources itemModel);
    

}
