/*
 * Drives the selterel screen from a SelterelTopViewModel in mProfile and a BrandResources in
 * mItem: seven LiveData fields supply texts, the lock badge, a visibility and the enabled state of
 * actionButton, while BrandResources supplies colors and tints. Setters and onFieldChange OR bits
 * into dirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-registers observers for the dirty LiveData slots and writes only the views those bits
 * feed. Four IndexedClickListener instances route taps on actionButton, avatarImage, addressText
 * and joinedText back into onItemClick with ids 2, 1, 3 and 4, which post values to the view
 * model.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import app.di.BrandResources;
import androidx.core.content.ContextCompat;
import app.listener2.IndexedClickListener;
import app.zendevio.SelterelTopViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the selterel screen. Bits 1 to 64 are the seven LiveData fields in registration order 0
 * to 6. 128 is mItem, 256 is mProfile and 512 is a full invalidate. Bits from 1024 up are set during
 * a pass to pick branches. Each LiveData mask is its own bit plus 512|256; for example, 769 = 512
 * + 256 + 1.
 */
public final class LockBinding extends ProfileDetailsBinding implements IndexedClickListener.ClickHandler {
   /**
    * Id 3, attached to addressText; posts Unit to selterelInfo.
    */
   public final IndexedClickListener actionListener;
   /**
    * Starts with every bit set until the constructor's invalidateAll replaces it with 512.
    */
   public long dirtyFlags = -1L;
   /**
    * Id 4, attached to joinedText; posts Unit to securityCommandResult.
    */
   public final IndexedClickListener shareListener;
   /**
    * The root view from slot 0; it receives the fill white background color.
    */
   public final ScrollView scrollView;
   /**
    * Id 2, attached to actionButton; posts "1" or "2" to errorMessage.
    */
   public final IndexedClickListener toggleListener;
   /**
    * Id 1, attached to avatarImage; posts Unit to nextReserveResult.
    */
   public final IndexedClickListener unlockListener;

   public LockBinding(DataBindingComponent bindingComponent, View root) {
      // Fifteen slots, indices 0 to 14; no view-id map is passed, so only tagged views are
      // collected.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
   }

