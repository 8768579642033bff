/*
 * Keeps a vehicle list panel's views in step with a VehicleListPanelViewModel. Two observed
 * LiveData flags drive the visibility of the requesting and loading texts, and the model's
 * resourceProvider becomes the list adapter. Setters, LiveData callbacks and invalidateAll only
 * set bits in dirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits in one locked step and writes only the views whose masks they hit. Taps
 * come back through onItemClick with the number each IndexedClickListener was built with, and it
 * acts on whatever model is set at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import app.home.filter.ZenlaVexNavAction;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.nav.mu01.VehicleListAdapter;
import app.panel.DeviceModel;
import app.profile.panel.GetVehicleInfoListLambdaKt;
import app.profile.panel.VehicleListPanelViewModel;
import jp.co.ralmetro.hmi.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_VehicleCustomListView;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds the vehicle list panel. Dirty bits: 1 isRequesting changed, 2 isLoading changed, 4
 * mPanelModel replaced, 8 full invalidate, which also attaches the click listeners. A binding is
 * recomputed when any bit it depends on is set. For example, the request text uses 0xd = 1|4|8.
 */
public final class Mu000101VehicleListPanelFragmentBindingImpl extends VehicleListBinding2 implements IndexedClickListener.ClickHandler {
    // Bit set of bindings that still have to be executed.
    public long dirtyFlags = -1L;
    /**
     * Built with id 1 and attached to reloadIcon; a tap starts getVehicleInfoListLambda in
     * onItemClick case 1.
     */
    public final IndexedClickListener onAddVehicleListener;
    /**
     * Built with id 2 and attached to actionLayout; a tap sets visibleState false and posts a
     * navigation event.
     */
    public final IndexedClickListener onItemClickListener;
    /**
     * Maps ids of views that have no binding expression to slots 6 to 12 of the array mapBindings
     * fills; slots 0 to 5 hold the bound views read in the private constructor.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.title, 6);
        viewIdToIndex.put(jp.co.melneren.mytoyotaplus.R.id.vehicle_listView_layout, 7);
        viewIdToIndex.put(jp.co.melneren.mytoyotaplus.R.id.vehicle_annotation, 8);
        viewIdToIndex.put(jp.co.melneren.mytoyotaplus.R.id.vehicle_annotation_owner_driver, 9);
        viewIdToIndex.put(jp.co.melneren.mytoyotaplus.R.id.divider, 10);
        viewIdToIndex.put(jp.co.melneren.mytoyotaplus.R.id.add_vehicle_icon, 11);
        viewIdToIndex.put(jp.co.melneren.mytoyotaplus.R.id.add_vehicle, 12);
    }

    public Mu000101VehicleListPanelFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: six bound views plus the seven ids in viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
    }

    private Mu000101VehicleListPanelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (ConstraintLayout) objArr[5], (TextView) objArr[3], (ScrollView) objArr[0],
                (MD01_VehicleCustomListView) objArr[2], (TextView) objArr[1], (ImageView) objArr[4]);
        this.actionLayout.setTag(null);
        this.requestingText.setTag(null);
        this.rootLayout.setTag(null);
        this.vehicleList.setTag(null);
        this.loadingText.setTag(null);
        this.reloadIcon.setTag(null);
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // These numbers come back as the id in onItemClick, so they must match its cases.
        this.onAddVehicleListener = new IndexedClickListener(this, 1);
        this.onItemClickListener = new IndexedClickListener(this, 2);
        // Sets bit 8, so the first executeBindings writes every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 on its own already falls in every mask
            // executeBindings tests, so older bits would add nothing.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter call or LiveData change.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // isRequesting, 1 for isLoading.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRequesting((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsRequesting(MutableLiveData<Boolean> viewModelIsRequesting, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks the binding dirty; returning false means no
        // rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void setPanelModel(VehicleListPanelViewModel mPanelModel) {
        // executeBindings copies this field into a local, so each pass works with one model even
        // if this setter runs again meanwhile.
        this.mPanelModel = mPanelModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // 30 is the same BR id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VehicleListPanelViewModel mPanelModel = this.mPanelModel;
        int loadingVisibility = 0;
        int requestingVisibility = 0;
        VehicleListAdapter vehicleListAdapter;
        // 0xf covers every input bit; when none is set, the locals keep their defaults and no view
        // below is written.
        if ((0xfL & dirtyFlags) != 0L) {
            long requestingDirty = dirtyFlags & 0xdL;
            int visibility;
            if (requestingDirty != 0L) {
                LiveData<Boolean> isRequesting;
                if (mPanelModel != null) {
                    isRequesting = mPanelModel.isRequesting();
                } else {
                    isRequesting = null;
                }
                // Moves the slot 0 observer to the current model's LiveData, or drops it when the
                // model or its LiveData is null; this is what routes later changes to
                // onFieldChange case 0.
                updateLiveDataRegistration(0, isRequesting);
                // A null model, a null LiveData or a null value all unbox to false, which hides
                // the requesting text.
                boolean requesting = ViewDataBinding.safeUnbox(isRequesting != null ? isRequesting.getValue() : null);
                if (requestingDirty != 0L) {
                    dirtyFlags |= requesting ? 128L : 64L;
                }
                if (!requesting) {
                    // 8 is View.GONE and 0 is View.VISIBLE; for example isRequesting false gives
                    // GONE, true gives VISIBLE.
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
            // 0xc is 4|8, so only a model swap or a full invalidate replaces the adapter; LiveData
            // changes leave it alone.
            if ((dirtyFlags & 0xcL) != 0L && mPanelModel != null) {
                vehicleListAdapter = mPanelModel.resourceProvider;
            } else {
                vehicleListAdapter = null;
            }
            // 0xe is 2|4|8, the loading-text counterpart of the 0xd request mask.
            long loadingDirty = dirtyFlags & 0xeL;
            if (loadingDirty != 0L) {
                LiveData<Boolean> isLoading;
                if (mPanelModel != null) {
                    isLoading = mPanelModel.isLoading();
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(1, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 32L : 16L;
                }
                // loadingVisibility starts at 0, so only a false or missing value hides the
                // loading text.
                if (!loading) {
                    loadingVisibility = 8;
                }
            }
            requestingVisibility = visibility;
        } else {
            vehicleListAdapter = null;
        }
        if ((8L & dirtyFlags) != 0L) {
            // Attached only on a full invalidate. onItemClick reads mPanelModel when the click happens,
            // so a later model change needs no reattach.
            this.actionLayout.setOnClickListener(this.onItemClickListener);
            this.reloadIcon.setOnClickListener(this.onAddVehicleListener);
        }
        // Each write below uses the same mask that computed its value, so a view is never set from
        // a default that this pass did not recompute.
        if ((0xdL & dirtyFlags) != 0L) {
            this.requestingText.setVisibility(requestingVisibility);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            this.vehicleList.setAdapter(vehicleListAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.loadingText.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1:
                // The model is read at tap time; with no model set the tap does nothing.
                VehicleListPanelViewModel vm2 = this.mPanelModel;
                if (vm2 != null) {
                    // Launches getVehicleInfoListLambda on the IO dispatcher in the scope
                    // UiHelper.getViewModelScope returns, so the tap handler returns at once.
                    BuildersKt.launch(UiHelper.getViewModelScope(vm2), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetVehicleInfoListLambdaKt.getVehicleInfoListLambda(vm2, continuation));
                    return;
                }
                return;
            case 2:
                VehicleListPanelViewModel vm3 = this.mPanelModel;
                if (vm3 != null) {
                    // LiveData.setValue delivers to active observers right away, so observers see
                    // the panel hidden before the navigation event arrives.
                    vm3.visibleState.setValue(Boolean.FALSE);
                    vm3.navigateEvent.setValue(new ZenlaVexNavAction(true));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Any id other than 30 returns false and leaves the model unchanged.
        switch (variableId) {
            case 30:
                setPanelModel((VehicleListPanelViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
