/*
 * Keeps the battery panel views in step with mPanel's text and visibility LiveData and with
 * mHeader's colour LiveData. setHeader, setPanel and invalidateAll set dirty bits and request a
 * rebind. onFieldChange sets the bit of whichever observed LiveData changed, and executeBindings
 * consumes all pending bits in one pass. That pass snapshots dirtyFlags, re-registers and reads
 * each LiveData whose mask matches, then writes only the views whose masks match. The detail
 * container and the left icon take their visibility from two booleans read in order, so the second
 * is fetched only when the first is true.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.brand.BrandLiveDataHolder;
import app.colorbinding.ColorBindings;
import app.garraren.ZenraTiaPanelViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binds the mPanel view model's LiveData and the mHeader holder's colours to the battery mPanel
 * views. Bits 0–12 of dirtyFlags are one per observed LiveData (local field id n sets 1 << n). Bit
 * 13 means a mHeader was set, bit 14 a mPanel was set, and bit 15 a full invalidation. Bits above 15
 * exist only in the local copy used during executeBindings.
 */
public final class BatteryStatusBinding extends PanelTextBinding {
   /**
    * Maps R.id.linearLayout and R.id.batteryStatusArea to slots 14 and 15 of the array filled by
    * mapBindings, so those two views land at known indices.
    */
   public static final SparseIntArray VIEW_ID_INDICES;
   public final ConstraintLayout batteryArea;
   /**
    * Every change to this field, and the read-and-clear in executeBindings, happens under
    * synchronized(this), so no bit set by a setter or callback is lost between the snapshot and
    * the clear.
    */
   public long dirtyFlags;
   public final ConstraintLayout detailContainer;
   public final AppCompatTextView percentText;
   public final AppCompatTextView chargeLabel;
   public final LinearLayout linearContainer;
   public final ConstraintLayout statusContainer;
   public final AppCompatTextView unitText;

   static {
      SparseIntArray ids = new SparseIntArray();
      VIEW_ID_INDICES = ids;
      ids.put(R.id.linearLayout, 14);
      VIEW_ID_INDICES.put(R.id.batteryStatusArea, 15);
   }

