/*
 * Abstract binding for a card with a button, two images, two text views, a frame container and a
 * progress bar. It offers four abstract variable setters that a subclass implements. The two
 * static inflate methods create the card from the mu00_08_my_garage_fragment_owned_list layout
 * through the default binding component.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.zaltenor.ZalteNorData;
import app.zaltenor.ZalteNorViewModel;
import app.di.BrandResources;

import com.google.android.material.button.MaterialButton;

public abstract class LoadingCardBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    
    public final MaterialButton button;
    
    public final FrameLayout container;
    
    public BrandResources imageViewModel;
    
    public final AppCompatImageView image;
    
    public ZalteNorData loadingViewModel;
    
    public final TextView messageText;
    
    public final ProgressBar progressBar;
    
    public ZalteNorViewModel statusViewModel;

    
    public final AppCompatImageView icon;

    
    public final TextView titleText;

    /**
     * Views must come in this order: button, image, title, message, container, progress bar, icon.
     * They are stored without further checks.
     */
    public LoadingCardBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, FrameLayout frameLayout, ProgressBar progressBar, AppCompatImageView appCompatImageView2) {
        // The 1 reserves one observable-field slot for a subclass to register into.
        super(obj, view, 1);
        this.button = materialButton;
        this.image = appCompatImageView;
        this.titleText = textView;
        this.messageText = textView2;
        this.container = frameLayout;
        this.progressBar = progressBar;
        this.icon = appCompatImageView2;
    }

    public abstract void setHealthCheckViewModel(BrandLiveDataHolder brandLiveDataHolder);

    public abstract void setImageViewModel(BrandResources themeColors);

    public abstract void setLoadingViewModel(ZalteNorData zalteNorData);

    public abstract void setStatusViewModel(ZalteNorViewModel zalteNorViewModel);

    /** Inflates mu00_08_my_garage_fragment_owned_list and binds it through the app's binding mapper. */
    public static LoadingCardBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return ViewDataBinding.<LoadingCardBinding>inflateInternal(inflater, R.layout.mu00_08_my_garage_fragment_owned_list, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a parent and attachToRoot with the same meaning as LayoutInflater.inflate, so the root
     * can be sized against the container it will join.
     */
    public static LoadingCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LoadingCardBinding>inflateInternal(inflater, R.layout.mu00_08_my_garage_fragment_owned_list, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
