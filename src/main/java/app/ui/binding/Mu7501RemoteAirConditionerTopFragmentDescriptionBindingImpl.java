/*
 * Implements SettingListBinding for a card whose rows and texts follow four LiveData fields of an
 * AirConditionerDescriptionModel, with colors taken from a BrandResources value and one click
 * listener. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes the flags and resets them under the lock, re-registers observer slots
 * 0 to 3 against the current model, and recomputes colors, texts and visibilities for the groups
 * whose bits are set. readNextVisible switches between showing actionButton with leftText and
 * showing rightText, and it also hides the second and third rows.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import airconditioner2.AirConditionerDescriptionModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the vehicle card to a BrandResources mItem, an AirConditionerDescriptionModel and a click
 * listener. Each input owns one bit in mDirtyFlags, and executeBindings updates only the views
 * whose bits are set.
 */
public final class Mu7501RemoteAirConditionerTopFragmentDescriptionBindingImpl extends SettingListBinding {

    /**
     * Views that have ids but no binding expressions, stored at indexes 21 to 23 of the 24-entry
     * array mapBindings fills; the constructor casts and keeps only indexes 0 to 20.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_base, 21);
        sViewsWithIds.put(R.id.appCompatImageView2, 22);
        sViewsWithIds.put(R.id.textDescription5, 23);
    }
    /**
     * Bits: 0x1 readNextVisible, 0x2 description6, 0x4 description7, 0x8 description3 (LiveData
     * values), 0x10 mClickListener, 0x20 mItem, 0x40 mViewModel, 0x80 everything. It starts at -1
     * (all bits set) until the constructor's invalidateAll sets it to 0x80.
     */
    public long mDirtyFlags = -1L;

