/*
 * Binds a list row's title, subtitle, icon and separator to an ItemData and to colors held by a
 * BrandLiveDataHolder. Setters and six LiveData observers set dirty bits and request a rebind.
 * executeBindings takes and clears the bits, recomputes only what they reach, and writes to the
 * views. The item's pressed state decides whether the texts show, and together with the icon value
 * and focused state it decides whether the icon and separator show.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.brand.BrandLiveDataHolder;
import app.colorbinding.ColorBindings;
import ui.item.ItemData;
import adapters.TextBindingAdapter;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Bits 0x1, 0x8 and 0x10 mark changes to the subtitle, title and stroke colors. 0x2, 0x4 and 0x20
 * mark changes to pressed, focused and icon. Each of these is 1 shifted by its slot number. 0x40
 * marks a new holder, 0x80 a new item and 0x100 full invalidation.
 */
public final class StatusRowBindingImpl extends RowBindingBase {

    /**
     * The constructor's invalidateAll replaces this with 0x100.
     */
    public long dirtyFlags = -1L;

    // Views
    public final View separator;


    public StatusRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five view slots, with no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private StatusRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1]);

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Index 4 stays in this class, and executeBindings sets its visibility and background.
        this.separator = (View) bindings[4];
        this.separator.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is BR._all
        switch (localFieldId) {
            // Each case is the LiveData slot with the same number registered in executeBindings.
            // Only BR._all changes mark a bit, and returning true lets the base class schedule a
            // rebind.
            case 0: {
                LiveData obj = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData obj = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData obj = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData obj = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData obj = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LiveData obj = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock, so changes that arrive mid-pass carry over to the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final BrandLiveDataHolder brandLiveDataHolder = this.brandLiveDataHolder;
        final ItemData item = this.item;

        Integer subtitleColor;
        Integer titleColor;
        Integer separatorColor;
        // 0x159 gathers the three color inputs plus the holder and invalidation bits. Each color
        // below checks only its own slot bit together with 0x40 and 0x100, so one changed color
        // re-reads only itself.
        if ((dirtyFlags & 0x159L) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                LiveData data = (brandLiveDataHolder != null) ? brandLiveDataHolder.textSecondaryColor : null;
                updateLiveDataRegistration(0, data);
                // A null holder, LiveData or value leaves the color null, and that null is what
                // ColorBindings.setTextColor receives.
                subtitleColor = (data != null) ? (Integer) data.getValue() : null;
            } else {
                subtitleColor = null;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                LiveData data = (brandLiveDataHolder != null) ? brandLiveDataHolder.textPrimaryColor : null;
                updateLiveDataRegistration(3, data);
                titleColor = (data != null) ? (Integer) data.getValue() : null;
            } else {
                titleColor = null;
            }
            if ((dirtyFlags & 0x150L) != 0L) {
                LiveData data = (brandLiveDataHolder != null) ? brandLiveDataHolder.brandStrokeColor : null;
                updateLiveDataRegistration(4, data);
                separatorColor = (data != null) ? (Integer) data.getValue() : null;
            } else {
                separatorColor = null;
            }
        } else {
            separatorColor = null;
            subtitleColor = null;
            titleColor = null;
        }

        String label;
        String valueString;
        LiveData pressedState;
        Boolean pressed;
        boolean isPressed;
        int textVisibility;
        Integer icon;
        boolean hasIcon;
        if ((dirtyFlags & 0x1a6L) != 0L) {
            if ((dirtyFlags & 0x180L) != 0L) {
                int valueRes;
                if (item != null) {
                    // The string looked up from textRes goes to titleText, and item.value goes to
                    // subtitleText.
                    valueRes = item.textRes;
                    label = item.value;
                    valueString = getRoot().getContext().getString(valueRes);
                } else {
                    valueRes = 0;
                    label = null;
                    valueString = null;
                }
                // item.textRes is used as a string resource id. Without an item, no string is looked up.
            } else {
                valueString = null;
                label = null;
            }
            // 0x186 includes the focused bit 0x4 because the separator needs isPressed even when
            // only focus changed.
            long pressedDirty = dirtyFlags & 0x186L;
            if (pressedDirty != 0L) {
                pressedState = (item != null) ? item.pressedState : null;
                updateLiveDataRegistration(1, pressedState);
                pressed = (pressedState != null) ? (Boolean) pressedState.getValue() : null;
                isPressed = ViewDataBinding.safeUnbox(pressed);
                if (pressedDirty != 0L) {
                    if (isPressed) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (isPressed) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // A row that is not pressed, including one whose pressed value is null, hides both
                // texts with GONE.
                if ((dirtyFlags & 0x182L) != 0L && !isPressed) {
                    textVisibility = View.GONE;
                } else {
                    textVisibility = View.VISIBLE;
                }
            } else {
                textVisibility = 0;
                pressedState = null;
                pressed = null;
                isPressed = false;
            }
            // 0x1a2 covers pressed, icon, item and invalidation. An icon change alone skips the
            // pressed block above, so 0x10000 is set here when an icon exists.
            long iconDirty = dirtyFlags & 0x1a2L;
            if (iconDirty != 0L) {
                LiveData iconData = (item != null) ? item.stateFlow : null;
                updateLiveDataRegistration(5, iconData);
                icon = (iconData != null) ? (Integer) iconData.getValue() : null;
                hasIcon = icon != null;
                if (iconDirty != 0L) {
                    if (hasIcon) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                icon = null;
                hasIcon = false;
            }
        } else {
            valueString = null;
            textVisibility = 0;
            icon = null;
            hasIcon = false;
            pressedState = null;
            label = null;
            pressed = null;
            isPressed = false;
        }
        // Worked case: if only the icon changed, dirtyFlags is 0x20 and isPressed was left false.
        // A non-null icon sets 0x10000, and this block re-reads and re-observes pressedState so
        // the icon check below uses the real pressed value.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (item != null) {
                pressedState = item.pressedState;
            }
            updateLiveDataRegistration(1, pressedState);
            isPressed = ViewDataBinding.safeUnbox(pressedState != null ? (Boolean) pressedState.getValue() : pressed);
            if ((dirtyFlags & 0x186L) != 0L) {
                if (isPressed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                if (isPressed) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        long iconVisibilityDirty = dirtyFlags & 0x1a2L;
        int iconVisibility;
        // The icon shows only when its value is non-null and the row is pressed. A null icon gives
        // GONE whatever the pressed state.
        if (iconVisibilityDirty != 0L) {
            boolean showIcon;
            if (hasIcon) {
                showIcon = isPressed;
            } else {
                showIcon = false;
            }
            if (iconVisibilityDirty != 0L) {
                dirtyFlags |= showIcon ? 0x40000L : 0x20000L;
            }
            if (!showIcon) {
                iconVisibility = View.GONE;
            } else {
                iconVisibility = View.VISIBLE;
            }
        } else {
            iconVisibility = 0;
        }
        boolean showSeparator;
        // 0x400 is set only when the row is pressed, so focusedState is read and observed in slot
        // 2 only then. A null focus value counts as not focused.
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData focusedState = (item != null) ? item.focusedState : null;
            updateLiveDataRegistration(2, focusedState);
            showSeparator = !ViewDataBinding.safeUnbox(focusedState != null ? (Boolean) focusedState.getValue() : null);
        } else {
            showSeparator = false;
        }
        long separatorDirty = dirtyFlags & 0x186L;
        int separatorVisibility;
        // Worked case: pressed true and focused false give VISIBLE. Pressed false gives GONE, and
        // so does pressed true with focused true.
        if (separatorDirty != 0L) {
            if (!isPressed) {
                showSeparator = false;
            }
            if (separatorDirty != 0L) {
                dirtyFlags |= showSeparator ? 0x1000L : 0x800L;
            }
            separatorVisibility = showSeparator ? View.VISIBLE : View.GONE;
        } else {
            separatorVisibility = 0;
        }

        if ((dirtyFlags & 0x180L) != 0L) {
            TextBindingAdapter.setText(this.titleText, valueString);
            TextBindingAdapter.setText(this.subtitleText, label);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.titleText.setVisibility(textVisibility);
            this.subtitleText.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            ColorBindings.setTextColor(this.titleText, titleColor);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            ColorBindings.setTextColor(this.subtitleText, subtitleColor);
        }
        if ((dirtyFlags & 0x1a2L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
        // 0x1a0 covers icon, item and invalidation, so a pressed change alone updates the icon's
        // visibility but not its image.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            RecyclerBindingAdapters.setImageResource(this.iconView, icon);
        }
        if ((dirtyFlags & 0x186L) != 0L) {
            this.separator.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            RecyclerBindingAdapters.setBackgroundColor(this.separator, separatorColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setItemData(ItemData item) {
        // Marks 0x80, which reruns all item work and moves the pressed and icon observers, plus
        // the focus observer when the row is pressed, to the new item. 5 matches setVariable.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setResourceManager(BrandLiveDataHolder brandLiveDataHolder) {
        // Marks 0x40 so all three colors are re-read and their observers move to the new holder.
        // 20 matches setVariable.
        this.brandLiveDataHolder = brandLiveDataHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x100, which every mask includes, so the next pass
            // recomputes everything.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setItemData((ItemData) variable);
                break;
            case 20:
                setResourceManager((BrandLiveDataHolder) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
