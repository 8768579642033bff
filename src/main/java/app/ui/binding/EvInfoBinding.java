/*
 * Pushes three strings from a ZenraTiaViewModel's displayData into the EV info panel, hides each
 * row whose string is null, colors the views from BrandResources, and writes user edits back into
 * the same ZenraTiaData. setDetail, setItem, onFieldChange and invalidateAll only OR bits into
 * dirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one locked step, then updates only the views whose inputs are dirty. The three
 * InverseBindingListener fields are attached to their text views on a full invalidate and run on
 * each text change of those views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import app.zenratia.ZenraTiaData;
import app.zenratia.ZenraTiaViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the EV info panel: three texts from the view model's display data, their row visibility,
 * and the brand colors. Dirty bits: 1 means the display data LiveData changed, 2 means mDetail was
 * set, 4 means mItem was set, and 8 means a full invalidate.
 */
public final class EvInfoBinding extends DetailTextBinding {
   /**
    * Shared by every instance and filled once by the static block, which puts R.id.evInformation
    * at slot 9; mapBindings uses it to place that view in the bindings array.
    */
   public static final SparseIntArray viewIdsMap = new SparseIntArray();
   /**
    * Attached to footerText on a full invalidate; its edits go into monthlyMileage.
    */
   public InverseBindingListener noteWatcher;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces it with 8 before the
    * first pass.
    */
   public long dirtyFlags = -1L;
   /**
    * Attached to bodyText on a full invalidate; its edits go into monthlyFuelEconomy.
    */
   public InverseBindingListener subtitleWatcher;
   /**
    * Attached to subtitleText on a full invalidate; see the two-way path comment in the
    * constructor.
    */
   public InverseBindingListener titleWatcher;

   public EvInfoBinding(DataBindingComponent bindingComponent, View root) {
      // Ten slots hold indices 0 to 9: slot 0 is the root ConstraintLayout, 1 to 8 go to the
      // superclass, and 9 is the evInformation view found through viewIdsMap.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts)null, viewIdsMap));
   }

