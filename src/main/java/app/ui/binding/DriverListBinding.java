package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.driverlist.DriverListViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList.MU01_22_DriverListAdapter;

/**
 * Base for the driver list layout binding. View fields are fixed at construction; the three models
 * sit in plain fields that a subclass fills through the setters.
 */
public abstract class DriverListBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public BrandResources themeModel;
   public DriverListViewModel uiModel;
   public MU01_22_DriverListAdapter listAdapter;
   public final AppCompatTextView addButton;
   public final ConstraintLayout contentLayout;
   public final RecyclerView driverList;
   public final AppCompatTextView emailText;
   public final ScrollView scrollView;
   public final AppCompatTextView nameText;
   public final AppCompatTextView phoneText;
   public final AppCompatImageView avatarImage;
   public final ConstraintLayout bottomLayout;
   public final AppCompatTextView roleText;
   public final AppCompatTextView titleText;

   static {
      DEFAULT_VALUE = 0;
   }

   public DriverListBinding(Object bindingComponent, View root, AppCompatTextView addButton, ConstraintLayout contentLayout, RecyclerView driverList,
         AppCompatTextView emailText, ScrollView scrollView, AppCompatTextView nameText, AppCompatTextView phoneText,
         AppCompatImageView avatarImage, ConstraintLayout bottomLayout, AppCompatTextView roleText, AppCompatTextView titleText) {
      // Reserves 3 local field ids for observables a subclass may watch.
      super(bindingComponent, root, 3);
      this.addButton = addButton;
      this.contentLayout = contentLayout;
      this.driverList = driverList;
      this.emailText = emailText;
      this.scrollView = scrollView;
      this.nameText = nameText;
      this.phoneText = phoneText;
      this.avatarImage = avatarImage;
      this.bottomLayout = bottomLayout;
      this.roleText = roleText;
      this.titleText = titleText;
   }

   public abstract void setListadapter(MU01_22_DriverListAdapter listAdapter);

   public abstract void setUimodel(DriverListViewModel uiModel);

   public abstract void setThememodel(BrandResources themeModel);
}
