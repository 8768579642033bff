/*
 * Holds the views of a layout with a button, two image-and-text pairs and a container, and
 * declares the two variables a concrete binding fills. The constructor stores each supplied view
 * in a final field and tells the ViewDataBinding base how many observable local fields a subclass
 * may register.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.jalritix.stop.StopJalriTixViewModel;

public abstract class AbstractLorroLinBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public StopJalriTixViewModel viewModel;
    public BrandResources brandResources;

    public final TextView primaryText;
    public final ImageView secondaryImage;
    public final TextView secondaryText;

    public abstract void setBrandResources(BrandResources brandResources);

    public abstract void setViewModel(StopJalriTixViewModel stopJalriTixViewModel);

    public final MaterialButton fillterButton;

    public final ImageView primaryImage;

    public final ConstraintLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractLorroLinBinding(Object obj, View view, MaterialButton materialButton, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, ConstraintLayout constraintLayout) {
        // The 2 is the number of observable field slots the base allocates, so subclass
        // registrations must use local ids 0 and 1.
        super(obj, view, 2);
        this.fillterButton = materialButton;
        this.primaryImage = imageView;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.secondaryImage = imageView2;
        this.container = constraintLayout;
    }
}
