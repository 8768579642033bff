/*
 * Holds three text views, a MaterialButton and the binding of an included layout, with
 * CyreBexViewModel and BrandResources variables whose setters a concrete subclass supplies. The
 * static inflate builds the layout detached from any parent, and the getters read back the public
 * fields as last stored.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.zenrora.CyreBexViewModel;
import app.di.BrandResources;

/**
 * Base binding for the car security screen. includedBinding is the binding of an included layout
 * and is held alongside the direct views.
 */
public abstract class ThreeTextButtonBinding extends ViewDataBinding {
    public static final int RESERVED;

    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;

    public final AppCompatTextView thirdTextView;

    public final MaterialButton actionButton;

    /**
     * This is a child binding rather than a view, so the included layout's views are reached
     * through its own fields.
     */
    public final CardItemBinding2 includedBinding;

    public CyreBexViewModel mItemModel;

    public BrandResources mViewState;

    static {
        RESERVED = 0;
    }

    public ThreeTextButtonBinding(Object _bindingComponent, View _root, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, MaterialButton actionButton, CardItemBinding2 includedBinding) {
        // Reserves 10 slots for observed fields for the subclass's change tracking, more than any
        // other binding here.
        super(_bindingComponent, _root, 10);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.actionButton = actionButton;
        this.includedBinding = includedBinding;
    }

    public abstract void setViewState(BrandResources mViewState);

    public abstract void setItemModel(CyreBexViewModel mItemModel);

    public BrandResources getViewState() {
        return mViewState;
    }

    public CyreBexViewModel getItemModel() {
        return mItemModel;
    }

    /** Inflates mu71_03_car_security_state_detail_fragment and binds it through the app's binding mapper. */
    public static ThreeTextButtonBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ThreeTextButtonBinding>inflateInternal(inflater, R.layout.mu71_03_car_security_state_detail_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
