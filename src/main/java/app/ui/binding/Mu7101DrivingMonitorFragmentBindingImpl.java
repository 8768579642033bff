/*
 * Binds a scrolling screen made of three included sub-layouts (car_info, monitor and ev), each
 * with its own child binding. The view model goes to all three children, and its displayData
 * LiveData decides whether the ev and monitor blocks are shown. The brand resources in mState set
 * the children's state and the scroll view's background. Invalidation, the lifecycle owner and
 * pending-binding checks are all passed on to the children, and executeBindings flushes each child
 * at the end of the parent's pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;
import app.zenratia.ZenraTiaData;
import app.zenratia.ZenraTiaViewModel;

import jp.co.melneren.mytoyotaplus.R;

public final class Mu7101DrivingMonitorFragmentBindingImpl extends ThreeBlockBinding {

    /**
     * Slot 1, the inner ConstraintLayout, holds the three includes at binding slots 2, 3 and 4.
     * car_info goes to firstBlock, monitor to thirdBlock and ev to secondBlock, as the
     * constructor's casts show.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bits 0x1 to 0x8 are observed fields by local id (0x4 is displayData), 0x10 is the view
     * model, 0x20 the mState and 0x40 a full invalidation. It starts all-ones until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public final ScrollView scrollView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"mu71_01_driving_monitor_fragment_car_info", "mu71_01_driving_monitor_fragment_monitor", "mu71_01_driving_monitor_fragment_ev"}, new int[]{2, 3, 4}, new int[]{R.layout.mu71_01_driving_monitor_fragment_car_info, R.layout.mu71_01_driving_monitor_fragment_monitor, R.layout.mu71_01_driving_monitor_fragment_ev});
    }

    public Mu7101DrivingMonitorFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the scroll view, the inner layout and the three includes. No views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private Mu7101DrivingMonitorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CarLogDetailBinding) bindings[2]
                , (DetailTextBinding) bindings[4]
                , (DetailGridBinding) bindings[3]
        );

        // Registers each child as contained in this binding, so a child's rebind is carried out
        // through this binding's pass.
        setContainedBinding(this.firstBlock);
        setContainedBinding(this.secondBlock);
        setContainedBinding(this.thirdBlock);

        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        ConstraintLayout bindingrootView2 = (ConstraintLayout) bindings[1];
        bindingrootView2.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their own LiveData observations follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstBlock.setLifecycleOwner(lifecycleOwner);
        this.thirdBlock.setLifecycleOwner(lifecycleOwner);
        this.secondBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setState(BrandResources mState) {
        this.mState = mState;
        synchronized (this) {
            // Bit 0x20 refreshes the children's state and the scroll view background. BR id 19 is
            // the id setVariable routes here.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setViewModel(ZenraTiaViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x10 both reloads displayData and passes the new view model to all three
            // children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstBlock.hasPendingBindings()) {
            return true;
        }
        if (this.thirdBlock.hasPendingBindings()) {
            return true;
        }
        if (this.secondBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to 0x40, which every mask in executeBindings includes, and
            // invalidates each child as well.
            mDirtyFlags = 0x40L;
        }
        this.firstBlock.invalidateAll();
        this.thirdBlock.invalidateAll();
        this.secondBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZenraTiaViewModel mViewModel = this.mViewModel;
        BrandResources mState = this.mState;
        // 0x54 means displayData (0x4), the view model (0x10) or a full invalidation (0x40).
        long displayDataFlags = dirtyFlags & 0x54L;
        int stateFillWhiteColor = 0;
        int evVisibility;
        int zenraTiaVisibility;

        if (displayDataFlags != 0L) {
            ZenraTiaData viewModelDisplayDataValue = null;
            LiveData viewModelDisplayData;
            if (mViewModel != null) {
                viewModelDisplayData = mViewModel.displayData;
            } else {
                viewModelDisplayData = null;
            }
            // Registers displayData under local id 2, so its later changes return through
            // onFieldChange as bit 0x4.
            updateLiveDataRegistration(2, viewModelDisplayData);

            if (viewModelDisplayData != null) {
                viewModelDisplayDataValue = (ZenraTiaData) viewModelDisplayData.getValue();
            }

            boolean isDisplayZenraTia;
            boolean isDisplayEv;
            // A missing view model, LiveData or value hides both optional blocks.
            if (viewModelDisplayDataValue != null) {
                isDisplayZenraTia = viewModelDisplayDataValue.isDisplayZenraTia;
                isDisplayEv = viewModelDisplayDataValue.isDisplayEv;
            } else {
                isDisplayEv = false;
                isDisplayZenraTia = false;
            }

            if (displayDataFlags != 0L) {
                if (isDisplayZenraTia) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                if (isDisplayEv) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            evVisibility = View.GONE;
            // For example, isDisplayZenraTia true and isDisplayEv false leave the third
            // block VISIBLE and the second GONE.
            zenraTiaVisibility = isDisplayZenraTia ? View.VISIBLE : View.GONE;
            if (isDisplayEv) {
                evVisibility = View.VISIBLE;
            }
        } else {
            // These values are never applied, because the visibility update below is guarded by
            // the same 0x54 mask.
            evVisibility = 0;
            zenraTiaVisibility = 0;
        }

        // 0x60 is a mState change or a full invalidation. A null mState paints the background with
        // color 0.
        long stateFlags = 0x60L & dirtyFlags;
        if (stateFlags != 0L && mState != null) {
            stateFillWhiteColor = mState.getFillWhiteColor();
        }

        // 0x50 means a view model change or a full invalidation.
        if ((0x50L & dirtyFlags) != 0L) {
            this.firstBlock.setDetailItem(mViewModel);
            this.secondBlock.setDetail(mViewModel);
            this.thirdBlock.setGridData(mViewModel);
        }
        if (stateFlags != 0L) {
            this.firstBlock.setDetailState(mState);
            this.secondBlock.setItem(mState);
            this.thirdBlock.setViewModel(mState);
            BackgroundColorBinder.applyBackgroundColor(stateFillWhiteColor, this.scrollView);
        }
        // evVisibility goes to secondBlock (the ev include) and zenraTiaVisibility to thirdBlock
        // (the monitor include).
        if ((dirtyFlags & 0x54L) != 0L) {
            this.secondBlock.getRoot().setVisibility(evVisibility);
            this.thirdBlock.getRoot().setVisibility(zenraTiaVisibility);
        }
        // Children flush in the same pass so their new view model and mState appear together.
        ViewDataBinding.executeBindingsOn(this.firstBlock);
        ViewDataBinding.executeBindingsOn(this.thirdBlock);
        ViewDataBinding.executeBindingsOn(this.secondBlock);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setState((BrandResources) variable);
                break;
            case 30:
                setViewModel((ZenraTiaViewModel) variable);
                break;
            default:
                // Any other id is reported as not set.
                variableSet = false;
        }
        return variableSet;
    }
}
