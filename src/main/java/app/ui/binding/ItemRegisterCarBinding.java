/*
 * Binds a car-registration list item whose footer ConstraintLayout, in slot 1, is its one click
 * target. executeBindings attaches mCallback1 to the footer only on the full rebind that
 * invalidateAll requests. A click calls onItemClick, which reads the handler stored by
 * setFooterHandler and launches TransitionToAddCarAction from it. setVariable routes BR id 30 to
 * setFooterHandler. The other mapped views are only type-checked, so their text and images come
 * from the layout alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.listener2.IndexedClickListener;
import app.memory.UiHelper;
import app.ui.registermycar.RegisterCarAddPanel;
import app.ui.registermycar.TransitionToAddCarAction;

import jp.co.melneren.mytoyotaplus.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ItemRegisterCarBinding extends FooterBinding implements IndexedClickListener.ClickHandler
{

    /**
     * Maps eight view ids to slots 2 to 9 of the ten-slot array that mapBindings fills. Slots 0
     * and 1, the root and the footer, have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    public final IndexedClickListener mCallback1;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 2);
        sViewsWithIds.put(jp.co.ralmetro.hmi.R.id.title, 3);
        sViewsWithIds.put(jp.co.ralmetro.hmi.R.id.image, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.annotation, 6);
        sViewsWithIds.put(R.id.addcar, 7);
        sViewsWithIds.put(R.id.register_car_icon, 8);
        sViewsWithIds.put(R.id.register_car, 9);
    }

    public ItemRegisterCarBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemRegisterCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (ConstraintLayout) bindings[1]);
        // The views mapped by id are only type-checked here
        View addCar = (View) bindings[7];
        AppCompatTextView annotation = (AppCompatTextView) bindings[6];
        AppCompatTextView description = (AppCompatTextView) bindings[5];
        AppCompatImageView image = (AppCompatImageView) bindings[4];
        AppCompatTextView registerCar = (AppCompatTextView) bindings[9];
        AppCompatImageView registerCarIcon = (AppCompatImageView) bindings[8];
        AppCompatTextView tag = (AppCompatTextView) bindings[2];
        AppCompatTextView title = (AppCompatTextView) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);
        mFooter.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back as sourceId, but onItemClick ignores it because there is only one
        // clickable view.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0)
    {
        RegisterCarAddPanel registerCarAddPanel = mFooterHandler;
        // True when a handler is set. With no handler, a click does nothing.
        boolean footerDataNull = (registerCarAddPanel) != (null);
        if (footerDataNull) {

            // The action is launched in the handler's view-model scope on the IO dispatcher, so
            // the click returns at once instead of running the action inline.
            BuildersKt.launch(UiHelper.getViewModelScope(registerCarAddPanel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransitionToAddCarAction(registerCarAddPanel, null));
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Footer data is dropped: nothing is stored and no flag is set, so calling this never triggers
     * a rebind.
     */
    @Override
    public void setFooterData(BrandLiveDataHolder FooterData)
    {

    }

    @Override
    public void setFooterHandler(RegisterCarAddPanel FooterHandler)
    {
        // onItemClick reads this field. Bit 2 marks the change, but executeBindings only tests bit 4,
        // so no view is updated from it.
        this.mFooterHandler = FooterHandler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Reports BR id 30, the same id that setVariable routes here, before the rebind is
        // requested.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
                // Bit 4 is the full-rebind bit and the only one executeBindings tests. The footer
                // listener is therefore attached after construction and again after each later
                // invalidateAll.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets a setter that runs during the
            // pass set fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mFooter.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setFooterHandler((RegisterCarAddPanel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
