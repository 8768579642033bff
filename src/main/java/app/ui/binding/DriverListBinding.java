/*
 * Abstract binding for the driver list fragment layout: a header, a RecyclerView with a text for
 * the empty case, and a scroll view with name, phone, image, vehicle and role views. A subclass
 * implements the three setters and stores into the m-prefixed fields, which the getters return as
 * they stand. inflate builds the concrete binding from mu01_22_driver_list_fragment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.driverlist.DriverListViewModel;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList.MU01_22_DriverListAdapter;

public abstract class DriverListBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   /**
    * Filled by the subclass's setListModel; like the other two model fields it reads null until
    * its setter runs.
    */
   public BrandResources mlistModel;
   public DriverListViewModel mDriverModel;
   public MU01_22_DriverListAdapter mAdapter;
   public final AppCompatTextView headerText;
   public final ConstraintLayout listLayout;
   public final RecyclerView driverRecyclerView;
   public final AppCompatTextView noDriverText;
   public final ScrollView scrollView;
   public final AppCompatTextView nameText;
   public final AppCompatTextView phoneText;
   public final AppCompatImageView profileImage;
   public final ConstraintLayout vehicleLayout;
   public final AppCompatTextView vehicleText;
   public final AppCompatTextView roleText;

   static {
      DEFAULT_VALUE = 0;
   }

   public DriverListBinding(Object bindingComponent, View root, AppCompatTextView headerText, ConstraintLayout listLayout, RecyclerView driverRecyclerView,
         AppCompatTextView noDriverText, ScrollView scrollView, AppCompatTextView nameText, AppCompatTextView phoneText,
         AppCompatImageView profileImage, ConstraintLayout vehicleLayout, AppCompatTextView vehicleText, AppCompatTextView roleText) {
      // Reserves three local slots for LiveData or observables the subclass registers by index.
      super(bindingComponent, root, 3);
      this.headerText = headerText;
      this.listLayout = listLayout;
      this.driverRecyclerView = driverRecyclerView;
      this.noDriverText = noDriverText;
      this.scrollView = scrollView;
      this.nameText = nameText;
      this.phoneText = phoneText;
      this.profileImage = profileImage;
      this.vehicleLayout = vehicleLayout;
      this.vehicleText = vehicleText;
      this.roleText = roleText;
   }

   public abstract void setAdapter(MU01_22_DriverListAdapter listAdapter);

   public abstract void setDriverModel(DriverListViewModel uiModel);

   public abstract void setListModel(BrandResources themeModel);

   public MU01_22_DriverListAdapter getAdapter() {
      return mAdapter;
   }

   public DriverListViewModel getDriverModel() {
      return mDriverModel;
   }

   public BrandResources getListModel() {
      return mlistModel;
   }

   /**
    * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    * container itself, and no layout parameters are generated for the root at inflation.
    */
   public static DriverListBinding inflate(LayoutInflater inflater) {
      return ViewDataBinding.<DriverListBinding>inflateInternal(inflater, R.layout.mu01_22_driver_list_fragment, null, false,
         DataBindingUtil.getDefaultComponent());
   }
}
