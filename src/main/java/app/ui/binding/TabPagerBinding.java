/*
 * Holds the tutorial screen's tab strip, three buttons and ViewPager2, plus a TutorialViewModel
 * variable whose setter a concrete subclass supplies. The static inflate builds the layout
 * detached from any parent. getViewModel returns the public field, which is null until a model is
 * stored.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.tutorial.TutorialViewModel;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int RESERVED;

    public final TabLayout tabLayout;

    public final Button skipButton;

    public final Button previousButton;

    public final Button nextButton;

    public final ViewPager2 viewPager;

    public TutorialViewModel mViewModel;

    static {
        RESERVED = 0;
    }

    public TabPagerBinding(Object _bindingComponent, View _root, TabLayout tabLayout, Button skipButton, Button previousButton, Button nextButton, ViewPager2 viewPager) {
        // Reserves 2 slots for observed fields, which the subclass's change tracking uses.
        super(_bindingComponent, _root, 2);
        this.tabLayout = tabLayout;
        this.skipButton = skipButton;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(TutorialViewModel viewModel);

    public TutorialViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu37_01_tutorial_fragment and binds it through the app's binding mapper. */
    public static TabPagerBinding inflate(LayoutInflater inflater) {
        // Because the parent is null and attachToParent is false, the caller must attach getRoot()
        // itself.
        return ViewDataBinding.<TabPagerBinding>inflateInternal(inflater, R.layout.mu37_01_tutorial_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
