/*
 * Binds one card's title and optional subtext to two text views, and colours both from a shared
 * holder's text colour. Setters store a variable, set a dirty bit and request a rebind. LiveData
 * registered in executeBindings sets bits through onFieldChange. executeBindings then takes and
 * clears the bits under the lock and updates only the views those bits affect. Title and subtext
 * show only while the card's pressed state is true, and the subtext also needs a nonzero subtext
 * resource.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.brand.BrandLiveDataHolder;
import jp.co.melneren.mytoyotaplus.R;
import ui.item.ItemData;
import androidx.lifecycle.MutableLiveData;

public final class DriveSummaryBinding extends TextPairBinding {

  // dirty flag bits: 0x1 pressed state, 0x2 text color, 0x4 health check view model, 0x8 card data, 0x10 invalidate all
  public long mDirtyFlags = -1L;

  public DriveSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the layout's three views into an array: slot 0 is the root
    // ConstraintLayout, 1 the title and 2 the subtext, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private DriveSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
, (AppCompatTextView) bindings[1]
, (AppCompatTextView) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subTextView.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets it be found again from that
    // view; invalidateAll then queues the first full bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough, because every mask in executeBindings (0x16, 0x18, 0x19) contains
        // it, so a full invalidate refreshes text, visibility and colour.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts, including bits set by setters or observers since the last
        // executeBindings pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setHealthCheckViewModel(BrandLiveDataHolder HealthCheckViewModel) {
    this.mHealthCheckViewModel = HealthCheckViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // 20 and, in setCardData, 5 are the BR ids that setVariable routes to these setters.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void setCardData(ItemData CardData) {
    this.mCardData = CardData;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the pressed-state LiveData and 1 the text-colour LiveData, the same
        // slots passed to updateLiveDataRegistration in executeBindings; any other id returns
        // false, reporting no change.
        return onChangeCardDataPressedState((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeHealthCheckViewModelTextColor((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardDataPressedState(MutableLiveData CardDataPressedState, int fieldId) {
    // Only fieldId 0, a change of the observed LiveData itself, sets the pressed bit and returns
    // true.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHealthCheckViewModelTextColor(LiveData HealthCheckViewModelTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing under the lock means a change that lands during binding sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BrandLiveDataHolder healthCheckViewModel = this.mHealthCheckViewModel;
    ItemData cardData = mCardData;
    Integer healthCheckViewModelTextColor;
    // Mask 0x16 covers a colour change, a new holder or invalidate all. Re-registering slot 1 each
    // time keeps the binding observing the current holder's textPrimaryColor, and a null holder
    // leaves the colour null.
    if ((dirtyFlags & 0x16L) != 0L) {
        LiveData healthCheckViewModelTextColorLiveData;
        if (healthCheckViewModel != null) {
            healthCheckViewModelTextColorLiveData = healthCheckViewModel.textPrimaryColor;
        } else {
            healthCheckViewModelTextColorLiveData = null;
        }
        updateLiveDataRegistration(1, healthCheckViewModelTextColorLiveData);
        if (healthCheckViewModelTextColorLiveData != null) {
            healthCheckViewModelTextColor = (Integer) healthCheckViewModelTextColorLiveData.getValue();
        } else {
            healthCheckViewModelTextColor = null;
        }
    } else {
        healthCheckViewModelTextColor = null;
    }
    int goneVisibility = 8;
    int titleVisibility = 0;
    int cardDataSubTextRes;
    String cardDataText;
    int hasSubText;
    boolean cardDataPressed;
    // Mask 0x19 covers a pressed-state change, new card data or invalidate all. Text is resolved
    // only when 0x18 is set, so a pressed-state change alone leaves both texts as they are.
    if ((dirtyFlags & 0x19L) != 0L) {
        long cardDataDirtyFlags = dirtyFlags & 0x18L;
        if (cardDataDirtyFlags != 0L) {
            int cardDataTextRes;
            if (cardData != null) {
                cardDataTextRes = cardData.textRes;
                cardDataSubTextRes = cardData.subTextRes;
            } else {
                cardDataSubTextRes = 0;
                cardDataTextRes = 0;
            }
            // A null card yields null text instead of looking up resource id 0.
            cardDataText = cardData != null ? getRoot().getContext().getString(cardDataTextRes) : null;
            // A subtext resource of 0 means no subtext. For example, subTextRes 0 gives hasSubText
            // 0 and bit 0x800, while a nonzero id gives 1 and bit 0x1000, which later allows
            // getString.
            if (ViewDataBinding.safeUnbox(Integer.valueOf(cardDataSubTextRes)) != 0) {
                hasSubText = 1;
            } else {
                hasSubText = 0;
            }
            if (cardDataDirtyFlags != 0L) {
                if (hasSubText != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            cardDataSubTextRes = 0;
            hasSubText = 0;
            cardDataText = null;
        }
        LiveData cardDataPressedState;
        if (cardData != null) {
            cardDataPressedState = cardData.pressedState;
        } else {
            cardDataPressedState = null;
        }
        // Slot 0 is re-registered on each pass so that only the current card's pressedState is
        // observed; a missing LiveData or value unboxes to false.
        updateLiveDataRegistration(0, cardDataPressedState);
        cardDataPressed = ViewDataBinding.safeUnbox(cardDataPressedState != null ? (Boolean) cardDataPressedState.getValue() : null);
        if ((dirtyFlags & 0x19L) != 0L) {
            if (cardDataPressed) {
                // 0x40 and 0x100 mark the pressed branch, 0x20 and 0x80 the not-pressed one; only
                // 0x100 is tested again below.
                dirtyFlags = dirtyFlags | 0x40L | 0x100L;
            } else {
                dirtyFlags = dirtyFlags | 0x20L | 0x80L;
            }
        }
        titleVisibility = cardDataPressed ? 0 : 8;
    } else {
        cardDataSubTextRes = 0;
        cardDataPressed = false;
        hasSubText = 0;
        cardDataText = null;
    }
    // While pressed, the subtext resource and hasSubText are read again, because a pass triggered
    // only by 0x1 skipped the card block and left them at 0. With flags 0x1 and a nonzero
    // subTextRes, hasSubText becomes 1 here, so the subtext can show. No 0x1000 is set, because
    // 0x18 is clear.
    if ((dirtyFlags & 0x100L) != 0L) {
        if (cardData != null) {
            cardDataSubTextRes = cardData.subTextRes;
        }
        if (ViewDataBinding.safeUnbox(Integer.valueOf(cardDataSubTextRes)) != 0) {
            hasSubText = 1;
        } else {
            hasSubText = 0;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            if (hasSubText != 0) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
    }
    long visibilityDirtyFlags = dirtyFlags & 0x19L;
    int subTextVisibility;
    // The subtext is VISIBLE (0) only while pressed with hasSubText 1, otherwise GONE (8); a card
    // with no subtext stays hidden even when pressed.
    if (visibilityDirtyFlags != 0L) {
        int showSubText;
        if (cardDataPressed) {
            showSubText = hasSubText;
        } else {
            showSubText = 0;
        }
        if (visibilityDirtyFlags != 0L) {
            dirtyFlags |= showSubText != 0 ? 1024L : 512L;
        }
        subTextVisibility = showSubText != 0 ? 0 : goneVisibility;
    } else {
        subTextVisibility = 0;
    }
    // The subtext is looked up only when 0x1000 was set, that is, the card changed and its subtext
    // resource is nonzero.
    String cardDataSubText = (dirtyFlags & 0x1000L) != 0L ? getRoot().getContext().getString(cardDataSubTextRes) : null;
    long textDirtyFlags = dirtyFlags & 0x18L;
    // After a card change with no subtext the view gets an empty string; with no card change
    // subText is null, but setText below is skipped then.
    String subText = textDirtyFlags != 0L ? hasSubText == 0 ? "" : cardDataSubText : null;
    if (textDirtyFlags != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cardDataText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTextView, subText);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
        this.titleView.setVisibility(titleVisibility);
        this.subTextView.setVisibility(subTextVisibility);
    }
    if ((dirtyFlags & 0x16L) != 0L) {
        // Both views get the same colour, which is null when the holder, its LiveData or its value
        // is null.
        app.colorbinding.ColorBindings.setTextColor(this.titleView, healthCheckViewModelTextColor);
        app.colorbinding.ColorBindings.setTextColor(this.subTextView, healthCheckViewModelTextColor);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // An id outside 5 and 20 returns false, reporting that this binding has no such variable.
        switch (variableId) {
            case 20:
                setHealthCheckViewModel((BrandLiveDataHolder) variable);
                break;
            case 5:
                setCardData((ItemData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
