/*
 * Declares the typed view holder for a screen with a title, a subtitle and one action button, plus
 * the two variables that a concrete subclass binds into them. Callers obtain an instance through
 * inflate, then supply the variables through the abstract setters. The getters read the fields
 * that those setters write.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.landarix.LandaRixViewModel;

/**
 * Base for a layout with two texts and a actionButton, bound to a LandaRixViewModel and
 * BrandResources.
 */
public abstract class Mu1204ServiceUnregisterFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Both variables stay null until a setter runs, and the getters return them as they are, so
     * callers must allow for null.
     */
    public LandaRixViewModel mTextModel;
    public BrandResources mThemeStyle;
    public final AppCompatTextView titleText;
    public final MaterialButton actionButton;
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The 0 passed to super means no observable fields are tracked. The three views are fixed for
     * the life of the binding.
     */
    public Mu1204ServiceUnregisterFragmentBinding(Object obj, View view, AppCompatTextView appCompatTextView, MaterialButton materialButton, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.titleText = appCompatTextView;
        this.actionButton = materialButton;
        this.subtitleText = appCompatTextView2;
    }

    public abstract void setThemeStyle(BrandResources brandResources);

    public abstract void setTextModel(LandaRixViewModel landaRixViewModel);

    /** Inflates mu12_04_service_unregister_fragment and binds it through the app's binding mapper. */
    public static Mu1204ServiceUnregisterFragmentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root view itself.
        return ViewDataBinding.<Mu1204ServiceUnregisterFragmentBinding>inflateInternal(inflater, R.layout.mu12_04_service_unregister_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public LandaRixViewModel getTextModel() {
        return mTextModel;
    }

    public BrandResources getThemeStyle() {
        return mThemeStyle;
    }
}
