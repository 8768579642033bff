/*
 * Binds a card whose text tint, divider, background and icon come from four LiveData fields of the
 * counts holder, and whose root click launches a coroutine on the settings model. Setters and
 * LiveData observers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the LiveData whose bits are set, re-registers
 * observers on them and pushes the values through RecyclerBindingAdapters. The click listener is
 * attached on the full bind and reads mSettings only at the moment of the click.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.brand.BrandLiveDataHolder;
import app.adapters.RecyclerBindingAdapters;
import app.listener2.IndexedClickListener;
import app.telnevel.OpenRelatedServicesSuspendLambda;
import app.telnevel.TelneVelPanelModel;

import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Binds a service card. Resource ids from four LiveData fields of BrandLiveDataHolder drive tint,
 * divider, background and icon. The root click starts OpenRelatedServicesSuspendLambda with
 * TelneVelPanelModel.
 */
public final class ServiceCardBinding extends MU00_01_34_RelateServicesPanelFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Bits: 0x1 fillUltraLightGrayColor, 0x2 textPrimaryColor, 0x4 brandArrowIcon and 0x8
     * brandStrokeColor LiveData changed, 0x10 counts replaced, 0x20 settings replaced, 0x40 full
     * rebind; invalidateAll at the end of the constructor replaces the -1 start with 0x40.
     */
    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLabel;

    /**
     * A single listener with callback id 1; onItemClick ignores the id because the root is the
     * only clickable view.
     */
    public final IndexedClickListener mCallback;

    public ServiceCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array with the tagged views; no
        // id-only views are collected, hence the null map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ServiceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );

        // The layout tags served only to let mapBindings locate these views, so they are cleared
        // once the references are held.
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.footerLabel = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.footerLabel.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.actionText.setTag(null);
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // binding later.
        root.setTag(R.id.dataBinding, this);
            this.mCallback = new IndexedClickListener(this, 1);
        // Sets 0x40 so the first executeBindings reads every LiveData and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        TelneVelPanelModel vm = mSettings;

        // With a null settings model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // The coroutine runs on the IO dispatcher inside the model's viewModelScope, so it is
            // cancelled when that ViewModel is cleared; the click handler itself returns at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenRelatedServicesSuspendLambda(vm, null));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x40, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCounts(BrandLiveDataHolder counts) {
        this.mCounts = counts;
        synchronized(this) {
            // 0x10 is part of every LiveData mask, so replacing the holder makes the next bind
            // re-read and re-register all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        // 20 is the BR id that setVariable also routes to this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setSettings(TelneVelPanelModel settings) {
        this.mSettings = settings;
        synchronized(this) {
            // 0x20 appears in none of executeBindings' masks, so a new settings model changes no
            // view; the click handler picks it up the next time it reads mSettings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0
        // fillUltraLightGrayColor, 1 textPrimaryColor, 2 brandArrowIcon, 3 brandStrokeColor;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCountsBackgroundRes(((LiveData) object), fieldId);
            case 1 :
                return onChangeCountsTintRes(((LiveData) object), fieldId);
            case 2 :
                return onChangeCountsIconRes(((LiveData) object), fieldId);
            case 3 :
                return onChangeCountsDividerRes(((LiveData) object), fieldId);
        }
        return false;
    }
    // a field id of 0 stands for any change of the observed object
    private boolean onChangeCountsBackgroundRes(LiveData CountsBackgroundRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountsTintRes(LiveData CountsTintRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountsIconRes(LiveData CountsIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountsDividerRes(LiveData CountsDividerRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandLiveDataHolder counts = mCounts;
        java.lang.Integer countsBackgroundResGetValue = null;
        java.lang.Integer countsTintResGetValue = null;
        java.lang.Integer countsIconResGetValue = null;
        java.lang.Integer countsDividerResGetValue = null;

        // 0x5f combines the four LiveData bits with 0x10 and 0x40; a settings-only change (0x20)
        // skips every read below.
        if ((dirtyFlags & 0x5fL) != 0) {
                // 0x51 = 0x40 | 0x10 | 0x1: the background value is re-read on a full bind, on a
                // new holder, or when that one LiveData changes.
                if ((dirtyFlags & 0x51L) != 0) {
                        LiveData countsBackgroundRes = null;
                        if (counts != null) {
                            // read counts.backgroundRes
                            countsBackgroundRes = counts.fillUltraLightGrayColor;
                        }
                        // Points observer slot 0 at the current LiveData and drops the previous
                        // one; with a null holder the slot observes nothing.
                        updateLiveDataRegistration(0, countsBackgroundRes);

                        // With a null holder or LiveData the value stays null and is still handed
                        // to the adapter below.
                        if (countsBackgroundRes != null) {
                            // read counts.backgroundRes.getValue()
                            countsBackgroundResGetValue = (java.lang.Integer) countsBackgroundRes.getValue();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        LiveData countsTintRes = null;
                        if (counts != null) {
                            // read counts.tintRes
                            countsTintRes = counts.textPrimaryColor;
                        }
                        updateLiveDataRegistration(1, countsTintRes);

                        if (countsTintRes != null) {
                            // read counts.tintRes.getValue()
                            countsTintResGetValue = (java.lang.Integer) countsTintRes.getValue();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        LiveData countsIconRes = null;
                        if (counts != null) {
                            // read counts.iconRes
                            countsIconRes = counts.brandArrowIcon;
                        }
                        updateLiveDataRegistration(2, countsIconRes);

                        if (countsIconRes != null) {
                            // read counts.iconRes.getValue()
                            countsIconResGetValue = (java.lang.Integer) countsIconRes.getValue();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                        LiveData countsDividerRes = null;
                        if (counts != null) {
                            // read counts.dividerRes
                            countsDividerRes = counts.brandStrokeColor;
                        }
                        updateLiveDataRegistration(3, countsDividerRes);

                        if (countsDividerRes != null) {
                            // read counts.dividerRes.getValue()
                            countsDividerResGetValue = (java.lang.Integer) countsDividerRes.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Only the full-bind bit attaches the listener; it is not re-attached when
                // mSettings changes, because the callback reads mSettings on each click.
                this.rootView.setOnClickListener(mCallback);
        }
        // Example: a textPrimaryColor change sets only 0x2, so only the tint read and this block
        // run, and all three text views get the same resource id.
        if ((dirtyFlags & 0x52L) != 0) {
                RecyclerBindingAdapters.setTintRes(this.titleText, countsTintResGetValue);
                RecyclerBindingAdapters.setTintRes(this.subtitleText, countsTintResGetValue);
                RecyclerBindingAdapters.setTintRes(this.actionText, countsTintResGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
                RecyclerBindingAdapters.setBackgroundRes(this.divider, countsDividerResGetValue);
        }
        // footerLabel, held from binding slot 0, takes the fillUltraLightGrayColor value as its
        // background resource.
        if ((dirtyFlags & 0x51L) != 0) {
                RecyclerBindingAdapters.setBackgroundRes(this.footerLabel, countsBackgroundResGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
                RecyclerBindingAdapters.setImageRes(this.iconView, countsIconResGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // 20 and 30 are BR ids; any other id returns false, so the caller knows this layout has no
        // such variable.
        switch (variableId) {
            case 20:
                setCounts((BrandLiveDataHolder) variable);
                break;
            case 30:
                setSettings((TelneVelPanelModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
