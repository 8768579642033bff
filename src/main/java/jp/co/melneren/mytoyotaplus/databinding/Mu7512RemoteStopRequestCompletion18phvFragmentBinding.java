/*
 * Holds the three views of the 18phv completion screen, which are fixed when the binding is built.
 * It also holds the two variables the layout reads, the screen's view model and the brand. Both
 * variables are stored in public fields that a subclass writes through the abstract setters, and
 * the getters return the last value stored, or null before the first set. An instance comes from
 * one of the inflate forms, or from bind on an existing view, and the caller then sets both
 * variables.
 */
package jp.co.melneren.mytoyotaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.remote.stop.RemoteStopRequestCompletionViewModel;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu75_12_remote_stop_request_completion_18phv_fragment, the 18phv form of the
 * stop-request completion screen (app.ui.binding.Mu7512RemoteStopRequestCompletionFragmentBinding is the other form): an icon, the
 * message label the fragment fills in, and the action button; variables pageModel (the screen's view
 * model) and colorPalette (the brand).
 */
public abstract class Mu7512RemoteStopRequestCompletion18phvFragmentBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final AppCompatImageView badgeIcon;

    public final AppCompatTextView label;

    /**
     * This is null until setPageModel runs, and getPageModel returns it unchanged.
     */
    public RemoteStopRequestCompletionViewModel mPageModel;

    /**
     * This is null until setColorPalette runs, and getColorPalette returns it unchanged.
     */
    public BrandResources mColorPalette;

    /**
     * Each view reference is final, so after construction only the two variables can change, never
     * the widgets.
     */
    protected Mu7512RemoteStopRequestCompletion18phvFragmentBinding(Object bindingComponent, View root,
            int localFieldCount, MaterialButton actionButton, AppCompatImageView badgeIcon, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.badgeIcon = badgeIcon;
        this.label = label;
    }

    public abstract void setPageModel(RemoteStopRequestCompletionViewModel pageModel);

    public abstract void setColorPalette(BrandResources colorPalette);

    public RemoteStopRequestCompletionViewModel getPageModel() {
        return mPageModel;
    }

    public BrandResources getColorPalette() {
        return mColorPalette;
    }

    /**
     * This inflates with no parent and no attachment, so the caller is responsible for placing the
     * returned root.
     */
    public static Mu7512RemoteStopRequestCompletion18phvFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot true, the inflated layout is added to root as part of this call.
     */
    public static Mu7512RemoteStopRequestCompletion18phvFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<Mu7512RemoteStopRequestCompletion18phvFragmentBinding>inflateInternal(inflater,
                R.layout.mu75_12_remote_stop_request_completion_18phv_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This wraps a view that was already inflated, and the cast expects the view to come from this
     * completion layout.
     */
    public static Mu7512RemoteStopRequestCompletion18phvFragmentBinding bind(View view) {
        return (Mu7512RemoteStopRequestCompletion18phvFragmentBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(), view, R.layout.mu75_12_remote_stop_request_completion_18phv_fragment);
    }
}
