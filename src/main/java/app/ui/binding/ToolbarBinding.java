/*
 * Abstract binding for a layout with a back button, logo and title, then a LinearLayout holding
 * three groups of image button, icon and text. A subclass binds a RemoteStartPanelViewModel and a
 * BrandLiveDataHolder, handed in through the two setters, to these thirteen view fields.
 */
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
 * Base for the remote start panel's four button, icon and text groups (back/logo/title,
 * search/menu, filter, share), named as ZendeVioBindingImpl reads them; actionLayout is a
 * LinearLayout.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public RemoteStartPanelViewModel toolbarModel;
   public BrandLiveDataHolder itemModel;
   public final AppCompatImageButton backButton;
   public final AppCompatImageView logoImage;
   public final AppCompatTextView titleText;
   public final LinearLayout actionLayout;
   public final AppCompatImageButton searchButton;
   public final AppCompatImageView menuIcon;
   public final AppCompatTextView menuText;
   public final AppCompatImageButton filterButton;
   public final AppCompatImageView filterIcon;
   public final AppCompatTextView filterText;
   public final AppCompatImageButton shareButton;
   public final AppCompatImageView shareIcon;
   public final AppCompatTextView shareText;

   static {
      DEFAULT_VALUE = 0;
   }

   public ToolbarBinding(Object bindingComponent, View root, AppCompatImageButton backButton, AppCompatImageView logoImage, AppCompatTextView titleText,
         LinearLayout actionLayout, AppCompatImageButton searchButton, AppCompatImageView menuIcon, AppCompatTextView menuText,
         AppCompatImageButton filterButton, AppCompatImageView filterIcon, AppCompatTextView filterText,
         AppCompatImageButton shareButton, AppCompatImageView shareIcon, AppCompatTextView shareText) {
      // Thirteen local slots let the subclass observe up to thirteen LiveData or observables, each
      // under its own index.
      super(bindingComponent, root, 13);
      this.backButton = backButton;
      this.logoImage = logoImage;
      this.titleText = titleText;
      this.actionLayout = actionLayout;
      this.searchButton = searchButton;
      this.menuIcon = menuIcon;
      this.menuText = menuText;
      this.filterButton = filterButton;
      this.filterIcon = filterIcon;
      this.filterText = filterText;
      this.shareButton = shareButton;
      this.shareIcon = shareIcon;
      this.shareText = shareText;
   }

   /**
    * Takes a BrandLiveDataHolder, the same type as itemModel.
    */
   public abstract void setItemModel(BrandLiveDataHolder itemModel);

   /**
    * Receives the panel view model the subclass reads; keeping it in toolbarModel is left to the
    * subclass.
    */
   public abstract void setToolbarModel(RemoteStartPanelViewModel toolbarModel);
}
