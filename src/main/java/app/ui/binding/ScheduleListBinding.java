/*
 * Binds a schedule screen whose four LiveData inputs occupy local field slots 0 to 3, each marking
 * one dirty bit when it reports a change. executeBindings takes and clears the bits under the
 * lock, registers each affected slot with null, and derives section visibility, texts and colors
 * from those null values before writing only the views whose masks match. With every slot
 * registered as null, status unboxes to false, each section it writes is hidden, the off text
 * shows, and texts and colors are cleared. invalidateAll sets bit 0x80, which every apply mask
 * includes.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

public final class ScheduleListBinding extends ScheduleBinding {
    /**
     * Views found by id rather than by binding tag; mapBindings puts each one in the array slot
     * given here.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Bits 1, 2, 4 and 8 mark LiveData slots 0 to 3, and 0x80 marks a full invalidate.
     * executeBindings ORs higher bits into its local copy to record branches. Read and replaced
     * only under the lock.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object any, int fieldId) {
        boolean result = false;

        // localFieldId is the LiveData slot, and fieldId 0 means the whole value changed. Other
        // field ids and unknown slots are declined with false.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) any;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        result = true;
                    }
                }
                return result;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) any;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        result = true;
                    }
                }
                return result;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) any;
                // Example: slot 2 reporting fieldId 0 sets bit 4 and returns true, which makes the
                // binding request a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        result = true;
                    }
                }
                return result;
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) any;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        result = true;
                    }
                }
                return result;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long colorFlags = flags & 0xa0L;
        int colorFlagsSign = colorFlags < 0L ? -1 : colorFlags == 0L ? 0 : 1;
        long statusFlagBits = 131072L;
        int gone = 8;
        boolean isOn;
        int onVisibility;
        int hasSecondValue;
        int hasThirdValue;
        int firstSectionVisibility;
        int offVisibility;
        // 0xcf covers the four slot bits plus 0x40 and 0x80, so any LiveData change or a full
        // invalidate computes the values below.
        if ((0xcfL & flags) != 0L) {
            long statusFlags = flags & 0xc1L;
            if (statusFlags != 0L) {
                // Registering slot 0 with null drops any observer it held, and safeUnbox of null
                // gives false, so status comes out off here.
                updateLiveDataRegistration(0, null);
                isOn = ViewDataBinding.safeUnbox((Boolean) null);
                if (statusFlags != 0L) {
                    if (isOn) {
                        flags = flags | 0x200L | 0x20000L;
                    } else {
                        flags = flags | 0x100L | 0x10000L;
                    }
                }
                if (isOn) {
                    onVisibility = 0;
                } else {
                    onVisibility = 8;
                }
                offVisibility = isOn ? 8 : 0;
            } else {
                onVisibility = 0;
                isOn = false;
                offVisibility = 0;
            }
            // The second section depends on slots 0 and 1 (mask 0xc3), the third on slots 0 and 2
            // (0xc5) and the first on slot 3 only (0xc8). A status change therefore also redraws
            // the second and third sections.
            long secondFlags = flags & 0xc3L;
            if (secondFlags != 0L) {
                updateLiveDataRegistration(1, null);
                if (secondFlags != 0L) {
                    flags |= 0x800L;
                }
                // Set to 1 whenever this slot is evaluated, which later forces the second section
                // hidden.
                hasSecondValue = 1;
            } else {
                hasSecondValue = 0;
            }
            long thirdFlags = flags & 0xc5L;
            if (thirdFlags != 0L) {
                updateLiveDataRegistration(2, null);
                if (thirdFlags != 0L) {
                    flags |= 0x200000L;
                }
                hasThirdValue = 1;
            } else {
                hasThirdValue = 0;
            }
            long firstFlags = flags & 0xc8L;
            if (firstFlags != 0L) {
                updateLiveDataRegistration(3, null);
                if (firstFlags != 0L) {
                    flags |= 0x80000L;
                }
                // Example: a full pass gives 8, so firstSection is GONE.
                firstSectionVisibility = 8;
            } else {
                firstSectionVisibility = 0;
            }
        } else {
            onVisibility = 0;
            hasThirdValue = 0;
            hasSecondValue = 0;
            offVisibility = 0;
            firstSectionVisibility = 0;
            isOn = false;
        }
        if ((flags & 0x100400L) != 0L) {
            updateLiveDataRegistration(0, null);
            isOn = ViewDataBinding.safeUnbox((Boolean) null);
            if ((flags & 0xc1L) != 0L) {
                long updatedFlags;
                if (isOn) {
                    updatedFlags = flags | 0x200L;
                } else {
                    updatedFlags = flags | 0x100L;
                    statusFlagBits = 65536L;
                }
                flags = updatedFlags | statusFlagBits;
            }
        }
        long secondSectionFlags = flags & 0xc3L;
        int secondSectionVisibility;
        if (secondSectionFlags != 0L) {
            boolean hidden;
            // hidden is true when the slot-1 flag is set and otherwise follows status. Example: a
            // full pass has hasSecondValue 1, so hidden is true and the section gets 8 (GONE).
            if (hasSecondValue != 0) {
                hidden = true;
            } else {
                hidden = isOn;
            }
            if (secondSectionFlags != 0L) {
                flags |= hidden ? 32768L : 16384L;
            }
            if (hidden) {
                secondSectionVisibility = 8;
            } else {
                secondSectionVisibility = 0;
            }
        } else {
            secondSectionVisibility = 0;
        }
        long thirdSectionFlags = flags & 0xc5L;
        int thirdSectionVisibility;
        if (thirdSectionFlags != 0L) {
            // isOn is reused here as the third section's hidden flag. A set hasThirdValue forces
            // it true, so thirdSection gets 8 (GONE).
            if (hasThirdValue != 0) {
                isOn = true;
            }
            if (thirdSectionFlags != 0L) {
                flags |= isOn ? 8192L : 4096L;
            }
            thirdSectionVisibility = !isOn ? 0 : gone;
        } else {
            thirdSectionVisibility = 0;
        }
        // Of the bits this class sets, only 0x80 passes 0xa0, so colors are reset to 0 (fully
        // transparent) only on a full invalidate.
        if ((0xa0L & flags) != 0L) {
            titleText.setTextColor(0);
            headerText.setTextColor(0);
            headerLabel.setTextColor(0);
            subHeaderText.setTextColor(0);
            subHeaderLabel.setTextColor(0);
            firstSectionValue.setTextColor(0);
            firstSectionLabel.setTextColor(0);
            firstSectionSubValue.setTextColor(0);
            firstSectionSubLabel.setTextColor(0);
            firstSectionNote.setTextColor(0);
            firstSectionOnText.setTextColor(0);
            firstSectionOffText.setTextColor(0);
            secondSectionValue.setTextColor(0);
            secondSectionLabel.setTextColor(0);
            thirdSectionValue.setTextColor(0);
            thirdSectionLabel.setTextColor(0);

            // setBackgroundTintList exists on View only from API 21, so older builds skip the
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(ColorStateList.valueOf(0));
            }
        }
        if ((flags & 0xc8L) != 0L) {
            firstSection.setVisibility(firstSectionVisibility);
            TextBindingAdapter.setText(firstSectionValue, null);
        }
        if ((flags & 0xc3L) != 0L) {
            secondSection.setVisibility(secondSectionVisibility);
        }
        if ((flags & 0xc5L) != 0L) {
            thirdSection.setVisibility(thirdSectionVisibility);
        }
        // On a full pass, the action button's click listener is cleared.
        if ((0x90L & flags) != 0L) {
            actionButton.setOnClickListener(null);
        }
        // Example: with status false, actionButton and firstSectionOnText get 8 (GONE) while
        // firstSectionOffText gets 0 (VISIBLE).
        if ((flags & 0xc1L) != 0L) {
            actionButton.setVisibility(onVisibility);
            firstSectionOnText.setVisibility(onVisibility);
            firstSectionOffText.setVisibility(offVisibility);
        }
        // The second and third values use masks without slot 0 (0xc2 and 0xc4), so a status change
        // leaves their text alone.
        if ((0xc2L & flags) != 0L) {
            TextBindingAdapter.setText(secondSectionValue, null);
        }
        if ((flags & 0xc4L) != 0L) {
            TextBindingAdapter.setText(thirdSectionValue, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, which every apply mask in executeBindings includes, so the next
            // pass writes every bound view. Assigning instead of ORing drops pending bits that
            // this covers.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    static {
        SparseIntArray view = new SparseIntArray();
        viewsWithIds = view;
        view.put(R.id.icon_base, 21);
        viewsWithIds.put(R.id.appCompatImageView2, 22);
        viewsWithIds.put(R.id.textDescription5, 23);
    }

    public ScheduleListBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: slot 0 is the root, slots 1 to 20 go to the parent constructor, and slots 21
        // to 23 hold the views from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewsWithIds));
    }

    private ScheduleListBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (AppCompatTextView) objArr[1], (ConstraintLayout) objArr[6], (ConstraintLayout) objArr[14], (ConstraintLayout) objArr[17], (MaterialButton) objArr[20], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[18]);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[22];
        ConstraintLayout iconBase = (ConstraintLayout) objArr[21];
        ConstraintLayout textDescription5 = (ConstraintLayout) objArr[23];
        // All ones until invalidateAll below replaces it with 0x80.
        this.dirtyFlags = -1;

        this.titleText.setTag(null);
        this.firstSection.setTag(null);
        this.secondSection.setTag(null);
        this.thirdSection.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.actionButton.setTag(null);
        this.headerText.setTag(null);
        this.headerLabel.setTag(null);
        this.subHeaderText.setTag(null);
        this.subHeaderLabel.setTag(null);
        this.firstSectionValue.setTag(null);
        this.firstSectionLabel.setTag(null);
        this.firstSectionSubValue.setTag(null);
        this.firstSectionSubLabel.setTag(null);
        this.firstSectionNote.setTag(null);
        this.firstSectionOnText.setTag(null);
        this.firstSectionOffText.setTag(null);
        this.secondSectionValue.setTag(null);
        this.secondSectionLabel.setTag(null);
        this.thirdSectionValue.setTag(null);
        this.thirdSectionLabel.setTag(null);

        // Storing the binding under R.id.dataBinding on the root lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }
}
