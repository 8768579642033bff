package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.account.menu.LabelViewModel;
import app.brand.BrandLiveDataHolder;

/**
 * Abstract binding for three text views, with abstract setters for a brand holder and a label view
 * model that a subclass implements.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    public final AppCompatTextView firstText;
    
    public BrandLiveDataHolder healthCheckViewModel;
    
    public final AppCompatTextView secondText;
    
    public LabelViewModel textViewModel;
    
    public final AppCompatTextView thirdText;

    public ThreeTextBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // The 5 reserves five observable-field slots for a subclass to register its LiveData or
        // observable sources.
        super(obj, view, 5);
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
    }

    public abstract void setDetailViewModel(BrandLiveDataHolder brandLiveDataHolder);

    public abstract void setLabelViewModel(LabelViewModel labelViewModel);
}
