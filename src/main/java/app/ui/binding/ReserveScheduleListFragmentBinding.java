/*
 * Shows a schedule list. The adapter given as listData is set on the RecyclerView, while the item
 * data and the brand are only stored. listData and itemData share variable id 30, so setVariable
 * tells them apart by type. executeBindings attaches the adapter again when the list bit or the
 * full-rebind bit is set.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import selterel.schedule.ReserveScheduleAdapter;
import selterel.schedule.ReserveScheduleViewModel;

/**
 * Binding of layout mu73_03_reserve_schedule_list_fragment: maps the views Mu7303ReserveScheduleListFragmentBinding holds (tags binding_1 to binding_4, in the order
 * its constructor takes them) and keeps the variables it declares. The list shows the listData adapter. Dirty bits: 0x1 listData, 0x2 itemData, 0x4 viewModel, 0x8 full rebind.
 */
public final class ReserveScheduleListFragmentBinding extends Mu7303ReserveScheduleListFragmentBinding {

    private long mDirtyFlags = -1L;

    public ReserveScheduleListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots: the root at 0 plus the four views the superclass constructor takes
        // from slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ReserveScheduleListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setListData(ReserveScheduleAdapter value) {
        this.mListData = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The list adapter reports the same id, 30, that setItemData uses below.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setItemData(ReserveScheduleViewModel value) {
        this.mItemData = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners for id 30 therefore cannot tell whether the item data or the list adapter
        // changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BrandResources value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 30:
                // Only a ReserveScheduleViewModel goes to setItemData. Anything else, null
                // included, is cast to the adapter type, so passing null for id 30 clears the list
                // adapter rather than the item data.
                if (variable instanceof ReserveScheduleViewModel) {
                    setItemData((ReserveScheduleViewModel) variable);
                } else {
                    setListData((ReserveScheduleAdapter) variable);
                }
                return true;
            case 19:
                setViewModel((BrandResources) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the list bit 0x1 plus the full-rebind bit 0x8. For example, setItemData alone
        // marks 0x2, which is outside this mask, so the adapter is not set again.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null listData leaves the RecyclerView with no adapter.
            this.recyclerView.setAdapter(this.mListData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the 0x9 mask covers, so the next pass attaches
            // the adapter again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
