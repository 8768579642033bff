/*
 * Declares the abstract binding for the mu08_00_footer_tab_fragment layout. mSecondModel holds a
 * TabPagerAdapter and mFirstModel a JalriTixFooterViewModel, and this class only reads them back
 * through getters. inflate creates the layout with no parent through inflateInternal.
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
import app.footer.month.JalriTixFooterViewModel;
import app.footer.month.TabPagerAdapter;

/**
 * Base for the main screen: view pager, bottom navigation and three buttons, with mStyle and two
 * models set through the setters below.
 */
public abstract class Mu0800FooterTabFragmentBinding extends ViewDataBinding {
   public static final int TAB_INDEX = 0;
   public BrandResources mStyle;
   public TabPagerAdapter mSecondModel;
   public JalriTixFooterViewModel mFirstModel;
   public final MaterialButton firstButton;
   public final MaterialButton thirdButton;
   public final MaterialButton secondButton;
   public final BottomNavigationView bottomNavigation;
   public final ViewPager2 viewPager;

   /**
    * Parameters come in the order navigation, firstButton, pager, secondButton, thirdButton, which
    * differs from the field order; the three buttons share a type, so position alone decides which
    * is which.
    */
   public Mu0800FooterTabFragmentBinding(Object bindingComponent, View rootView, 
      BottomNavigationView bottomNavigation, MaterialButton firstButton, 
      ViewPager2 viewPager, MaterialButton secondButton, MaterialButton thirdButton) {
      // Reserves one observable-field slot for the subclass.
      super(bindingComponent, rootView, 1);
      this.bottomNavigation = bottomNavigation;
      this.firstButton = firstButton;
      this.viewPager = viewPager;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
   }

   /**
    * Abstract, as are the other two setters; this class writes none of the three variables, so
    * each getter returns null until a value is stored.
    */
   public abstract void setSecondModel(TabPagerAdapter model);

   public abstract void setFirstModel(JalriTixFooterViewModel model);

   public abstract void setStyle(BrandResources mStyle);

    public TabPagerAdapter getSecondModel() {
        return mSecondModel;
    }

    public JalriTixFooterViewModel getFirstModel() {
        return mFirstModel;
    }

    public BrandResources getStyle() {
        return mStyle;
    }

    /** Inflates mu08_00_footer_tab_fragment and binds it through the app's binding mapper. */
    public static Mu0800FooterTabFragmentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the caller must attach getRoot() to its
        // container.
        return ViewDataBinding.<Mu0800FooterTabFragmentBinding>inflateInternal(inflater, R.layout.mu08_00_footer_tab_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
