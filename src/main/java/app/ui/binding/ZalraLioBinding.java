/*
 * Binds a timer-setting list screen to a TimerSettingListViewModel in mItem and a BrandResources
 * in mViewModel, and embeds the included mu76_08_timer_setting_empty_state binding as
 * iconTextBinding. The model's emptyFlag LiveData switches between the header and list layouts and
 * the reserveLayout that hosts the included layout. The model also supplies the RecyclerView
 * adapter, while the BrandResources supplies colors that are passed down to the included binding
 * as well. Setters and the LiveData callback only set dirty bits and request a rebind;
 * executeBindings reads and clears them and then runs the included binding's pending work.
 */
package app.ui.binding;

import app.adapters.RecyclerBindingAdapters;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.remote.timer.OnClickAddReserveLambda;
import app.remote.timer.TimerSettingListAdapter;
import app.remote.timer.TimerSettingListViewModel;
import jp.co.melneren.mytoyotaplus.R;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

public final class ZalraLioBinding extends SettingsListBinding implements IndexedClickListener.ClickHandler {

    /**
     * Declares that view index 9 includes the empty-state layout, whose binding is placed at index
     * 10 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps charge_reserve_list_layout to index 11 so mapBindings places that view in the array as
     * well.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout emptyStateContainer;
    public final ConstraintLayout reserveLayout;
    public final Mu7608TimerSettingEmptyStateBinding iconTextBinding;
    public final IndexedClickListener handler;
    /**
     * Bits: 1 means the emptyFlag LiveData changed, 2 a new item, 4 a new BrandResources, and 8 a
     * full rebind.
     */
    public long dirtyFlags = -1L;

