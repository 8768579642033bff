/*
 * Declares the binding of the mu76_04_chargereserve_18_phv_select_week_fragment layout: a single
 * ListView and two variables, a ReserveStateViewModel and a BrandResources, which implementing
 * subclasses store through the abstract setters and the getters return. Unlike the other inflate
 * methods here, this one takes a parent and an attach flag, so the caller decides where the view
 * is placed.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.draletra.ReserveStateViewModel;

public abstract class MU76_04_ChargeReserve18PhvSelectWeekFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public ReserveStateViewModel mItemModel;
    public BrandResources mThemeStyle;
    public final ListView itemList;

    static {
        DEFAULT_VALUE = 0;
    }

    public MU76_04_ChargeReserve18PhvSelectWeekFragmentBinding(Object obj, View view, ListView itemList) {
        // Zero observable slots: the implementation cannot register a LiveData or other observable
        // for change tracking.
        super(obj, view, 0);
        this.itemList = itemList;
    }

    public abstract void setThemeStyle(BrandResources brandResources);

    public abstract void setItemModel(ReserveStateViewModel reserveStateViewModel);

    /** Inflates mu76_04_chargereserve_18_phv_select_week_fragment into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static MU76_04_ChargeReserve18PhvSelectWeekFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MU76_04_ChargeReserve18PhvSelectWeekFragmentBinding>inflateInternal(inflater, R.layout.mu76_04_chargereserve_18_phv_select_week_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public BrandResources getThemeStyle() {
        return mThemeStyle;
    }

    public ReserveStateViewModel getItemModel() {
        return mItemModel;
    }
}
