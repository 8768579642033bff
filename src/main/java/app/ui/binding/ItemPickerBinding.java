/*
 * Shows one driver entry as a list row. The name and owner badge come from mDriver, the colours
 * and the menu icon come from mBrandResources, and taps on the icon go to the list view model.
 * Each setter sets its own dirty bit (1 resources, 2 view model, 4 driver), invalidateAll sets 8,
 * and executeBindings writes the views those bits select. No LiveData is observed, so what is on
 * screen changes only when a setter is called again.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Pair;
import app.di.BrandResources;
import app.driverlist.DriverData;
import app.driverlist.DriverListViewModel;
import app.listener2.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;

public final class ItemPickerBinding extends BaseItemBinding implements IndexedClickListener.ClickHandler {
   /**
    * Calls back into onItemClick with source id 1. It is attached to iconView only on a full pass.
    */
   public final IndexedClickListener clickListener;
   public long dirtyFlags;
   public final View rootView;

   public ItemPickerBinding(DataBindingComponent component, View root) {
       this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
   }

   private ItemPickerBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (AppCompatTextView)bindings[1], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[2]);
      AppCompatTextView nameView = (AppCompatTextView)bindings[1];
      AppCompatImageView iconImage = (AppCompatImageView)bindings[3];
      // invalidateAll below replaces -1 with 8 before any pass runs.
      this.dirtyFlags = -1L;
      this.nameText.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.rootView = (View)bindings[4];
      this.rootView.setTag(null);
      this.iconView.setTag(null);
      this.ownerText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.clickListener = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BrandResources resources = this.mBrandResources;
      DriverData data = this.mDriver;
      String name = null;
      int ownerVisibility = 0;
      int ownerTextColor;
      int nameTextColor;
      Drawable icon;
      int surfaceColor;
      // Mask 9 means new resources or a full pass. With resources null, the colours fall back to 0
      // and the icon to null, and these are still written below.
      if((dirty & 9L) != 0L && resources != null) {
         ownerTextColor = resources.getTextSecondaryColor();
         nameTextColor = resources.getTextPrimaryColor();
         icon = resources.getKebabMenuIcon();
         surfaceColor = resources.getStrokePrimaryColor();
      } else {
         icon = null;
         surfaceColor = 0;
         ownerTextColor = 0;
         nameTextColor = 0;
      }
      // Mask 0xc means a new driver or a full pass. Example: ownerFlag false gives visibility 8
      // (GONE) for ownerText. A null driver behaves the same way and clears the name.
      long dataDirty = dirty & 0xcL;
      if(dataDirty != 0L) {
         boolean owner;
         if(data != null) {
            owner = data.ownerFlag;
            name = data.name;
         } else {
            name = null;
            owner = false;
         }
         if(dataDirty != 0L) {
            dirty |= owner ? 32L : 16L;
         }
         if(!owner) {
            ownerVisibility = 8;
         }
      }
      if((0xcL & dirty) != 0L) {
         TextViewBindingAdapter.setText(this.nameText, name);
         this.ownerText.setVisibility(ownerVisibility);
      }
      if((dirty & 9L) != 0L) {
         this.nameText.setTextColor(nameTextColor);
         // The stroke colour from the resources is the value passed for the row background.
         BackgroundColorBinder.applyBackgroundColor(surfaceColor, this.rootView);
         this.iconView.setImageDrawable(icon);
         this.ownerText.setTextColor(ownerTextColor);
      }
      // Bit 8 comes only from invalidateAll, so the listener is attached once per invalidateAll
      // and not on later passes.
      if((dirty & 8L) != 0L) {
         this.iconView.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      // Reads mViewModel and mDriver at click time, which is why bit 2 from setViewModel drives no
      // view update. With no view model the click is dropped, and a null driver is sent as it is.
      DriverListViewModel viewModel = this.mViewModel;
      DriverData data = this.mDriver;
      if(viewModel != null) {
         viewModel.getClickEvent().send(new Pair<>(view, data));
      }

   }

   @Override
   public final void setBrandResources(BrandResources brandResources) {
      this.mBrandResources = brandResources;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(20);
      this.requestRebind();
   }

   @Override
   public final void setDriver(DriverData driverData) {
      this.mDriver = driverData;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(5);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(DriverListViewModel driverListViewModel) {
      this.mViewModel = driverListViewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assignment replaces pending bits. 8 is inside masks 9 and 0xc and alone gates the
         // listener, so one full pass covers every view.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 20:
                setBrandResources((BrandResources) variable);
                break;
            case 5:
                setDriver((DriverData) variable);
                break;
            case 30:
                setViewModel((DriverListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
