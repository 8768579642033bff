/*
 * Binds the setting-store screen. Brand colors theme every view, and the view model's LiveData
 * drive the save button's enabled state, the switch's checked state and whether the switch, value
 * text and arrow are shown; the switch also writes its state back two-way. Click listeners with
 * indexes 1 to 3 lead into onItemClick, which either posts to serviceNameStore or launches the
 * save coroutine. Setters, onFieldChange and invalidateAll set bits in dirtyFlags and request a
 * rebind; executeBindings clears those bits under a lock and touches only the views whose mask
 * matches.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import android.content.res.ColorStateList;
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

import app.di.BrandResources;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.model.SaveSettingCoroutineKt;
import app.model.SettingStoreViewModel;

import com.google.android.material.button.MaterialButton;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class MU9819SettingStoreFragmentBindingImpl extends MU9819SettingStoreFragmentBinding implements IndexedClickListener.ClickHandler {
    public static final SparseIntArray indexedViewIds;

    static {
        SparseIntArray ids = new SparseIntArray();
        indexedViewIds = ids;
        // R.id.hazardApp is located by id into slot 11 of the 12-slot array mapBindings fills; the
        // constructor reads only slots 0 to 10.
        ids.put(R.id.hazardApp, 11);
    }

    public final View divider14;
    public final IndexedClickListener secondaryListener;
    // Two-way binding for the switch: writes its checked state back to the view model.
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Fires on any checked change of the switch, through the listener registered in
            // executeBindings.
            boolean newValue = MU9819SettingStoreFragmentBindingImpl.this.enableSwitch.isChecked();
            SettingStoreViewModel model = MU9819SettingStoreFragmentBindingImpl.this.mVm;
            // Nothing is written when no view model is set or its hazardAppChangeValue is null;
            // the switch then keeps its state only in the view.
            if ((model != null) && (((SettingStoreViewModel) (model)).hazardAppChangeValue != null)) {
                model.hazardAppChangeValue.setValue(newValue);
            }

        }
    };

    /**
     * Dirty bits: 1 hazardAppSetting, 2 displayState, 4 hazardAppChangeValue, 8 osSetting, 16
     * mViewModel, 32 mLifecycleOwner, 64 full rebind. Bits above 64 are set only inside
     * executeBindings. Starting at -1 marks everything dirty.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintRoot;
    public final IndexedClickListener primaryListener;
    public final IndexedClickListener tertiaryListener;

    /**
     * Ids come from the listeners built in the constructor: 1 for arrowImage, 2 for valueText and
     * 3 for saveButton, as executeBindings attaches them.
     */
    @Override
    public final void onItemClick(int id, View view) {
        SettingStoreViewModel model;
        switch (id) {
            case 1:
                model = mVm;
                if (!(model == null ? false : true))
                    break;
                // postValue hands the value to the main thread later, so observers see it only
                // after this click returns.
                model.serviceNameStore.postValue(Boolean.TRUE);
                break;

            // Tapping the value text has the same effect as tapping the arrow.
            case 2:
                model = mVm;
                if (!(model == null ? false : true))
                    break;
                model.serviceNameStore.postValue(Boolean.TRUE);
                break;

            case 3:
                SettingStoreViewModel model1 = mVm;
                // Launched in the scope UiHelper returns for the view model, on the main
                // dispatcher and scheduled at once; with no view model the tap does nothing.
                if ((model1 == null ? false : true))
                    BuildersKt.launch(UiHelper.getViewModelScope(model1), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> SaveSettingCoroutineKt.saveSettingCoroutine(model1, continuation));
                break;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 hazardAppSetting, 1
        // displayState, 2 hazardAppChangeValue, 3 osSetting. Each marks the dirty bit of the same
        // rank (1, 2, 4, 8), and only fieldId 0, a whole-value change, counts.
        switch (localFieldId) {
            case 0:
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;

            case 1:
                MutableLiveData data1 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;

            case 2:
                MutableLiveData data2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;

            case 3:
                MutableLiveData data3 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        boolean flag;
        boolean flag1;
        boolean flag2;
        int i;
        boolean flag3;
        l = 0L;
        synchronized (this) {
            // Taking and clearing under the lock means updates during this pass set new bits for
            // another pass rather than being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        SettingStoreViewModel model = mVm;
        BrandResources resources = mBrandResources;
        flag = false;
        flag1 = false;
        flag2 = false;
        i = 0;
        flag3 = false;
        // 95 is bits 1, 2, 4, 8, 16 and 64: any LiveData change, a new view model or a full
        // rebind.
        long l4 = l & 95L;
        if (l4 != 0L) {
            // 81 = 1 + 16 + 64: hazardAppSetting is re-read when it, the view model or everything
            // changed.
            long l1 = l & 81L;
            if (l1 != 0L) {
                androidx.lifecycle.LiveData data = null;
                if (model != null)
                    data = model.hazardAppSetting;
                updateLiveDataRegistration(0, data);
                Boolean flag5 = null;
                if (data != null)
                    flag5 = (Boolean) data.getValue();
                // safeUnbox turns a null Boolean, from a missing model or an unset LiveData, into
                // false, so the save button is then disabled.
                flag3 = ViewDataBinding.safeUnbox(flag5);
            }
            // 90 = 2 + 8 + 16 + 64; osSetting's bit 8 is included because the switch's visibility
            // below depends on both values.
            long l2 = l & 90L;
            if (l2 != 0L) {
                androidx.lifecycle.LiveData data1 = null;
                if (model != null)
                    data1 = model.displayState;
                updateLiveDataRegistration(1, data1);
                Boolean flag6 = null;
                if (data1 != null)
                    flag6 = (Boolean) data1.getValue();
                boolean flag8 = ViewDataBinding.safeUnbox(flag6);
                flag1 = flag8;
                // Bit 256 records that displayState is true, so osSetting is read below even when
                // its own block did not run.
                if (l2 != 0L) {
                    if (flag1)
                        l |= 256L;
                    else
                        l |= 128L;
                }
            }
            long l3 = l & 84L;
            if (l3 != 0L) {
                androidx.lifecycle.LiveData data2 = null;
                if (model != null)
                    data2 = model.hazardAppChangeValue;
                updateLiveDataRegistration(2, data2);
                Boolean flag7 = null;
                if (data2 != null)
                    flag7 = (Boolean) data2.getValue();
                flag2 = ViewDataBinding.safeUnbox(flag7);
            }
            long l5 = l & 88L;
            if (l5 != 0L) {
                androidx.lifecycle.LiveData data3 = null;
                if (model != null)
                    data3 = model.osSetting;
                updateLiveDataRegistration(3, data3);
                Boolean flag4 = null;
                if (data3 != null)
                    flag4 = (Boolean) data3.getValue();
                boolean flag9 = ViewDataBinding.safeUnbox(flag4);
                flag = flag9;
                if (l5 != 0L) {
                    if (flag)
                        l |= 0x800L;
                    else
                        l |= 0x1000L;
                }
                // A true osSetting hides valueText and arrowImage (8 is View.GONE); false shows
                // them.
                if (flag)
                    i = 8;
                else
                    i = 0;
            }
        }
        int j = 0;
        int k = 0;
        int byte0 = 0;
        int byte1 = 0;
        int byte2 = 0;
        android.content.res.ColorStateList colorstatelist = null;
        android.graphics.drawable.Drawable drawable = null;
        android.content.res.ColorStateList colorstatelist1 = null;
        long l6 = l & 96L;
        // 96 = 32 + 64: theme values are fetched only for a new BrandResources or a full rebind;
        // with none set they stay 0 or null and are still applied below.
        if (l6 != 0L && resources != null) {
            drawable = resources.getArrowRightIcon();
            byte0 = resources.getTextSecondaryColor();
            colorstatelist = resources.getPrimaryButtonBackgroundColors();
            byte1 = resources.getFillWhiteColor();
            byte2 = resources.getTextPrimaryColor();
            k = resources.getStrokePrimaryColor();
            colorstatelist1 = resources.getPrimaryButtonTextColors();
        }
        long l7 = l & 256L;
        // Reads osSetting again, in the same slot 3, when displayState is true; this covers passes
        // where only displayState changed and the block above skipped osSetting.
        if (l7 != 0L) {
            androidx.lifecycle.LiveData data4 = null;
            if (model != null)
                data4 = model.osSetting;
            updateLiveDataRegistration(3, data4);
            Boolean boolean2 = null;
            if (data4 != null)
                boolean2 = (Boolean) data4.getValue();
            boolean flag10 = ViewDataBinding.safeUnbox(boolean2);
            flag = flag10;
        }
        long l8 = l & 90L;
        int j1 = 0;
        // The switch shows only when displayState and osSetting are both true: displayState true
        // with osSetting false gives flag false and j1 = 8 (GONE), while both true give 0.
        if (l8 != 0L) {
            if (!flag1)
                flag = false;
            if (l8 != 0L) {
                if (flag)
                    l |= 1024L;
                else
                    l |= 512L;
            }
            if (!flag)
                j1 = 8;
            else
                j1 = 0;
        }
        if ((l & 96L) != 0L) {
            // The divider color is applied only from API 16, and the button tint only from API 21,
            // where background tint lists exist.
            if (ViewDataBinding.getBuildSdkInt() >= 16)
                BackgroundColorBinder.applyBackgroundColor(k, divider);
            if (ViewDataBinding.getBuildSdkInt() >= 21)
                saveButton.setBackgroundTintList(colorstatelist);
            saveButton.setTextColor(colorstatelist1);
            saveButton.setStrokeColor(ColorStateList.valueOf(k));
            labelText.setTextColor(byte2);
            valueText.setTextColor(byte0);
            arrowImage.setImageDrawable(drawable);
            BackgroundColorUtil.setBackgroundColor(byte1, constraintRoot);
            BackgroundColorBinder.applyBackgroundColor(k, divider14);
            hintText.setTextColor(byte0);
            ViewBackgrounds.setBackgroundColor(byte1, scrollContainer);
            footerText.setTextColor(byte2);
        }
        long l9 = l & 81L;
        if (l9 != 0L)
            saveButton.setEnabled(flag3);
        long l10 = l & 64L;
        // Listeners are attached only on a full rebind (bit 64); they read mVm at click time, so a
        // new view model needs no reattachment.
        if (l10 != 0L) {
            saveButton.setOnClickListener(tertiaryListener);
            valueText.setOnClickListener(secondaryListener);
            arrowImage.setOnClickListener(primaryListener);
            // A null OnCheckedChangeListener leaves only the inverse listener, which pushes each
            // toggle into hazardAppChangeValue.
            CompoundButtonBindingAdapter.setListeners(enableSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedChangeListener);
        }
        long l11 = l & 88L;
        // valueText and arrowImage share i, so they appear or hide together.
        if (l11 != 0L) {
            valueText.setVisibility(i);
            arrowImage.setVisibility(i);
        }
        long l12 = l & 84L;
        // The adapter skips setChecked when the state already matches, so a value echoed back from
        // the inverse listener does not loop.
        if (l12 != 0L)
            CompoundButtonBindingAdapter.setChecked(enableSwitch, flag2);
        long l13 = l & 90L;
        if (l13 != 0L)
            enableSwitch.setVisibility(j1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void setBrandResources(BrandResources fragment) {
        mBrandResources = fragment;
        synchronized (this) {
            // Bit 32 appears only in the theme mask 96, so a new BrandResources re-reads no
            // LiveData.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setVm(SettingStoreViewModel models) {
        mVm = models;
        synchronized (this) {
            // Bit 16 is in every LiveData mask, so a new view model re-registers and re-reads all
            // four values; theming is untouched.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 64 outright; since 64 is in every mask, dropping other pending bits loses
            // nothing.
            dirtyFlags = 64L;
        }
        super.requestRebind();
    }

    public MU9819SettingStoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, indexedViewIds));
    }

    private MU9819SettingStoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order: 0 root ConstraintLayout, 1 scroll container, 2 footer, 3 hint, 4 label, 5
        // switch, 6 arrow, 7 value, 8 second divider, 9 divider, 10 save button.
        super(bindingComponent, root,
                (View) views[9],
                (MaterialButton) views[10],
                (AppCompatTextView) views[4],
                (AppCompatTextView) views[7],
                (ImageView) views[6],
                (SwitchCompat) views[5],
                (AppCompatTextView) views[3],
                (ScrollView) views[1],
                (AppCompatTextView) views[2]);


        this.divider.setTag(null);
        this.saveButton.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.arrowImage.setTag(null);
        this.enableSwitch.setTag(null);
        this.constraintRoot = (ConstraintLayout) views[0];
        this.constraintRoot.setTag(null);
        this.divider14 = (View) views[8];
        this.divider14.setTag(null);
        this.hintText.setTag(null);
        this.scrollContainer.setTag(null);
        this.footerText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.secondaryListener = new IndexedClickListener(this, 2);
        this.primaryListener = new IndexedClickListener(this, 1);
        this.tertiaryListener = new IndexedClickListener(this, 3);
        // Comes after the listeners are built, because the pass it requests attaches them.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setBrandResources((BrandResources) variable);
                break;
            case 30:
                setVm((SettingStoreViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