   public BatteryStatusBinding(DataBindingComponent component, View root) {
       // 16 is the size of the view array that mapBindings fills. Views are placed in it by
       // binding index or through VIEW_ID_INDICES.
       this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, VIEW_ID_INDICES));
   }

   private BatteryStatusBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Seven views are handed to the superclass constructor, which has to run before any field of
      // this class is assigned.
      super(
         component,
         root,
         (AppCompatTextView)bindings[7],
         (AppCompatTextView)bindings[3],
         (AppCompatTextView)bindings[2],
         (AppCompatTextView)bindings[12],
         (AppCompatTextView)bindings[11],
         (AppCompatImageView)bindings[9],
         (AppCompatImageView)bindings[6]
      );
      AppCompatTextView firstText = (AppCompatTextView)bindings[7];
      ConstraintLayout batteryStatusArea = (ConstraintLayout)bindings[15];
      AppCompatTextView secondText = (AppCompatTextView)bindings[3];
      AppCompatTextView thirdText = (AppCompatTextView)bindings[2];
      LinearLayout linearLayout = (LinearLayout)bindings[14];
      // -1 marks every bit dirty. invalidateAll at the end of the constructor then overwrites it
      // with bit 15 alone, which still forces a full first pass.
      this.dirtyFlags = -1L;
      // Clears each view's layout tag once the view has been taken from the bindings array.
      this.titleText.setTag(null);
      this.bodyText.setTag(null);
      this.captionText.setTag(null);
      this.linearContainer = (LinearLayout)bindings[0];
      this.linearContainer.setTag(null);
      this.batteryArea = (ConstraintLayout)bindings[1];
      this.batteryArea.setTag(null);
      this.statusContainer = (ConstraintLayout)bindings[10];
      this.statusContainer.setTag(null);
      this.percentText = (AppCompatTextView)bindings[13];
      this.percentText.setTag(null);
      this.chargeLabel = (AppCompatTextView)bindings[4];
      this.chargeLabel.setTag(null);
      this.detailContainer = (ConstraintLayout)bindings[5];
      this.detailContainer.setTag(null);
      this.unitText = (AppCompatTextView)bindings[8];
      this.unitText.setTag(null);
      this.valueText.setTag(null);
      this.labelText.setTag(null);
      this.iconLeft.setTag(null);
      this.iconRight.setTag(null);
      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   // Each observed LiveData marks its own dirty bit when it changes.
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = true;
      switch(localFieldId) {
      case 0:
         // LiveData observers report fieldId 0, and any other id returns false so the change is
         // not treated as handled. For example, a change in slot 5 (mileageVisible) sets 0x20.
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 1:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 2:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 3:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 4:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x10L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 5:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x20L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 6:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x40L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 7:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x80L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 8:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x100L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 9:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x200L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 10:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x400L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 11:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x800L;
            }
         } else {
            handled = false;
         }
         return handled;
      case 12:
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x1000L;
            }
         } else {
            handled = false;
         }
         return handled;
      // executeBindings never registers ids above 12, so these are reported as unhandled.
      default:
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reading and clearing under one lock means a bit set while this pass runs survives for the
      // next pass instead of being wiped.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // mHeader and mPanel are read once into locals, so a setter call in the middle of a pass
      // does not mix two holders. The setter's own bit triggers a further pass.
      BrandLiveDataHolder headerHolder = this.mHeader;
      ZenraTiaPanelViewModel panelModel = this.mPanel;
      Integer textColor;
      Integer subTextColor;
      Integer backgroundColor;
      // 0xaa80 is bits 15, 13, 11, 9 and 7: a full pass, a new mHeader, or one of its three colour
      // LiveData.
      if((0xaa80L & dirty) != 0L) {
         // 0xa080 is bits 15, 13 and 7. Example: if only slot 9 changed, dirty is 0x200, so this
         // block is skipped and textColor stays null. The matching setter block below is skipped
         // too, so that null is never applied.
         if((dirty & 0xa080L) != 0L) {
            LiveData data;
            if(headerHolder != null) {
               data = headerHolder.textPrimaryColor;
            } else {
               data = null;
            }
            // Moves the slot 7 observer onto the current holder's LiveData, or drops it when the
            // holder is null. Later colour changes then arrive through onFieldChange case 7.
            updateLiveDataRegistration(7, data);
            if(data != null) {
               textColor = (Integer)data.getValue();
            } else {
               textColor = null;
            }
         } else {
            textColor = null;
         }
         if((dirty & 0xa200L) != 0L) {
            LiveData data;
            if(headerHolder != null) {
               data = headerHolder.textSecondaryColor;
            } else {
               data = null;
            }
            updateLiveDataRegistration(9, data);
            if(data != null) {
               subTextColor = (Integer)data.getValue();
            } else {
               subTextColor = null;
            }
         } else {
            subTextColor = null;
         }
         if((dirty & 0xa800L) != 0L) {
            LiveData data;
            if(headerHolder != null) {
               data = headerHolder.fillWhiteColor;
            } else {
               data = null;
            }
            updateLiveDataRegistration(11, data);
            if(data != null) {
               backgroundColor = (Integer)data.getValue();
            } else {
               backgroundColor = null;
            }
         } else {
            backgroundColor = null;
         }
      } else {
         backgroundColor = null;
         textColor = null;
         subTextColor = null;
      }
      int statusVisibility;
      boolean hasDetail;
      int batteryAreaVisibility;
      String value;
      String label;
      String body;
      String caption;
      String title;
      Integer iconTint;
      // 0xf57f covers a full pass, a new mPanel or mHeader, and every LiveData slot read in this
      // block.
      if((dirty & 0xf57fL) != 0L) {
         // 0xe001 is bits 15, 14, 13 and 0. Slot 0 observes mHeader's textPrimaryColor, the same
         // LiveData as slot 7, but only while mPanel is non-null. With a null mPanel, iconTint is
         // null.
         if((dirty & 0xe001L) != 0L) {
            LiveData data;
            if(panelModel != null) {
               data = headerHolder != null ? headerHolder.textPrimaryColor : null;
            } else {
               data = null;
            }
            updateLiveDataRegistration(0, data);
            if(data != null) {
               iconTint = (Integer)data.getValue();
            } else {
               iconTint = null;
            }
         } else {
            iconTint = null;
         }
         if((dirty & 0xc002L) != 0L) {
            LiveData data;
            if(panelModel != null) {
               data = panelModel.cruisingRangeLabel;
            } else {
               data = null;
            }
            updateLiveDataRegistration(1, data);
            if(data != null) {
               label = (String)data.getValue();
            } else {
               label = null;
            }
         } else {
            label = null;
         }
         if((dirty & 0xc008L) != 0L) {
            LiveData data;
            if(panelModel != null) {
               data = panelModel.cruisingRange;
            } else {
               data = null;
            }
            updateLiveDataRegistration(3, data);
            if(data != null) {
               value = (String)data.getValue();
            } else {
               value = null;
            }
         } else {
            value = null;
         }
         if((dirty & 0xc010L) != 0L) {
            LiveData data;
            if(panelModel != null) {
               data = panelModel.chargeAmount;
            } else {
               data = null;
            }
            updateLiveDataRegistration(4, data);
            if(data != null) {
               caption = (String)data.getValue();
            } else {
               caption = null;
            }
         } else {
            caption = null;
         }
         // 0xc024 is bits 15, 14, 5 and 2. A change in imageVisible (slot 2) therefore also
         // re-reads mileageVisible, whose value decides whether imageVisible is read at all.
         long detailDirty = dirty & 0xc024L;
         if(detailDirty != 0L) {
            LiveData data;
            if(panelModel != null) {
               data = panelModel.mileageVisible;
            } else {
               data = null;
            }
            updateLiveDataRegistration(5, data);
            // safeUnbox turns a missing LiveData or a null value into false.
            hasDetail = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(detailDirty != 0L) {
               long withDetailBit;
               long withVisibilityBit;
               // These bits exist only in the local copy: 0x20000 and 0x800000 when mileageVisible
               // is true, and 0x10000 and 0x400000 when it is false. The imageVisible read below
               // tests 0x820000, so it runs only after this branch has set the true bits.
               if(hasDetail) {
                  withDetailBit = dirty | 0x20000L;
                  withVisibilityBit = 8388608L;
               } else {
                  withDetailBit = dirty | 0x10000L;
                  withVisibilityBit = 4194304L;
               }
               dirty = withDetailBit | withVisibilityBit;
            }
         } else {
            hasDetail = false;
         }
         if((dirty & 0xc040L) != 0L) {
            LiveData data;
            if(panelModel != null) {
               data = panelModel.mileage;
            } else {
               data = null;
            }
            updateLiveDataRegistration(6, data);
            if(data != null) {
               body = (String)data.getValue();
            } else {
               body = null;
            }
         } else {
            body = null;
         }
         long batteryAreaDirty = dirty & 0xc100L;
         if(batteryAreaDirty != 0L) {
            LiveData data;
            if(panelModel != null) {
               data = panelModel.chargeAmountVisible;
            } else {
               data = null;
            }
            updateLiveDataRegistration(8, data);
            boolean batteryAreaShown = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(batteryAreaDirty != 0L) {
               dirty |= batteryAreaShown ? 524288L : 262144L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so a false or null chargeAmountVisible removes
            // batteryArea from the layout.
            if(!batteryAreaShown) {
               batteryAreaVisibility = 8;
            } else {
               batteryAreaVisibility = 0;
            }
         } else {
            batteryAreaVisibility = 0;
         }
         if((dirty & 0xc400L) != 0L) {
            LiveData data;
            if(panelModel != null) {
               data = panelModel.mileageLabel;
            } else {
               data = null;
            }
            updateLiveDataRegistration(10, data);
            if(data != null) {
               title = (String)data.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }
         long statusDirty = dirty & 0xd000L;
         if(statusDirty != 0L) {
            LiveData data;
            if(panelModel != null) {
               data = panelModel.cruisingRangeVisible;
            } else {
               data = null;
            }
            updateLiveDataRegistration(12, data);
            boolean statusShown = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
            if(statusDirty != 0L) {
               dirty |= statusShown ? 134217728L : 67108864L;
            }
            if(!statusShown) {
               statusVisibility = 8;
            } else {
               statusVisibility = 0;
            }
         } else {
            statusVisibility = 0;
         }
      } else {
         // These defaults are never written to views, because each view write below tests a mask
         // that lies within 0xf57f.
         statusVisibility = 0;
         batteryAreaVisibility = 0;
         title = null;
         caption = null;
         body = null;
         label = null;
         value = null;
         hasDetail = false;
         iconTint = null;
      }
      boolean detailShown;
      boolean detailHidden;
      // Runs only when the detail step above found mileageVisible true. Otherwise slot 2 keeps
      // whatever registration it had, and detailShown stays false.
      if((dirty & 0x820000L) != 0L) {
         LiveData data;
         if(panelModel != null) {
            data = panelModel.imageVisible;
         } else {
            data = null;
         }
         updateLiveDataRegistration(2, data);
         detailShown = ViewDataBinding.safeUnbox(data != null ? (Boolean)data.getValue() : null);
         if((dirty & 0x20000L) != 0L) {
            detailHidden = !detailShown;
         } else {
            detailHidden = false;
         }
      } else {
         detailShown = false;
         detailHidden = false;
      }
      long visibilityDirty = dirty & 0xc024L;
      int expandIconVisibility;
      int detailVisibility;
      if(visibilityDirty != 0L) {
         // Worked case: mileageVisible true and imageVisible false give showDetail false and
         // showExpandIcon true, so detailContainer becomes GONE (8) and iconLeft VISIBLE (0). With
         // mileageVisible false, both are GONE.
         boolean showDetail = !hasDetail ? false : detailShown;
         boolean showExpandIcon = ViewDataBinding.safeUnbox(!hasDetail ? false : detailHidden);
         boolean showDetailArea = ViewDataBinding.safeUnbox(showDetail);
         if(visibilityDirty != 0L) {
            dirty |= showExpandIcon ? 2097152L : 1048576L;
         }
         if((dirty & 0xc024L) != 0L) {
            dirty |= showDetailArea ? 33554432L : 16777216L;
         }
         expandIconVisibility = showExpandIcon ? 0 : 8;
         detailVisibility = showDetailArea ? 0 : 8;
      } else {
         expandIconVisibility = 0;
         detailVisibility = 0;
      }
      if((dirty & 0xc400L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }
      // A single mHeader colour drives all six primary texts.
      if((0xa080L & dirty) != 0L) {
         ColorBindings.setTextColor(this.titleText, textColor);
         ColorBindings.setTextColor(this.bodyText, textColor);
         ColorBindings.setTextColor(this.percentText, textColor);
         ColorBindings.setTextColor(this.chargeLabel, textColor);
         ColorBindings.setTextColor(this.unitText, textColor);
         ColorBindings.setTextColor(this.valueText, textColor);
      }
      if((dirty & 0xc040L) != 0L) {
         TextViewBindingAdapter.setText(this.bodyText, body);
      }
      if((dirty & 0xc010L) != 0L) {
         TextViewBindingAdapter.setText(this.captionText, caption);
      }
      if((0xa200L & dirty) != 0L) {
         ColorBindings.setTextColor(this.captionText, subTextColor);
         ColorBindings.setTextColor(this.labelText, subTextColor);
      }
      if((0xa800L & dirty) != 0L) {
         // fillWhiteColor paints the background of linearContainer, the view at bindings[0].
         ColorBindings.setBackgroundColor(this.linearContainer, backgroundColor);
      }
      if((dirty & 0xc100L) != 0L) {
         this.batteryArea.setVisibility(batteryAreaVisibility);
      }
      if((dirty & 0xd000L) != 0L) {
         this.statusContainer.setVisibility(statusVisibility);
      }
      // Both views share mask 0xc024 because both depend on the same pair of booleans.
      if((dirty & 0xc024L) != 0L) {
         this.detailContainer.setVisibility(detailVisibility);
         this.iconLeft.setVisibility(expandIconVisibility);
      }
      if((dirty & 0xc008L) != 0L) {
         TextViewBindingAdapter.setText(this.valueText, value);
      }
      if((dirty & 0xc002L) != 0L) {
         TextViewBindingAdapter.setText(this.labelText, label);
      }
      // The single iconTint colours both icons.
      if((dirty & 0xe001L) != 0L) {
         ColorBindings.setImageTint(this.iconLeft, iconTint);
         ColorBindings.setImageTint(this.iconRight, iconTint);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Returns true right after construction, since invalidateAll leaves bit 15 pending until the
      // first executeBindings.
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Bit 13 makes the next pass re-read all three mHeader colours and re-register them on the new
    * holder.
    */
   @Override
   public final void setHeader(BrandLiveDataHolder mHeader) {
      this.mHeader = mHeader;
      synchronized(this) {
         this.dirtyFlags |= 8192L;
      }

      // 20 is the id that setVariable maps to setHeader. requestRebind schedules executeBindings
      // for later instead of running it here.
      this.notifyPropertyChanged(20);
      this.requestRebind();
   }

   /**
    * Bit 14 makes the next pass re-read and re-register every mPanel LiveData.
    */
   @Override
   public final void setPanel(ZenraTiaPanelViewModel mPanel) {
      this.mPanel = mPanel;
      synchronized(this) {
         this.dirtyFlags |= 16384L;
      }

      // 30 is the id that setVariable maps to setPanel. Bit 14 is also in mask 0xe001, so the icon
      // tint is recomputed, since slot 0 depends on whether mPanel is null.
      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assignment, not OR: bit 15 is in every mask that drives a LiveData read or a view
         // write, directly or through the detail bits it causes. Dropping other pending bits
         // therefore loses no update.
         this.dirtyFlags = 32768L;
      }

      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 20:
                setHeader((BrandLiveDataHolder) variable);
                break;
            case 30:
                setPanel((ZenraTiaPanelViewModel) variable);
                break;
            // Unknown ids return false, so the caller can tell that this binding has no such
            // variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
