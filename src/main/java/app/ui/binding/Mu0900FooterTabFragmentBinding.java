/*
 * Declares the abstract data-binding class for the footer tab screen: a bottom navigation bar, a
 * ViewPager2 pager and two material buttons. It also carries three variables, a TabPagerAdapter, a
 * FooterTabViewModel and BrandResources, each set through an abstract setter. inflate creates an
 * unattached instance from the footer tab layout, leaving the caller to add the root to a parent.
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
import app.brinolor.FooterTabViewModel;
import app.footer.month.TabPagerAdapter;

public abstract class Mu0900FooterTabFragmentBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public BrandResources mItemState;
    public final MaterialButton primaryButton;
    public final ViewPager2 pager;
    public final MaterialButton secondaryButton;
    /**
     * mViewModel holds a TabPagerAdapter and tabsState holds a FooterTabViewModel. The setters take these
     * types, whatever their parameter names say.
     */
    public TabPagerAdapter mViewModel;
    /**
     * tabsState has no getter in this class, unlike mViewModel and mItemState.
     */
    public FooterTabViewModel tabsState;
    public static final int layoutId = 0;

    public Mu0900FooterTabFragmentBinding(Object obj, View view, BottomNavigationView bottomNavigationView, MaterialButton materialButton, ViewPager2 viewPager2, MaterialButton materialButton2) {
        // Three is the count of observable local fields. The first MaterialButton becomes
        // primaryButton and the second becomes secondaryButton.
        super(obj, view, 3);
        this.bottomNav = bottomNavigationView;
        this.primaryButton = materialButton;
        this.pager = viewPager2;
        this.secondaryButton = materialButton2;
    }

    public abstract void setViewModel(TabPagerAdapter tabsState);

    public abstract void setTabs(FooterTabViewModel footerTabViewModel);

    public abstract void setItemState(BrandResources brandResources);

    /**
     * Returns the stored pager adapter, or null if none has been stored.
     */
    public TabPagerAdapter getViewModel() {
        return mViewModel;
    }

    public BrandResources getItemState() {
        return mItemState;
    }

    /** Inflates mu09_00_footer_tab_fragment and binds it through the app's binding mapper. */
    public static Mu0900FooterTabFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu0900FooterTabFragmentBinding>inflateInternal(inflater, R.layout.mu09_00_footer_tab_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
