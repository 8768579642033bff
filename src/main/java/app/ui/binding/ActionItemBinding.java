/*
 * Binds a summary row of an icon, three texts and a button to a CompleteAuthorityViewModel's three
 * text LiveData and to BrandResources colors and icon. Setters and LiveData callbacks set bits in
 * dirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock and
 * updates only the views whose mask matches. Bits: 1 title, 2 message, 4 action LiveData, 8 view
 * model set, 16 theme set, 32 full rebind. A button click launches a coroutine in the view model's
 * scope.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.authority.complete.CompleteAuthorityViewModel;
import app.authority.complete.CompleteTransitionContinuation;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import livedata.SingleLiveEvent;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionItemBinding extends ItemSummaryBinding implements IndexedClickListener.ClickHandler {
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with 32 at once.
    * Every read and write of it sits inside synchronized(this).
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   public final IndexedClickListener clickListener;

   public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
      // Collects six tagged views of the root into an array, with no include layouts and no id
      // map; the private constructor casts slots 0 to 5.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
   }

   private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (ImageView)bindings[1], (TextView)bindings[2]);
      // Clears the binding tags that mapBindings used to find each view.
      this.actionButton.setTag(null);
      this.primaryText.setTag(null);
      this.secondaryText.setTag(null);
      this.icon.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.tertiaryText.setTag(null);
      // Registering the binding on the root lets DataBindingUtil.getBinding return this object for
      // that view.
      root.setTag(R.id.dataBinding, this);
      // There is one click id, 1, and onItemClick ignores the index, so this listener serves only
      // the action button.
      this.clickListener = new IndexedClickListener(this, 1);
      // Schedules the first executeBindings with bit 32, which sets every view, including the
      // click listener.
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int index, View view) {
      // Reads the field once so the null check and the launch see the same reference; with no view
      // model the click does nothing.
      CompleteAuthorityViewModel summary = this.mSummaryViewModel;
      boolean hasViewModel;
      if(summary != null) {
         hasViewModel = true;
      } else {
         hasViewModel = false;
      }

      if(hasViewModel) {
         // Runs CompleteTransitionContinuation on Dispatchers.IO in the view model's scope, so the
         // work is off the main thread and is cancelled when that view model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(summary), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CompleteTransitionContinuation(summary, null));
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;

      // Local ids 0, 1 and 2 are the registration slots executeBindings gives the title, message
      // and action LiveData. Only fieldId 0 sets the slot's bit (1, 2 or 4); any other id reports
      // no change, so no rebind follows.
      switch(localFieldId) {
      case 0:
         SingleLiveEvent titleData = (SingleLiveEvent)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      case 1:
         SingleLiveEvent messageData = (SingleLiveEvent)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      case 2:
         SingleLiveEvent actionData = (SingleLiveEvent)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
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
      long dirty;
      // Copies and clears the bits in one locked step, so a change that arrives during this pass
      // sets fresh bits and gets its own rebind instead of being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CompleteAuthorityViewModel itemSummaryViewModel = this.mSummaryViewModel;
      BrandResources itemSummaryModel = this.mItemModel;
      String titleText;
      String messageText;
      String actionText;
      // 0x2f covers bits 1, 2, 4, 8 and 32, every case that touches text; each LiveData below is
      // re-read only when its own bit, the view model bit or the full bit is set.
      if((0x2fL & dirty) != 0L) {
         // Example: the title LiveData emits, so dirty = 1; only 0x29 (1|8|32) matches, and
         // message and action stay null here but are never applied, since their masks 0x2a and
         // 0x2c miss bit 1.
         if((dirty & 0x29L) != 0L) {
            LiveData titleData;
            if(itemSummaryViewModel != null) {
               titleData = itemSummaryViewModel.getTitleText();
            } else {
               titleData = null;
            }

            // Moves the slot-0 observer to the current LiveData, or drops it when null, so later
            // emissions call onFieldChange with local id 0.
            this.updateLiveDataRegistration(0, titleData);
            if(titleData != null) {
               titleText = (String)titleData.getValue();
            } else {
               titleText = null;
            }
         } else {
            titleText = null;
         }

         if((dirty & 0x2aL) != 0L) {
            LiveData messageData;
            if(itemSummaryViewModel != null) {
               messageData = itemSummaryViewModel.getMessageText();
            } else {
               messageData = null;
            }

            this.updateLiveDataRegistration(1, messageData);
            if(messageData != null) {
               messageText = (String)messageData.getValue();
            } else {
               messageText = null;
            }
         } else {
            messageText = null;
         }

         if((dirty & 0x2cL) != 0L) {
            LiveData actionData;
            if(itemSummaryViewModel != null) {
               actionData = itemSummaryViewModel.getActionText();
            } else {
               actionData = null;
            }

            this.updateLiveDataRegistration(2, actionData);
            if(actionData != null) {
               actionText = (String)actionData.getValue();
            } else {
               actionText = null;
            }
         } else {
            actionText = null;
         }
      } else {
         actionText = null;
         titleText = null;
         messageText = null;
      }

      // 0x30 is theme bit 16 or full bit 32.
      long themeDirty = 0x30L & dirty;
      Drawable primaryIcon;
      int primaryTextColor;
      ColorStateList primaryButtonBackgroundColors;
      ColorStateList primaryButtonTextColors;
      int backgroundColor;
      // With no BrandResources the colors become 0, which as a color int is fully transparent, and
      // the icon and both button color lists become null.
      if(themeDirty != 0L && itemSummaryModel != null) {
         primaryIcon = itemSummaryModel.getCheckPrimaryIcon();
         primaryTextColor = itemSummaryModel.getTextPrimaryColor();
         primaryButtonBackgroundColors = itemSummaryModel.getPrimaryButtonBackgroundColors();
         primaryButtonTextColors = itemSummaryModel.getPrimaryButtonTextColors();
         backgroundColor = itemSummaryModel.getFillWhiteColor();
      } else {
         primaryTextColor = 0;
         backgroundColor = 0;
         primaryButtonBackgroundColors = null;
         primaryIcon = null;
         primaryButtonTextColors = null;
      }

      if(themeDirty != 0L) {
         // setBackgroundTintList exists only from API 21, so older devices keep the button's own
         // background tint.
         if(ViewDataBinding.getBuildSdkInt() >= 21) {
            this.actionButton.setBackgroundTintList(primaryButtonBackgroundColors);
         }

         this.actionButton.setTextColor(primaryButtonTextColors);
         this.primaryText.setTextColor(primaryTextColor);
         this.secondaryText.setTextColor(primaryTextColor);
         androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, primaryIcon);
         BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
         this.tertiaryText.setTextColor(primaryTextColor);
      }

      // The listener is attached only on a full rebind and stays on the button afterwards.
      if((0x20L & dirty) != 0L) {
         this.actionButton.setOnClickListener(this.clickListener);
      }

      // Message text fills primaryText, action text secondaryText and title tertiaryText; a null
      // from a missing view model or LiveData is passed on as well.
      if((0x2aL & dirty) != 0L) {
         TextViewBindingAdapter.setText(this.primaryText, messageText);
      }

      if((0x2cL & dirty) != 0L) {
         TextViewBindingAdapter.setText(this.secondaryText, actionText);
      }

      if((dirty & 0x29L) != 0L) {
         TextViewBindingAdapter.setText(this.tertiaryText, titleText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including one from a LiveData emission not yet bound, counts as pending.
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs; bit 32 lies in every mask, so no pending view is skipped.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final void setItemModel(BrandResources mItemModel) {
      // Stores the theme, sets bit 16 so the next pass redraws only colors and icon, then notifies
      // BR id 19, the id setVariable routes here.
      this.mItemModel = mItemModel;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public final void setSummaryViewModel(CompleteAuthorityViewModel mSummaryViewModel) {
      // Bit 8 makes the next pass re-read and re-register all three LiveData; BR id 30 matches
      // setVariable.
      this.mSummaryViewModel = mSummaryViewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        switch (variableId) {
            case 19:
                setItemModel((BrandResources) variable);
                break;
            case 30:
                setSummaryViewModel((CompleteAuthorityViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
