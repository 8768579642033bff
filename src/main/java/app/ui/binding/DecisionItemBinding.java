/*
 * Binds one selectable row: each pass sets three texts, shows or hides a container, a plain View
 * and two icons, and applies brand colors and an error icon. Each setter stores its variable, ORs
 * in its own dirty bit and requests a rebind. executeBindings snapshots and clears the bits under
 * lock and updates only the views whose mask intersects them; every mask includes the full-refresh
 * bit 0x400. A click on the container uses the stored position and view model to find the list
 * item, derive extra values and post a navigation action built from them.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import app.cyrebex.CyreBexStateFragmentActionSelectItem;
import app.cyrebex.CyreBexStateViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import jp.co.melneren.mytoyotaplus.R;
import app.listener2.IndexedClickListener;
import logging.AppLogger;
import app.security.CyreBexStateItem;

public final class DecisionItemBinding extends OwnerButtonBinding implements IndexedClickListener.ClickHandler {
    /**
     * Puts icon_base in slot 8; mapBindings locates that view, but no field stores it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built with handler this and index 1; onItemClick ignores the index.
     */
    public final IndexedClickListener mCallback12;
    /**
     * Dirty bits are 1 enabled, 2 position, 4 count, 8 title, 0x10 title text, 0x20 message, 0x80
     * image type, 0x100 view model, 0x200 brand resources and 0x400 full refresh. During a pass,
     * higher bits are set on the local copy; 0x800 and 0x20000 are read back later in that same
     * pass.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;
    public final AppCompatImageView mboundView2;
    public final AppCompatImageView mboundView3;
    public final View mboundView7;

    static {
        sViewsWithIds.put(R.id.icon_base, 8);
    }

    public DecisionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DecisionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4 and 5 are the base class's text views. Slot 0 is the root layout; its tag is
        // cleared, but no field keeps it.
        super(bindingComponent, root, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback12 = new IndexedClickListener(this, 1);
        // Runs last so that the first pass, driven by bit 0x400, sees every field assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Uses the setters' lock, so a bit set during the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean enable = this.mEnalbed;
        Integer count = this.mCount;
        String title = this.mTitle;
        String titleText = this.mTitleText;
        String message = this.mMessage;
        // mTextColor is read as it stands; this pass uses its value as the image type.
        Integer imageType = this.mTextColor;
        BrandResources owner = this.mOwner;
        // Mask 0x401 is the enabled bit or a full refresh. safeUnbox turns null into false, so
        // only TRUE gives 8 (GONE) to mboundView1 and mboundView7; false or null gives 0
        // (VISIBLE).
        long enabledFlags = 0x401L & dirtyFlags;
        int containerVisibility;
        if (enabledFlags != 0L) {
            boolean enabledSafeUnbox = ViewDataBinding.safeUnbox(enable);
            if (enabledFlags != 0L) {
                dirtyFlags |= enabledSafeUnbox ? 65536L : 32768L;
            }
            if (enabledSafeUnbox) {
                containerVisibility = 8;
            } else {
                containerVisibility = 0;
            }
        } else {
            containerVisibility = 0;
        }
        // Mask 0x424 is count, message or a full refresh, which are the inputs of the label rule
        // below. A null count unboxes to 0, so it counts as zero. Bit 0x20000 (count not zero) is
        // read back when deciding whether the message is missing.
        long countFlags = dirtyFlags & 0x424L;
        boolean hideLabel = true;
        boolean countIsZero;
        if (countFlags != 0L) {
            countIsZero = ViewDataBinding.safeUnbox(count) == 0;
            if (countFlags != 0L) {
                if (countIsZero) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            countIsZero = false;
        }
        // Mask 0x480 is the image type or a full refresh. Type 2 shows mboundView2 and type 9
        // shows mboundView3. Any other value, including null (unboxed to 0), makes both INVISIBLE
        // (4) rather than GONE, so they keep their space. For example, 9 gives the first icon 4
        // and the second 0.
        long imageTypeFlags = dirtyFlags & 0x480L;
        int labelVisibility = 4;
        int secondImageVisibility;
        int firstImageVisibility;
        if (imageTypeFlags != 0L) {
            int imageTypeSafeUnbox = ViewDataBinding.safeUnbox(imageType);
            boolean isTypeNine = imageTypeSafeUnbox == 9;
            boolean isTypeTwo = imageTypeSafeUnbox == 2;
            if (imageTypeFlags != 0L) {
                dirtyFlags |= isTypeNine ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x480L) != 0L) {
                dirtyFlags |= isTypeTwo ? 16384L : 8192L;
            }
            secondImageVisibility = isTypeNine ? 0 : 4;
            firstImageVisibility = isTypeTwo ? 0 : 4;
        } else {
            firstImageVisibility = 0;
            secondImageVisibility = 0;
        }
        Drawable errorIcon;
        int textSecondaryColor;
        int fillBlackColor;
        int textPrimaryColor;
        int strokePrimaryColor;
        // Mask 0x600 is the brand-resources bit or a full refresh; a null owner leaves the icon
        // null and every color 0.
        if ((0x600L & dirtyFlags) != 0L && owner != null) {
            errorIcon = owner.getSystemErrorIcon();
            textSecondaryColor = owner.getTextSecondaryColor();
            textPrimaryColor = owner.getTextPrimaryColor();
            strokePrimaryColor = owner.getStrokePrimaryColor();
            fillBlackColor = owner.getFillBlackColor();
        } else {
            errorIcon = null;
            fillBlackColor = 0;
            textSecondaryColor = 0;
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
        }
        // the label is hidden when the count is zero or the message is null or empty
        boolean messageMissing = (0x20000L & dirtyFlags) != 0L && message == null;
        // Just above, messageMissing is true only when bit 0x20000 (count not zero) is set and the
        // message is null; a zero count forces it true here. Bit 0x800 marks a non-null message
        // with a nonzero count, and only then does the next line call message.isEmpty().
        long messageFlags = dirtyFlags & 0x424L;
        if (messageFlags != 0L) {
            if (countIsZero) {
                messageMissing = true;
            }
            if (messageFlags != 0L) {
                if (messageMissing) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            messageMissing = false;
        }
        boolean messageEmpty = (dirtyFlags & 0x800L) != 0L && message != null ? message.isEmpty() : false;
        // Worked cases: a count of 0 gives hideLabel true and visibility 4 whatever the message. A
        // count of 3 with a null or empty message also gives 4, and a count of 3 with "OK" gives
        // 0. The label is made INVISIBLE, not GONE.
        long visibilityFlags = dirtyFlags & 0x424L;
        if (visibilityFlags != 0L) {
            if (!messageMissing) {
                hideLabel = messageEmpty;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= hideLabel ? 4194304L : 2097152L;
            }
            if (!hideLabel) {
                labelVisibility = 0;
            }
        } else {
            labelVisibility = 0;
        }
        // primaryButton shows the message, under the message bit plus 0x400.
        if ((0x420L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, message);
        }
        // The same 0x424 mask that computed labelVisibility gates this call.
        if ((0x424L & dirtyFlags) != 0L) {
            this.primaryButton.setVisibility(labelVisibility);
        }
        if ((0x401L & dirtyFlags) != 0L) {
            this.mboundView1.setVisibility(containerVisibility);
            this.mboundView7.setVisibility(containerVisibility);
        }
        // The container's click listener is attached only on a full refresh.
        if ((0x400L & dirtyFlags) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback12);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            this.mboundView2.setVisibility(firstImageVisibility);
            this.mboundView3.setVisibility(secondImageVisibility);
        }
        // mboundView3 gets the error icon, mboundView7 gets the stroke color as its background,
        // and the two text views get the primary and secondary text colors.
        if ((0x600L & dirtyFlags) != 0L) {
            this.mboundView3.setImageDrawable(errorIcon);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.mboundView7);
            this.secondaryButton.setTextColor(textPrimaryColor);
            this.tertiaryButton.setTextColor(textSecondaryColor);
            // Below API 21 the error icon receives no tint from the owner's fill color.
            if (Build.VERSION.SDK_INT >= 21) {
                this.mboundView3.setImageTintList(ColorStateList.valueOf(fillBlackColor));
            }
        }
        // secondaryButton shows titleText and tertiaryButton shows title, each under its own bit
        // plus 0x400.
        if ((0x410L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, titleText);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            TextViewBindingAdapter.setText(this.tertiaryButton, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x400 is in every mask of executeBindings, so no pending
            // bit is lost.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override // app.ui.binding.OwnerButtonBinding
    public final void setLabelColor(Integer Position) {
        this.mLabelColor = Position;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // app.ui.binding.OwnerButtonBinding
    public final void setTextColor(Integer ImageType) {
        this.mTextColor = ImageType;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // app.ui.binding.OwnerButtonBinding
    public final void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // app.ui.binding.OwnerButtonBinding
    public final void setEnalbed(Boolean Enabled) {
        this.mEnalbed = Enabled;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override // app.ui.binding.OwnerButtonBinding
    public final void setItem(CyreBexStateViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override // app.ui.binding.OwnerButtonBinding
    public final void setOwner(BrandResources Owner) {
        this.mOwner = Owner;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // app.ui.binding.OwnerButtonBinding
    public final void setCount(Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // app.ui.binding.OwnerButtonBinding
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // app.ui.binding.OwnerButtonBinding
    public final void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // app.listener2.IndexedClickListener.ClickHandler
    public final void onItemClick(int index, View root) {
        Integer position = this.mLabelColor;
        CyreBexStateViewModel item = this.mItem;
        int backDoorInt = 1;
        boolean itemIsNotNull = item != null;
        if (itemIsNotNull) {
            int index2 = position.intValue();
            CyreBexStateItem items = item.getAdapter().getItems().get(index2);
            AppLogger.ErrorLogger.log("position: " + index2 + " name: " + items.type);
            // The back-door flag becomes an int: FALSE gives 0, TRUE keeps the initial 1, and null
            // gives -1.
            Boolean backDoor = item.getBackDoorFlag().getValue();
            if (Intrinsics.areEqual(backDoor, Boolean.FALSE)) {
                backDoorInt = 0;
            } else if (!Intrinsics.areEqual(backDoor, Boolean.TRUE)) {
                if (backDoor != null) {
                    throw new NoWhenBranchMatchedException();
                }
                backDoorInt = -1;
            }
            // The decision date for this item's type comes from the map LiveData; it is null when
            // the map or the entry is absent.
            Map<String, String> decisionDateMap = item.getDecisionDateMap().getValue();
            String decisionDate = decisionDateMap != null ? decisionDateMap.get(items.type) : null;
            Map<String, String> it = item.getDecisionDateMap().getValue();
            AppLogger.ErrorLogger.log("setAdapterClickListener decisionOperationDateList=" + it + " type=" + items.type);
            // Section items post nothing. For other items, the view model's decision date text
            // must be non-null or checkNotNull throws, and data and type must also be non-null
            // before the action is built and posted.
            if (!items.section) {
                String type = items.type;
                String data = items.data;
                int controlProp = items.remoteControlPropriety;
                int removalProp = items.cancelPropriety;
                Object decisionOperationDate = item.decisionDateText.getValue();
                Intrinsics.checkNotNull(decisionOperationDate);
                String otd = (String) decisionOperationDate;
                boolean isNecessaryAuth = items.isNecessaryAuth;
                Intrinsics.checkNotNullParameter(data, "data");
                Intrinsics.checkNotNullParameter(type, "type");
                CyreBexStateFragmentActionSelectItem item2 = new CyreBexStateFragmentActionSelectItem(data, controlProp, removalProp, otd, decisionDate, backDoorInt, isNecessaryAuth, type);
                item.navigateEvent.postValue(item2);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 16:
                setLabelColor((Integer) variable);
                break;
            case 24:
                setTextColor((Integer) variable);
                break;
            case 2:
                setMessage((String) variable);
                break;
            case 23:
                setEnalbed((Boolean) variable);
                break;
            case 30:
                setItem((CyreBexStateViewModel) variable);
                break;
            case 19:
                setOwner((BrandResources) variable);
                break;
            case 17:
                setCount((Integer) variable);
                break;
            case 5:
                setTitle((String) variable);
                break;
            case 11:
                setTitleText((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
