/*
 * Abstract data binding for a layout with three text-button views: a subclass constructor hands in
 * the primary, secondary and tertiary AppCompatTextView instances, and the class holds public
 * bindable values (texts, colors, a count, an enabled flag, a BrandResources owner and a
 * CyreBexStateViewModel item). Each value has an abstract setter for a subclass to implement and a
 * plain getter. The static inflate builds the concrete binding for its layout through the default
 * binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cyrebex.CyreBexStateViewModel;
import app.di.BrandResources;

public abstract class OwnerButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatTextView primaryButton;

    public final AppCompatTextView secondaryButton;

    public final AppCompatTextView tertiaryButton;

    /**
     * Bindable values are public fields, so code outside a setter can also write them, and the
     * getters below return whatever was stored last.
     */
    public CyreBexStateViewModel mItem;

    public String mTitleText;

    public String mTitle;

    public Integer mLabelColor;

    public Integer mCount;

    public Integer mTextColor;

    public String mMessage;

    public Boolean mEnalbed = null;

    public BrandResources mOwner;

    /**
     * Passes 0 to ViewDataBinding as the count of locally observed fields. The three view
     * references are kept as final fields for direct access.
     */
    public OwnerButtonBinding(Object _bindingComponent, View _root, AppCompatTextView primaryButton, AppCompatTextView secondaryButton, AppCompatTextView tertiaryButton) { super(_bindingComponent, _root, 0); this.primaryButton=primaryButton; this.secondaryButton=secondaryButton; this.tertiaryButton=tertiaryButton; }

    public abstract void setTitleText(String label);
    public abstract void setTitle(String title);
    public abstract void setLabelColor(Integer labelColor);
    public abstract void setCount(Integer count);
    public abstract void setTextColor(Integer textColor);
    public abstract void setMessage(String note);
    public abstract void setEnalbed(Boolean enalbed);
    public abstract void setOwner(BrandResources mOwner);
    public abstract void setItem(CyreBexStateViewModel item);

    /**
     * Returns the stored field without any rebinding; a value is null until something stores one.
     */
    public BrandResources getOwner() {
        return mOwner;
    }

    public CyreBexStateViewModel getItem() {
        return mItem;
    }

    /** Inflates mu71_02_car_security_state_adapter into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static OwnerButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<OwnerButtonBinding>inflateInternal(inflater, R.layout.mu71_02_car_security_state_adapter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public String getTitleText() {
        return mTitleText;
    }

    public String getTitle() {
        return mTitle;
    }

    public Integer getLabelColor() {
        return mLabelColor;
    }

    public Integer getCount() {
        return mCount;
    }

    public Integer getTextColor() {
        return mTextColor;
    }

    public String getMessage() {
        return mMessage;
    }

    public Boolean getEnalbed() {
        return mEnalbed;
    }
}
