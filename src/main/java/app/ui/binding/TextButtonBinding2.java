package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.service.unregister.LandaRixViewModel;

/**
 * Base for a layout with two texts and a button, bound to a LandaRixViewModel and
 * BrandResources.
 */
public abstract class TextButtonBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public LandaRixViewModel viewModel;
    public BrandResources brandResources;
    public final AppCompatTextView firstText;
    public final MaterialButton button;
    public final AppCompatTextView secondText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextButtonBinding2(Object obj, View view, AppCompatTextView appCompatTextView, MaterialButton materialButton, AppCompatTextView appCompatTextView2) {
        // Tracks no observable fields.
        super(obj, view, 0);
        // The two texts share a type, so argument order alone decides which field each one fills.
        this.firstText = appCompatTextView;
        this.button = materialButton;
        this.secondText = appCompatTextView2;
    }

    public abstract void setBrandResources(BrandResources brandResources);

    public abstract void setViewModel(LandaRixViewModel landaRixViewModel);
}
