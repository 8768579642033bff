/*
 * Binds a health check detail model and brand style resources to a fixed set of views in a
 * constraint layout. Setters and LiveData callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, derives texts, string resource ids,
 * visibilities and colors from the current detail data, and writes only the view groups whose
 * inputs changed. Item and decision codes are matched against enum codes to decide whether the
 * warning message and condition rows appear and which description texts are used, and a compact
 * timestamp is reformatted for display. Outside the constructor, every read and update of
 * dirtyFlags takes the instance lock, because setters and binding passes share it.
 */
package app.ui.binding;

import logging.AppLogger;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.RecyclerBindingAdapters;
import app.base2.ExceptionConcat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Pair;
import app.di.BrandResources;
import app.healthcheck2.HealthCheckDetailData;
import app.brilevia.EBrileViaViewModel;
import app.healthcheck2.HealthCheckDetailViewModel;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.IconKbn;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class HealthCheckReportBinding extends Mu7402HealthCheckDetailFragmentBinding {
   /**
    * Maps view ids that carry no binding tag to their binding slots; slots 11 and 12 hold the two
    * plain constraint layouts.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   // Dirty bits: 0x1 detail data, 0x2 icon state, 0x4 icon item, 0x8 invalidate all.
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      VIEW_ID_MAP.put(R.id.alert_icon_layout, 11);
      VIEW_ID_MAP.put(R.id.date_layout, 12);
   }

   public HealthCheckReportBinding(DataBindingComponent bindingComponent, View root) {
      // Collects the layout's 13 views into an array indexed by binding slot, with slot 0 the root
      // layout, and passes it to the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
   }

   private HealthCheckReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Hands the tagged views to the parent binding by slot; the slot order must match the tags
      // in the inflated layout, or the casts fail or the wrong views get bound.
      super(bindingComponent, root, (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[7], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3]);
      // Starts with all bits set; invalidateAll below replaces this with 8.
      this.dirtyFlags = -1L;
      ConstraintLayout alertIconLayout = (ConstraintLayout)bindings[11];
      ConstraintLayout dateLayout = (ConstraintLayout)bindings[12];
      // The layout's binding tags are only used to find views in mapBindings, so they are cleared
      // once the views are held.
      this.iconView.setTag((Object)null);
      this.iconTitleView.setTag((Object)null);
      this.iconLabelView.setTag((Object)null);
      this.iconValueView.setTag((Object)null);
      this.iconUnitView.setTag((Object)null);
      this.iconNoteView.setTag((Object)null);
      this.iconStatusView.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.iconActionView.setTag((Object)null);
      this.iconLeftImage.setTag((Object)null);
      this.iconRightImage.setTag((Object)null);
      // Stores this binding on the root view so it can be looked up again from that view.
      root.setTag(R.id.dataBinding, this);
      // Marks everything dirty so the first pass fills every view.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      IconKbn warningIcon = IconKbn.Warning;
      long dirtyFlags;
      // Copying and zeroing under the lock means bits that a setter adds during this pass are kept
      // for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BrandResources mIconState = this.mIconState;
      HealthCheckDetailViewModel mIconItem = this.mIconItem;
      int conditionVisibility = 0;
      int backgroundColor;
      Drawable checkIcon;
      int textPrimaryColor;
      int textSecondaryColor;
      // Colors and the check icon are read only when the state or invalidate-all bit is set and a
      // state exists; otherwise they stay 0 and null. These are written to the views only under
      // bit 0xa, so a null state on such a pass clears the colors and the image.
      if ((0xaL & dirtyFlags) != 0L && mIconState != null) {
         textSecondaryColor = mIconState.getTextSecondaryColor();
         backgroundColor = mIconState.getFillWhiteColor();
         checkIcon = mIconState.getCheckPrimaryIcon();
         textPrimaryColor = mIconState.getTextPrimaryColor();
      } else {
         checkIcon = null;
         textSecondaryColor = 0;
         backgroundColor = 0;
         textPrimaryColor = 0;
      }
      int isWarningIcon;
      int alertVisibility;
      int warningVisibility;
      Integer messageTitle;
      IconKbn messageIcon;
      Integer descriptionTitle;
      int okVisibility;
      int isAlertIcon;
      Integer descriptionText;
      String dateText;
      String warningMessage;
      int messageVisibility;
      if ((dirtyFlags & 0xfL) != 0L) {
         LiveData detailLiveData;
         if (mIconItem != null) {
            detailLiveData = mIconItem.detailData;
         } else {
            detailLiveData = null;
         }
         // Registers the observer for local field 0 on the item's detail LiveData, or drops it
         // when there is no item, so later value changes come back through onFieldChange as bit
         // 0x1.
         this.updateLiveDataRegistration(0, detailLiveData);
         HealthCheckDetailData detailData = detailLiveData != null ? (HealthCheckDetailData)detailLiveData.getValue() : null;
         // itemChanged is zero only on a pass caused by the icon state alone, and then the detail
         // texts are not recomputed.
         long itemChanged = dirtyFlags & 0xdL;
         if (itemChanged != 0L) {
            int messageFlag = 0;
            boolean conditionFlag;
            Pair descriptionPair;
            if (detailData != null) {
               // Warning message is shown for items 1-5 with a decision result 1-6.
               String itemCode = detailData.itemKbn;
               DATA601_HealthCheckReportInfoItem.ItemKbn[] itemKbns = DATA601_HealthCheckReportInfoItem.ItemKbn.values();
               DATA601_HealthCheckReportInfoItem.ItemKbn itemKbn = null;
               // Scans from the last enum constant to the first and stops at the first code match,
               // so if two constants shared a code the later-declared one would win; an unmatched
               // code leaves null, which becomes case -1.
               for (int index = itemKbns.length - 1; index >= 0; index--) {
                  if (Intrinsics.areEqual(itemKbns[index].getCode(), itemCode)) {
                     itemKbn = itemKbns[index];
                     break;
                  }
               }
               int itemIndex;
               if (itemKbn == null) {
                  itemIndex = -1;
               } else {
                  // itemKbnCases turns the constant's ordinal into the case number tested next, so
                  // the cases follow that table rather than the enum's declaration order.
                  itemIndex = EBrileViaViewModel.SwitchMaps.itemKbnCases[itemKbn.ordinal()];
               }
               if (itemIndex == 1 || itemIndex == 2 || itemIndex == 3 || itemIndex == 4 || itemIndex == 5) {
                  String decisionCode = detailData.decisionResultKbn;
                  DATA601_HealthCheckReportInfoItem.DecisionResultKbn[] decisionKbns = DATA601_HealthCheckReportInfoItem.DecisionResultKbn.values();
                  DATA601_HealthCheckReportInfoItem.DecisionResultKbn decisionKbn = null;
                  for (int index = decisionKbns.length - 1; index >= 0; index--) {
                     if (Intrinsics.areEqual(decisionKbns[index].getCode(), decisionCode)) {
                        decisionKbn = decisionKbns[index];
                        break;
                     }
                  }
                  // Example: an item in case 2 with a decision in case 3 sets messageFlag to 1;
                  // the same item with a decision outside cases 1 to 6, or with an unmatched
                  // decision code, gives 0.
                  switch (decisionKbn == null ? -1
                        : EBrileViaViewModel.SwitchMaps.decisionResultKbnCases[decisionKbn.ordinal()]) {
                     case 1:
                     case 2:
                     case 3:
                     case 4:
                     case 5:
                     case 6:
                        messageFlag = 1;
                        break;
                     default:
                        messageFlag = 0;
                        break;
                  }
               } else {
                  messageFlag = 0;
               }
               warningMessage = detailData.warningMessage;
               messageTitle = detailData.messageTitle;
               // Condition row is shown for items 4-5 with a decision result 1-6.
               String conditionItemCode = detailData.itemKbn;
               DATA601_HealthCheckReportInfoItem.ItemKbn[] conditionItemKbns = DATA601_HealthCheckReportInfoItem.ItemKbn.values();
               DATA601_HealthCheckReportInfoItem.ItemKbn conditionItemKbn = null;
               for (int index = conditionItemKbns.length - 1; index >= 0; index--) {
                  if (Intrinsics.areEqual(conditionItemKbns[index].getCode(), conditionItemCode)) {
                     conditionItemKbn = conditionItemKbns[index];
                     break;
                  }
               }
               int conditionItemIndex;
               if (conditionItemKbn == null) {
                  conditionItemIndex = -1;
               } else {
                  conditionItemIndex = EBrileViaViewModel.SwitchMaps.itemKbnCases[conditionItemKbn.ordinal()];
               }
               // Example: an item in case 4 with a decision in case 1 sets conditionFlag true,
               // while an item in case 2 with the same decision gives false even though its
               // warning message is shown.
               if (conditionItemIndex == 4 || conditionItemIndex == 5) {
                  String conditionDecisionCode = detailData.decisionResultKbn;
                  DATA601_HealthCheckReportInfoItem.DecisionResultKbn[] conditionDecisionKbns = DATA601_HealthCheckReportInfoItem.DecisionResultKbn.values();
                  DATA601_HealthCheckReportInfoItem.DecisionResultKbn conditionDecisionKbn = null;
                  for (int index = conditionDecisionKbns.length - 1; index >= 0; index--) {
                     if (Intrinsics.areEqual(conditionDecisionKbns[index].getCode(), conditionDecisionCode)) {
                        conditionDecisionKbn = conditionDecisionKbns[index];
                        break;
                     }
                  }
                  switch (conditionDecisionKbn == null ? -1
                        : EBrileViaViewModel.SwitchMaps.decisionResultKbnCases[conditionDecisionKbn.ordinal()]) {
                     case 1:
                     case 2:
                     case 3:
                     case 4:
                     case 5:
                     case 6:
                        conditionFlag = true;
                        break;
                     default:
                        conditionFlag = false;
                        break;
                  }
               } else {
                  conditionFlag = false;
               }
               String descriptionItemCode = detailData.itemKbn;
               DATA601_HealthCheckReportInfoItem.ItemKbn[] descriptionItemKbns = DATA601_HealthCheckReportInfoItem.ItemKbn.values();
               DATA601_HealthCheckReportInfoItem.ItemKbn descriptionItemKbn = null;
               for (int index = descriptionItemKbns.length - 1; index >= 0; index--) {
                  if (Intrinsics.areEqual(descriptionItemKbns[index].getCode(), descriptionItemCode)) {
                     descriptionItemKbn = descriptionItemKbns[index];
                     break;
                  }
               }
               // Cases 1 to 5 each pick a title and body pair below; cases 3 and 4 share the
               // engine oil title but use different bodies, and any other case, including -1,
               // gives a null pair.
               int descriptionIndex = descriptionItemKbn != null
                     ? EBrileViaViewModel.SwitchMaps.itemKbnCases[descriptionItemKbn.ordinal()]
                     : -1;
               // Pair of (description title, description body) string resources.
               descriptionPair = descriptionIndex != 1
                     ? descriptionIndex != 2
                     ? descriptionIndex != 3
                     ? descriptionIndex != 4
                     ? descriptionIndex != 5 ? null
                     : new Pair<>(Integer.valueOf(R.string.mu74_02_description_title_auxiliary_battery),
                     Integer.valueOf(R.string.mu74_02_description_auxiliary_battery_condition))
                     : new Pair<>(Integer.valueOf(R.string.mu74_02_description_title_engine_oil),
                     Integer.valueOf(R.string.mu74_02_description_engine_oil_condition))
                     : new Pair<>(Integer.valueOf(R.string.mu74_02_description_title_engine_oil),
                     Integer.valueOf(R.string.mu74_02_description_engine_oil))
                     : new Pair<>(Integer.valueOf(R.string.mu74_02_description_title_washer_fluid),
                     Integer.valueOf(R.string.mu74_02_description_washer_fluid))
                     : new Pair<>(Integer.valueOf(R.string.mu74_02_description_title_smart_key),
                     Integer.valueOf(R.string.mu74_02_description_smart_key));
               // date_format is the output pattern, and date_format_empty is the default text kept
               // when the date is missing or can't be converted.
               String format = this.iconValueView.getResources().getString(R.string.date_format);
               dateText = this.iconValueView.getResources().getString(R.string.date_format_empty);
               Intrinsics.checkNotNullParameter(format, "format");
               Intrinsics.checkNotNullParameter(dateText, "errorFormat");
               if (detailData.decisionDate != null) {
                  // Falls back to the empty date text when parsing or formatting fails.
                  try {
                     // decisionDate must be a 14-digit year, month, day, hour, minute, second
                     // string; anything else throws, is logged, and leaves the default text. A bad
                     // output pattern from date_format also throws inside this try.
                     DateTimeFormatter parser = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
                     dateText = LocalDateTime.parse(detailData.decisionDate, parser)
                           .format(DateTimeFormatter.ofPattern(format));
                  } catch (Exception e) {
                     AppLogger.INSTANCE.log(ExceptionConcat.concat("getDate ", e));
                  }
                  Intrinsics.checkNotNullExpressionValue(dateText, "{\n            try {\n    \u2026t\n            }\n        }");
               }
            } else {
               // With no detail data all texts and resources become null, and both rows end up
               // hidden because their flags stay false.
               warningMessage = null;
               conditionFlag = false;
               messageTitle = null;
               descriptionPair = null;
               dateText = null;
            }
            boolean showMessage = ViewDataBinding.safeUnbox(messageFlag != 0);
            boolean showCondition = ViewDataBinding.safeUnbox(conditionFlag);
            if (itemChanged != 0L) {
               dirtyFlags |= showMessage ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
               dirtyFlags |= showCondition ? 32768L : 16384L;
            }
            if (descriptionPair != null) {
               descriptionTitle = (Integer)descriptionPair.getFirst();
               descriptionText = (Integer)descriptionPair.getSecond();
            } else {
               descriptionTitle = null;
               descriptionText = null;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so hidden rows collapse instead of leaving
            // blank space.
            if (showMessage) {
               messageVisibility = 0;
            } else {
               messageVisibility = 8;
            }
            if (showCondition) {
               conditionVisibility = 0;
            } else {
               conditionVisibility = 8;
            }
         } else {
            // Runs only when bits 0xd are all clear, that is on a state-only pass; the views using
            // these values are written only under 0xd, so these defaults never reach the screen.
            dateText = null;
            descriptionTitle = null;
            descriptionText = null;
            messageTitle = null;
            warningMessage = null;
            messageVisibility = 0;
         }
         if (detailData != null) {
            messageIcon = detailData.messageIcon;
         } else {
            messageIcon = null;
         }
         if (messageIcon == IconKbn.Alert) {
            isAlertIcon = 1;
         } else {
            isAlertIcon = 0;
         }
         if ((dirtyFlags & 0xdL) != 0L) {
            dirtyFlags |= isAlertIcon != 0 ? 32L : 16L;
         }
         if ((dirtyFlags & 0xfL) != 0L) {
            if (isAlertIcon != 0) {
               dirtyFlags |= 0x800L;
            } else {
               dirtyFlags |= 0x400L;
            }
         }
         long iconChanged = dirtyFlags & 0xdL;
         // iconView is hidden on a data pass whenever the icon isn't Alert; on a state-only pass
         // the 0 here isn't applied.
         alertVisibility = iconChanged != 0L && isAlertIcon == 0 ? 8 : 0;
         if (iconChanged != 0L) {
            int isOkIcon;
            if (messageIcon == IconKbn.OK) {
               isOkIcon = 1;
            } else {
               isOkIcon = 0;
            }
            if (messageIcon == warningIcon) {
               isWarningIcon = 1;
            } else {
               isWarningIcon = 0;
            }
            if (iconChanged != 0L) {
               dirtyFlags |= isOkIcon != 0 ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
               if (isWarningIcon != 0) {
                  dirtyFlags |= 0x80L;
               } else {
                  dirtyFlags |= 0x40L;
               }
            }
            // Example: an OK icon shows only the left image, Warning only the right image, Alert
            // only iconView, and any other value, including null, hides all three.
            okVisibility = isOkIcon != 0 ? 0 : 8;
            if (isWarningIcon == 0) {
               warningVisibility = 8;
            } else {
               warningVisibility = 0;
            }
         } else {
            okVisibility = 0;
            isWarningIcon = 0;
            warningVisibility = 0;
         }
      } else {
         // Reached when none of the four input bits is set; no view is written on such a pass.
         dateText = null;
         isWarningIcon = 0;
         okVisibility = 0;
         isAlertIcon = 0;
         alertVisibility = 0;
         warningVisibility = 0;
         conditionVisibility = 0;
         descriptionTitle = null;
         messageTitle = null;
         messageIcon = null;
         warningMessage = null;
         messageVisibility = 0;
         descriptionText = null;
      }
      // On a state-only pass isWarningIcon was reset to 0 above; bit 0x400, set for any non-Alert
      // icon, makes it be recomputed from messageIcon so the label color below still reflects a
      // Warning icon.
      if ((dirtyFlags & 0x400L) != 0L) {
         isWarningIcon = messageIcon == warningIcon ? 1 : 0;
         if ((dirtyFlags & 0xdL) != 0L) {
            if (isWarningIcon != 0) {
               dirtyFlags |= 0x80L;
            } else {
               dirtyFlags |= 0x40L;
            }
         }
      }
      long stateChanged = dirtyFlags & 0xfL;
      if (stateChanged != 0L) {
         // An Alert icon is folded into the warning flag here, so from this point isWarningIcon
         // means Alert or Warning.
         if (isAlertIcon != 0) {
            isWarningIcon = 1;
         }
         if (stateChanged != 0L) {
            if (isWarningIcon != 0) {
               dirtyFlags |= 0x200L;
            } else {
               dirtyFlags |= 0x100L;
            }
         }
      } else {
         isWarningIcon = 0;
      }
      // For a label that isn't in warning color, the primary color is read even on a pass without
      // the state bit, so the label isn't set to color 0 when only the detail data changed.
      if ((dirtyFlags & 0x100L) != 0L && mIconState != null) {
         textPrimaryColor = mIconState.getTextPrimaryColor();
      }
      long labelChanged = dirtyFlags & 0xfL;
      // Alert and warning icons use the warning color for the label.
      int labelColor = labelChanged != 0L ? isWarningIcon != 0 ? ViewDataBinding.getColorFromResource(this.iconLabelView, R.color.always_status_warning) : textPrimaryColor : 0;
      // Texts, resource ids and visibilities are applied together whenever the data, item or
      // invalidate-all bit is set.
      if ((dirtyFlags & 0xdL) != 0L) {
         this.iconView.setVisibility(alertVisibility);
         this.iconTitleView.setVisibility(conditionVisibility);
         RecyclerBindingAdapters.setTextRes(this.iconLabelView, messageTitle);
         TextViewBindingAdapter.setText(this.iconValueView, dateText);
         RecyclerBindingAdapters.setTextRes(this.iconNoteView, descriptionText);
         RecyclerBindingAdapters.setTextRes(this.iconStatusView, descriptionTitle);
         TextViewBindingAdapter.setText(this.iconActionView, warningMessage);
         this.iconActionView.setVisibility(messageVisibility);
         this.iconLeftImage.setVisibility(okVisibility);
         this.iconRightImage.setVisibility(warningVisibility);
      }
      // Colors, background and check image are applied on state or invalidate-all passes.
      if ((dirtyFlags & 0xaL) != 0L) {
         this.iconTitleView.setTextColor(textPrimaryColor);
         this.iconValueView.setTextColor(textSecondaryColor);
         this.iconUnitView.setTextColor(textSecondaryColor);
         this.iconNoteView.setTextColor(textPrimaryColor);
         this.iconStatusView.setTextColor(textPrimaryColor);
         BackgroundColorUtil.setBackgroundColor(backgroundColor, this.rootLayout);
         this.iconActionView.setTextColor(textPrimaryColor);
         RecyclerBindingAdapters.setImage(this.iconLeftImage, checkIcon);
      }
      // The label color depends on both the icon and the state, so it is applied after any input
      // change.
      if (labelChanged != 0L) {
         this.iconLabelView.setTextColor(labelColor);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void setIconState(BrandResources mIconState) {
      this.mIconState = mIconState;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public final void setIconItem(HealthCheckDetailViewModel mIconItem) {
      this.mIconItem = mIconItem;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(30);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      MutableLiveData changedData = (MutableLiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setIconState((BrandResources) variable);
                break;
            case 30:
                setIconItem((HealthCheckDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
