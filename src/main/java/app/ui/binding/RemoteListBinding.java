/*
 * Binds a single ListView to a view model and a brand resource object: the adapter comes from the
 * view model's brandState event, and the background comes from the style's fill white color.
 * Setters and the brandState callback set bits in dirtyFlags. executeBindings copies and clears
 * those bits under the lock, re-registers brandState at slot 0, and applies only what the bits
 * call for.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.BrandResources;
import livedata.SingleLiveEvent;
import bravibex.BraviBexViewModel;
import bravibex.WeekdaySnoozeAdapter;
import jp.co.melneren.mytoyotaplus.R;

public final class RemoteListBinding extends ListBinding {

    /**
     * Pending-work bits, guarded by this: 0x1 for brandState changed, 0x2 for entries, 0x4 for
     * style and 0x8 for full rebind. Starting at -1 marks everything pending until invalidateAll
     * sets it to 0x8.
     */
    public long dirtyFlags = -1L;

    /**
     * With a count of 1, mapBindings yields only the ListView at index 0, which is handed to the
     * superclass.
     */
    public RemoteListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView) {
        super(
                bindingComponent,
                rootView,
                (ListView) ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null)[0]
        );
        this.listView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        @Nullable final BraviBexViewModel viewModel;
        // entries holds the view model whose brandState supplies the adapter.
        viewModel = this.entries;
        @Nullable final BrandResources style;
        style = this.style;
        // Stays 0, a fully transparent color, when style is null, and is still applied below as
        // the background.
        int androidxDatabindingViewDataBindingSafeUnboxStyleGetFillWhiteColor = 0;
        WeekdaySnoozeAdapter viewModelBrandAdapter = null;

        // 0xb is brandState (0x1), entries (0x2) and full rebind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            @Nullable LiveData viewModelBrandState = null;
            if (viewModel != null) {
                viewModelBrandState = viewModel.brandState;
            }
            // A null view model drops slot 0's observer; the adapter then stays null and
            // setAdapter(null) empties the list.
            updateLiveDataRegistration(0, viewModelBrandState);

            if (viewModelBrandState != null) {
                // A value of any other type fails this cast.
                viewModelBrandAdapter = (WeekdaySnoozeAdapter) viewModelBrandState.getValue();
            }
        }

        // 0xc is style (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            if (style != null) {
                androidxDatabindingViewDataBindingSafeUnboxStyleGetFillWhiteColor = style.getFillWhiteColor();
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.listView.setAdapter(viewModelBrandAdapter);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A new ColorDrawable is built on each style change or full rebind.
            this.listView.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxStyleGetFillWhiteColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Bit 0x8 sits in both masks, so a full rebind refreshes both the adapter and the
        // background.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        // Slot 0 is brandState, the only LiveData this binding registers.
        case 0: return onChangeEntriesBrandState((SingleLiveEvent) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1, which makes the next pass read the adapter again.
     */
    private boolean onChangeEntriesBrandState(final SingleLiveEvent EntriesBrandState, final int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void setStyle(@Nullable final BrandResources style) {
        this.style = style;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setEntries(@Nullable final BraviBexViewModel entries) {
        // The field is set before the bit, so the pass requested below sees the new view model; BR
        // id 30 is the id setVariable routes here.
        this.entries = entries;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setStyle((BrandResources) variable);
                break;
            case 30:
                setEntries((BraviBexViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
