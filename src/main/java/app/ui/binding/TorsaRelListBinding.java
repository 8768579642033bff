/*
 * Holds a ListView and two bound variables, a MU76_04_ZalraLioItemViewModel and BrandResources,
 * for a generated layout binding. The getters return whatever the public fields hold, and the
 * setters are left abstract for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.zalralio.MU76_04_ZalraLioItemViewModel;

/**
 * Binding for a layout with a single ListView, carrying a MU76_04_ZalraLioItemViewModel and
 * BrandResources for subclasses to bind.
 */
public abstract class TorsaRelListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public MU76_04_ZalraLioItemViewModel mViewModel;

    public BrandResources mDriveData;

    public final ListView list;

    static {
        DEFAULT_VALUE = 0;
    }

    public TorsaRelListBinding(Object bindingComp, View rootView, ListView list) {
        // Zero is the count of observable local fields this binding registers, so the base class
        // tracks none for it.
        super(bindingComp, rootView, 0);
        this.list = list;
    }

    public abstract void setDriveData(BrandResources item);

    public abstract void setViewModel(MU76_04_ZalraLioItemViewModel item);

    public BrandResources getDriveData() {
        return mDriveData;
    }

    public MU76_04_ZalraLioItemViewModel getViewModel() {
        return mViewModel;
    }
}