    /**
     * Finds all 24 views in one pass over root and hands the resulting array to the private
     * constructor.
     */
    public Mu7501RemoteAirConditionerTopFragmentDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    /**
     * Each cast index must line up with the matching SettingListBinding constructor parameter. Two
     * views of the same type with swapped indexes would compile and then bind the wrong view.
     * Index 0 is the root layout and is not passed on.
     */
    private Mu7501RemoteAirConditionerTopFragmentDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
        // Clears the tag each bound view carried in the inflated layout before the root is tagged
        // with this binding below.
        this.titleText.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.heading.setTag(null);
        this.caption.setTag(null);
        this.description.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.infoText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.descriptionText.setTag(null);
        this.bottomText.setTag(null);
        this.noteText.setTag(null);
        this.extraText.setTag(null);
        // Stores this binding on the root view so later lookups from the view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Marks a full pass and schedules the first executeBindings, so every view is set once
        // even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so bits set on another thread are
        // seen. Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone matches every top-level mask in
                // executeBindings except 0x100400, and that mask depends on bits set earlier in
                // the same pass.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot n
        // dispatches to the handler for the LiveData registered under n in executeBindings.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReadNextVisible((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDescription6((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDescription7((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDescription3((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelReadNextVisible(MutableLiveData ViewModelReadNextVisible, int fieldId) {
        // Only a whole-value change dirties the bit. Returning true tells the base class to
        // schedule a rebind, and false ignores the notification.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription6(MutableLiveData ViewModelDescription6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription7(MutableLiveData ViewModelDescription7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription3(MutableLiveData ViewModelDescription3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock means a change arriving during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so every block in this pass sees the same values, even
        // if a setter runs meanwhile.
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        BrandResources mItem = this.mItem;
        AirConditionerDescriptionModel mViewModel = this.mViewModel;
        // Defaults are null strings, false booleans and zero colors. With no model, every text is
        // cleared, firstRow, secondRow, thirdRow, actionButton and leftText are GONE, and
        // rightText is VISIBLE.
        java.lang.String description3Get = null;
        java.lang.String description7Get = null;
        int rightTextVisibilityReadNextGoneVisible = 0;
        int actionButtonVisibilityReadNextVisibleGone = 0;
        boolean viewModelDescription3Empty = false;
        java.lang.Boolean viewModelReadNextVisibleGet = null;
        LiveData viewModelReadNextVisible = null;
        boolean viewModelDescription6Empty = false;
        int firstRowVisibility = 0;
        int itemTextPrimaryColor = 0;
        LiveData viewModelDescription6 = null;
        LiveData viewModelDescription7 = null;
        LiveData viewModelDescription3 = null;
        boolean viewModelReadNextVisibleEmpty = false;
        int itemFillGrayColor = 0;
        boolean viewModelDescription7Empty = false;
        java.lang.String description6Get = null;
        int secondRowVisibility = 0;
        int thirdRowVisibility = 0;
        // Runs when the mItem changed or on a full pass. A null mItem leaves both colors at 0, and
        // they are still applied below.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (mItem != null) {
                    // read mItem.getTextPrimaryColor()
                    itemTextPrimaryColor = mItem.getTextPrimaryColor();
                    // read mItem.getFillGrayColor()
                    itemFillGrayColor = mItem.getFillGrayColor();
                }
        }
        // Mask 0xc1 covers a readNextVisible change (0x1), a new mViewModel (0x40) or a full pass
        // (0x80). Example: a value of true makes actionButton and leftText VISIBLE and rightText
        // GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.readNextVisible
                    viewModelReadNextVisible = mViewModel.readNextVisible;
                }

                    // Runs even when mViewModel or its LiveData is null, so observer slot 0 always
                    // follows the current mViewModel.
                    updateLiveDataRegistration(0, viewModelReadNextVisible);

                // A null model or a null LiveData leaves the Boolean null, and safeUnbox then
                // yields false.
                if (viewModelReadNextVisible != null) {
                    // read mViewModel.readNextVisible.get()
                    viewModelReadNextVisibleGet = (java.lang.Boolean) viewModelReadNextVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.readNextVisible.get())
                viewModelReadNextVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadNextVisibleGet);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelReadNextVisibleEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.readNextVisible.get()) ? View.VISIBLE : View.GONE
                actionButtonVisibilityReadNextVisibleGone = viewModelReadNextVisibleEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.readNextVisible.get()) ? View.GONE : View.VISIBLE
                rightTextVisibilityReadNextGoneVisible = viewModelReadNextVisibleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xc3L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.description6
                    viewModelDescription6 = mViewModel.description6;
                }

                    updateLiveDataRegistration(1, viewModelDescription6);

                if (viewModelDescription6 != null) {
                    // read mViewModel.description6.get()
                    description6Get = (java.lang.String) viewModelDescription6.getValue();
                }


                // read mViewModel.description6.get() is null or empty
                viewModelDescription6Empty = (description6Get != null ? description6Get.length() : 0) == 0;
            // Mask 0xc3 covers a description6 change, a new mViewModel or a full pass. A non-empty
            // value sets 0x400, which lets the readNextVisible re-read below run.
            if((dirtyFlags & 0xc3L) != 0) {
                if(viewModelDescription6Empty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Mask 0xc5 does the same for description7 in slot 2; a non-empty value sets 0x100000 for
        // the re-read below.
        if ((dirtyFlags & 0xc5L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.description7
                    viewModelDescription7 = mViewModel.description7;
                }

                    updateLiveDataRegistration(2, viewModelDescription7);

                if (viewModelDescription7 != null) {
                    // read mViewModel.description7.get()
                    description7Get = (java.lang.String) viewModelDescription7.getValue();
                }


                // read mViewModel.description7.get() is null or empty
                viewModelDescription7Empty = (description7Get != null ? description7Get.length() : 0) == 0;
            if((dirtyFlags & 0xc5L) != 0) {
                if(viewModelDescription7Empty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Mask 0xc8 handles description3 in slot 3. Its value feeds both firstRow visibility (GONE
        // when null or zero-length) and the text of timeText.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.description3
                    viewModelDescription3 = mViewModel.description3;
                }

                    updateLiveDataRegistration(3, viewModelDescription3);

                if (viewModelDescription3 != null) {
                    // read mViewModel.description3.get()
                    description3Get = (java.lang.String) viewModelDescription3.getValue();
                }


                // read mViewModel.description3.get() is null or empty
                viewModelDescription3Empty = (description3Get != null ? description3Get.length() : 0) == 0;
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelDescription3Empty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // empty description3 ? View.GONE : View.VISIBLE
                firstRowVisibility = viewModelDescription3Empty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // readNextVisible is also needed when description6 or description7 is not empty
        if ((dirtyFlags & 0x100400L) != 0) {

                // Re-reads readNextVisible because this block can run on a description6 or
                // description7 change alone, when the 0xc1 block above was skipped and the flag
                // would otherwise keep its false default.
                if (mViewModel != null) {
                    // read mViewModel.readNextVisible
                    viewModelReadNextVisible = mViewModel.readNextVisible;
                }

                    updateLiveDataRegistration(0, viewModelReadNextVisible);

                if (viewModelReadNextVisible != null) {
                    // read mViewModel.readNextVisible.get()
                    viewModelReadNextVisibleGet = (java.lang.Boolean) viewModelReadNextVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.readNextVisible.get())
                viewModelReadNextVisibleEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadNextVisibleGet);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelReadNextVisibleEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }

        }
        // Runs after the re-read above, so secondRowGone sees the current readNextVisible value
        // even when only description6 changed. Example: a non-empty description6 with
        // readNextVisible false gives VISIBLE.
        if ((dirtyFlags & 0xc3L) != 0) {

                // hidden when description6 is empty or readNextVisible is true
                boolean secondRowGone = viewModelDescription6Empty ? true : viewModelReadNextVisibleEmpty;
                dirtyFlags |= secondRowGone ? 0x8000L : 0x4000L;
                secondRowVisibility = (secondRowGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Same rule for thirdRow with description7. Example: a null description7 gives GONE
        // whatever readNextVisible holds.
        if ((dirtyFlags & 0xc5L) != 0) {

                // hidden when description7 is empty or readNextVisible is true
                boolean thirdRowGone = viewModelDescription7Empty ? true : viewModelReadNextVisibleEmpty;
                dirtyFlags |= thirdRowGone ? 0x2000L : 0x1000L;
                thirdRowVisibility = (thirdRowGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Applies the primary color to all sixteen text views and the gray fill as the button
        // tint. When mItem is null, both colors are 0.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.titleText.setTextColor(itemTextPrimaryColor);
            this.heading.setTextColor(itemTextPrimaryColor);
            this.caption.setTextColor(itemTextPrimaryColor);
            this.description.setTextColor(itemTextPrimaryColor);
            this.statusText.setTextColor(itemTextPrimaryColor);
            this.timeText.setTextColor(itemTextPrimaryColor);
            this.dateText.setTextColor(itemTextPrimaryColor);
            this.infoText.setTextColor(itemTextPrimaryColor);
            this.detailText.setTextColor(itemTextPrimaryColor);
            this.footerText.setTextColor(itemTextPrimaryColor);
            this.leftText.setTextColor(itemTextPrimaryColor);
            this.rightText.setTextColor(itemTextPrimaryColor);
            this.descriptionText.setTextColor(itemTextPrimaryColor);
            this.bottomText.setTextColor(itemTextPrimaryColor);
            this.noteText.setTextColor(itemTextPrimaryColor);
            this.extraText.setTextColor(itemTextPrimaryColor);

            // setBackgroundTintList exists only from API 21, so older builds keep the button's
            // layout background.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(ColorStateList.valueOf(itemFillGrayColor));
            }
        }
        // One description3 change updates both firstRow and timeText.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.firstRow.setVisibility(firstRowVisibility);
                TextViewBindingAdapter.setText(this.timeText, description3Get);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            this.secondRow.setVisibility(secondRowVisibility);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            this.thirdRow.setVisibility(thirdRowVisibility);
        }
        // Only a listener change or a full pass rebinds the click; a null listener is passed to
        // the button as is.
        if ((dirtyFlags & 0x90L) != 0) {

            this.actionButton.setOnClickListener(mClickListener);
        }
        // leftText shares the actionButton visibility, and rightText always takes the opposite
        // one.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.actionButton.setVisibility(actionButtonVisibilityReadNextVisibleGone);
            this.leftText.setVisibility(actionButtonVisibilityReadNextVisibleGone);
            this.rightText.setVisibility(rightTextVisibilityReadNextGoneVisible);
        }
        // descriptionText shows description6 and noteText shows description7; a null value clears
        // the text.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, description6Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, description7Get);
        }
    }
    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Stores the value before setting the bit, so the pass that requestRebind schedules reads
        // the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
        mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(AirConditionerDescriptionModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
        // 0x40 is in every LiveData mask, so a new mViewModel re-reads and re-registers all four
        // LiveData.
        mDirtyFlags |= 0x40L;
        }
        // Property id 30 is the id setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setItem(BrandResources Item) {
        this.mItem = Item;
        synchronized(this) {
        // 0x20 matches only the 0xa0 color blocks, so a new mItem recolors views without touching
        // any LiveData registration.
        mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 12:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 30:
                setViewModel((AirConditionerDescriptionModel) variable);
                break;
            case 19:
                setItem((BrandResources) variable);
                break;
            default:
                // Unknown ids return false so the caller can tell the variable does not belong to
                // this layout. A value of the wrong type for a known id fails at the cast with
                // ClassCastException.
                variableSet = false;
        }
        return variableSet;
    }
}
