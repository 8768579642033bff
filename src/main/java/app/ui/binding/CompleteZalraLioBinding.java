/*
 * Declares the view holders and variable slots for the charge reservation completion screen, and
 * leaves applying mReferrer, mImageModel and mThemeStyle to a concrete subclass. The static
 * inflate method builds an instance from its layout resource, and the getters return whatever the
 * setters stored.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.ui.zalralio.CompleteZalraLioViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio.CompleteReferrer;

/**
 * Base for the charge reservation completion layout with one reserveButton, image and text. Subclasses
 * apply the mReferrer, view model and brand resources through the setters.
 */
public abstract class CompleteZalraLioBinding extends ViewDataBinding {

    /**
     * Always 0. It is set once in the static block and is not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE;
    public CompleteReferrer mReferrer;
    public CompleteZalraLioViewModel mImageModel;
    public BrandResources mThemeStyle;
    public final MaterialButton reserveButton;
    public final ImageView chargeImage;
    public final TextView statusText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CompleteZalraLioBinding(Object obj, View view, MaterialButton materialButton, ImageView chargeImage, TextView statusText) {
        // The third argument tells ViewDataBinding how many observable fields to track, which is
        // one slot here.
        super(obj, view, 1);
        this.reserveButton = materialButton;
        this.chargeImage = chargeImage;
        this.statusText = statusText;
    }

    public abstract void setReferrer(CompleteReferrer completeReferrer);

    public abstract void setImageModel(CompleteZalraLioViewModel completeZalraLioViewModel);

    public abstract void setThemeStyle(BrandResources brandResources);

    public CompleteReferrer getReferrer() {
        return mReferrer;
    }

    /** Inflates mu76_16_complete_charge_reserve_fragment and binds it through the app's binding mapper. */
    public static CompleteZalraLioBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<CompleteZalraLioBinding>inflateInternal(inflater, R.layout.mu76_16_complete_charge_reserve_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public CompleteZalraLioViewModel getImageModel() {
        return mImageModel;
    }

    public BrandResources getThemeStyle() {
        return mThemeStyle;
    }
}
