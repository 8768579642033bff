/*
 * Binds the views of mu16_00_hydrogen_record_footer_tab_fragment: a BottomNavigationView, a
 * ViewPager2 and two MaterialButtons. inflate creates the hierarchy without a parent. The caller
 * then passes a TopPagerAdapter, an AlroZaViewModel and a BrandResources item through the abstract
 * setters, which subclasses keep in mUser, mSettings and mItem for the matching getters.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.home.filter.TopPagerAdapter;
import alroza.AlroZaViewModel;

public abstract class MainNavBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final BottomNavigationView bottomNav;
    public BrandResources mItem;
    public final ViewPager2 pager;
    public TopPagerAdapter mUser;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public AlroZaViewModel mSettings;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainNavBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNav, ViewPager2 pager, MaterialButton firstButton, MaterialButton secondButton) {
        // One observable local field is registered with the base class. Arguments are taken by
        // position, so the two MaterialButtons must arrive in firstButton, secondButton order, or
        // each reference points at the other button.
        super(_bindingComponent, _root, 1);
        this.bottomNav = bottomNav;
        this.pager = pager;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setUser(TopPagerAdapter user);

    public abstract void setSettings(AlroZaViewModel settings);

    public abstract void setItem(BrandResources item);

    public TopPagerAdapter getUser() {
        return mUser;
    }

    public AlroZaViewModel getSettings() {
        return mSettings;
    }

    public BrandResources getItem() {
        return mItem;
    }

    /** Inflates mu16_00_hydrogen_record_footer_tab_fragment and binds it through the app's binding mapper. */
    public static MainNavBinding inflate(LayoutInflater inflater) {
        // With a null root and attachToRoot false, the layout's top-level layout attributes have
        // no parent to resolve against. The caller must attach getRoot() to a container and give
        // it layout params there.
        return ViewDataBinding.<MainNavBinding>inflateInternal(inflater, R.layout.mu16_00_hydrogen_record_footer_tab_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
