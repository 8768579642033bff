/*
 * Binds a register-driver panel. Four brand LiveData values from the item holder colour the root,
 * the layout, both texts and an image, and a tap on the content layout posts a navigation action
 * on the view model. Setters and LiveData callbacks OR bits into dirtyFlags and request a rebind;
 * executeBindings clears the mask under the lock, re-registers slots 0 to 3 only for bits that are
 * set, and pushes each value to its views. The click listener is created once and attached only on
 * a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.co.melneren.mytoyotaplus.R;

import app.brand.BrandLiveDataHolder;
import app.home.filter.ZenlaVexNavAction;
import app.listener2.IndexedClickListener;
import app.panel.DeviceModel;
import app.profile.panel.UserProfilePanelViewModel;
import app.adapters.RecyclerBindingAdapters;

/**
 * Dirty bits: 1 is fillWhiteColor, 2 textPrimaryColor, 4 brandStrokeColor, 8 brandArrowIcon, 16
 * the item, 32 the view model and 64 a full refresh.
 */
public final class Mu000101RegisterDriverWithTelemaPanelFragmentBindingImpl extends ImageRowBinding2 implements IndexedClickListener.ClickHandler {

   /**
    * Maps the register_driver_image id to binding slot 6, so mapBindings records that view by id.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ConstraintLayout rootLayout;

   public final IndexedClickListener clickListener;
   // Each bit marks a binding expression that has to be evaluated again.
   public long dirtyFlags;

   public Mu000101RegisterDriverWithTelemaPanelFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
      // There are seven view slots; bindings[0] is the root ConstraintLayout, and 1 to 5 go to the
      // base class's views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private Mu000101RegisterDriverWithTelemaPanelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (View)bindings[2], (AppCompatTextView)bindings[5], (ConstraintLayout)bindings[3], (AppCompatImageView)bindings[4], (TextView)bindings[1]);
      // Set before the views are wired; the invalidateAll at the end replaces it with the single
      // full-refresh bit.
      this.dirtyFlags = -1L;
      this.rootView.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.contentLayout.setTag((Object)null);
      this.imageView.setTag((Object)null);
      this.captionView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Only one listener exists, so onItemClick ignores the index.
      this.clickListener = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int index, View view) {
      // The field is read at tap time, so a tap before setViewModel, or after the model is cleared
      // to null, does nothing.
      DeviceModel model = this.mViewModel;
      if(model != null) {
         model.navigateEvent.setValue(new ZenlaVexNavAction(true));
      }
   }


   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each slot from 0 to 3 maps to bit 1 << slot when fieldId is 0; other field ids and unknown
      // slots leave the mask alone and report no change.
      boolean changed = false;
      switch(localFieldId) {
         case 0:
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 1L;
                  changed = true;
               }
            }

            return changed;
         case 1:
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  changed = true;
               }
            }

            return changed;
         case 2:
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }

            return changed;
         case 3:
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 8L;
                  changed = true;
               }
            }

            return changed;
         default:
            return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BrandLiveDataHolder holder = this.mItem;
      Integer layoutBackground;
      Integer textValue;
      Integer imageValue;
      Integer viewBackground;
      // 95 is 64|16|8|4|2|1, every bit that can need a LiveData read, so a change to the view
      // model alone (32) skips all reads.
      if((dirtyFlags & 95L) != 0L) {
         // Each value uses 80 (full refresh plus item) plus its own bit: 81 for fillWhiteColor, 82
         // for 06, 84 for 08 and 88 for 19.
         if((dirtyFlags & 81L) != 0L) {
            LiveData data;
            if(holder != null) {
               data = holder.fillWhiteColor;
            } else {
               data = null;
            }

            // Re-registered on each qualifying pass so slot 0 follows the current holder's
            // LiveData; a null holder leaves the slot unobserved.
            this.updateLiveDataRegistration(0, data);
            if(data != null) {
               layoutBackground = (Integer)data.getValue();
            } else {
               layoutBackground = null;
            }
         } else {
            layoutBackground = null;
         }

         if((dirtyFlags & 82L) != 0L) {
            LiveData data;
            if(holder != null) {
               data = holder.textPrimaryColor;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(1, data);
            if(data != null) {
               textValue = (Integer)data.getValue();
            } else {
               textValue = null;
            }
         } else {
            textValue = null;
         }

         if((dirtyFlags & 84L) != 0L) {
            LiveData data;
            if(holder != null) {
               data = holder.brandStrokeColor;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(2, data);
            if(data != null) {
               viewBackground = (Integer)data.getValue();
            } else {
               viewBackground = null;
            }
         } else {
            viewBackground = null;
         }

         if((dirtyFlags & 88L) != 0L) {
            LiveData data;
            if(holder != null) {
               data = holder.brandArrowIcon;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(3, data);
            if(data != null) {
               imageValue = (Integer)data.getValue();
            } else {
               imageValue = null;
            }
         } else {
            imageValue = null;
         }
      } else {
         imageValue = null;
         layoutBackground = null;
         textValue = null;
         viewBackground = null;
      }

      // Example: a fillWhiteColor change gives flags 1. Since 1 & 95 is non-zero the values are
      // read, but only 1 & 81 is set, so only rootLayout's background is rebound and the other
      // views keep their earlier values.
      if((dirtyFlags & 84L) != 0L) {
         RecyclerBindingAdapters.bindBackgroundValue(this.rootView, viewBackground);
      }

      if((dirtyFlags & 81L) != 0L) {
         RecyclerBindingAdapters.bindBackgroundValue(this.rootLayout, layoutBackground);
      }

      if((dirtyFlags & 82L) != 0L) {
         // One value colours both the title and the caption text.
         RecyclerBindingAdapters.bindTextColor(this.titleView, textValue);
         RecyclerBindingAdapters.bindTextColor(this.captionView, textValue);
      }

      if((dirtyFlags & 64L) != 0L) {
         // Only bit 64 attaches the listener, so it is set once on a full refresh and is not
         // touched by item or value changes.
         this.contentLayout.setOnClickListener(this.clickListener);
      }

      if((dirtyFlags & 88L) != 0L) {
         RecyclerBindingAdapters.bindImageValue(this.imageView, imageValue);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void setItem(BrandLiveDataHolder item) {
      this.mItem = item;
      synchronized(this) {
         // 16 is in each of the four value masks, so a new holder re-reads and re-registers all
         // four LiveData.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(20);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(UserProfilePanelViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 32 appears in no mask in executeBindings, because the view model is read only in
         // onItemClick.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 64 alone is enough, because every mask in executeBindings includes it.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.register_driver_image, 6);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Wrong types throw ClassCastException from the cast; unknown ids return false.
        switch (variableId) {
            case 20:
                setItem((BrandLiveDataHolder) variable);
                break;
            case 30:
                setViewModel((UserProfilePanelViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
