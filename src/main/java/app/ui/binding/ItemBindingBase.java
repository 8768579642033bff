/*
 * Abstract data-binding base that passes its component and root to ViewDataBinding with zero local
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    public ItemBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }


}
