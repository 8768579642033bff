/*
 * Binds a title row to a style object and a view model. The style colors four views, two LiveData
 * booleans from the view model enable and show the title view, and a click on the title view
 * becomes a navigation action. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. The constructor calls invalidateAll, so the first
 * pass writes every view and attaches the click listener.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base2.BaseViewModel;
import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import logging.AppLogger;
import app.zaltenor.ZalteNorViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class Mu0008MyGarageOtherTitleBindingImpl extends AbstractPanelBinding implements IndexedClickListener.ClickHandler {
   // Dirty bits: 1 add-button enabled data, 2 button visibility data, 8 mStyle, 16 view model, 32 full rebind.
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   /**
    * Created once in the constructor and attached to titleText only during a full rebind, so
    * clicks reach onItemClick below.
    */
   public final IndexedClickListener clickHandler;

   public Mu0008MyGarageOtherTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills five slots from the layout: 0 the root layout, 1 subtitleText, 2
      // titleText, 3 dividerView and 4 valueText, matching the casts in the next constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
   }

   private Mu0008MyGarageOtherTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[2], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
      // Clears the tags mapBindings used to find each bound view.
      titleText.setTag(null);
      dividerView.setTag(null);
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      valueText.setTag(null);
      subtitleText.setTag(null);
      // Registers this binding on the root view, which lets the binding be looked up again from
      // the view.
      root.setTag(R.id.dataBinding, this);
      clickHandler = new IndexedClickListener(this, 1);
      // Sets only the full-rebind bit (32), which every mask in executeBindings includes, so the
      // first pass writes all views.
      invalidateAll();
   }

   @Override
   public final void onItemClick(int id, View view) {
      // Clicks do nothing until a view model is set. The id argument is never checked, so any id
      // leads to the same navigation.
      BaseViewModel viewModel = mStatusImage;
      if (viewModel != null) {
         AppLogger.INSTANCE.log("addButtonOther start");
         NavigationEventsKt.dispatchAction(R.id.action_mu00_08_my_garage_fragment_to_md07_receiving_authority_guide_nav, viewModel.navigateEvent);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local ids match the slots passed to updateLiveDataRegistration: 0 is addButtonEnable and 1
      // is carModelText. Any other id returns false and requests nothing.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         LiveData carModelText = (LiveData) object;
         // fieldId 0 means the LiveData value itself changed. Only then is the matching dirty bit
         // set and true returned so a rebind follows.
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      MutableLiveData addButtonEnable = (MutableLiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Takes and clears the flags in one locked step, so a change that arrives during this pass
      // sets fresh bits for a later pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BrandResources mStyle = this.mStyle;
      ZalteNorViewModel viewModel = this.mStatusImage;
      boolean buttonEnabled = false;
      int fillColor;
      ColorStateList textLinkTextColors;
      int textPrimaryColor;
      int strokeColor;
      ColorStateList textLinkBackgroundColors;
      // Mask 0x28 is style (8) plus full rebind (32). With a null mStyle, zero colors and null
      // color lists are applied.
      if ((dirtyFlags & 0x28L) != 0L && mStyle != null) {
         fillColor = mStyle.getFillWhiteColor();
         textLinkTextColors = mStyle.getTextLinkTextColors();
         textPrimaryColor = mStyle.getTextPrimaryColor();
         strokeColor = mStyle.getStrokePrimaryColor();
         textLinkBackgroundColors = mStyle.getTextLinkBackgroundColors();
      } else {
         fillColor = 0;
         textPrimaryColor = 0;
         strokeColor = 0;
         textLinkBackgroundColors = null;
         textLinkTextColors = null;
      }

      int buttonVisibility;
      // 0x33 covers bits 1, 2, 16 and 32. For example, setStatusImage sets 16, which passes both
      // 0x31 and 0x32, so both LiveData objects are read again from the new view model.
      if ((0x33L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x31L) != 0L) {
            LiveData addButtonEnable;
            if (viewModel != null) {
               addButtonEnable = viewModel.getAddButtonEnable();
            } else {
               addButtonEnable = null;
            }
            // Moves observation in slot 0 to the current LiveData, so later changes come back
            // through onFieldChange with local id 0.
            updateLiveDataRegistration(0, addButtonEnable);
            // safeUnbox turns a null LiveData or null value into false, so the title view is
            // disabled until a true value arrives.
            buttonEnabled = ViewDataBinding.safeUnbox(addButtonEnable != null ? (Boolean) addButtonEnable.getValue() : null);
         }
         long visibilityDirty = dirtyFlags & 0x32L;
         if (visibilityDirty != 0L) {
            LiveData carModelText;
            if (viewModel != null) {
               carModelText = viewModel.getCarModelText();
            } else {
               carModelText = null;
            }
            updateLiveDataRegistration(1, carModelText);
            boolean showButton = ViewDataBinding.safeUnbox(carModelText != null ? (Boolean) carModelText.getValue() : null);
            if (visibilityDirty != 0L) {
               dirtyFlags |= showButton ? 128L : 64L;
            }
            // A false or missing carModelText value gives GONE (8), and true gives VISIBLE (0).
            if (!showButton) {
               buttonVisibility = 8;
            } else {
               buttonVisibility = 0;
            }
         } else {
            buttonVisibility = 0;
         }
      } else {
         buttonVisibility = 0;
         buttonEnabled = false;
      }

      if ((0x28L & dirtyFlags) != 0L) {
         // setBackgroundTintList exists only from API 21, so older devices keep the layout's own
         // background.
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            titleText.setBackgroundTintList(textLinkBackgroundColors);
         }
         titleText.setTextColor(textLinkTextColors);
         BackgroundColorBinder.applyBackgroundColor(strokeColor, dividerView);
         BackgroundColorUtil.setBackgroundColor(fillColor, rootLayout);
         valueText.setTextColor(textPrimaryColor);
         subtitleText.setTextColor(textPrimaryColor);
      }

      if ((dirtyFlags & 0x31L) != 0L) {
         titleText.setEnabled(buttonEnabled);
      }

      // The listener is final, so it is attached once, on a full rebind.
      if ((0x20L & dirtyFlags) != 0L) {
         titleText.setOnClickListener(clickHandler);
      }

      if ((dirtyFlags & 0x32L) != 0L) {
         titleText.setVisibility(buttonVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites instead of ORing, because bit 32 alone already selects every view update.
         dirtyFlags = 32L;
      }
      requestRebind();
   }

   @Override
   public final void setDetailViewModel(BrandLiveDataHolder authorityButtonData) {
   }

   @Override
   public final void setStatusImage(ZalteNorViewModel statusImage) {
      // The field is stored before the flag and rebind request so the next executeBindings reads
      // the new view model.
      this.mStatusImage = statusImage;
      synchronized (this) {
         dirtyFlags |= 0x10L;
      }
      // 30 is the BR id that setVariable maps back to this setter.
      notifyPropertyChanged(30);
      requestRebind();
   }

   @Override
   public final void setStyle(BrandResources mStyle) {
      this.mStyle = mStyle;
      synchronized (this) {
         dirtyFlags |= 8L;
      }
      // 21 is the BR id that setVariable maps back to setStyle.
      notifyPropertyChanged(21);
      requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setStatusImage((ZalteNorViewModel) variable);
                break;
            case 21:
                setStyle((BrandResources) variable);
                break;
            // Returns false for any other id, which tells the caller this layout has no such
            // variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
