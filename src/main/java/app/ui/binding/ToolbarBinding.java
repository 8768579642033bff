package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.remote.start.RemoteStartPanelViewModel;

/**
 * Base for a toolbar with a back button and four icon-and-text pairs (filter, menu, search,
 * share). Menu, search and share also have their own image buttons; buttonLayout is a
 * LinearLayout.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public RemoteStartPanelViewModel panelViewModel;
   public BrandLiveDataHolder toolbarModel;
   public final AppCompatImageButton backButton;
   public final AppCompatImageView filterIcon;
   public final AppCompatTextView filterText;
   public final LinearLayout buttonLayout;
   public final AppCompatImageButton menuButton;
   public final AppCompatImageView menuIcon;
   public final AppCompatTextView menuText;
   public final AppCompatImageButton searchButton;
   public final AppCompatImageView searchIcon;
   public final AppCompatTextView searchText;
   public final AppCompatImageButton shareButton;
   public final AppCompatImageView shareIcon;
   public final AppCompatTextView shareText;

   static {
      DEFAULT_VALUE = 0;
   }

   public ToolbarBinding(Object bindingComponent, View root, AppCompatImageButton backButton, AppCompatImageView filterIcon, AppCompatTextView filterText,
         LinearLayout buttonLayout, AppCompatImageButton menuButton, AppCompatImageView menuIcon, AppCompatTextView menuText,
         AppCompatImageButton searchButton, AppCompatImageView searchIcon, AppCompatTextView searchText,
         AppCompatImageButton shareButton, AppCompatImageView shareIcon, AppCompatTextView shareText) {
      // Reserves thirteen local field ids for observables a subclass may watch.
      super(bindingComponent, root, 13);
      this.backButton = backButton;
      this.filterIcon = filterIcon;
      this.filterText = filterText;
      this.buttonLayout = buttonLayout;
      this.menuButton = menuButton;
      this.menuIcon = menuIcon;
      this.menuText = menuText;
      this.searchButton = searchButton;
      this.searchIcon = searchIcon;
      this.searchText = searchText;
      this.shareButton = shareButton;
      this.shareIcon = shareIcon;
      this.shareText = shareText;
   }

   /**
    * Takes a BrandLiveDataHolder, the same type as toolbarModel.
    */
   public abstract void setItemModel(BrandLiveDataHolder toolbarModel);

   public abstract void setToolbarModel(RemoteStartPanelViewModel panelViewModel);
}
