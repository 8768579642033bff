/*
 * Binds the air-conditioner screen. The constructor maps ten views, including three included panel
 * layouts and an included card, and creates two indexed click listeners that route start and stop
 * taps back to onItemClick. bindAirConditionerModel and bindLifecycleOwner store a variable, set a
 * dirty bit and request a rebind. executeBindings then reads and clears dirtyFlags, observes the
 * model's startEnabled, stopEnabled and settingState LiveData, and pushes visibilities and brand
 * colours into views and child bindings before running the children's own pending bindings. Later
 * LiveData changes arrive through onFieldChange, which only marks bits for the next pass.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

public final class Mu7502AirConditionerInActiveFragmentBindingImpl extends Mu7502AirConditionerInActiveFragmentBinding implements IndexedClickListener.ClickHandler {

   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public final ConstraintLayout rootLayout;
   public final ScrollView scrollView;

   /**
    * Attached to startButton in executeBindings; its index 2 selects the showDisplayDialog branch
    * of onItemClick.
    */
   public final IndexedClickListener firstClickListener;

   /**
    * Attached to stopButton; its index 1 selects the showFlagB branch.
    */
   public final IndexedClickListener secondClickListener;
   // Each bit marks a binding expression that has to be evaluated again.
   public long dirtyFlags;

   public Mu7502AirConditionerInActiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Ten bound views; INCLUDES tells mapBindings which of them come from included layouts.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, null));
   }

   private Mu7502AirConditionerInActiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[7], [8], [6] and [9] are the included panel bindings declared in INCLUDES, and
      // bindings[5] and [4] become startButton and stopButton.
      super(bindingComponent, root, (TopPanelView)bindings[7], (Mu7502AirConditionerInActiveFragmentSettingBinding)bindings[8], (Mu7502AirConditionerInActiveFragmentTemperatureBinding)bindings[6], (MaterialButton)bindings[5], (MaterialButton)bindings[4], (CardItemBinding2)bindings[9]);
      // All bits set here are replaced by the 1024 that invalidateAll writes at the end of the
      // constructor.
      this.dirtyFlags = -1L;
      this.setContainedBinding(this.topPanel);
      this.setContainedBinding(this.middlePanel);
      this.setContainedBinding(this.bottomPanel);

      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.scrollView = (ScrollView)bindings[1];
      this.scrollView.setTag((Object)null);
      ((LinearLayout)bindings[2]).setTag((Object)null);
      ((ConstraintLayout)bindings[3]).setTag((Object)null);
      this.startButton.setTag((Object)null);
      this.stopButton.setTag((Object)null);
      this.setContainedBinding(this.modePanel);

      root.setTag(R.id.dataBinding, this);
      // In onItemClick, index 2 raises stopEvent and index 1 raises startEvent.
      this.firstClickListener = new IndexedClickListener(this, 2);
      this.secondClickListener = new IndexedClickListener(this, 1);
      // Schedules the first executeBindings with the full-refresh bit 1024 and invalidates every
      // child panel.
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int index, View view) {
      // Start button taps arrive as index 2 and set showDisplayDialog to true; stop button taps
      // arrive as index 1 and set showFlagB to true. With no model bound, or with any other index,
      // the tap does nothing.
      if (index != 1) {
         if (index == 2) {
            MU75_02_AirConditionerInActiveModel model = this.mAirConditionerModel;
            if (model != null) {
               model.getShowDisplayDialog().setValue(Boolean.TRUE);
            }
         }
      } else {
         MU75_02_AirConditionerInActiveModel model = this.mAirConditionerModel;
         if (model != null) {
            model.getShowFlagB().setValue(Boolean.TRUE);
         }
      }
   }


   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = true;
      // localFieldId is the slot given to updateLiveDataRegistration and sets bit 1 << slot;
      // fieldId 0 means the whole value changed, and any other id is ignored. For example, a new
      // startEnabled value (slot 2) sets bit 4.
      switch(localFieldId) {
         case 0:
            if(fieldId != 0) {
               changed = false;
            } else {
               synchronized(this) {
                  this.dirtyFlags |= 1L;
               }
            }

            return changed;
         case 1:
            if(fieldId != 0) {
               changed = false;
            } else {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
               }
            }

            return changed;
         case 2:
            if(fieldId != 0) {
               changed = false;
            } else {
               synchronized(this) {
                  this.dirtyFlags |= 4L;
               }
            }

            return changed;
         case 3:
            if(fieldId != 0) {
               changed = false;
            } else {
               synchronized(this) {
                  this.dirtyFlags |= 8L;
               }
            }

            return changed;
         case 4:
            if(fieldId != 0) {
               changed = false;
            } else {
               synchronized(this) {
                  this.dirtyFlags |= 16L;
               }
            }

            return changed;
         case 5:
            if(fieldId != 0) {
               changed = false;
            } else {
               synchronized(this) {
                  this.dirtyFlags |= 32L;
               }
            }

            return changed;
         case 6:
            if(fieldId != 0) {
               changed = false;
            } else {
               synchronized(this) {
                  this.dirtyFlags |= 64L;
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
         // Copying and clearing under the lock lets changes that arrive during this pass set fresh
         // bits for the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MU75_02_AirConditionerInActiveModel model = this.mAirConditionerModel;
      BrandResources brand = this.lifecycleOwner;
      // Throughout this method 8 is View.GONE and 0 is View.VISIBLE.
      int scrollVisibility = 8;
      int topPanelVisibility;
      int bottomPanelVisibility;
      View.OnClickListener clickRouter;
      int startButtonVisibility;
      // 1204 = 1024 + 128 + 32 + 16 + 4: a full refresh, a new model, or a change in settingState,
      // stopEnabled or startEnabled.
      if ((dirtyFlags & 1204L) != 0L) {
         // 1152 = 1024 + 128, so the router is rebuilt only on a full refresh or a new model. It
         // is null without a model.
         // ClickRouter action 14: log, then run the transitionSetting piece of this view model
         // (airconditioner.support.TransitionSettingCoroutine) on the IO dispatcher.
         final MU75_02_AirConditionerInActiveModel settingModel = model;
         clickRouter = (dirtyFlags & 1152L) != 0L && settingModel != null ? v -> {
            logging.AppLogger.errorLogger.log("listener start");
            kotlinx.coroutines.BuildersKt.launch(app.memory.UiHelper.getViewModelScope(settingModel), kotlinx.coroutines.Dispatchers.getIO(),
                  kotlinx.coroutines.CoroutineStart.DEFAULT, new airconditioner.support.TransitionSettingCoroutine(settingModel, null));
         } : null;

         // 1156 = 1152 + 4: full refresh, new model or a new startEnabled value.
         long startFlags = dirtyFlags & 1156L;
         if (startFlags != 0L) {
            LiveData startEnabled;
            if (model != null) {
               startEnabled = model.startEnabled;
            } else {
               startEnabled = null;
            }

            // Moves slot 2's observer onto this model's startEnabled, so its later changes reach
            // onFieldChange and set bit 4.
            this.updateLiveDataRegistration(2, startEnabled);
            // safeUnbox turns a null LiveData or null value into false, which leaves the start
            // button GONE; only an explicit true shows it.
            boolean isStartEnabled = ViewDataBinding.safeUnbox(startEnabled != null ? (Boolean)startEnabled.getValue() : null);
            if (startFlags != 0L) {
               dirtyFlags |= isStartEnabled ? 4096L : 2048L;
            }

            if (!isStartEnabled) {
               startButtonVisibility = 8;
            } else {
               startButtonVisibility = 0;
            }
         } else {
            startButtonVisibility = 0;
         }

         // 1168 = 1152 + 16, the stopEnabled slot.
         long stopFlags = dirtyFlags & 1168L;
         if (stopFlags != 0L) {
            LiveData stopEnabled;
            if (model != null) {
               stopEnabled = model.stopEnabled;
            } else {
               stopEnabled = null;
            }

            this.updateLiveDataRegistration(4, stopEnabled);
            boolean isStopEnabled = ViewDataBinding.safeUnbox(stopEnabled != null ? (Boolean)stopEnabled.getValue() : null);
            if (stopFlags != 0L) {
               if (isStopEnabled) {
                  dirtyFlags = dirtyFlags | 65536L | 262144L;
               } else {
                  dirtyFlags = dirtyFlags | 32768L | 131072L;
               }
            }

            // The two panels are exclusive: stopEnabled true hides the top panel and shows the
            // bottom one, and false or no value does the reverse.
            topPanelVisibility = isStopEnabled ? 8 : 0;
            if (!isStopEnabled) {
               bottomPanelVisibility = 8;
            } else {
               bottomPanelVisibility = 0;
            }
         } else {
            topPanelVisibility = 0;
            bottomPanelVisibility = 0;
         }

         // 1184 = 1152 + 32, the settingState slot.
         long settingFlags = dirtyFlags & 1184L;
         if (settingFlags != 0L) {
            LiveData settingData;
            if (model != null) {
               settingData = model.settingState;
            } else {
               settingData = null;
            }

            this.updateLiveDataRegistration(5, settingData);
            // Only presence matters: any non-null AirConditionerSetting makes the scroll view
            // visible whatever its contents, while a null value or no model keeps it GONE.
            boolean hasSetting = (settingData != null ? (AirConditionerSetting)settingData.getValue() : null) != null;
            if (settingFlags != 0L) {
               dirtyFlags |= hasSetting ? 16384L : 8192L;
            }

            if (hasSetting) {
               scrollVisibility = 0;
            }
         } else {
            scrollVisibility = 0;
         }
      } else {
         // None of these defaults are applied, because every update below that uses them is
         // guarded by a mask inside 1204.
         clickRouter = null;
         startButtonVisibility = 0;
         topPanelVisibility = 0;
         scrollVisibility = 0;
         bottomPanelVisibility = 0;
      }

      // 1536 = 1024 + 512: a full refresh or new brand resources.
      long brandFlags = dirtyFlags & 1536L;
      ColorStateList startTextColors;
      int strokeColor;
      ColorStateList startBackgroundColors;
      ColorStateList stopTextColors;
      ColorStateList stopBackgroundColors;
      int fillWhiteColor;
      // When the bit is set but brand is null, the buttons get null colour lists and the stroke
      // and background get colour 0.
      if (brandFlags != 0L && brand != null) {
         startTextColors = brand.getSecondaryButtonTextColors();
         stopBackgroundColors = brand.getPrimaryButtonBackgroundColors();
         fillWhiteColor = brand.getFillWhiteColor();
         strokeColor = brand.getStrokePrimaryColor();
         stopTextColors = brand.getPrimaryButtonTextColors();
         startBackgroundColors = brand.getSecondaryButtonBackgroundColors();
      } else {
         stopBackgroundColors = null;
         startBackgroundColors = null;
         startTextColors = null;
         stopTextColors = null;
         fillWhiteColor = 0;
         strokeColor = 0;
      }

      // Panel visibility is reapplied only when stopEnabled or the model changed, or on a full
      // refresh.
      if ((dirtyFlags & 1168L) != 0L) {
         this.topPanel.getRoot().setVisibility(topPanelVisibility);
         this.bottomPanel.getRoot().setVisibility(bottomPanelVisibility);
      }

      if (brandFlags != 0L) {
         // The same BrandResources object goes to all four child bindings.
         this.topPanel.setBrandResources(brand);
         this.middlePanel.setState(brand);
         this.bottomPanel.setStatusModel(brand);
         BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.rootLayout);
         this.startButton.setTextColor(startTextColors);
         this.startButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
         this.stopButton.setTextColor(stopTextColors);
         this.modePanel.setLifecycleOwner(brand);
         // setBackgroundTintList needs API 21, so older devices keep the layout's button
         // backgrounds.
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            this.startButton.setBackgroundTintList(startBackgroundColors);
            this.stopButton.setBackgroundTintList(stopBackgroundColors);
         }
      }

      // 1152 = 1024 + 128: children get the model only on a full refresh or when a new model is
      // bound, not on LiveData changes.
      if ((dirtyFlags & 1152L) != 0L) {
         this.topPanel.setViewModel(model);
         this.middlePanel.setViewModel(model);
         this.bottomPanel.setAirConditionerModel(model);
         // clickRouter is null when no model is bound.
         this.modePanel.setClickListener(clickRouter);
      }

      if ((dirtyFlags & 1184L) != 0L) {
         this.scrollView.setVisibility(scrollVisibility);
      }

      if ((dirtyFlags & 1024L) != 0L) {
         // The listeners are final fields, so they are attached once, on a full refresh.
         this.startButton.setOnClickListener(this.firstClickListener);
         this.stopButton.setOnClickListener(this.secondClickListener);
      }

      if ((dirtyFlags & 1156L) != 0L) {
         this.startButton.setVisibility(startButtonVisibility);
      }

      // Children run after receiving their new variables above, so this one pass applies parent
      // and child changes together.
      ViewDataBinding.executeBindingsOn(this.bottomPanel);
      ViewDataBinding.executeBindingsOn(this.topPanel);
      ViewDataBinding.executeBindingsOn(this.middlePanel);
      ViewDataBinding.executeBindingsOn(this.modePanel);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Own bits are checked first, then each child panel in turn; a pending child also counts.
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.bottomPanel.hasPendingBindings()) {
         return true;
      } else if(this.topPanel.hasPendingBindings()) {
         return true;
      } else if(this.middlePanel.hasPendingBindings()) {
         return true;
      } else {
         return this.modePanel.hasPendingBindings();
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwarding the Android lifecycle owner lets each child's LiveData observation follow the
      // same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.bottomPanel.setLifecycleOwner(lifecycleOwner);
      this.topPanel.setLifecycleOwner(lifecycleOwner);
      this.middlePanel.setLifecycleOwner(lifecycleOwner);
      this.modePanel.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void bindLifecycleOwner(BrandResources lifecycleOwner) {
      // The brand bit 512 triggers the colour step on the next executeBindings.
      this.lifecycleOwner = lifecycleOwner;
      synchronized(this) {
         this.dirtyFlags |= 512L;
      }

      // 19 and 30 are the BR ids that setVariable routes to these two bind methods.
      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public final void bindAirConditionerModel(MU75_02_AirConditionerInActiveModel airConditionerModel) {
      this.mAirConditionerModel = airConditionerModel;
      synchronized(this) {
         // Bit 128 reloads the child models, the card click router and all three LiveData
         // observations.
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning rather than OR-ing drops older bits; 1024 alone already reaches every mask in
         // executeBindings.
         this.dirtyFlags = 1024L;
      }

      this.bottomPanel.invalidateAll();
      this.topPanel.invalidateAll();
      this.middlePanel.invalidateAll();
      this.modePanel.invalidateAll();
      this.requestRebind();
   }

   static {
      INCLUDES = new ViewDataBinding.IncludedLayouts(10);
      // View 2, the LinearLayout, includes pd70_car_to_push_setting as binding 9 (modePanel).
      INCLUDES.setIncludes(2, new String[]{"pd70_car_to_push_setting"}, new int[]{9}, new int[]{R.layout.pd70_car_to_push_setting});
      // View 3, the inner ConstraintLayout, includes the temperature, remaining-time and setting
      // layouts as bindings 6, 7 and 8, which become bottomPanel, topPanel and middlePanel.
      INCLUDES.setIncludes(3, new String[]{"mu75_02_air_conditioner_in_active_fragment_temperature", "mu75_02_air_conditioner_in_active_fragment_remaining_time", "mu75_02_air_conditioner_in_active_fragment_setting"}, new int[]{6, 7, 8}, new int[]{R.layout.mu75_02_air_conditioner_in_active_fragment_temperature, R.layout.mu75_02_air_conditioner_in_active_fragment_remaining_time, R.layout.mu75_02_air_conditioner_in_active_fragment_setting});
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindAirConditionerModel((MU75_02_AirConditionerInActiveModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
