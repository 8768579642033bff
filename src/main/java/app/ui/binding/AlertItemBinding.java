/*
 * Binds one health-check row. The setters store a field, raise their dirty bit, announce their BR
 * id and request a rebind, and setVariable routes the same ids to them. executeBindings then
 * applies texts, icons, visibilities and colors, based on which bits are raised. onItemClick is
 * the only place that reads the view model: it posts a navigation action built from the item's kbn
 * and name.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.base2.BaseViewModel;
import app.adapters.RecyclerBindingAdapters;
import app.di.BrandResources;
import app.healthcheck.ActionMu74ToMu7402;
import app.healthcheck.HealthCheckItemData;
import app.healthcheck.HealthCheckViewModel;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Row binding for one health-check mItem. The mItem drives the texts and icons, the mState drives the
 * colors, and a click navigates through the view model.
 */
public final class AlertItemBinding extends IconTextPairBinding implements IndexedClickListener.ClickHandler {
   // Dirty bits: 1 mItem, 2 view model, 4 mState, 8 full rebind.
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   public final View divider;
   public final IndexedClickListener clickHandler;

   /**
    * mapBindings collects the six tagged views of the inflated row into an array by index, which
    * the private constructor casts into the base-class and local view fields.
    */
   public AlertItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
   }

   private AlertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1]);
      // The tags are cleared once the views are found, and the root then carries this binding
      // under R.id.dataBinding so it can be looked up from the view.
      primaryText.setTag(null);
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      divider = (View) bindings[5];
      divider.setTag(null);
      secondaryText.setTag(null);
      primaryIcon.setTag(null);
      secondaryIcon.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // onItemClick ignores its id argument, so the 1 given here does not change what a click
      // does.
      clickHandler = new IndexedClickListener(this, 1);
      // invalidateAll replaces the initial -1 with the full-rebind bit 8 and schedules the first
      // bind.
      invalidateAll();
   }

   @Override
   public final void onItemClick(int id, View view) {
      // Both fields are read when the click happens, so setting the mItem or view model needs no
      // rebind of the listener.
      BaseViewModel mViewModel = this.mViewModel;
      HealthCheckItemData mItem = this.mItem;
      // Nothing happens until both the view model and the mItem are set.
      if (mViewModel != null && mItem != null) {
         String kbn = mItem.checkItemKbn;
         String title = mItem.itemName;
         mViewModel.navigateEvent.setValue(new ActionMu74ToMu7402(kbn, title));
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are read and cleared under the lock. A setter that runs during this pass raises
      // a fresh bit and gets its own rebind, so its change is not lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      HealthCheckItemData mItem = this.mItem;
      BrandResources mState = this.mState;
      // Mask 9 is item (1) plus full rebind (8), so mItem-driven views are refreshed on either.
      long itemDirty = dirtyFlags & 9L;
      String itemName;
      Integer message;
      Integer messageIconRes;
      int primaryIconVisibility;
      int secondaryIconVisibility;
      if (itemDirty != 0L) {
         boolean isKbn31;
         boolean hasMessageIcon;
         if (mItem != null) {
            itemName = mItem.itemName;
            message = mItem.message;
            // Only the check mItem kbn "31" shows the primary icon; any other value hides it.
            isKbn31 = Objects.equals(mItem.checkItemKbn, "31");
            // Ordinal 1 maps to the caution drawable and 2 to the warning drawable. Any other
            // ordinal leaves the secondary icon with no resource and INVISIBLE, so it still takes
            // up its layout space.
            int ordinal = mItem.messageIcon.ordinal();
            hasMessageIcon = ordinal == 1 || ordinal == 2;
            int iconOrdinal = mItem.messageIcon.ordinal();
            if (iconOrdinal == 1) {
               messageIconRes = R.drawable.ic_system_alert_caution;
            } else if (iconOrdinal == 2) {
               messageIconRes = R.drawable.ic_system_alert_warning;
            } else {
               messageIconRes = null;
            }
         } else {
            // With no item, both texts are cleared, the primary icon becomes GONE and the
            // secondary icon INVISIBLE.
            messageIconRes = null;
            itemName = null;
            message = null;
            isKbn31 = false;
            hasMessageIcon = false;
         }

         boolean showPrimaryIcon = ViewDataBinding.safeUnbox(isKbn31);
         boolean showSecondaryIcon = ViewDataBinding.safeUnbox(hasMessageIcon);
         if (itemDirty != 0L) {
            dirtyFlags |= showPrimaryIcon ? 32L : 16L;
         }
         if ((dirtyFlags & 9L) != 0L) {
            dirtyFlags |= showSecondaryIcon ? 128L : 64L;
         }
         // Primary icon: VISIBLE or GONE; secondary icon: VISIBLE or INVISIBLE.
         primaryIconVisibility = showPrimaryIcon ? 0 : 8;
         secondaryIconVisibility = showSecondaryIcon ? 0 : 4;
      } else {
         // These placeholders are never applied, because the block that writes the item views
         // tests the same mask 9.
         messageIconRes = null;
         primaryIconVisibility = 0;
         secondaryIconVisibility = 0;
         itemName = null;
         message = null;
      }

      // 0xc is the state bit 4 plus the full-rebind bit 8. Colors are reapplied on a state change
      // or a full rebind, but not on an item change alone.
      long stateDirty = 0xcL & dirtyFlags;
      Drawable symbolIcon;
      int secondaryTextColor;
      int fillColor;
      int primaryTextColor;
      int strokeColor;
      // If the mState is null, zero colors and a null drawable are applied.
      if (stateDirty != 0L && mState != null) {
         symbolIcon = mState.getNotificationsSymbolIcon();
         secondaryTextColor = mState.getTextSecondaryColor();
         fillColor = mState.getFillWhiteColor();
         primaryTextColor = mState.getTextPrimaryColor();
         strokeColor = mState.getStrokePrimaryColor();
      } else {
         strokeColor = 0;
         secondaryTextColor = 0;
         primaryTextColor = 0;
         symbolIcon = null;
         fillColor = 0;
      }

      if (stateDirty != 0L) {
         primaryText.setTextColor(primaryTextColor);
         BackgroundColorUtil.setBackgroundColor(fillColor, rootLayout);
         BackgroundColorBinder.applyBackgroundColor(strokeColor, divider);
         secondaryText.setTextColor(secondaryTextColor);
         primaryIcon.setImageDrawable(symbolIcon);
      }

      // For example, after setItem with kbn "31" and messageIcon ordinal 2 the flags are 1. This
      // block shows the name, the message resource, a VISIBLE primary icon and the warning
      // drawable, and the color block is skipped.
      if ((dirtyFlags & 9L) != 0L) {
         primaryText.setText(itemName);
         RecyclerBindingAdapters.setTextResource(secondaryText, message);
         primaryIcon.setVisibility(primaryIconVisibility);
         RecyclerBindingAdapters.setImageResource(secondaryIcon, messageIconRes);
         secondaryIcon.setVisibility(secondaryIconVisibility);
      }

      // Only the full-rebind bit attaches the listener, so item or view-model changes never touch
      // it.
      if ((dirtyFlags & 8L) != 0L) {
         rootLayout.setOnClickListener(clickHandler);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any raised bit counts as pending, including the view-model bit 2, which executeBindings
         // applies to no view.
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false means no observed field change marks this binding dirty; only the setters
      // and invalidateAll do.
      return false;
   }

   @Override
   public final void setItem(HealthCheckItemData mItem) {
      // Bit 1 and BR id 5 match case 5 in setVariable. The view model uses bit 2 and id 30, and
      // the state uses bit 4 and id 19.
      this.mItem = mItem;
      synchronized (this) {
         dirtyFlags |= 1L;
      }
      notifyPropertyChanged(5);
      requestRebind();
   }

   @Override
   public final void setViewModel(HealthCheckViewModel mViewModel) {
      this.mViewModel = mViewModel;
      synchronized (this) {
         dirtyFlags |= 2L;
      }
      notifyPropertyChanged(30);
      requestRebind();
   }

   @Override
   public final void setState(BrandResources mState) {
      this.mState = mState;
      synchronized (this) {
         dirtyFlags |= 4L;
      }
      notifyPropertyChanged(19);
      requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // An unknown id returns false without casting. A known id given a value of the wrong type
        // fails with ClassCastException.
        switch (variableId) {
            case 5:
                setItem((HealthCheckItemData) variable);
                break;
            case 30:
                setViewModel((HealthCheckViewModel) variable);
                break;
            case 19:
                setState((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
