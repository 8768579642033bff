/*
 * Binds a row holding a text view and a button to an ItemState held as menuItemState. The text
 * follows the state's valueData LiveData, observed on slot 0. A button click posts a fixed
 * two-part ItemMessage on the view model's navigateEvent. The setter and the LiveData callback
 * only set dirty bits and request a rebind. executeBindings takes and clears those bits, applies
 * the text for any bit and attaches the click listener only on a full rebind (0x4).
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.driver.ItemMessage;
import app.item.ItemState;
import app.listener2.IndexedClickListener;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextButtonBinding extends SingleButtonBinding implements IndexedClickListener.ClickHandler {

    /**
     * Local slot of valueData; onFieldChange ignores every other slot.
     */
    private static final int DATA_FLAGS = 0;

    public final IndexedClickListener clickListener;
    public final TextView valueView;
    /**
     * Bits: 0x1 means valueData changed, 0x2 means menuItemState was replaced, and 0x4 means a
     * full rebind. Read and written only under the lock.
     */
    public long dirtyFlags;

    public TextButtonBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private TextButtonBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view,
                (MaterialButton) bindings[2]
        );
        this.dirtyFlags = -1L;

        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.valueView = (TextView) bindings[1];
        this.valueView.setTag(null);
        this.button.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Routes button clicks to onItemClick with index 1. It is attached once, on a full rebind.
        this.clickListener = new IndexedClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final BaseViewModel t = menuItemState;
        boolean b = t != null;
        // With no item state the tap is ignored; the index and view are not read.
        if(b) {
            t.navigateEvent.postValue(new ItemMessage("ナビを操作して、[設定]＞[ドライバー]＞[新しいドライバーの登録]からQRコードを表示してください。",
                    "PINコードで設定"));
        }
  }


    @Override
    public final void executeBindings() {
        long n = 0L;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final ItemState t = menuItemState;
        String value = null;

        long n2 = n & 0x7L;
        // Any of the three bits re-registers slot 0 and re-reads the text. With no state or no
        // LiveData, value stays null and the view ends up empty.
        if ((n & 0x7L) != 0x0L) {
            LiveData<String> valueData = null;
            if (t != null) {
                valueData = t.valueData;
            }
            updateLiveDataRegistration(0, valueData);
            if (valueData != null) {
                value = valueData.getValue();
            }
        }
        if ((n2 != 0x0L)) {
            TextViewBindingAdapter.setText(this.valueView, value);
        }
        if ((n & 0x4L) != 0x0L) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void setItemState(final ItemState t) {
        this.menuItemState = t;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 30 is the BR id that setVariable routes to this setter.
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != DATA_FLAGS) {
            return false;
        }
        // Only a whole-value change (field id 0) marks 0x1, which refreshes the text and leaves
        // the listener alone.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 and any pending bits with 0x4, which passes both
            // checks in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setItemState((ItemState) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
