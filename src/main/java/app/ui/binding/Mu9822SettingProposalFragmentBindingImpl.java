/*
 * Binds the proposal settings layout to a SettingProposalViewModel (itemModel) and a
 * BrandResources (stateModel). Four of the model's LiveData are observed in slots 0 to 3. Their
 * changes, the two setters and invalidateAll each OR a bit into mDirtyFlags, and executeBindings
 * clears the bits under the lock and recomputes only the values whose masks match. Within a pass
 * it adds derived bits to its local copy to remember intermediate results, such as displayState
 * being true. User input flows back two ways: the switch writes hazardAppChangeValue through an
 * InverseBindingListener, and three IndexedClickListener ids route taps to onItemClick, which
 * posts an event or launches the save coroutine.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.BuildersKt;
import app.di.BrandResources;
import kotlin.coroutines.EmptyCoroutineContext;
import app.listener2.IndexedClickListener;
import app.pushsetting.SaveSettingContinuationKt;
import app.pushsetting.SettingProposalViewModel;
import androidx.lifecycle.ViewModelKt;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class Mu9822SettingProposalFragmentBindingImpl extends SettingsBinding implements IndexedClickListener.ClickHandler {

    /**
     * Tells mapBindings to put the view with id hazardApp at index 11, after the tagged views at 0
     * to 10, so it is captured by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hazardApp, 11);
    }
    // views
    public final ConstraintLayout mRoot;
    public final View mDivider;
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 brands (the switch differs
        // from the stored value), 1 displayState, 2 hazardAppChangeValue, 3 osSetting.
        switch (localFieldId) {
            case 0: {
                return onChangeItemModelBrands((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeItemModelDisplayState((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeItemModelHazardAppChangeValue((MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangeItemModelOsSetting((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each of these four handlers sets its bit only for field id 0, a change of the LiveData's
     * value; any other field id returns false and requests no rebind.
     */
    private boolean onChangeItemModelBrands(LiveData ItemModelBrands, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelDisplayState(MutableLiveData ItemModelDisplayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelHazardAppChangeValue(MutableLiveData ItemModelHazardAppChangeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelOsSetting(MutableLiveData ItemModelOsSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public Mu9822SettingProposalFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, tagged views 1 to 10, and hazardApp at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private Mu9822SettingProposalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes its views in its own order, so the slot numbers are not
        // sequential. Slots 0 and 8 are not passed to it and are kept here as mRoot and mDivider.
        super(bindingComponent, root, (View) bindings[9], (MaterialButton) bindings[10], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7], (ImageView) bindings[6], (SwitchCompat) bindings[5],
                (AppCompatTextView) bindings[3], (ScrollView) bindings[1], (AppCompatTextView) bindings[2]);
                // Clears the tags mapBindings used to locate each view.
                this.divider.setTag(null);
                this.actionButton.setTag(null);
                this.titleText.setTag(null);
                this.subtitleText.setTag(null);
                this.iconView.setTag(null);
                this.enableSwitch.setTag(null);
            this.mRoot = (ConstraintLayout) bindings[0];
                this.mRoot.setTag(null);
            this.mDivider = (View) bindings[8];
                this.mDivider.setTag(null);
                this.descriptionText.setTag(null);
                this.scrollContainer.setTag(null);
                this.footerText.setTag(null);
            // Stores this binding on the root under R.id.dataBinding so it can be found from the
            // view.
            root.setTag(R.id.dataBinding, this);
            // listeners
            mSwitchClickListener = new IndexedClickListener(this, 3);
            mFirstClickListener = new IndexedClickListener(this, 1);
            mSecondClickListener = new IndexedClickListener(this, 2);
            // Runs last, so the full pass it requests finds the listeners already set.
            invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every mask executeBindings tests (0x5f, 0x51, 0x5a,
                // 0x54, 0x58, 0x60, 0x40) includes it, so this one bit repaints everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public final void setStateModel(BrandResources stateModel) {
        this.mStateModel = stateModel;
        synchronized(this) {
                // 0x20 is the stateModel bit; only the 0x60 colour step reacts to it.
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public final void setItemModel(SettingProposalViewModel itemModel) {
        this.mItemModel = itemModel;
        synchronized(this) {
                // 0x10 marks a new model; every model-reading mask (0x51, 0x5a, 0x54, 0x58)
                // contains it, so all four LiveData are re-registered against it.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SettingProposalViewModel itemModel = mItemModel;
        BrandResources stateModel = mStateModel;
        // Defaults for missing sources: false for the Booleans, 0 for colours and visibilities,
        // null for drawables and colour lists. 0 equals View.VISIBLE.
        boolean safeUnboxItemModelBrands = false;
        boolean safeUnboxItemModelDisplayState = false;
        boolean safeUnboxItemModelHazardAppChangeValue = false;
        boolean safeUnboxItemModelOsSetting = false;
        LiveData ItemModelOsSetting = null;
        java.lang.Boolean itemModelOsSetting = null;
        int itemModelOsSettingVisibility = 0;
        int enableSwitchVisibility = 0;
        Drawable stateModelArrowRightIcon = null;
        int stateModelTextSecondaryColor = 0;
        ColorStateList stateModelPrimaryButtonBackgroundColors = null;
        int stateModelFillWhiteColor = 0;
        int stateModelTextPrimaryColor = 0;
        int stateModelStrokePrimaryColor = 0;
        ColorStateList stateModelPrimaryButtonTextColors = null;

        // 0x5f is every source bit except stateModel; a stateModel-only change skips all LiveData
        // reads and keeps their registrations.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Mask 0x51: brands, the model or a full rebind.
            if ((dirtyFlags & 0x51L) != 0) {
                    LiveData ItemModelBrands = null;

                    if (itemModel != null) {
                        // read itemModel.brands
                        ItemModelBrands = itemModel.brands;
                    }
                    // Slot 0 follows the current model's brands; a null model leaves the slot
                    // unregistered.
                    updateLiveDataRegistration(0, ItemModelBrands);

                    // read itemModel.brands.getValue()
                    safeUnboxItemModelBrands = ViewDataBinding.safeUnbox(ItemModelBrands != null ? (java.lang.Boolean) ItemModelBrands.getValue() : null);
            }
            // Mask 0x5a: displayState, osSetting, the model or a full rebind, which are the
            // sources of the switch's visibility.
            if ((dirtyFlags & 0x5aL) != 0) {
                    LiveData ItemModelDisplayState = null;

                    if (itemModel != null) {
                        // read itemModel.displayState
                        ItemModelDisplayState = itemModel.displayState;
                    }
                    updateLiveDataRegistration(1, ItemModelDisplayState);

                    // read itemModel.displayState.getValue()
                    safeUnboxItemModelDisplayState = ViewDataBinding.safeUnbox(ItemModelDisplayState != null ? (java.lang.Boolean) ItemModelDisplayState.getValue() : null);

                    // These bits go only into the local copy: they steer later steps of this pass
                    // and never reach mDirtyFlags. 0x100 (displayState true) is tested below.
                    if ((dirtyFlags & 0x5aL) != 0) {
                            if (safeUnboxItemModelDisplayState) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                    }
            }
            // Mask 0x54: hazardAppChangeValue, the model or a full rebind.
            if ((dirtyFlags & 0x54L) != 0) {
                    LiveData ItemModelHazardAppChangeValue = null;

                    if (itemModel != null) {
                        // read itemModel.hazardAppChangeValue
                        ItemModelHazardAppChangeValue = itemModel.hazardAppChangeValue;
                    }
                    updateLiveDataRegistration(2, ItemModelHazardAppChangeValue);

                    // read itemModel.hazardAppChangeValue.getValue()
                    safeUnboxItemModelHazardAppChangeValue = ViewDataBinding.safeUnbox(ItemModelHazardAppChangeValue != null ? (java.lang.Boolean) ItemModelHazardAppChangeValue.getValue() : null);
            }
            // Mask 0x58: osSetting, the model or a full rebind. The LiveData and its Boolean are
            // held in outer variables so the 0x100 step below can reuse them.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (itemModel != null) {
                        // read itemModel.osSetting
                        ItemModelOsSetting = itemModel.osSetting;
                    }
                    updateLiveDataRegistration(3, ItemModelOsSetting);


                    if (ItemModelOsSetting != null) {
                        // read itemModel.osSetting.getValue()
                        itemModelOsSetting = (java.lang.Boolean) ItemModelOsSetting.getValue();
                    }
                    safeUnboxItemModelOsSetting = ViewDataBinding.safeUnbox(itemModelOsSetting);
                    // The subtitle and icon show only while the OS setting is off; example:
                    // osSetting null unboxes to false, so both become VISIBLE.
                    boolean itemModelOsSettingOff = !safeUnboxItemModelOsSetting;

                    if ((dirtyFlags & 0x58L) != 0) {
                            if (itemModelOsSettingOff) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                    }

                    // read !itemModel.osSetting ? VISIBLE : GONE
                    itemModelOsSettingVisibility = ((itemModelOsSettingOff) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Mask 0x60: stateModel or a full rebind. With no stateModel the defaults stay null or 0
        // and are still written to the views.
        if ((dirtyFlags & 0x60L) != 0 && stateModel != null) {
                // read stateModel.getArrowRightIcon()
                stateModelArrowRightIcon = stateModel.getArrowRightIcon();
                // read stateModel.getTextSecondaryColor()
                stateModelTextSecondaryColor = stateModel.getTextSecondaryColor();
                // read stateModel.getPrimaryButtonBackgroundColors()
                stateModelPrimaryButtonBackgroundColors = stateModel.getPrimaryButtonBackgroundColors();
                // read stateModel.getFillWhiteColor()
                stateModelFillWhiteColor = stateModel.getFillWhiteColor();
                // read stateModel.getTextPrimaryColor()
                stateModelTextPrimaryColor = stateModel.getTextPrimaryColor();
                // read stateModel.getStrokePrimaryColor()
                stateModelStrokePrimaryColor = stateModel.getStrokePrimaryColor();
                // read stateModel.getPrimaryButtonTextColors()
                stateModelPrimaryButtonTextColors = stateModel.getPrimaryButtonTextColors();
        }
        // The 0x58 block runs only when osSetting, the model or everything changed. When only
        // displayState changed to true, osSetting is read here so the switch visibility uses its
        // current value. A null LiveData falls back to the value already read above.
        if ((dirtyFlags & 0x100L) != 0) {


            if (itemModel != null) {
                // read itemModel.osSetting
                ItemModelOsSetting = itemModel.osSetting;
            }
            updateLiveDataRegistration(3, ItemModelOsSetting);

            // read itemModel.osSetting.getValue()
            safeUnboxItemModelOsSetting = ViewDataBinding.safeUnbox(ItemModelOsSetting != null ? (java.lang.Boolean) ItemModelOsSetting.getValue() : itemModelOsSetting);
        }
        // Mask 0x5a covers displayState 0x2 and osSetting 0x8, so a change to either recomputes
        // the switch. Example: displayState true and osSetting null gives false, so the switch is
        // GONE.
        if ((dirtyFlags & 0x5aL) != 0) {

                // the switch is shown only when both displayState and osSetting are true
                if (!safeUnboxItemModelDisplayState) {
                        safeUnboxItemModelOsSetting = false;
                }
                if ((dirtyFlags & 0x5aL) != 0) {
                        if (safeUnboxItemModelOsSetting) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                // Example: displayState true and osSetting true leave the flag true, so the switch
                // is VISIBLE; displayState false forces GONE whatever osSetting holds.
                enableSwitchVisibility = ((safeUnboxItemModelOsSetting) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Each of these calls is made only when getBuildSdkInt reports at least the shown API
            // level.
            if (getBuildSdkInt() >= 16) {

                BackgroundColorBinder.applyBackgroundColor(stateModelStrokePrimaryColor, this.divider);
            }
            if (getBuildSdkInt() >= 21) {

                this.actionButton.setBackgroundTintList(stateModelPrimaryButtonBackgroundColors);
            }

            this.actionButton.setTextColor(stateModelPrimaryButtonTextColors);
            // valueOf wraps the stroke colour as a single-state list; with no stateModel that is
            // colour 0.
            this.actionButton.setStrokeColor(ColorStateList.valueOf(stateModelStrokePrimaryColor));
            this.titleText.setTextColor(stateModelTextPrimaryColor);
            this.subtitleText.setTextColor(stateModelTextSecondaryColor);
            this.iconView.setImageDrawable(stateModelArrowRightIcon);
            // The root and scroll container take the fill colour; both dividers take the stroke
            // colour.
            BackgroundColorBinder.applyBackgroundColor(stateModelFillWhiteColor, this.mRoot);
            BackgroundColorBinder.applyBackgroundColor(stateModelStrokePrimaryColor, this.mDivider);
            this.descriptionText.setTextColor(stateModelTextSecondaryColor);
            ViewBackgrounds.setBackgroundColor(stateModelFillWhiteColor, this.scrollContainer);
            this.footerText.setTextColor(stateModelTextPrimaryColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The button is enabled exactly when brands (a pending change) is true; null counts as false.
            this.actionButton.setEnabled(safeUnboxItemModelBrands);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // All click listeners and the switch's inverse listener are attached only on a full
            // rebind. Each reads mItemModel when it fires, so a new model needs no re-attach.
            // actionButton gets id 3, iconView id 1 and subtitleText id 2.
            this.actionButton.setOnClickListener(mSwitchClickListener);
            this.subtitleText.setOnClickListener(mSecondClickListener);
            this.iconView.setOnClickListener(mFirstClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableSwitch, null, enableSwitchandroidCheckedAttrChanged);
        }
        // Uses the same mask that computed itemModelOsSettingVisibility, so the value written is
        // the one just derived.
        if ((dirtyFlags & 0x58L) != 0) {

            this.subtitleText.setVisibility(itemModelOsSettingVisibility);
            this.iconView.setVisibility(itemModelOsSettingVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The adapter changes the switch only when its state differs from the value, which
            // stops the inverse listener's write-back from looping through another rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableSwitch, safeUnboxItemModelHazardAppChangeValue);
        }
        // Written under the same mask the visibility was computed with, so a brands or hazard
        // change leaves it alone.
        if ((dirtyFlags & 0x5aL) != 0) {

            this.enableSwitch.setVisibility(enableSwitchVisibility);
        }
    }
    // writes the switch state back to itemModel.hazardAppChangeValue
    public InverseBindingListener enableSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = enableSwitch.isChecked();
            // localize variables for thread safety
            // itemModel.hazardAppChangeValue
            MutableLiveData<java.lang.Boolean> itemModelHazardAppChangeValue = null;
            // itemModel.hazardAppChangeValue != null
            boolean itemModelHazardAppChangeValueJavaLangObjectNull = false;
            // itemModel
            SettingProposalViewModel itemModel = mItemModel;
            // itemModel != null
            boolean itemModelJavaLangObjectNull = false;



            // With no model or no hazardAppChangeValue the toggle is not stored, and the switch
            // keeps its new state.
            itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {



                // read itemModel.hazardAppChangeValue
                itemModelHazardAppChangeValue = itemModel.hazardAppChangeValue;

                itemModelHazardAppChangeValueJavaLangObjectNull = (itemModelHazardAppChangeValue) != (null);
                if (itemModelHazardAppChangeValueJavaLangObjectNull) {




                    // Passes the new checked state to setValue on hazardAppChangeValue.
                    itemModelHazardAppChangeValue.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg_0) {
        // viewId is the index given to each IndexedClickListener in the constructor.
        switch(viewId) {
            // actionButton saves the setting; the button is clickable only while brands is true.
            case 3: {
                // localize variables for thread safety
                // itemModel
                SettingProposalViewModel itemModel = mItemModel;
                // itemModel == null
                boolean itemModelJavaLangObjectNull = false;



                itemModelJavaLangObjectNull = (itemModel) == (null);
                if (!itemModelJavaLangObjectNull) {




                    // Starts SaveSettingContinuation for this model in the model's scope with
                    // the default (empty) context. Nothing starts when no model is set.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(itemModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveSettingContinuationKt.performSaveSettingContinuation(itemModel, continuation));
                }
                break;
            }
            // iconView posts true on events, which reaches its observers on the main thread;
            // nothing is posted without a model.
            case 1: {
                // localize variables for thread safety
                // itemModel
                SettingProposalViewModel itemModel = mItemModel;
                // itemModel == null
                boolean itemModelJavaLangObjectNull = false;



                itemModelJavaLangObjectNull = (itemModel) == (null);
                if (!itemModelJavaLangObjectNull) {





                    itemModel.events.postValue(Boolean.TRUE);
                }
                break;
            }
            // subtitleText posts the same true on events as case 1.
            case 2: {
                // localize variables for thread safety
                // itemModel
                SettingProposalViewModel itemModel = mItemModel;
                // itemModel == null
                boolean itemModelJavaLangObjectNull = false;



                itemModelJavaLangObjectNull = (itemModel) == (null);
                if (!itemModelJavaLangObjectNull) {





                    itemModel.events.postValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Attached to actionButton; its index 3 selects the save case in onItemClick.
     */
    public final IndexedClickListener mSwitchClickListener;
    /**
     * Index 1; attached to iconView.
     */
    public final IndexedClickListener mFirstClickListener;
    /**
     * Index 2; attached to subtitleText.
     */
    public final IndexedClickListener mSecondClickListener;
    /* flag mapping
        flag 0 (0x1L): itemModel.brands
        flag 1 (0x2L): itemModel.displayState
        flag 2 (0x4L): itemModel.hazardAppChangeValue
        flag 3 (0x8L): itemModel.osSetting
        flag 4 (0x10L): itemModel
        flag 5 (0x20L): stateModel
        flag 6 (0x40L): null
        flag 7 (0x80L): itemModel.displayState is false
        flag 8 (0x100L): itemModel.displayState is true
        flag 9 (0x200L): enableSwitch hidden
        flag 10 (0x400L): enableSwitch shown
        flag 11 (0x800L): itemModel.osSetting is true
        flag 12 (0x1000L): itemModel.osSetting is false
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStateModel((BrandResources) variable);
                break;
            case 30:
                setItemModel((SettingProposalViewModel) variable);
                break;
            // Other ids return false, telling the caller the variable does not belong to this
            // layout.
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
