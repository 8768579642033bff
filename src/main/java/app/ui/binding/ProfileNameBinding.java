/*
 * Binds a driver-name panel in which the label shows the view model's userProfileNameLive value
 * and a tap on the icon posts a navigation action carrying that name. setViewModel, invalidateAll
 * and onFieldChange record changes as bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits and updates only the views they cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import app.home.filter.UserProfileNameNavAction;
import app.profile.panel.UserProfileViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ProfileNameBinding extends Mu000101DriverNamePanelFragmentBinding implements IndexedClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the name LiveData changed, 0x2 means a new view model was set, and 0x4 means a
     * full invalidation; the -1 start value is replaced by 4 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final IndexedClickListener mCallback120;

    static {
        sViewsWithIds.put(R.id.user_profile_name_title, 3);
    }

    public ProfileNameBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ProfileNameBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (TextView) bindings[1]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Routes icon clicks to onItemClick with id 1; it is attached to the icon only during a
        // pass in which bit 0x4 is set.
        this.mCallback120 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final UserProfileViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            // postValue hands both updates to the main thread, so observers see them after this
            // handler returns; with no view model the tap is ignored.
            mViewModel.loading.postValue(Boolean.FALSE);
            final MutableLiveData navigateEventSecondary = mViewModel.navigateEventSecondary;
            final String userName = mViewModel.userProfileNameLive.getValue();
            final String ans = userName == null ? "" : userName;
            navigateEventSecondary.postValue(new UserProfileNameNavAction(ans));
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so that a change arriving while views update sets
            // a new bit and triggers another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UserProfileViewModel mViewModel = this.mViewModel;
        // Any of bits 1, 2 or 4 means the name must be re-read. For example, setViewModel leaves
        // the flags at 2, so n2 is 2 and the label updates, while the click listener, which is
        // guarded by bit 4, is left alone.
        final long n2 = 7L & mDirtyFlags;
        String userName = null;
        if (n2 != 0L) {
            LiveData userProfileNameLive;
            if (mViewModel != null) {
                userProfileNameLive = mViewModel.userProfileNameLive;
            }
            else {
                userProfileNameLive = null;
            }
            // Registering the current LiveData under slot 0 makes its changes reach onFieldChange;
            // passing null drops the earlier observer.
            this.updateLiveDataRegistration(0, userProfileNameLive);
            if (userProfileNameLive != null) {
                userName = (String) userProfileNameLive.getValue();
            }
        }
        if ((mDirtyFlags & 0x4L) != 0L) {
            this.icon.setOnClickListener(this.mCallback120);
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.label, userName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final UserProfileViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        final MutableLiveData userProfileNameLive = (MutableLiveData) o;
        // Only a whole-value change (field id 0) sets bit 0x1, and returning true tells the
        // framework to schedule a rebind.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setViewModel((UserProfileViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