    @Override
    public void onItemClick(int viewId, View view) {
        // The viewId is not read, because only the action button uses this handler; with no item
        // bound, the click is dropped.
        TimerSettingListViewModel state = mItem;
        if (state != null) {
            // OnClickAddReserveLambda runs on the IO dispatcher inside the model's viewModelScope,
            // so it stops when that scope is cancelled.
            BuildersKt.launch(
                    UiHelper.getViewModelScope(state),
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT, new OnClickAddReserveLambda(state, null));
        }
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(9, new String[]{"mu76_08_timer_setting_empty_state"}, new int[]{10}, new int[]{R.layout.mu76_08_timer_setting_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_reserve_list_layout, 11);
    }

    public ZalraLioBinding(DataBindingComponent component, View view) {
        // mapBindings fills a twelve-slot array from the tagged views, the included binding and
        // the id-mapped view.
        this(component, view, ViewDataBinding.mapBindings(
                component, view, 12, INCLUDES, sViewsWithIds
        ));
    }

    private ZalraLioBinding(DataBindingComponent component, View view, Object[] os) {
        super(
                component,
                view,
                (MaterialButton) os[8],
                (AppCompatTextView) os[2],
                (ConstraintLayout) os[4],
                (AppCompatTextView) os[3],
                (ConstraintLayout) os[1],
                (RecyclerView) os[5],
                (ConstraintLayout) os[7],
                (View) os[6]
        );
        MaterialButton actionButton = (MaterialButton) os[8];
        AppCompatTextView subtitleText = (AppCompatTextView) os[2];
        ConstraintLayout zalraLioListLayout = (ConstraintLayout) os[11];
        mActionButton.setTag(null);
        mTitleText.setTag(null);
        mHeaderLayout.setTag(null);
        mSubtitleText.setTag(null);
        mListLayout.setTag(null);
        emptyStateContainer = (ConstraintLayout) os[0];
        emptyStateContainer.setTag(null);
        reserveLayout = (ConstraintLayout) os[9];
        reserveLayout.setTag(null);
        iconTextBinding = (Mu7608TimerSettingEmptyStateBinding) os[10];
        if (iconTextBinding != null) {
            // Slot 10 holds the included layout's binding; setContainedBinding links it to this
            // binding, so the child's rebind requests are forwarded here.
            setContainedBinding(iconTextBinding);
        }
        mRecyclerView.setTag(null);
        mFooterLayout.setTag(null);
        mDividerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        handler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so any change flagged while binding runs
        // starts a new pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        TimerSettingListViewModel state = mItem;
        BrandResources uiState = mViewModel;

        int emptyVisibility = 0;
        int contentVisibility = 0;
        TimerSettingListAdapter adapter = null;
        ColorStateList secondaryStroke = null;
        ColorStateList secondaryText = null;
        ColorStateList secondarySolid = null;
        int whiteColor = 0;
        int primaryText = 0;
        int primaryStroke = 0;

        // Mask 11 covers bits 1, 2 and 8. Example: if only the LiveData changed (flags 1),
        // visibility is refreshed, but masks 10 and 12 are zero, so the adapter and colors are
        // left alone.
        if ((flags & 11L) != 0L) {
            LiveData<Boolean> emptyFlag = state != null ? state.emptyFlag : null;
            // Registration follows the current item and drops the observer when the item is null.
            updateLiveDataRegistration(0, emptyFlag);
            Boolean empty = emptyFlag != null ? emptyFlag.getValue() : null;
            // A null item, LiveData or value counts as not empty, so the header and list show.
            boolean isEmpty = safeUnbox(empty);

            if ((flags & 11L) != 0L) {
                if (isEmpty) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            // Empty hides the header and list layouts and shows reserveLayout; the root container
            // keeps its visibility.
            emptyVisibility = isEmpty ? View.VISIBLE : View.GONE;
            contentVisibility = isEmpty ? View.GONE : View.VISIBLE;

            if ((11L & flags) != 0L) {
                if (isEmpty) {
                    flags |= 64L;
                } else {
                    flags |= 128L;
                }
            }
        }

        // Mask 10 covers bits 2 and 8, so the adapter is fetched only for a new item or a full
        // rebind, not on each emptyFlag change.
        if ((flags & 10L) != 0L) {
            if (state != null) {
                adapter = state.getTimerSettingListAdapter();
            }
        }

        if ((flags & 12L) != 0L) {
            if (uiState != null) {
                secondaryStroke = uiState.getSecondaryButtonStrokeColors();
                whiteColor = uiState.getFillWhiteColor();
                secondaryText = uiState.getSecondaryButtonTextColors();
                primaryText = uiState.getTextPrimaryColor();
                secondarySolid = uiState.getSecondaryButtonBackgroundColors();
                primaryStroke = uiState.getStrokePrimaryColor();
            }
        }

        if ((flags & 12L) != 0L) {
            mActionButton.setTextColor(secondaryText);
            mActionButton.setStrokeColor(secondaryStroke);
            mTitleText.setTextColor(primaryText);
            BackgroundColorUtil.setBackgroundColor(whiteColor, mHeaderLayout);
            mSubtitleText.setTextColor(primaryText);
            BackgroundColorUtil.setBackgroundColor(whiteColor, mListLayout);
            BackgroundColorUtil.setBackgroundColor(whiteColor, emptyStateContainer);
            // The included binding receives the same BrandResources, so its colors follow this
            // screen's colors.
            iconTextBinding.setStateModel(uiState);
            BackgroundColorUtil.setBackgroundColor(whiteColor, mFooterLayout);
            if (getBuildSdkInt() >= 21) {
                mActionButton.setBackgroundTintList(secondarySolid);
            }
            if (getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(primaryStroke, mDividerView);
            }
        }

        // Bit 8 comes only from invalidateAll, so the click handler is attached once per full
        // rebind.
        if ((flags & 8L) != 0L) {
            mActionButton.setOnClickListener(handler);
        }

        if ((flags & 11L) != 0L) {
            mHeaderLayout.setVisibility(contentVisibility);
            mListLayout.setVisibility(contentVisibility);
            reserveLayout.setVisibility(emptyVisibility);
        }

        if ((flags & 10L) != 0L) {
            RecyclerBindingAdapters.setAdapter(mRecyclerView, adapter);
        }

        // This runs unconditionally, so the included binding flushes its own dirty state,
        // including the BrandResources just passed to it.
        executeBindingsOn(iconTextBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // The included binding's pending work also counts, since executeBindings flushes it.
        if (iconTextBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner down lets the included binding observe its LiveData with the same
        // lifecycle.
        iconTextBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(BrandResources viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setItem(TimerSettingListViewModel itemState) {
        mItem = itemState;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the emptyFlag LiveData, with fieldId 0 sets bit 1; returning true
        // asks the framework to rebind.
        if (localFieldId == 0) {
            MutableLiveData observer = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // The included binding is invalidated too, so a full rebind redraws it as well.
        iconTextBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            case 30:
                setItem((TimerSettingListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
