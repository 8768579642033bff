/*
 * Binds a trip-detail layout to a TripDetailViewModel and a BrandResources, including one nested
 * layout binding, and turns taps on the info text into a delete-confirmation dialog request.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * whose masks match. Each pass re-registers the LiveData sources it reads, so replacing the view
 * model moves observation to the new object.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import viewadapter.VisibilityAdapter;
import app.base2.BaseViewModel;
import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.jalritix.trip.TripDetailViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CarLogDataBinding extends Mu0850TripDetailFragmentBinding implements IndexedClickListener.ClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final IndexedClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1;

    public CarLogDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CarLogDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[5],
            (TextView) bindings[3],
            (DetailInfoBinding) bindings[6],
            (TextView) bindings[2],
            (ConstraintLayout) bindings[1],
            (View) bindings[4]);

        this.rootContainer.setTag(null);
        this.infoText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        if (this.temperatureText != null) {
            setContainedBinding(this.temperatureText);
        }
        this.unitText.setTag(null);
        this.detailLayout.setTag(null);
        this.divider.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from its
        // view.
        root.setTag(R.id.dataBinding, this);
        // One listener, built with this object as its handler and the id 1; executeBindings
        // attaches it to infoText on a full refresh.
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock, then the nested binding is asked too, so a
        // pending change in either reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.temperatureText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        // The nested binding is invalidated alongside, so a full refresh also redraws the included
        // layout.
        this.temperatureText.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        this.temperatureText.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int variable) {
        // Indexes 1 to 3 match the ids used with updateLiveDataRegistration in executeBindings;
        // index 0 is the nested binding. Each handler sets one dirty bit and returns true only for
        // field id 0.
        switch (index) {
        case 0:
            return onChangeIncludeStatus((DetailInfoBinding) obj, variable);
        case 1:
            return onChangeRemoteViewModelVisibleFlags((MutableLiveData) obj, variable);
        case 2:
            return onChangeRemoteViewModelDisplayTimelyData((MutableLiveData) obj, variable);
        case 3:
            return onChangeRemoteViewModelTripVisibility((LiveData) obj, variable);
        default:
            return false;
        }
    }

    @Override
    public final void setRemoteViewModel(@Nullable TripDetailViewModel remoteViewModel) {
        this.mRemoteViewModel = remoteViewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        // 30 is the id setVariable maps to this setter; bit 16 falls in the 82, 84 and 88 masks,
        // so all three LiveData sources are re-read.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setStatusModel(@Nullable BrandResources statusModel) {
        this.mStatusModel = statusModel;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        // Bit 32 falls only in the 96 mask, so a new status model refreshes colours and the nested
        // footer model but leaves LiveData registrations alone.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TripDetailViewModel remoteViewModel = mRemoteViewModel;
        BrandResources statusModel = mStatusModel;
        String unitTextTimeText = null;
        Integer remoteViewModelTripVisibilityGetValue = null;
        CarLogData remoteViewModelDisplayTimelyDataGetValue = null;
        int statusModelFooterModelTextColor = 0;
        JalriTixVisibleFlags remoteViewModelVisibleFlagsGetValue = null;
        int statusModelHeaderModelBackground = 0;
        // 94 is the union of the 82, 84 and 88 masks, and each of those is 64 plus 16 plus one
        // LiveData bit. Example: a tripVisibility update sets bit 8, so only the 88 block runs,
        // and the visible flags and time text stay as they were.
        if ((dirtyFlags & 94) != 0) {
            if ((dirtyFlags & 82) != 0) {
                LiveData remoteViewModelVisibleFlags = remoteViewModel != null ? remoteViewModel.visibleFlags : null;
                // Re-registers slot 1 against the current view model; with no view model the slot
                // gets null and the value stays null.
                updateLiveDataRegistration(1, remoteViewModelVisibleFlags);
                remoteViewModelVisibleFlagsGetValue = remoteViewModelVisibleFlags != null ? (JalriTixVisibleFlags) remoteViewModelVisibleFlags.getValue() : null;
            }
            if ((dirtyFlags & 84) != 0) {
                LiveData remoteViewModelDisplayTimelyData = remoteViewModel != null ? remoteViewModel.displayTimelyData : null;
                updateLiveDataRegistration(2, remoteViewModelDisplayTimelyData);
                if (remoteViewModelDisplayTimelyData != null) {
                    remoteViewModelDisplayTimelyDataGetValue = (CarLogData) remoteViewModelDisplayTimelyData.getValue();
                }
                // With no data yet the text stays null, and unitText is given null below.
                if (remoteViewModelDisplayTimelyDataGetValue != null) {
                    // time text built from the time format and its empty fallback
                    unitTextTimeText = remoteViewModelDisplayTimelyDataGetValue.formatTimeRange(
                            this.unitText.getResources().getString(R.string.time_format),
                            this.unitText.getResources().getString(R.string.time_format_empty));
                }
            }
            if ((dirtyFlags & 88) != 0) {
                LiveData remoteViewModelTripVisibility = remoteViewModel != null ? remoteViewModel.tripVisibility : null;
                updateLiveDataRegistration(3, remoteViewModelTripVisibility);
                if (remoteViewModelTripVisibility != null) {
                    remoteViewModelTripVisibilityGetValue = (Integer) remoteViewModelTripVisibility.getValue();
                }
            }
        }

        // 96 is 64 plus 32; without a status model both colours stay 0 and are still applied.
        if ((dirtyFlags & 96) != 0) {
            if (statusModel != null) {
                statusModelFooterModelTextColor = statusModel.getStrokePrimaryColor();
                statusModelHeaderModelBackground = statusModel.getFillWhiteColor();
            }
        }

        if ((dirtyFlags & 88) != 0) {
            VisibilityAdapter.setVisibility(this.rootContainer, remoteViewModelTripVisibilityGetValue);
            VisibilityAdapter.setVisibility(this.detailLayout, remoteViewModelTripVisibilityGetValue);
        }

        // Only a full refresh (bit 64) attaches the click listener, since mCallback never changes.
        if ((dirtyFlags & 64) != 0) {
            this.infoText.setOnClickListener(this.mCallback);
        }

        if ((dirtyFlags & 96) != 0) {
            BackgroundColorUtil.setBackgroundColor(statusModelHeaderModelBackground, this.mboundView0);
            this.temperatureText.setFooterModel(statusModel);
            if (getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(statusModelFooterModelTextColor, this.divider);
            }
        }

        if ((dirtyFlags & 84) != 0) {
            this.temperatureText.setImageModel(remoteViewModelDisplayTimelyDataGetValue);
            TextViewBindingAdapter.setText(this.unitText, unitTextTimeText);
        }

        if ((dirtyFlags & 82) != 0) {
            this.temperatureText.setStatusModel(remoteViewModelVisibleFlagsGetValue);
        }
        // Runs the nested binding now, after its models were set above, so both layouts update in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.temperatureText);
    }

    private boolean onChangeIncludeStatus(DetailInfoBinding includeStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemoteViewModelVisibleFlags(MutableLiveData remoteViewModelVisibleFlags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemoteViewModelDisplayTimelyData(MutableLiveData remoteViewModelDisplayTimelyData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemoteViewModelTripVisibility(LiveData remoteViewModelTripVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // position and v are ignored, and with no view model the tap does nothing. postValue hands
        // the dialog data to dialogEvent asynchronously, so observers see it on a later
        // main-thread turn.
        BaseViewModel viewModel = this.mRemoteViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CONFIRM_DELETE", MessageId.C00062, Dialog.TAG.CONFIRMATION_DIALOG));
        }
    }

    static  {
        // Eight binding slots: slot 5 is the parent of the included layout, whose binding goes in
        // slot 6, and mapWebView is found by id and placed in slot 7.
        IncludedLayouts includes = new IncludedLayouts(8);
        sIncludes = includes;
        includes.setIncludes(5, new String[] {"mu08_00_my_car_log_data_fragment"}, new int[] {6}, new int[] {R.layout.mu08_00_my_car_log_data_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapWebView, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setRemoteViewModel((TripDetailViewModel) variable);
                break;
            case 19:
                setStatusModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        // Returns false for any other id so the caller knows this binding has no such variable.
        return variableSet;
    }
}
