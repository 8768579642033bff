/*
 * Binds the account menu layout to an AccountMenuViewModel and labels and wires its single action
 * button. Each of the three setters stores its variable, sets a dirty bit under the object's lock
 * and schedules a rebind. executeBindings later reads and clears those bits under the same lock,
 * so a setter that runs during a pass leaves its bit for the next pass. Only the detail variable
 * and a full rebind reach the views; item and counts are stored and announced but drive nothing
 * here.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.accountmenu.AccountMenuViewModel;
import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import com.google.android.material.button.MaterialButton;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu00_05_account_menu_fragment: maps the views ButtonRowBinding holds (tags binding_1 to binding_2, in the order
 * its constructor takes them) and keeps the variables it declares. Dirty bits: 0x1 item, 0x2 counts, 0x4 detail, 0x8 full rebind.
 */
public final class AccountMenuFragmentBinding extends ButtonRowBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public AccountMenuFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root at index 0 plus the two tagged views handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AccountMenuFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (LinearLayoutCompat) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Drops the layout tags that mapBindings matched each view by, now that every view is held
        // in a field.
        this.actionButton.setTag(null);
        this.buttonBar.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(BrandResources value) {
        this.mItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announced under the same id that setVariable maps to setItem.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setCounts(BrandLiveDataHolder value) {
        this.mCounts = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setDetail(AccountMenuViewModel value) {
        this.mDetail = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Delegates to invalidateAll, so the next pass is a full rebind.
     */
    @Override
    public void refreshBindings() {
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                setItem((BrandResources) variable);
                return true;
            case 20:
                setCounts((BrandLiveDataHolder) variable);
                return true;
            case 30:
                setDetail((AccountMenuViewModel) variable);
                return true;
            default:
                // Any other id returns false, telling the caller that this layout has no such
                // variable.
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change can dirty this binding.
        return false;
    }

    /**
     * The button is the menu's logout button: its label, and a tap posts the view model's closeEvent,
     * which raises the logout confirmation (AccountMenuObserver 0).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xc is detail (0x4) or full rebind (0x8). For example, after setDetail alone the flags
        // are 0x4, and 0x4 & 0xc is nonzero, so the button is rebound; after setItem alone, 0x1 &
        // 0xc is 0 and nothing changes.
        if ((dirtyFlags & 0xcL) != 0) {
            final AccountMenuViewModel detail = this.mDetail;
            this.actionButton.setText(R.string.mu00_05_logout);
            // The lambda captures detail at bind time; with no view model the click listener is
            // cleared, so taps do nothing.
            this.actionButton.setOnClickListener(detail == null ? null : v -> detail.getCloseEvent().setValue(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits; 0x8 passes the 0xc test, so that
            // work is redone anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
