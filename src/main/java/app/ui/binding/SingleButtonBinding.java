package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import menuitem.ItemState;

/**
 * Abstract binding for a layout with a single button, driven by an ItemState.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton button;
    public ItemState menuItemState;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setMenuItemState(ItemState itemState);

    public SingleButtonBinding(Object obj, View view, MaterialButton materialButton2) {
        // Reserves one observable-field slot for the subclass.
        super(obj, view, 1);
        this.button = materialButton2;
    }
}
