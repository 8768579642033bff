/*
 * Abstract data-binding base for a screen made of a constraint layout, an image view, three
 * TabLayouts and a ViewPager2. It carries three bound variables: a BrandResources view model, a
 * CarImageViewModel header and a BrandLiveDataHolder detail model. Subclasses implement the
 * setters, and the getters return the public m-fields directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.brand.BrandLiveDataHolder;
import carimage.CarImageViewModel;
import app.di.BrandResources;

/**
 * The Main tabs binding
 */
public abstract class MainTabsBinding extends androidx.databinding.ViewDataBinding {
    public final TabLayout primaryTabs;
    public final TabLayout secondaryTabs;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final ViewPager2 pager;
    public final TabLayout tertiaryTabs;
    public BrandLiveDataHolder mDetailModel;
    public BrandResources mViewModel;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public CarImageViewModel mHeader;

    public MainTabsBinding(Object plugin, View root, androidx.constraintlayout.widget.ConstraintLayout parent
            , androidx.appcompat.widget.AppCompatImageView banner
            , com.google.android.material.tabs.TabLayout primarytabs
            , com.google.android.material.tabs.TabLayout subtabs
            , com.google.android.material.tabs.TabLayout tabpage
            , androidx.viewpager2.widget.ViewPager2 container) {
        // Reserves 6 observable field slots. The parameter names do not match the fields: parent
        // is stored in container, and the parameter named container is stored in pager.
        super(plugin, root, 6);
        this.container = parent;
        this.icon = banner;
        this.primaryTabs = primarytabs;
        this.secondaryTabs = subtabs;
        this.tertiaryTabs = tabpage;
        this.pager = container;
    }
    public static final int bringMaxPacket = 0;
    public abstract void setViewModel(BrandResources value);
    public abstract void setHeader(CarImageViewModel value);
    public abstract void setDetailModel(BrandLiveDataHolder value);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public CarImageViewModel getHeader() {
        return mHeader;
    }

    public BrandLiveDataHolder getDetailModel() {
        return mDetailModel;
    }
}
