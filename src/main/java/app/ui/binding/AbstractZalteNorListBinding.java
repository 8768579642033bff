/*
 * Declares the abstract data binding for a list layout. It keeps final references to the title and
 * empty-message texts, the close button and close icon, a separate icon, the root layout, the item
 * list and the swipe-refresh container. It also holds two variables: a BrandLiveDataHolder
 * listener and a RallaLorViewModel. A concrete subclass supplies the two setters and
 * executeRefresh. inflate builds an instance from the car-info top layout through the default
 * binding component, and callers reach the views through the public fields.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.brand.BrandLiveDataHolder;
import app.carinfo.RallaLorViewModel;

public abstract class AbstractZalteNorListBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView emptyText;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat itemList;
    public final SwipeRefreshLayout refreshLayout;

    public BrandLiveDataHolder mListener;

    public RallaLorViewModel mViewModel;

    public static final int defaultLayoutId = 0;
    public AbstractZalteNorListBinding(Object bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView titleText, ConstraintLayout rootLayout, AppCompatImageView closeIcon, AppCompatImageButton closeButton, LinearLayoutCompat itemList, SwipeRefreshLayout refreshLayout, AppCompatTextView emptyText) {
        // Passes 11 to ViewDataBinding as the count of observable local fields, so a subclass can
        // register up to 11 observed fields; the rest only stores views the caller has already
        // resolved.
        super(bindingComponent, root, 11);
        this.iconView = iconView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setListener(BrandLiveDataHolder viewData);

    public abstract void setViewModel(RallaLorViewModel mViewModel);

    public abstract void executeRefresh();

    /**
     * Both variables are public and start null; the getters return whatever was last assigned, so
     * they give null until something assigns them.
     */
    public BrandLiveDataHolder getListener() {
        return mListener;
    }

    public RallaLorViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu00_01_car_info_top_fragment and binds it through the app's binding mapper. */
    public static AbstractZalteNorListBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false gives a detached root, so the caller must add
        // getRoot() to its own container.
        return ViewDataBinding.<AbstractZalteNorListBinding>inflateInternal(inflater, R.layout.mu00_01_car_info_top_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
