/*
 * Abstract data-binding base for a card layout made of a CardView and a FragmentContainerView. It
 * stores a BrandLiveDataHolder and a PanelData, which subclasses set through the two abstract
 * setters and which the getters return as stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.brand.BrandLiveDataHolder;
import app.panel.PanelData;

public abstract class ToolbarCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @Nullable
    public BrandLiveDataHolder mDetailViewModel;
    @Nullable
    public PanelData mToolbarViewModel;

    public abstract void setDetailViewModel(@Nullable BrandLiveDataHolder detailHolder);

    public abstract void setToolbarViewModel(@Nullable PanelData toolbarData);

    /**
     * The fragment container comes before the card in the argument list. The 2 passed to super is
     * the number of observable fields ViewDataBinding reserves for this binding.
     */
    public ToolbarCardBinding(Object obj, @NonNull View view, @NonNull FragmentContainerView fragmentContainerView, @NonNull CardView cardView2) {
        super(obj, view, 2);
        this.fragmentContainer = fragmentContainerView;
        this.cardView = cardView2;
    }

    public BrandLiveDataHolder getDetailViewModel() {
        return mDetailViewModel;
    }

    public PanelData getToolbarViewModel() {
        return mToolbarViewModel;
    }
}
