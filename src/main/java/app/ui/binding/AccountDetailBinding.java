/*
 * Wraps one inflated layout as a data binding that holds a brand, a description model and a click
 * listener, and keeps a fixed reference to the layout's text view. The static methods create it
 * either by inflating the layout or by binding a view that already exists, and both use the
 * default binding component. The setters are abstract, so a concrete subclass decides how each
 * value reaches the views.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerDescriptionModel;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu75_06_remote_air_conditioner_reserve_fragment_description, the description card the
 * reservation screen includes (ServiceListBinding.mListItem): the screen reads its text view (gradientView, the
 * description text it fades out at the bottom); its variables are
 * user (brand), item (description model) and clickListener, as BraviBexReserveBinding sets them.
 */
public abstract class AccountDetailBinding extends ViewDataBinding {

    /**
     * The three variables start as null and the getters return them exactly as they were stored.
     */
    public BrandResources mUser;

    public AirConditionerDescriptionModel mItem;

    public View.OnClickListener mClickListener;

    public final AppCompatTextView gradientView;

    /**
     * The text view is set once here, so the reference stays the same for the life of this
     * binding.
     */
    protected AccountDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView gradientView) {
        super(bindingComponent, root, localFieldCount);
        this.gradientView = gradientView;
    }

    public abstract void setUser(BrandResources user);

    public abstract void setItem(AirConditionerDescriptionModel item);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public BrandResources getUser() {
        return mUser;
    }

    public AirConditionerDescriptionModel getItem() {
        return mItem;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Calls the full inflate with a null parent and attachToRoot set to false, so the new root
     * view is not attached to any parent.
     */
    public static AccountDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AccountDetailBinding>inflateInternal(inflater, R.layout.mu75_06_remote_air_conditioner_reserve_fragment_description, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a view that is already inflated and casts the generic result of ViewDataBinding.bind
     * to this binding type.
     */
    public static AccountDetailBinding bind(View view) {
        return (AccountDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu75_06_remote_air_conditioner_reserve_fragment_description);
    }
}
