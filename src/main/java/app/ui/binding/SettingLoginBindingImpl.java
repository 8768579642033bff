/*
 * Binds a settings screen to two variables: a BrandResources colour source and a
 * SettingAppViewModel whose eleven LiveData fields and two adapters drive view visibility, enabled
 * state and checked state. The setters and the LiveData callbacks record changes by OR-ing bits
 * into mDirtyFlags under the object lock and then request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose masks intersect them. Three switches
 * write their checked state back into the view model through inverse listeners, and a click on
 * toggleSwitch also launches a coroutine on the view model.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;
import app.adapters.RecyclerBindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.setting.SettingAppAdapter;
import app.setting.OnCheckAutoFlagCoroutine;
import app.setting.SettingAppViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import kotlinx.coroutines.CoroutineStart;

/**
 * This binds a SettingAppViewModel (mMediaItem) and ThemeColors (mViewModel) to the login settings
 * layout. It tracks pending work as bits in mDirtyFlags.
 */
public final class SettingLoginBindingImpl extends ProfileSettingsBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps two layout ids to slots 25 and 26 of the 27-slot array that mapBindings fills. Neither
     * slot is passed to the superclass or stored in a field here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Dirty bits: 0x800 theme colors, 0x1000 view model, 0x2000 initial binding.
    public long mDirtyFlags = -1L;
    /**
     * The three inverse listeners are assigned in the instance initializer and are attached to
     * their switches only during the initial binding pass.
     */
    public InverseBindingListener enableSwitchJavaLangBooleanAttrChanged;
    public InverseBindingListener darkModeSwitchJavaLangBooleanAttrChanged;
    public InverseBindingListener toggleSwitchJavaLangBooleanAttrChanged;
    /**
     * These three views are not passed to the superclass. They come from slots 0, 2 and 4 of the
     * mapped array.
     */
    public final NestedScrollView scrollView;
    public final AppCompatTextView headerText;
    public final SwitchCompat toggleSwitch;
    /**
     * Created once in the constructor. Every click it receives is forwarded to onItemClick with
     * source id 1.
     */
    public final IndexedClickListener clickCallback;

    static {
        viewIndexes.put(R.id.setting_login_constraintLayout, 25);
        viewIndexes.put(R.id.setting_login_section_constraintLayout, 26);
    }

    public SettingLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns the 27-slot array. The private
        // constructor then casts each slot to the view type that the layout places there, so the
        // slot numbers must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIndexes));
    }

    private SettingLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order pairs each array slot with a superclass field. Swapping two slots
        // that hold the same view type would still compile, but it would bind the wrong view.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[3],
                (View) bindings[12],
                (View) bindings[5],
                (View) bindings[16],
                (ConstraintLayout) bindings[9],
                (SwitchCompat) bindings[11],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[8],
                (ConstraintLayout) bindings[17],
                (AppCompatTextView) bindings[19],
                (RecyclerView) bindings[20],
                (ConstraintLayout) bindings[21],
                (AppCompatTextView) bindings[23],
                (RecyclerView) bindings[24],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[22],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[13],
                (SwitchCompat) bindings[15],
                (AppCompatTextView) bindings[14]);
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the view's tag free.
        titleText.setTag(null);
        dividerTop.setTag(null);
        dividerBottom.setTag(null);
        spacerView.setTag(null);
        headerLayout.setTag(null);
        enableSwitch.setTag(null);
        subtitleText.setTag(null);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        headerText = (AppCompatTextView) bindings[2];
        headerText.setTag(null);
        toggleSwitch = (SwitchCompat) bindings[4];
        toggleSwitch.setTag(null);
        summaryText.setTag(null);
        contentLayout.setTag(null);
        hintText.setTag(null);
        itemList.setTag(null);
        footerLayout.setTag(null);
        captionText.setTag(null);
        secondaryList.setTag(null);
        nameText.setTag(null);
        emailText.setTag(null);
        detailText.setTag(null);
        addressText.setTag(null);
        buttonLayout.setTag(null);
        actionsLayout.setTag(null);
        darkModeSwitch.setTag(null);
        footnoteText.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find this instance again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only id created here, and onItemClick does not read it.
        clickCallback = new IndexedClickListener(this, 1);
        // Sets the initial-pass bit and schedules the first executeBindings. That pass installs
        // the listeners and applies every value, because 0x2000 is part of every view mask.
        invalidateAll();
    }

    /**
     * sourceId is ignored, so every click routed through clickCallback starts
     * OnCheckAutoFlagCoroutine in the view model's scope on the main dispatcher. With no mMediaItem
     * bound, a click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the field once, so the null check and the launch use the same view model even if
        // setMediaItem runs in between.
        SettingAppViewModel mMediaItem = this.mMediaItem;
        if (mMediaItem != null) {
            // Each click launches a separate coroutine, and the returned Job is discarded. Nothing
            // here cancels or waits for a coroutine started by an earlier click.
            BuildersKt.launch(UiHelper.getViewModelScope(mMediaItem), Dispatchers.getMain(), CoroutineStart.DEFAULT, new OnCheckAutoFlagCoroutine(mMediaItem, null));
        }
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the id used at registration (0 to 10), and the method sets dirty bit 1 << localFieldId.
     * Example: a change to autoLoginChecked arrives as local id 10, sets bit 1024, and the next
     * pass runs the 0x3400 branches, which re-read it and update toggleSwitch.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        LiveData _onFieldChange;
        MutableLiveData _onFieldChange2;
        switch (localFieldId) {
            case 0: {
                _onFieldChange = (LiveData) object;
                // fieldId 0 reports a change to the whole value. Returning true tells the
                // framework that a rebind is needed.
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 1;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                // Any other fieldId is ignored, so it leaves the dirty bits unchanged and triggers
                // no rebind.
                return false;
            }

            case 1: {
                _onFieldChange = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 2;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                return false;
            }

            case 2: {
                _onFieldChange2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 4;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                return false;
            }

            case 3: {
                _onFieldChange2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 8;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                return false;
            }

            case 4: {
                _onFieldChange2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 16;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                return false;
            }

            case 5: {
                _onFieldChange2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 32;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                return false;
            }

            case 6: {
                _onFieldChange2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 64;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                return false;
            }

            case 7: {
                _onFieldChange2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 128;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                return false;
            }

            case 8: {
                _onFieldChange2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 256;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                return false;
            }

            case 9: {
                _onFieldChange2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 512;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                return false;
            }

            case 10: {
                _onFieldChange2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        long l = 1024;
                        this.mDirtyFlags |= l;
                        return true;
                    }
                }

                return false;
            }
        }

        // An unknown local id marks nothing.
        return false;
    }

    /**
     * Runs the pending work as one pass. It first computes every value from the dirty bits, then
     * writes to the views. A value that is not recomputed keeps its default, but no view uses that
     * default, because each view is written only under the same mask that computed its value.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock. A change that arrives while views are being
        // written sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrandResources mViewModel = this.mViewModel;
        SettingAppViewModel mMediaItem = this.mMediaItem;
        int buttonLayoutVisibility = 0;
        int textSecondaryColor;
        int fillWhiteColor;
        int textPrimaryColor;
        int strokePrimaryColor;
        // Colours are read only on a theme change or on the initial pass. A change to mMediaItem
        // alone never repaints them.
        if ((0x2800L & dirtyFlags) != 0L && mViewModel != null) {
            textSecondaryColor = mViewModel.getTextSecondaryColor();
            fillWhiteColor = mViewModel.getFillWhiteColor();
            textPrimaryColor = mViewModel.getTextPrimaryColor();
            strokePrimaryColor = mViewModel.getStrokePrimaryColor();
        } else {
            // With no mViewModel, all four colours stay 0, which is fully transparent as ARGB. The
            // colour block at the end still applies them when 0x2800 is dirty.
            strokePrimaryColor = 0;
            textSecondaryColor = 0;
            fillWhiteColor = 0;
            textPrimaryColor = 0;
        }
        long rentalStateFlag = 536870912L;
        int rentalSize;
        int actionsLayoutVisibility;
        boolean variousNoticesEnabled;
        int hintTextVisibility;
        boolean dealerMessageNoticesCheckedValue;
        int captionTextVisibility;
        int secondaryListVisibility;
        int itemListVisibility;
        SettingAppAdapter rentalAdapter;
        boolean rentalEmpty;
        ArrayList rentalList;
        int headerLayoutVisibility;
        boolean ownedEmpty;
        boolean dealerMessageNoticesEnabled;
        int switchVisibility;
        boolean variousNoticesCheckedValue;
        boolean autoLoginCheckedValue;
        LiveData rentalData;
        SettingAppAdapter ownedAdapter;
        // 0x37ff covers the eleven LiveData bits plus the mMediaItem and initial-pass bits. A pass
        // caused only by setViewModel skips this whole block.
        if ((0x37ffL & dirtyFlags) != 0L) {
            long buttonFlags = dirtyFlags & 0x3001L;
            if (buttonFlags != 0L) {
                LiveData variousNoticesVisible;
                if (mMediaItem != null) {
                    variousNoticesVisible = mMediaItem.variousNoticesVisible;
                } else {
                    variousNoticesVisible = null;
                }
                // Registering the new LiveData, or null, replaces the observer held under local id
                // 0. A change in the previous view model's LiveData then stops marking this
                // binding.
                updateLiveDataRegistration(0, variousNoticesVisible);
                // safeUnbox turns a null value into false. A missing mMediaItem or an unset value
                // therefore hides buttonLayout (8, GONE).
                boolean visible = ViewDataBinding.safeUnbox(variousNoticesVisible != null ? (Boolean) variousNoticesVisible.getValue() : null);
                if (buttonFlags != 0L) {
                    // Among the derived bits OR-ed into dirtyFlags in this method, only 0x80000 is
                    // tested later.
                    dirtyFlags |= visible ? 33554432L : 16777216L;
                }
                if (!visible) {
                    buttonLayoutVisibility = 8;
                }
            }
            // userLiveData decides headerLayout. A false, null or unregistered value gives GONE
            // (8).
            long headerFlags = dirtyFlags & 0x3002L;
            if (headerFlags != 0L) {
                LiveData userLiveData;
                if (mMediaItem != null) {
                    userLiveData = mMediaItem.userLiveData;
                } else {
                    userLiveData = null;
                }
                // Registers local id 1, so a change to userLiveData sets bit 0x2 and re-runs this
                // branch.
                updateLiveDataRegistration(1, userLiveData);
                boolean visible = ViewDataBinding.safeUnbox(userLiveData != null ? (Boolean) userLiveData.getValue() : null);
                if (headerFlags != 0L) {
                    dirtyFlags |= visible ? 2147483648L : 1073741824L;
                }
                if (!visible) {
                    headerLayoutVisibility = 8;
                } else {
                    headerLayoutVisibility = 0;
                }
            } else {
                headerLayoutVisibility = 0;
            }
            // variousNoticesEnable controls whether darkModeSwitch is enabled. It does not affect
            // that switch's visibility.
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData variousNoticesEnable;
                if (mMediaItem != null) {
                    variousNoticesEnable = mMediaItem.variousNoticesEnable;
                } else {
                    variousNoticesEnable = null;
                }
                updateLiveDataRegistration(2, variousNoticesEnable);
                variousNoticesEnabled = ViewDataBinding.safeUnbox(variousNoticesEnable != null ? (Boolean) variousNoticesEnable.getValue() : null);
            } else {
                variousNoticesEnabled = false;
            }
            // The mask includes the rental bit (0x40) as well as the owned bit (0x8), because
            // section visibility depends on both lists. A rental change therefore also recomputes
            // ownedEmpty.
            if ((dirtyFlags & 0x3048L) != 0L) {
                LiveData ownedSettingAppData;
                if (mMediaItem != null) {
                    ownedSettingAppData = mMediaItem.ownedSettingAppData;
                } else {
                    ownedSettingAppData = null;
                }
                updateLiveDataRegistration(3, ownedSettingAppData);
                ArrayList ownedList;
                if (ownedSettingAppData != null) {
                    ownedList = (ArrayList) ownedSettingAppData.getValue();
                } else {
                    ownedList = null;
                }
                // A null LiveData value counts as size 0. Example: a null value or an empty list
                // gives ownedEmpty true.
                ownedEmpty = (ownedList != null ? ownedList.size() : 0) == 0;
                if ((dirtyFlags & 0x3008L) != 0L) {
                    if (ownedEmpty) {
                        dirtyFlags = dirtyFlags | 0x8000L | 8589934592L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 4294967296L;
                    }
                }
                // Bit 0x80000 marks that the owned list is empty. When it is set, the rental list
                // is re-read further down, because the rental list then decides section
                // visibility.
                if ((dirtyFlags & 0x3048L) != 0L) {
                    if (ownedEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The owned list and its hint are exclusive. An empty list shows hintText and
                // hides itemList, and a non-empty list does the opposite.
                if ((dirtyFlags & 0x3008L) != 0L) {
                    itemListVisibility = ownedEmpty ? 8 : 0;
                    hintTextVisibility = ownedEmpty ? 0 : 8;
                } else {
                    itemListVisibility = 0;
                    hintTextVisibility = 0;
                }
            } else {
                ownedEmpty = false;
                itemListVisibility = 0;
                hintTextVisibility = 0;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData dealerMessageNoticesEnable;
                if (mMediaItem != null) {
                    dealerMessageNoticesEnable = mMediaItem.dealerMessageNoticesEnable;
                } else {
                    dealerMessageNoticesEnable = null;
                }
                updateLiveDataRegistration(4, dealerMessageNoticesEnable);
                dealerMessageNoticesEnabled = ViewDataBinding.safeUnbox(dealerMessageNoticesEnable != null ? (Boolean) dealerMessageNoticesEnable.getValue() : null);
            } else {
                dealerMessageNoticesEnabled = false;
            }
            // The adapters are read only when mMediaItem is replaced or on the initial pass. A
            // change to any LiveData never swaps the adapters.
            if ((dirtyFlags & 0x3000L) != 0L && mMediaItem != null) {
                ownedAdapter = mMediaItem.ownedAdapter;
                if (ownedAdapter == null) {
                    // When the binding runs with a non-null mMediaItem, both adapters must already
                    // be assigned. The throw after the call ends the branch, and it raises a
                    // NullPointerException if the call ever returns.
                    Intrinsics.throwUninitializedPropertyAccessException("ownedAdapter");
                    throw null;
                }
                rentalAdapter = mMediaItem.rentalAdapter;
                if (rentalAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rentalAdapter");
                    throw null;
                }
            } else {
                ownedAdapter = null;
                rentalAdapter = null;
            }
            // dealerMessageNoticesChecked drives enableSwitch's checked state. The enableSwitch
            // inverse listener writes to the same LiveData.
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData dealerMessageNoticesChecked;
                if (mMediaItem != null) {
                    dealerMessageNoticesChecked = mMediaItem.dealerMessageNoticesChecked;
                } else {
                    dealerMessageNoticesChecked = null;
                }
                updateLiveDataRegistration(5, dealerMessageNoticesChecked);
                dealerMessageNoticesCheckedValue = ViewDataBinding.safeUnbox(dealerMessageNoticesChecked != null ? (Boolean) dealerMessageNoticesChecked.getValue() : null);
            } else {
                dealerMessageNoticesCheckedValue = false;
            }
            // rentalSettingAppData feeds secondaryList and captionText, and it also supplies
            // rentalSize for the section check further down.
            long rentalFlags = dirtyFlags & 0x3040L;
            if (rentalFlags != 0L) {
                if (mMediaItem != null) {
                    rentalData = mMediaItem.rentalSettingAppData;
                } else {
                    rentalData = null;
                }
                updateLiveDataRegistration(6, rentalData);
                if (rentalData != null) {
                    rentalList = (ArrayList) rentalData.getValue();
                } else {
                    rentalList = null;
                }
                if (rentalList != null) {
                    rentalSize = rentalList.size();
                } else {
                    rentalSize = 0;
                }
                // Example: a list of three items gives rentalEmpty false, so secondaryList is
                // VISIBLE and captionText is GONE. An empty or null list gives the reverse.
                rentalEmpty = rentalSize == 0;
                if (rentalFlags != 0L) {
                    if (rentalEmpty) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x20000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x10000000L;
                    }
                }
                if (rentalEmpty) {
                    secondaryListVisibility = 8;
                } else {
                    secondaryListVisibility = 0;
                }
                if (!rentalEmpty) {
                    captionTextVisibility = 8;
                } else {
                    captionTextVisibility = 0;
                }
            } else {
                rentalData = null;
                secondaryListVisibility = 0;
                rentalList = null;
                rentalSize = 0;
                rentalEmpty = false;
                captionTextVisibility = 0;
            }
            // One LiveData, displayState, sets the visibility of all three switches together.
            long switchFlags = dirtyFlags & 0x3080L;
            if (switchFlags != 0L) {
                LiveData displayState;
                if (mMediaItem != null) {
                    displayState = mMediaItem.displayState;
                } else {
                    displayState = null;
                }
                updateLiveDataRegistration(7, displayState);
                boolean shown = ViewDataBinding.safeUnbox(displayState != null ? (Boolean) displayState.getValue() : null);
                if (switchFlags != 0L) {
                    dirtyFlags |= shown ? 8388608L : 4194304L;
                }
                if (!shown) {
                    switchVisibility = 8;
                } else {
                    switchVisibility = 0;
                }
            } else {
                switchVisibility = 0;
            }
            long actionsFlags = dirtyFlags & 0x3100L;
            if (actionsFlags != 0L) {
                LiveData showVariousNotices;
                if (mMediaItem != null) {
                    showVariousNotices = mMediaItem.showVariousNotices;
                } else {
                    showVariousNotices = null;
                }
                // actionsLayout starts as GONE and becomes VISIBLE only when showVariousNotices
                // holds true.
                actionsLayoutVisibility = 8;
                updateLiveDataRegistration(8, showVariousNotices);
                boolean shown = ViewDataBinding.safeUnbox(showVariousNotices != null ? (Boolean) showVariousNotices.getValue() : null);
                if (actionsFlags != 0L) {
                    dirtyFlags |= shown ? 134217728L : 67108864L;
                }
                if (shown) {
                    actionsLayoutVisibility = 0;
                }
            } else {
                actionsLayoutVisibility = 0;
            }
            // variousNoticesChecked drives darkModeSwitch's checked state, and darkModeSwitch's
            // inverse listener writes to it.
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData variousNoticesChecked;
                if (mMediaItem != null) {
                    variousNoticesChecked = mMediaItem.variousNoticesChecked;
                } else {
                    variousNoticesChecked = null;
                }
                updateLiveDataRegistration(9, variousNoticesChecked);
                variousNoticesCheckedValue = ViewDataBinding.safeUnbox(variousNoticesChecked != null ? (Boolean) variousNoticesChecked.getValue() : null);
            } else {
                variousNoticesCheckedValue = false;
            }
            // autoLoginChecked drives toggleSwitch's checked state, and toggleSwitch's inverse
            // listener writes to it.
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData autoLoginChecked;
                if (mMediaItem != null) {
                    autoLoginChecked = mMediaItem.autoLoginChecked;
                } else {
                    autoLoginChecked = null;
                }
                updateLiveDataRegistration(10, autoLoginChecked);
                autoLoginCheckedValue = ViewDataBinding.safeUnbox(autoLoginChecked != null ? (Boolean) autoLoginChecked.getValue() : null);
            } else {
                autoLoginCheckedValue = false;
            }
        } else {
            // This path is reached when only the theme changed. All of these defaults go unused,
            // because every view mask below except the colour mask misses.
            autoLoginCheckedValue = false;
            dealerMessageNoticesCheckedValue = false;
            dealerMessageNoticesEnabled = false;
            switchVisibility = 0;
            rentalList = null;
            ownedEmpty = false;
            variousNoticesEnabled = false;
            actionsLayoutVisibility = 0;
            buttonLayoutVisibility = 0;
            captionTextVisibility = 0;
            rentalSize = 0;
            rentalEmpty = false;
            rentalData = null;
            rentalAdapter = null;
            variousNoticesCheckedValue = false;
            secondaryListVisibility = 0;
            ownedAdapter = null;
            hintTextVisibility = 0;
            itemListVisibility = 0;
            headerLayoutVisibility = 0;
        }
        // The rental list is also needed when the owned list is empty
        if ((dirtyFlags & 0x80000L) != 0L) {
            // The rental block above may not have run, for example when only the owned list
            // changed. In that case the LiveData is fetched and registered again here. If
            // mMediaItem is null, rentalData stays null.
            if (mMediaItem != null) {
                rentalData = mMediaItem.rentalSettingAppData;
            }
            updateLiveDataRegistration(6, rentalData);
            if (rentalData != null) {
                rentalList = (ArrayList) rentalData.getValue();
            }
            // If the list cannot be read, the size from the rental block is used, and that size is
            // 0 when the block did not run. Example: owned list empty and no mMediaItem gives
            // rentalEmpty true.
            rentalEmpty = (rentalList != null ? rentalList.size() : rentalSize) == 0;
            if ((dirtyFlags & 0x3040L) != 0L) {
                long updatedFlags;
                if (rentalEmpty) {
                    updatedFlags = dirtyFlags | 0x200000L;
                } else {
                    updatedFlags = dirtyFlags | 0x100000L;
                    rentalStateFlag = 268435456L;
                }
                dirtyFlags = updatedFlags | rentalStateFlag;
            }
        }
        // contentLayout and footerLayout are hidden only when both lists are empty. Example: owned
        // [] and rental [] gives GONE. Owned [] and rental [x] gives VISIBLE. Any non-empty owned
        // list forces rentalEmpty to false, which gives VISIBLE.
        long sectionFlags = dirtyFlags & 0x3048L;
        int sectionVisibility;
        if (sectionFlags != 0L) {
            if (!ownedEmpty) {
                rentalEmpty = false;
            }
            if (sectionFlags != 0L) {
                dirtyFlags |= rentalEmpty ? 131072L : 65536L;
            }
            if (rentalEmpty) {
                sectionVisibility = 8;
            } else {
                sectionVisibility = 0;
            }
        } else {
            sectionVisibility = 0;
        }
        // The initial pass and a theme change repaint the dividers and the spacer with
        // strokePrimaryColor, the scroll view background with fillWhiteColor, and the text views
        // with either textPrimaryColor or textSecondaryColor.
        if ((dirtyFlags & 0x2800L) != 0L) {
            titleText.setTextColor(textPrimaryColor);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, dividerTop);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, dividerBottom);
            BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.spacerView);
            subtitleText.setTextColor(textPrimaryColor);
            scrollView.setBackground(new ColorDrawable(fillWhiteColor));
            headerText.setTextColor(textSecondaryColor);
            summaryText.setTextColor(textSecondaryColor);
            hintText.setTextColor(textPrimaryColor);
            captionText.setTextColor(textPrimaryColor);
            nameText.setTextColor(textPrimaryColor);
            emailText.setTextColor(textPrimaryColor);
            detailText.setTextColor(textPrimaryColor);
            addressText.setTextColor(textPrimaryColor);
            footnoteText.setTextColor(textPrimaryColor);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            headerLayout.setVisibility(headerLayoutVisibility);
        }
        // CompoundButtonBindingAdapter.setChecked changes the switch only when its state differs.
        // When an inverse listener writes back a value the switch already shows, no new check
        // event starts another cycle.
        if ((dirtyFlags & 0x3020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(enableSwitch, dealerMessageNoticesCheckedValue);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            enableSwitch.setEnabled(dealerMessageNoticesEnabled);
        }
        // All three switches share switchVisibility from displayState, so they show and hide
        // together.
        if ((dirtyFlags & 0x3080L) != 0L) {
            enableSwitch.setVisibility(switchVisibility);
            toggleSwitch.setVisibility(switchVisibility);
            darkModeSwitch.setVisibility(switchVisibility);
        }
        // Only the initial pass (0x2000) installs the click callback and the checked listeners,
        // and only invalidateAll sets that bit. Replacing mMediaItem does not reinstall them.
        // Instead, each listener reads the current mMediaItem whenever it fires.
        if ((0x2000L & dirtyFlags) != 0L) {
            // The null argument means no separate OnCheckedChangeListener is attached. Only the
            // inverse listener reacts, and it copies the new checked state into the view model.
            CompoundButtonBindingAdapter.setListeners(enableSwitch, null, enableSwitchJavaLangBooleanAttrChanged);
            // toggleSwitch gets both the click callback and an inverse listener. A single tap
            // updates autoLoginChecked and also launches OnCheckAutoFlagCoroutine through
            // onItemClick.
            toggleSwitch.setOnClickListener(clickCallback);
            CompoundButtonBindingAdapter.setListeners(toggleSwitch, null, toggleSwitchJavaLangBooleanAttrChanged);
            CompoundButtonBindingAdapter.setListeners(darkModeSwitch, null, darkModeSwitchJavaLangBooleanAttrChanged);
        }
        if ((0x3400L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(toggleSwitch, autoLoginCheckedValue);
        }
        // Both section containers use the same value, which comes from the combined check on the
        // two lists.
        if ((dirtyFlags & 0x3048L) != 0L) {
            contentLayout.setVisibility(sectionVisibility);
            footerLayout.setVisibility(sectionVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            hintText.setVisibility(hintTextVisibility);
            itemList.setVisibility(itemListVisibility);
        }
        // The adapters are applied together. When mMediaItem is null, both RecyclerViews receive
        // null.
        if ((dirtyFlags & 0x3000L) != 0L) {
            RecyclerBindingAdapters.setAdapter(itemList, ownedAdapter);
            RecyclerBindingAdapters.setAdapter(secondaryList, rentalAdapter);
        }
        // captionText and secondaryList always receive opposite visibilities from the rental
        // list's emptiness.
        if ((dirtyFlags & 0x3040L) != 0L) {
            captionText.setVisibility(captionTextVisibility);
            secondaryList.setVisibility(secondaryListVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            buttonLayout.setVisibility(buttonLayoutVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            actionsLayout.setVisibility(actionsLayoutVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(darkModeSwitch, variousNoticesCheckedValue);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            darkModeSwitch.setEnabled(variousNoticesEnabled);
        }
    }

    /**
     * True from construction until the first pass clears the bits, and again after any setter or
     * LiveData change.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2000, instead of OR-ing it in, loses nothing, because 0x2000 is part of
            // every view mask. The next pass still redoes all work.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Stores the colour source before it sets bit 0x800, so the pass triggered by requestRebind
     * always sees the new value.
     */
    @Override
    public final void setViewModel(BrandResources mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }

        // 19 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setMediaItem(SettingAppViewModel mMediaItem) {
        // Replacing mMediaItem marks 0x1000, which every LiveData mask includes. The next pass
        // re-reads and re-registers all eleven LiveData fields and both adapters.
        this.mMediaItem = mMediaItem;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }

        // 30 is the same id that setVariable routes to setMediaItem.
        notifyPropertyChanged(30);
        requestRebind();
    }

    {
        // Each inverse listener copies a switch's checked state into one MutableLiveData.
        // enableSwitch writes dealerMessageNoticesChecked, toggleSwitch writes autoLoginChecked
        // and darkModeSwitch writes variousNoticesChecked. setValue must run on the main thread.
        // The write is skipped when mMediaItem or the LiveData is null.
        enableSwitchJavaLangBooleanAttrChanged = new InverseBindingListener() {

            @Override
            public final void onChange() {
                // The checked state is read when the event fires, so the value written is the
                // switch's state at that moment, not a cached one.
                boolean checked = SettingLoginBindingImpl.this.enableSwitch.isChecked();
                SettingAppViewModel mMediaItem = SettingLoginBindingImpl.this.mMediaItem;
                if (mMediaItem != null) {
                    MutableLiveData<Boolean> dealerMessageNoticesChecked = mMediaItem.dealerMessageNoticesChecked;
                    if (dealerMessageNoticesChecked != null) {
                        dealerMessageNoticesChecked.setValue(checked);
                    }
                }
            }
        };

        toggleSwitchJavaLangBooleanAttrChanged = new InverseBindingListener() {

            @Override
            public final void onChange() {
                // The inverse listeners run after super(...) returns but before the constructor
                // body. They therefore exist before invalidateAll schedules the pass that attaches
                // them.
                boolean checked = SettingLoginBindingImpl.this.toggleSwitch.isChecked();
                SettingAppViewModel mMediaItem = SettingLoginBindingImpl.this.mMediaItem;
                if (mMediaItem != null) {
                    MutableLiveData<Boolean> autoLoginChecked = mMediaItem.autoLoginChecked;
                    if (autoLoginChecked != null) {
                        autoLoginChecked.setValue(checked);
                    }
                }
            }
        };

        darkModeSwitchJavaLangBooleanAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads mMediaItem when the event fires, so after setMediaItem the write goes to
                // the new view model without re-attaching the listener.
                boolean checked = SettingLoginBindingImpl.this.darkModeSwitch.isChecked();
                SettingAppViewModel mMediaItem = SettingLoginBindingImpl.this.mMediaItem;
                if (mMediaItem != null) {
                    MutableLiveData<Boolean> variousNoticesChecked = mMediaItem.variousNoticesChecked;
                    if (variousNoticesChecked != null) {
                        variousNoticesChecked.setValue(checked);
                    }
                }
            }
        };
    }

    /**
     * A null variable is accepted and clears the stored reference. A value of the wrong type for a
     * known id raises ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any id other than 19 or 30 returns false and changes nothing.
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setMediaItem((SettingAppViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
