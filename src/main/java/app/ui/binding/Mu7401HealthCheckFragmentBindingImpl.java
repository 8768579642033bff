/*
 * Turns the view model, its Boolean LiveData and the BrandResources into an adapter, click
 * handler, visibility and background colours. Setters and observers only OR bits into dirtyFlags
 * and request a rebind. executeBindings then snapshots and clears the bits, derives each value
 * only when a bit it depends on is set, and applies the results to the included layout, the
 * RecyclerView and the outer root. The included TileBinding is kept in step: lifecycle owner,
 * invalidation, pending checks and its own bindings are all forwarded to it.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ClickRouter;
import app.di.BrandResources;
import app.healthcheck.HealthCheckAdapter;
import app.healthcheck.HealthCheckViewModel;
import jp.co.melneren.mytoyotaplus.R;
import app.adapters.RecyclerBindingAdapters;

public final class Mu7401HealthCheckFragmentBindingImpl extends Mu7401HealthCheckFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // Four binding slots. View index 1 includes mu74_01_car_to_push_setting, whose binding
        // lands in slot 3, so mapBindings yields the root at 0, the include's parent at 1, the
        // RecyclerView at 2 and the TileBinding at 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"mu74_01_car_to_push_setting"}, new int[]{3}, new int[]{R.layout.mu74_01_car_to_push_setting});
    }

    // 1: observed LiveData; 2: included layout; 4: view model; 8: brand resources; 16: rebind everything
    public long dirtyFlags;
    public final ConstraintLayout pushSettingRoot;

    public Mu7401HealthCheckFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, null));
    }

    private Mu7401HealthCheckFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TileBinding) bindings[3], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        // Marks hostLayout as contained in this binding, so rebind requests from it are forwarded
        // here.
        setContainedBinding(this.hostLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.pushSettingRoot = constraintLayout;
        // Clears the tags mapBindings matched on. The root then carries this binding under
        // R.id.dataBinding so DataBindingUtil.getBinding can find it.
        constraintLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with the rebind-everything bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object vm, int mode) {
        // Only a whole-object change (mode 0) counts; a single-property change returns false and
        // leaves the flags alone. Returning true lets the base class request the rebind.
        switch (fieldId) {
            case 0:
                LiveData observer = (LiveData) vm;
                if (mode != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                TileBinding binding = (TileBinding) vm;
                if (mode != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData with the same owner as this
        // binding.
        this.hostLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBrandResources(BrandResources brandResources) {
        this.mBrandResources = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 19 is the BR id that setVariable routes to this setter. The bit is set before the rebind
        // is requested, so the pending pass sees it.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setViewModel(HealthCheckViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        HealthCheckAdapter healthCheckAdapter;
        int listBackgroundColorResId;
        int topContainerBackgroundColorResId;
        boolean pushSwitchState;
        long dirty;
        int topContainerBackgroundColor;
        int topContainerVisibility;
        // The bits are read and cleared under the lock, so a setter running during this pass adds
        // its bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HealthCheckViewModel viewModel2 = this.mViewModel;
        BrandResources brandResources2 = this.mBrandResources;
        ClickRouter clickHandler = null;
        // 29 covers LiveData, view model, brand and rebind-all. A brand-only change also enters
        // here and re-registers the LiveData. It leaves the adapter and click handler null, but
        // they are applied only under mask 20.
        if ((29 & dirty) != 0) {
            // A view model with no adapter fails here instead of binding a null adapter. A new
            // ClickRouter with action 11 (HealthCheckViewModel: TransitionSettingAppSuspendLambda) is built each time the view model bits are dirty.
            if ((dirty & 20) != 0 && viewModel2 != null) {
                healthCheckAdapter = viewModel2.adapter;
                if (healthCheckAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                clickHandler = new ClickRouter(viewModel2, 11);
            } else {
                healthCheckAdapter = null;
            }
            LiveData healthCheckList = viewModel2 != null ? viewModel2.healthCheckList : null;
            // Slot 0 is re-registered on each pass through this block, and a null view model
            // unregisters it. safeUnbox turns a null value into false.
            updateLiveDataRegistration(0, healthCheckList);
            pushSwitchState = ViewDataBinding.safeUnbox(healthCheckList != null ? (Boolean) healthCheckList.getValue() : null);
            // Bits 32 and 64 record the switch state as false or true, so the colour block below
            // knows which colour to fetch; 128 and 256 record the same state for mask 21.
            if ((dirty & 29) != 0) {
                if (!pushSwitchState) {
                    dirty |= 32;
                } else {
                    dirty |= 64;
                }
            }
            if ((dirty & 21) != 0) {
                if (!pushSwitchState) {
                    dirty |= 128;
                } else {
                    dirty |= 256;
                }
            }
            // The result is visible (0) unless the LiveData, view model or rebind-all bit is set
            // and the state is false, in which case it is gone (8). Example: setViewModel with a
            // LiveData holding false gives dirty 4; 4 & 21 is non-zero and the state is false, so
            // the result is 8.
            if ((dirty & 21) == 0 || pushSwitchState) {
                topContainerVisibility = 0;
            } else {
                topContainerVisibility = 8;
            }
        } else {
            healthCheckAdapter = null;
            topContainerVisibility = 0;
            pushSwitchState = false;
        }
        // Computed only when the brand or rebind-all bit is set; a null BrandResources yields 0,
        // which gives a transparent ColorDrawable.
        if ((dirty & 24) == 0 || brandResources2 == null) {
            topContainerBackgroundColor = 0;
        } else {
            topContainerBackgroundColor = brandResources2.getFillWhiteColor();
        }
        // Example: LiveData true with BrandResources set gives bit 64, so the ultra light gray
        // value is fetched and the white one stays 0. With the state false, bit 32 picks white
        // instead.
        if ((96 & dirty) != 0) {
            if ((64 & dirty) == 0 || brandResources2 == null) {
                topContainerBackgroundColorResId = 0;
            } else {
                topContainerBackgroundColorResId = brandResources2.getFillUltraLightGrayColor();
            }
            if ((32 & dirty) == 0 || brandResources2 == null) {
                listBackgroundColorResId = 0;
            } else {
                listBackgroundColorResId = brandResources2.getFillWhiteColor();
            }
        } else {
            listBackgroundColorResId = 0;
            topContainerBackgroundColorResId = 0;
        }
        int containerColor = 0;
        if ((dirty & 29) != 0) {
            if (pushSwitchState) {
                containerColor = topContainerBackgroundColorResId;
            } else {
                containerColor = listBackgroundColorResId;
            }
        }
        // Each view update runs only under the mask of the inputs it depends on, so an unrelated
        // change leaves that view untouched.
        if ((21 & dirty) != 0) {
            this.hostLayout.getRoot().setVisibility(topContainerVisibility);
        }
        if ((20 & dirty) != 0) {
            this.hostLayout.setClickHandler(clickHandler);
            RecyclerBindingAdapters.setAdapter(this.recyclerView, healthCheckAdapter);
        }
        if ((dirty & 24) != 0) {
            this.hostLayout.bindLifecycleOwner(brandResources2);
            this.recyclerView.setBackground(new ColorDrawable(topContainerBackgroundColor));
        }
        if ((29 & dirty) != 0) {
            BackgroundColorUtil.setBackgroundColor(containerColor, this.pushSettingRoot);
        }
        // Runs the included layout's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(this.hostLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 16 is in every input mask of executeBindings. The included
            // binding is invalidated too, so both rebind together.
            this.dirtyFlags = 16;
        }
        this.hostLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (this.hostLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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
                setViewModel((HealthCheckViewModel) variable);
                break;
            default:
                // An unknown id stores nothing and returns false. A known id with a value of the
                // wrong type throws ClassCastException from the cast.
                variableSet = false;
        }
        return variableSet;
    }
}
