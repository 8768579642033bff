/*
 * Base binding that tracks no observable fields (count 0) and leaves setupBindings for subclasses
 * to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public AbstractEmptyBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setupBindings();
}
