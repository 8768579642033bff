/*
 * Drives a three-button footer tab bar over a ViewPager2 from a JalriTixFooterViewModel, a
 * TabPagerAdapter and a BrandResources style. Each setter records a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and reapplies only the
 * views those bits affect. The view model's currentScreen LiveData is observed in slot 0, and its
 * changes return through onFieldChange as another dirty bit. Button clicks go through
 * IndexedClickListener to onItemClick, which posts a tab index to the view model's currentItem.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import kotlin.NoWhenBranchMatchedException;
import app.footer.month.JalriTixFooterViewModel;
import app.footer.month.JalriTixFooterViewModel.FooterPageCallback;
import app.footer.month.TabPagerAdapter;
import app.adapters.RecyclerBindingAdapters;
import kotlin.Pair;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_00_FooterTabFragment.JalriTixScreen;

/**
 * Binds the footer tab bar: the first button is the list tab, the second the calendar tab and the
 * third the graph tab. Dirty bits are 0x1 for a currentScreen change, 0x2 for the pager adapter,
 * 0x4 for mStyle, 0x8 for the view model and 0x10 for full invalidation.
 */
public final class JalriTixFooterTabBinding extends Mu0800FooterTabFragmentBinding
      implements IndexedClickListener.ClickHandler {

   /**
    * This is the root layout from binding slot 0, and its background comes from the style's
    * ultra-light gray.
    */
   public final ConstraintLayout layoutRoot;
   /**
    * This is the divider from slot 2, and it is colored with the style's stroke primary color.
    */
   public final View divider;
   /**
    * Each listener carries a fixed index that onItemClick switches on. One listener is built per
    * button in the constructor and reused on every bind.
    */
   public final IndexedClickListener firstTabListener;
   public final IndexedClickListener secondTabListener;
   public final IndexedClickListener thirdTabListener;
   /**
    * Holds the pending change bits, which are read and written only while holding the lock on
    * this.
    */
   public long mDirtyFlags;

   /**
    * Finds the seven tagged views under root, returned in slot order: 0 is the layout root, 1 the
    * pager, 2 the divider, 3 the bottom navigation, and 4 to 6 the three buttons.
    */
   public JalriTixFooterTabBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
   }

   private JalriTixFooterTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (BottomNavigationView) bindings[3], (MaterialButton) bindings[4], 
            (ViewPager2) bindings[1], (MaterialButton) bindings[5], (MaterialButton) bindings[6]
            );
      // This is set to all ones, but invalidateAll replaces it at the end of the constructor.
      this.mDirtyFlags = -1L;
      // Clears the layout tags that mapBindings used to find each view.
      this.bottomNavigation.setTag(null);
      this.firstButton.setTag(null);
      this.viewPager.setTag(null);
      this.layoutRoot = (ConstraintLayout) bindings[0];
      this.layoutRoot.setTag(null);
      this.divider = (View) bindings[2];
      this.divider.setTag(null);
      this.secondButton.setTag(null);
      this.thirdButton.setTag(null);
      // Stores this binding on the root view so it can be found from that view later.
      root.setTag(R.id.dataBinding, this);
      // Indices 1 to 3 must match the cases in onItemClick.
      this.firstTabListener = new IndexedClickListener(this, 1);
      this.secondTabListener = new IndexedClickListener(this, 2);
      this.thirdTabListener = new IndexedClickListener(this, 3);
      // Marks everything dirty so that the first executeBindings sets every view.
      invalidateAll();
   }
   
   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      // The snapshot is taken and cleared under the lock, so a setter called during this pass
      // flags a new pass instead of being lost.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      final TabPagerAdapter viewModelStateAdapter = mSecondModel;
      final BrandResources brandResources = mStyle;
      final JalriTixFooterViewModel viewModel = mFirstModel;
      // 0x1a joins the adapter, view model and full invalidation bits, which are the changes that
      // can alter the pager's adapter or callback.
      final long pagerDirtyFlags = dirtyFlags & 0x1aL;
      int brandResourcesGetFillWhiteColor = 0;
      int brandResourcesLegacyGetStrokePrimaryColor = 0;
      int brandResourcesLegacyGetFillUltraLightGrayColor = 0;
      // Style colors are read only on a mStyle change or full invalidation, and they stay 0 while
      // no mStyle is set.
      if ((dirtyFlags & 0x14L) != 0 && brandResources != null) {
         brandResourcesGetFillWhiteColor = brandResources.getFillWhiteColor();
         brandResourcesLegacyGetStrokePrimaryColor = brandResources.getStrokePrimaryColor();
         brandResourcesLegacyGetFillUltraLightGrayColor = brandResources.getFillUltraLightGrayColor();
      }
      // All three flags stay false when there is no view model or no screen value. Every tab then
      // shows its default icon and black text and stays clickable.
      boolean viewModelCurrentScreenGraph = false;
      boolean viewModelCurrentScreenList = false;
      boolean viewModelCurrentScreenCalendar = false;
      boolean graphTabClickable = false;
      boolean listTabClickable = false;
      boolean calendarTabClickable = false;
      FooterPageCallback viewModelPageCallback = null;
      if ((dirtyFlags & 0x1fL) != 0) {
         // The page callback is read only when a pager-related bit is set. Otherwise it stays null
         // and is not used.
         if (pagerDirtyFlags != 0 && viewModel != null) {
            viewModelPageCallback = viewModel.pageCallback;
         }
         if ((dirtyFlags & 0x1dL) != 0) {
            // Runs on every screen, mStyle or view model change, so the registration follows the
            // current view model's LiveData. Its changes come back as bit 0x1.
            final LiveData viewModelCurrentScreen = viewModel != null ? viewModel.currentScreen : null;
            updateLiveDataRegistration(0, viewModelCurrentScreen);
            // A null LiveData or a null value gives null, which matches no screen.
            final JalriTixScreen screen = viewModelCurrentScreen != null
                  ? (JalriTixScreen) viewModelCurrentScreen.getValue()
                  : null;
            viewModelCurrentScreenGraph = ViewDataBinding.safeUnbox(screen == JalriTixScreen.MU08_30_GRAPH);
            viewModelCurrentScreenList = ViewDataBinding.safeUnbox(screen == JalriTixScreen.MU08_10_LIST);
            viewModelCurrentScreenCalendar = ViewDataBinding.safeUnbox(screen == JalriTixScreen.MU08_20_CALENDAR);
            // Extra flag bits select which brand colors and icons are resolved below.
            if ((dirtyFlags & 0x19L) != 0) {
               dirtyFlags |= viewModelCurrentScreenGraph ? 0x10000L : 0x8000L;
            }
            // Each bit pair names what one state needs: a true flag asks for the link color and
            // the active icon, and a false flag asks for black and the default icon. On the list
            // screen, list sets 0x40 and 0x100000, graph sets 0x20000 and 0x200000, and calendar
            // sets 0x200 and 0x2000.
            if ((dirtyFlags & 0x1dL) != 0) {
               dirtyFlags |= viewModelCurrentScreenGraph ? 0x40000L | 0x400000L : 0x20000L | 0x200000L;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
               dirtyFlags |= viewModelCurrentScreenList ? 0x40L | 0x100000L : 0x20L | 0x80000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
               dirtyFlags |= viewModelCurrentScreenList ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
               dirtyFlags |= viewModelCurrentScreenCalendar ? 0x400L | 0x4000L : 0x200L | 0x2000L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
               dirtyFlags |= viewModelCurrentScreenCalendar ? 0x1000L : 0x800L;
            }
            // A tab is clickable only while it is not the current screen.
            if ((dirtyFlags & 0x19L) != 0) {
               graphTabClickable = !viewModelCurrentScreenGraph;
               listTabClickable = !viewModelCurrentScreenList;
               calendarTabClickable = !viewModelCurrentScreenCalendar;
            }
         }
      }
      int brandResourcesGetFillBlackColor = 0;
      int brandResourcesGetTextLinkColor = 0;
      Drawable calendarActiveIcon = null;
      Drawable calendarDefaultIcon = null;
      Drawable brandResourcesGetBottomReportDefaultIcon = null;
      Drawable brandResourcesGetBottomReportActiveIcon = null;
      Drawable brandResourcesGetBottomMenuDefaultIcon = null;
      Drawable brandResourcesGetBottomMenuActiveIcon = null;
      // Each fetch below runs only when a selector bit asks for it, so only the resources the
      // current state uses are read. On the list screen these are black, the link color, the menu
      // active icon, the report default icon and the calendar default icon.
      if ((dirtyFlags & 0x7e6660L) != 0) {
         // 0x202020 joins the three false bits, so black is fetched when at least one tab is not
         // current.
         if ((dirtyFlags & 0x202020L) != 0 && brandResources != null) {
            brandResourcesGetFillBlackColor = brandResources.getFillBlackColor();
         }
         if ((dirtyFlags & 0x400L) != 0 && brandResources != null) {
            final int calendarActiveIconId;
            // Ordinals 0 to 2 pick a brand drawable. Any other ordinal throws
            // NoWhenBranchMatchedException and ends the pass.
            switch (BrandResources.brandState.ordinal()) {
               case 0 : 
                  calendarActiveIconId = R.drawable.ic_bottom_calendar_active_toyota;
                  break;
               case 1 : 
                  calendarActiveIconId = R.drawable.ic_bottom_calendar_active_lexus;
                  break;
               case 2 : 
                  calendarActiveIconId = R.drawable.ic_bottom_calendar_active_oem;
                  break;
               default : 
                  throw new NoWhenBranchMatchedException();
            }
            // The drawable is resolved through the style using the id chosen above.
            calendarActiveIcon = brandResources.getDrawable(calendarActiveIconId);
         }
         if ((dirtyFlags & 0x20000L) != 0 && brandResources != null) {
            brandResourcesGetBottomReportDefaultIcon = brandResources.getBottomReportDefaultIcon();
         }
         if ((dirtyFlags & 0x80000L) != 0 && brandResources != null) {
            brandResourcesGetBottomMenuDefaultIcon = brandResources.getBottomMenuDefaultIcon();
         }
         // 0x404040 joins the three true bits, so the link color is fetched only when some tab is
         // current.
         if ((dirtyFlags & 0x404040L) != 0 && brandResources != null) {
            brandResourcesGetTextLinkColor = brandResources.getTextLinkColor();
         }
         if ((dirtyFlags & 0x40000L) != 0 && brandResources != null) {
            brandResourcesGetBottomReportActiveIcon = brandResources.getBottomReportActiveIcon();
         }
         if ((dirtyFlags & 0x100000L) != 0 && brandResources != null) {
            brandResourcesGetBottomMenuActiveIcon = brandResources.getBottomMenuActiveIcon();
         }
         if ((dirtyFlags & 0x200L) != 0 && brandResources != null) {
            final int calendarDefaultIconId;
            // Uses the same ordinal choice as the active calendar icon, and any other ordinal
            // throws.
            switch (BrandResources.brandState.ordinal()) {
               case 0 : 
                  calendarDefaultIconId = R.drawable.ic_bottom_calendar_default_toyota;
                  break;
               case 1 : 
                  calendarDefaultIconId = R.drawable.ic_bottom_calendar_default_lexus;
                  break;
               case 2 : 
                  calendarDefaultIconId = R.drawable.ic_bottom_calendar_default_toyota;
                  break;
               default : 
                  throw new NoWhenBranchMatchedException();
            }
            calendarDefaultIcon = brandResources.getDrawable(calendarDefaultIconId);
         }
      }
      // 0x1d covers screen, style, view model and full invalidation, and any of these can change a
      // button's icon or text color.
      final long screenDirtyFlags = dirtyFlags & 0x1dL;
      int firstButtonTextColor = 0;
      int secondButtonTextColor = 0;
      int thirdButtonTextColor = 0;
      Drawable firstButtonIcon = null;
      Drawable secondButtonIcon = null;
      Drawable thirdButtonIcon = null;
      // A tab that is current gets the link color and its active icon, otherwise black and its
      // default icon. With no mStyle these are 0 and null.
      if (screenDirtyFlags != 0) {
         // On the list screen, the first button gets the link color and the menu active icon,
         // while the other two get black text and their default icons.
         firstButtonTextColor = viewModelCurrentScreenList ? brandResourcesGetTextLinkColor : brandResourcesGetFillBlackColor;
         secondButtonIcon = viewModelCurrentScreenCalendar ? calendarActiveIcon : calendarDefaultIcon;
         secondButtonTextColor = viewModelCurrentScreenCalendar ? brandResourcesGetTextLinkColor : brandResourcesGetFillBlackColor;
         thirdButtonIcon = viewModelCurrentScreenGraph ? brandResourcesGetBottomReportActiveIcon : brandResourcesGetBottomReportDefaultIcon;
         firstButtonIcon = viewModelCurrentScreenList ? brandResourcesGetBottomMenuActiveIcon : brandResourcesGetBottomMenuDefaultIcon;
         thirdButtonTextColor = viewModelCurrentScreenGraph ? brandResourcesGetTextLinkColor : brandResourcesGetFillBlackColor;
      }
      // Backgrounds depend only on the style, so they are reapplied only on 0x14.
      if ((dirtyFlags & 0x14L) != 0) {
         // A color of 0 from a missing mStyle gives a transparent background.
         this.bottomNavigation.setBackground(new ColorDrawable(brandResourcesGetFillWhiteColor));
         BackgroundColorBinder.applyBackgroundColor(brandResourcesLegacyGetFillUltraLightGrayColor, this.layoutRoot);
         BackgroundColorBinder.applyBackgroundColor(brandResourcesLegacyGetStrokePrimaryColor, this.divider);
      }
      if (screenDirtyFlags != 0) {
         TextBindingAdapter.setIcon(this.firstButton, firstButtonIcon);
         this.firstButton.setTextColor(firstButtonTextColor);
         TextBindingAdapter.setIcon(this.secondButton, secondButtonIcon);
         this.secondButton.setTextColor(secondButtonTextColor);
         TextBindingAdapter.setIcon(this.thirdButton, thirdButtonIcon);
         this.thirdButton.setTextColor(thirdButtonTextColor);
      }
      // A style change leaves the click handlers untouched. setOnClick sets the listener and then
      // the clickable flag, so the button for the current screen is not clickable.
      if ((dirtyFlags & 0x19L) != 0) {
         androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.firstButton, firstTabListener, listTabClickable);
         androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.secondButton, secondTabListener, calendarTabClickable);
         androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.thirdButton, thirdTabListener, graphTabClickable);
      }
      // This runs only when 0x10 is set, as invalidateAll does, and it turns off user swiping on
      // the pager.
      if ((dirtyFlags & 0x10L) != 0) {
         this.viewPager.setUserInputEnabled(false);
      }
      // Rebinds the pager on an adapter, view model or full change. The callback is null when
      // there is no view model.
      if ((dirtyFlags & 0x1aL) != 0) {
         RecyclerBindingAdapters.bindPager(this.viewPager, viewModelStateAdapter, viewModelPageCallback);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void setSecondModel(TabPagerAdapter SecondModel) {
      // The field is set first, then the bit is flagged under the lock, BR id 1 is notified and a
      // rebind is requested. The other two setters follow the same order with ids 30 and 19.
      mSecondModel = SecondModel;
      synchronized(this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public final void setFirstModel(JalriTixFooterViewModel FirstModel) {
      // Bit 0x8 also makes executeBindings move the LiveData registration to this view model's
      // currentScreen.
      mFirstModel = FirstModel;
      synchronized(this) {
         mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(30);
      super.requestRebind();
   }

   @Override
   public final void setStyle(BrandResources Style) {
      this.mStyle = Style;
      synchronized(this) {
         mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the currentScreen registration made in executeBindings, and no other slot
      // is observed.
      switch (localFieldId) {
         case 0 :
            return onChangeFirstModelCurrentScreen((LiveData<JalriTixScreen>) object, fieldId);
      }
      return false;
   }
   private boolean onChangeFirstModelCurrentScreen(LiveData<JalriTixScreen> firstModelCurrentScreen, int fieldId) {
      // Only fieldId 0 marks the screen bit 0x1. Returning true lets the base class schedule a
      // rebind.
      if (fieldId == 0) {
         synchronized(this) {
            mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void onItemClick(int _index, View _view) {
      // Posts a pair of tab index and false: button 1 gives 0, button 2 gives 1 and button 3 gives
      // 2. postValue delivers the pair later on the main thread, and nothing happens without a
      // view model.
      switch (_index) {
         case 1 :
            {
               final JalriTixFooterViewModel viewModel = mFirstModel;
               if ((viewModel != null)) {
                  {
                     viewModel.currentItem.postValue(new Pair<>(0, Boolean.FALSE));
                  }
               }
               break;
            }
         case 2 :
            {
               final JalriTixFooterViewModel viewModel = mFirstModel;
               if ((viewModel != null)) {
                  {
                     viewModel.currentItem.postValue(new Pair<>(1, Boolean.FALSE));
                  }
               }
               break;
            }
         case 3 :
            {
               final JalriTixFooterViewModel viewModel = mFirstModel;
               if ((viewModel != null)) {
                  {
                     viewModel.currentItem.postValue(new Pair<>(2, Boolean.FALSE));
                  }
               }
               break;
            }
      }
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
            // Replaces any pending bits with 0x10 alone. Every check in executeBindings includes
            // 0x10, so the whole binding is redone.
            mDirtyFlags = 0x10L;
      }
      super.requestRebind();
   }
   

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this layout does not take that
        // variable.
        switch (variableId) {
            case 1:
                setSecondModel((TabPagerAdapter) variable);
                break;
            case 30:
                setFirstModel((JalriTixFooterViewModel) variable);
                break;
            case 19:
                setStyle((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
