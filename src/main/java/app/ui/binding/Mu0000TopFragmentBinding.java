/*
 * Declares the typed view handles and variables for the top screen: a bottom navigation bar, a
 * pager and three buttons, plus a UI handler, a view model and a detail handler. Subclasses
 * implement the three setters, and the static inflate builds the concrete binding from the layout.
 * Each getter returns whatever its setter last stored, or null before any set.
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

import app.brand.BrandLiveDataHolder;
import app.home.filter.TopPagerAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;

public abstract class Mu0000TopFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final BottomNavigationView bottomNav;

    public final MaterialButton firstButton;

    public BrandLiveDataHolder mDetailHandler;

    public TopPagerAdapter mUiHandler;

    public final ViewPager2 pager;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public MU00_00_TopViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public Mu0000TopFragmentBinding(Object dataBindingComponent, View root, BottomNavigationView bottomNav, MaterialButton firstButton, ViewPager2 pager, MaterialButton secondButton, MaterialButton thirdButton) {
        // The 14 tells the base class how many observable slots to allocate, so subclasses may
        // register local field ids 0 to 13.
        super(dataBindingComponent, root, 14);
        this.bottomNav = bottomNav;
        this.firstButton = firstButton;
        this.pager = pager;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setUiHandler(TopPagerAdapter topPagerAdapter);

    public abstract void setViewModel(MU00_00_TopViewModel mU00_00_TopViewModel);

    public abstract void setDetailHandler(BrandLiveDataHolder brandLiveDataHolder);

    public TopPagerAdapter getUiHandler() {
        return mUiHandler;
    }

    public MU00_00_TopViewModel getViewModel() {
        return mViewModel;
    }

    public BrandLiveDataHolder getDetailHandler() {
        return mDetailHandler;
    }

    /** Inflates mu00_00_top_fragment and binds it through the app's binding mapper. */
    public static Mu0000TopFragmentBinding inflate(LayoutInflater inflater) {
        // Because the root is null and attachToRoot is false, the inflated view comes back
        // unattached and the caller must add it to a parent.
        return ViewDataBinding.<Mu0000TopFragmentBinding>inflateInternal(inflater, R.layout.mu00_00_top_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
