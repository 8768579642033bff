/*
 * Data binding for a layout whose only mapped view is its root. Construction tags the root with
 * this binding and raises one dirty bit. executeBindings just clears that bit, so a binding pass
 * changes no view. Instances come from inflate or bind, each using the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu98_os_setting_view. The app's mapper maps the layout, but no code inflates it, reads a view of
 * it or sets a variable on it, so the binding holds the root only and binds nothing.
 */
public class Mu98OsSettingViewBinding extends ViewDataBinding {

    /**
     * Starts at -1, becomes 0x1 on invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public Mu98OsSettingViewBinding(DataBindingComponent bindingComponent, View root) {
        // A single mapped slot and no include or id tables: bindings[0] is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private Mu98OsSettingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in the layout, so any variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static Mu98OsSettingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout by its id with the default component; attachToRoot behaves as in
        // LayoutInflater.
        return ViewDataBinding.<Mu98OsSettingViewBinding>inflateInternal(inflater, R.layout.mu98_os_setting_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static Mu98OsSettingViewBinding bind(View view) {
        return (Mu98OsSettingViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu98_os_setting_view);
    }
}
