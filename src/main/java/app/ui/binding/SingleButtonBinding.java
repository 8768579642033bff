/*
 * Holds one MaterialButton and an ItemState variable for a layout inflated from
 * R.layout.mu923_sample_fragment; the binding class chosen by the default component implements
 * setItemState.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.item.ItemState;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton button;
    /**
     * No getter reads this field in this class, and setItemState is abstract.
     */
    public ItemState menuItemState;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setItemState(ItemState itemState);

    public SingleButtonBinding(Object obj, View view, MaterialButton materialButton2) {
        // One local observable-field slot.
        super(obj, view, 1);
        this.button = materialButton2;
    }

    /** Inflates mu923_sample_fragment and binds it through the app's binding mapper. */
    public static SingleButtonBinding inflate(LayoutInflater inflater) {
        // A null root with attachToRoot false returns an unattached root view without parent
        // layout parameters.
        return ViewDataBinding.<SingleButtonBinding>inflateInternal(inflater, R.layout.mu923_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