   // The layout's views are mapped once and handed over to the superclass.
   private LockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the slots in its own parameter order, not in slot order, so each cast
      // must stay at its position.
      super(bindingComponent, root, (MaterialButton)bindings[6], (View)bindings[13], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[4]);
      // Clears the layout tags that mapBindings used to find each bound view.
      this.actionButton.setTag(null);
      this.dividerView.setTag((Object)null);
      this.avatarImage.setTag((Object)null);
      this.badgeImage.setTag((Object)null);
      this.scrollView = (ScrollView)bindings[0];
      this.scrollView.setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.emailText.setTag((Object)null);
      this.phoneText.setTag((Object)null);
      this.addressText.setTag((Object)null);
      this.bioText.setTag((Object)null);
      this.locationText.setTag((Object)null);
      this.websiteText.setTag((Object)null);
      this.joinedText.setTag((Object)null);
      this.statusText.setTag((Object)null);
      this.footerText.setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
      root.setTag(R.id.dataBinding, this);
      // The ids passed here must match the branches of onItemClick; the listeners are created
      // before invalidateAll so the first full pass can attach them.
      this.unlockListener = new IndexedClickListener(this, 1);
      this.toggleListener = new IndexedClickListener(this, 2);
      this.actionListener = new IndexedClickListener(this, 3);
      this.shareListener = new IndexedClickListener(this, 4);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      // Dispatches on sourceId through nested tests; every branch does nothing while mProfile is
      // null, and ids outside 1 to 4 do nothing.
      boolean present = false;
      SelterelTopViewModel viewModel;
      if(sourceId != 1) {
         if(sourceId != 2) {
            if(sourceId != 3) {
               if(sourceId == 4) {
                  viewModel = this.mProfile;
                  if(viewModel != null) {
                     present = true;
                  }

                  if(present) {
                     viewModel.securityCommandResult.setValue(Unit.INSTANCE);
                     return;
                  }
               }
            } else {
               viewModel = this.mProfile;
               if(viewModel != null) {
                  present = true;
               } else {
                  present = false;
               }

               if(present) {
                  viewModel.selterelInfo.setValue(Unit.INSTANCE);
                  return;
               }
            }
         } else {
            viewModel = this.mProfile;
            if(viewModel != null) {
               present = true;
            } else {
               present = false;
            }

            if(present) {
               String nextState;
               // The value posted to errorMessage depends only on whether the current
               // selterelState compares equal to "1".
               if(Intrinsics.areEqual(viewModel.selterelState.getValue(), "1")) {
                  nextState = "2";
               } else {
                  nextState = "1";
               }

               viewModel.errorMessage.setValue(nextState);
               return;
            }
         }
      } else {
         viewModel = this.mProfile;
         if(viewModel != null) {
            present = true;
         } else {
            present = false;
         }

         if(present) {
            viewModel.nextReserveResult.setValue(Unit.INSTANCE);
            return;
         }
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot i maps to bit 1 shifted left by i: slot 4, selterelLocked, sets 16 and slot 6,
      // settingDateText, sets 64. Any other slot, or a fieldId other than 0, returns false and
      // marks nothing.
      boolean changed = true;
      switch(localFieldId) {
      case 0: {
         MutableLiveData observed = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 1: {
         MutableLiveData observed = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 2: {
         MutableLiveData observed = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 3: {
         MutableLiveData observed = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 4: {
         MutableLiveData observed = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 5: {
         MutableLiveData observed = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 32L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      case 6: {
         MutableLiveData observed = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 64L;
            }
         } else {
            changed = false;
         }

         return changed;
      }
      default:
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reading and clearing under the lock lets a change arriving mid-pass set fresh bits for
      // another pass.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BrandResources resources = this.mItem;
      SelterelTopViewModel viewModel = this.mProfile;
      ColorStateList linkBackgroundColors;
      int textSecondaryColor;
      ColorStateList buttonBackgroundColors;
      int fillWhiteColor;
      int textPrimaryColor;
      int strokePrimaryColor;
      ColorStateList linkTextColors;
      ColorStateList buttonTextColors;
      int fillBlackColor;
      // 640 = 512|128: colors are read on a full invalidate or an mItem change. With null resources
      // every color is null or 0.
      if((640L & dirty) != 0L && resources != null) {
         linkBackgroundColors = resources.getTextLinkBackgroundColors();
         textSecondaryColor = resources.getTextSecondaryColor();
         buttonBackgroundColors = resources.getPrimaryButtonBackgroundColors();
         fillWhiteColor = resources.getFillWhiteColor();
         textPrimaryColor = resources.getTextPrimaryColor();
         strokePrimaryColor = resources.getStrokePrimaryColor();
         fillBlackColor = resources.getFillBlackColor();
         linkTextColors = resources.getTextLinkTextColors();
         buttonTextColors = resources.getPrimaryButtonTextColors();
      } else {
         linkBackgroundColors = null;
         buttonBackgroundColors = null;
         linkTextColors = null;
         buttonTextColors = null;
         textSecondaryColor = 0;
         fillWhiteColor = 0;
         textPrimaryColor = 0;
         strokePrimaryColor = 0;
         fillBlackColor = 0;
      }

      boolean locked;
      Drawable lockDrawable;
      String securitySetStateText;
      String usageText;
      int lockedVisibility;
      boolean usageEnabled;
      String nextReserveDateText;
      String updateDateText;
      String settingDateText;
      // 1023 covers every external bit from 1 to 512, so this block runs for any change, but each
      // slot below re-reads only when its own mask matches.
      if((dirty & 1023L) != 0L) {
         // Slot 0, updateDateText, feeds bioText.
         if((dirty & 769L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.updateDateText;
            } else {
               data = null;
            }

            // Registers slot 0 on the current mProfile's LiveData, replacing any earlier one.
            this.updateLiveDataRegistration(0, data);
            if(data != null) {
               updateDateText = (String)data.getValue();
            } else {
               updateDateText = null;
            }
         } else {
            updateDateText = null;
         }

         // Slot 1, securitySetStateText, feeds footerText.
         if((dirty & 770L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.securitySetStateText;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(1, data);
            if(data != null) {
               securitySetStateText = (String)data.getValue();
            } else {
               securitySetStateText = null;
            }
         } else {
            securitySetStateText = null;
         }

         // Slot 2, nextReserveDateText, feeds emailText.
         if((dirty & 772L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.nextReserveDateText;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(2, data);
            if(data != null) {
               nextReserveDateText = (String)data.getValue();
            } else {
               nextReserveDateText = null;
            }
         } else {
            nextReserveDateText = null;
         }

         // Slot 3, immobilizeUsageEnabled, decides whether actionButton is enabled.
         if((dirty & 776L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.immobilizeUsageEnabled;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(3, data);
            // safeUnbox turns a null Boolean into false, so a missing view model or value disables
            // actionButton.
            usageEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
         } else {
            usageEnabled = false;
         }

         // 912 = 512|256|128|16: the locked state is also re-read on an mItem change, because the
         // badge tint depends on both.
         if((dirty & 912L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.selterelLocked;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(4, data);
            locked = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            // 784 = 512|256|16: the drawable and visibility depend only on the lock, not on mItem.
            // Bits 1024 to 8192 record the chosen branch in the local copy only.
            if((dirty & 784L) != 0L) {
               if(locked) {
                  dirty |= 2048L | 8192L;
               } else {
                  dirty |= 1024L | 4096L;
               }
            }

            // 32768 picks the primary color tint for a locked badge, 16384 picks the fill black
            // color for an unlocked one; both are read below.
            if((dirty & 912L) != 0L) {
               if(locked) {
                  dirty |= 32768L;
               } else {
                  dirty |= 16384L;
               }
            }

            if((dirty & 784L) != 0L) {
               if(locked) {
                  lockDrawable = ContextCompat.getDrawable(this.badgeImage.getContext(), R.drawable.symbol_locked_primary);
               } else {
                  lockDrawable = ContextCompat.getDrawable(this.badgeImage.getContext(), R.drawable.symbol_lock_unlocked);
               }

               // nameText is shown only while locked.
               lockedVisibility = locked ? View.VISIBLE : View.GONE;
            } else {
               lockedVisibility = 0;
               lockDrawable = null;
            }
         } else {
            // Without a lock-related bit the badge and nameText are left untouched, because their
            // writes below use the same masks.
            lockDrawable = null;
            lockedVisibility = 0;
            locked = false;
         }

         // Slot 5, immobilizeUsageText, supplies actionButton's text.
         if((dirty & 800L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.immobilizeUsageText;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(5, data);
            if(data != null) {
               usageText = (String)data.getValue();
            } else {
               usageText = null;
            }
         } else {
            usageText = null;
         }

         // Slot 6, settingDateText, supplies nameText's text.
         if((dirty & 832L) != 0L) {
            LiveData data;
            if(viewModel != null) {
               data = viewModel.settingDateText;
            } else {
               data = null;
            }

            this.updateLiveDataRegistration(6, data);
            if(data != null) {
               settingDateText = (String)data.getValue();
            } else {
               settingDateText = null;
            }
         } else {
            settingDateText = null;
         }
      } else {
         usageEnabled = false;
         usageText = null;
         locked = false;
         securitySetStateText = null;
         nextReserveDateText = null;
         lockedVisibility = 0;
         updateDateText = null;
         settingDateText = null;
         lockDrawable = null;
      }

      int lockTint;
      // 49152 = 32768|16384; either bit is set only when the lock block above ran.
      if((dirty & 49152L) != 0L) {
         // fillBlackColor is re-read here because it is 0 when the color block was skipped.
         // Example: dirty 256 with selterelLocked false gives 640 & 256 = 0, so fillBlackColor
         // starts at 0, then 16384 is set and it is read from resources.
         if((dirty & 16384L) != 0L && resources != null) {
            fillBlackColor = resources.getFillBlackColor();
         }

         if((dirty & 32768L) != 0L && resources != null) {
            lockTint = resources.getPrimaryColor();
         } else {
            lockTint = 0;
         }
      } else {
         lockTint = 0;
      }

      // Example: dirty 16 with locked true sets 32768, so lockTint is getPrimaryColor(); with
      // locked false, lockTint becomes fillBlackColor. Null resources leave both at 0.
      long lockDirty = dirty & 912L;
      if(lockDirty != 0L) {
         if(!locked) {
            lockTint = fillBlackColor;
         }
      } else {
         lockTint = 0;
      }

      if((dirty & 640L) != 0L) {
         // View background tint lists and image tint lists need API 21; below that, these views
         // keep their default tints.
         if(getBuildSdkInt() >= 21) {
            this.actionButton.setBackgroundTintList(buttonBackgroundColors);
            // Uses fillBlackColor as it stands after the re-read above.
            this.avatarImage.setImageTintList(ColorStateList.valueOf(fillBlackColor));
            this.addressText.setBackgroundTintList(linkBackgroundColors);
            this.joinedText.setBackgroundTintList(linkBackgroundColors);
         }

         this.actionButton.setTextColor(buttonTextColors);
         BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.dividerView);
         ViewBackgrounds.setBackgroundColor(fillWhiteColor, this.scrollView);
         this.nameText.setTextColor(textPrimaryColor);
         this.emailText.setTextColor(textSecondaryColor);
         this.phoneText.setTextColor(textPrimaryColor);
         this.addressText.setTextColor(linkTextColors);
         this.bioText.setTextColor(textSecondaryColor);
         this.locationText.setTextColor(textPrimaryColor);
         this.websiteText.setTextColor(textPrimaryColor);
         this.joinedText.setTextColor(linkTextColors);
         this.statusText.setTextColor(textPrimaryColor);
         this.footerText.setTextColor(textPrimaryColor);
         // setCompoundDrawableTintList needs API 23.
         if(getBuildSdkInt() >= 23) {
            this.addressText.setCompoundDrawableTintList(linkTextColors);
         }
      }

      // 776 is slot 3's mask, so the enabled state tracks immobilizeUsageEnabled and follows any
      // view model swap.
      if((dirty & 776L) != 0L) {
         this.actionButton.setEnabled(usageEnabled);
      }

      // Listeners are attached only on a full invalidate, normally once after construction.
      if((dirty & 512L) != 0L) {
         this.actionButton.setOnClickListener(this.toggleListener);
         this.avatarImage.setOnClickListener(this.unlockListener);
         this.addressText.setOnClickListener(this.actionListener);
         this.joinedText.setOnClickListener(this.shareListener);
      }

      if((dirty & 800L) != 0L) {
         TextViewBindingAdapter.setText(this.actionButton, usageText);
      }

      // nameText's visibility follows the lock while its text follows settingDateText below.
      if((dirty & 784L) != 0L) {
         this.badgeImage.setImageDrawable(lockDrawable);
         this.nameText.setVisibility(lockedVisibility);
      }

      // The tint is reapplied on mItem changes too, since lockDirty includes 128.
      if(lockDirty != 0L && getBuildSdkInt() >= 21) {
         this.badgeImage.setImageTintList(ColorStateList.valueOf(lockTint));
      }

      // Each remaining text write is guarded by its slot's mask, so a value change touches only
      // its own view.
      if((dirty & 832L) != 0L) {
         TextViewBindingAdapter.setText(this.nameText, settingDateText);
      }

      if((dirty & 772L) != 0L) {
         TextViewBindingAdapter.setText(this.emailText, nextReserveDateText);
      }

      if((dirty & 769L) != 0L) {
         TextViewBindingAdapter.setText(this.bioText, updateDateText);
      }

      if((dirty & 770L) != 0L) {
         TextViewBindingAdapter.setText(this.footerText, securitySetStateText);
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
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs; 512 is part of every mask, for example 512 & 769 = 512, so one
         // full pass rewrites every view and attaches the listeners.
         this.dirtyFlags = 512L;
      }

      this.requestRebind();
   }

   @Override
   public final void setItem(BrandResources resources) {
      // Bit 128 passes only the 640 and 912 masks, so an mItem change refreshes colors and the
      // badge tint but re-reads no text.
      this.mItem = resources;
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public final void setProfile(SelterelTopViewModel viewModel) {
      this.mProfile = viewModel;
      synchronized(this) {
         // 256 re-reads and re-registers every LiveData from the new mProfile.
         this.dirtyFlags |= 256L;
      }

      // Property id 30 matches the setVariable case for setProfile; requestRebind then schedules
      // executeBindings.
      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Returns false for any id other than 19 or 30, so the caller learns the variable did not
        // belong to this layout.
        switch (variableId) {
            case 19:
                setItem((BrandResources) variable);
                break;
            case 30:
                setProfile((SelterelTopViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