   // The layout's views are mapped once and handed over to the superclass.
   private EvInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass receives the slots in its own parameter order, not in slot order (4 comes
      // before 3, 7 before 6), so reordering these casts would bind views to the wrong fields.
      super(bindingComponent, root, (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (View)bindings[5], (TextView)bindings[7], (TextView)bindings[6], (View)bindings[8]);
      ConstraintLayout evInformation = (ConstraintLayout)bindings[9];
      // Two-way path: copies subtitleText's text into evUpdateDate. The field is written directly
      // on the current ZenraTiaData, so the LiveData does not notify its observers. A null
      // view model, LiveData or value drops the edit.
      this.titleWatcher = new InverseBindingListener() {
         @Override
         public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(subtitleText);
            ZenraTiaViewModel viewModel = mDetail;
            boolean present = false;
            if(viewModel != null) {
               present = true;
            }

            // Each step of the chain must be non-null before the next is read; the first null
            // leaves present false and the method returns without writing.
            if((present ? 1 : 0) != 0) {
               LiveData displayData = viewModel.displayData;
               if(displayData != null) {
                  present = true;
               } else {
                  present = false;
               }

               if(present) {
                  // getValue can return null before the LiveData has been given a value, which is
                  // why data is checked again.
                  ZenraTiaData data = (ZenraTiaData)displayData.getValue();
                  if(data != null) {
                     present = true;
                  } else {
                     present = false;
                  }

                  if(present) {
                     data.evUpdateDate = text;
                     return;
                  }
               }
            }

         }
      };
      // Same null-guarded chain as titleWatcher, reading bodyText and writing monthlyFuelEconomy
      // without notifying observers.
      this.subtitleWatcher = new InverseBindingListener() {
         @Override
         public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(bodyText);
            ZenraTiaViewModel viewModel = mDetail;
            boolean present = false;
            if(viewModel != null) {
               present = true;
            }

            if((present ? 1 : 0) != 0) {
               LiveData displayData = viewModel.displayData;
               if(displayData != null) {
                  present = true;
               } else {
                  present = false;
               }

               if(present) {
                  ZenraTiaData data = (ZenraTiaData)displayData.getValue();
                  if(data != null) {
                     present = true;
                  } else {
                     present = false;
                  }

                  if(present) {
                     data.monthlyFuelEconomy = text;
                     return;
                  }
               }
            }

         }
      };
      // Same null-guarded chain, reading footerText and writing monthlyMileage.
      this.noteWatcher = new InverseBindingListener() {
         @Override
         public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(footerText);
            ZenraTiaViewModel viewModel = mDetail;
            boolean present = false;
            if(viewModel != null) {
               present = true;
            }

            if((present ? 1 : 0) != 0) {
               LiveData displayData = viewModel.displayData;
               if(displayData != null) {
                  present = true;
               } else {
                  present = false;
               }

               if(present) {
                  ZenraTiaData data = (ZenraTiaData)displayData.getValue();
                  if(data != null) {
                     present = true;
                  } else {
                     present = false;
                  }

                  if(present) {
                     data.monthlyMileage = text;
                     return;
                  }
               }
            }

         }
      };
      // Clears the layout tags that mapBindings used to locate each bound view.
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.bodyText.setTag((Object)null);
      this.labelText.setTag((Object)null);
      this.divider.setTag((Object)null);
      this.footerText.setTag((Object)null);
      this.captionText.setTag((Object)null);
      this.spacer.setTag((Object)null);
      // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
      // the view.
      root.setTag(R.id.dataBinding, this);
      // Sets bit 8 and schedules the first pass, which fills texts and colors and attaches the
      // three watchers.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits and
      // triggers another pass instead of being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ZenraTiaViewModel viewModel = this.mDetail;
      BrandResources resources = this.mItem;
      // 11 = 8|2|1: texts are recomputed on a full invalidate, a mDetail change or a display data
      // change. An mItem change alone is not enough; for example, dirty 4 gives 4 & 11 = 0.
      long dataDirty = dirty & 11L;
      // Assigned only when colors are read, so it starts at 0.
      int textPrimaryColor = 0;
      // Starts null because the data-null branch below resets only mileage and fuelEconomy.
      String updateDate = null;
      String fuelEconomy;
      String mileage;
      int mileageVisibility;
      int updateDateVisibility;
      int fuelEconomyVisibility;
      if(dataDirty != 0L) {
         LiveData displayData;
         if(viewModel != null) {
            displayData = viewModel.displayData;
         } else {
            displayData = null;
         }

         // Observes the current displayData as slot 0, replacing any earlier registration; a null
         // argument only drops it. Later value changes reach onFieldChange and set bit 1.
         this.updateLiveDataRegistration(0, displayData);
         ZenraTiaData data;
         if(displayData != null) {
            data = (ZenraTiaData)displayData.getValue();
         } else {
            data = null;
         }

         // With no data all three strings stay null, so every row is hidden below.
         if(data != null) {
            updateDate = data.evUpdateDate;
            fuelEconomy = data.monthlyFuelEconomy;
            mileage = data.monthlyMileage;
         } else {
            mileage = null;
            fuelEconomy = null;
         }

         boolean hasUpdateDate;
         if(updateDate != null) {
            hasUpdateDate = true;
         } else {
            hasUpdateDate = false;
         }

         boolean hasFuelEconomy;
         if(fuelEconomy != null) {
            hasFuelEconomy = true;
         } else {
            hasFuelEconomy = false;
         }

         boolean hasMileage;
         if(mileage != null) {
            hasMileage = true;
         } else {
            hasMileage = false;
         }

         // Bits 16 to 512 record, in the local copy only, whether each string was present (128,
         // 512, 32) or null (64, 256, 16); dirty & 11 stays non-zero afterwards.
         if(dataDirty != 0L) {
            if(hasUpdateDate) {
               dirty |= 128L;
            } else {
               dirty |= 64L;
            }
         }

         if((dirty & 11L) != 0L) {
            if(hasFuelEconomy) {
               dirty |= 512L;
            } else {
               dirty |= 256L;
            }
         }

         if((dirty & 11L) != 0L) {
            if(hasMileage) {
               dirty |= 32L;
            } else {
               dirty |= 16L;
            }
         }

         // A null string hides its views: for example, a null monthlyMileage gives View.GONE for
         // footerText, captionText and spacer, while any non-null value, even empty, gives
         // View.VISIBLE.
         updateDateVisibility = hasUpdateDate ? View.VISIBLE : View.GONE;
         fuelEconomyVisibility = hasFuelEconomy ? View.VISIBLE : View.GONE;
         mileageVisibility = hasMileage ? View.VISIBLE : View.GONE;
      } else {
         // These placeholders are never written to views, because the text block below is guarded
         // by the same dirty & 11 test.
         mileageVisibility = 0;
         updateDateVisibility = 0;
         fuelEconomyVisibility = 0;
         mileage = null;
         fuelEconomy = null;
      }

      // 12 = 8|4: colors refresh only on a full invalidate or an mItem change. With null resources
      // every color falls back to 0.
      long colorDirty = dirty & 12L;
      int textSecondaryColor;
      int strokePrimaryColor;
      // Colors are re-read only when bit 8 or 4 is set, so a data change alone never touches the
      // colors already on screen.
      if(colorDirty != 0L && resources != null) {
         strokePrimaryColor = resources.getStrokePrimaryColor();
         textSecondaryColor = resources.getTextSecondaryColor();
         textPrimaryColor = resources.getTextPrimaryColor();
      } else {
         textSecondaryColor = 0;
         strokePrimaryColor = 0;
      }

      if(colorDirty != 0L) {
         this.titleText.setTextColor(textPrimaryColor);
         this.subtitleText.setTextColor(textPrimaryColor);
         this.bodyText.setTextColor(textPrimaryColor);
         this.labelText.setTextColor(textSecondaryColor);
         BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.divider);
         this.footerText.setTextColor(textPrimaryColor);
         this.captionText.setTextColor(textSecondaryColor);
         BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.spacer);
      }

      // Visibility follows three groups: the update date shows only subtitleText, fuel economy
      // shows bodyText, labelText and divider, and mileage shows footerText, captionText and
      // spacer.
      if((dirty & 11L) != 0L) {
         // TextViewBindingAdapter.setText skips the write when the view already shows equal text.
         TextViewBindingAdapter.setText(this.subtitleText, updateDate);
         this.subtitleText.setVisibility(updateDateVisibility);
         TextViewBindingAdapter.setText(this.bodyText, fuelEconomy);
         this.bodyText.setVisibility(fuelEconomyVisibility);
         this.labelText.setVisibility(fuelEconomyVisibility);
         this.divider.setVisibility(fuelEconomyVisibility);
         TextViewBindingAdapter.setText(this.footerText, mileage);
         this.footerText.setVisibility(mileageVisibility);
         this.captionText.setVisibility(mileageVisibility);
         this.spacer.setVisibility(mileageVisibility);
      }

      // Watchers are attached only on a full invalidate, so they are installed once after
      // construction and again after any later invalidateAll.
      if((dirty & 8L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, this.titleWatcher);
         TextViewBindingAdapter.setTextWatcher(this.bodyText, null, null, null, this.subtitleWatcher);
         TextViewBindingAdapter.setTextWatcher(this.footerText, null, null, null, this.noteWatcher);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // True while any bit is set, including bits set since the last pass started.
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, displayData, is ever registered here, so any other slot is ignored.
      if(localFieldId != 0) {
         return false;
      }
      MutableLiveData observed = (MutableLiveData)object;
      // fieldId 0 is a change of the LiveData's value as a whole; it sets bit 1 so the next pass
      // re-reads the three strings.
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setItem(BrandResources resources) {
      // The field is written before the bit is set, so the pass that sees bit 4 also sees the new
      // resources.
      this.mItem = resources;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      // Property id 19 matches the setVariable case for setItem; requestRebind then schedules
      // executeBindings.
      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public final void setDetail(ZenraTiaViewModel viewModel) {
      // Bit 2 makes the next pass re-register slot 0 on the new view model's displayData.
      this.mDetail = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs; 8 alone passes both the text mask (8 & 11 = 8) and the color
         // mask (8 & 12 = 8) and attaches the watchers.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   static {
      viewIdsMap.put(R.id.evInformation, 9);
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
                setDetail((ZenraTiaViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
