/*
 * Declares an abstract binding that holds a brand color scheme, observes no fields, and can be
 * inflated from a layout through the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

public abstract class SimpleStatusBinding extends ViewDataBinding {
    /**
     * Zero matches the local field count passed to the superclass constructor, so no observable
     * fields are registered.
     */
    public static final int LOCAL_FIELD_COUNT;
    @Nullable
    public BrandResources mColorScheme;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setColorScheme(@Nullable BrandResources brandColorScheme);

    public SimpleStatusBinding(Object bindingComponent,
                               View view) {
        super(bindingComponent, view, 0);
    }

    public abstract void refresh();

    public BrandResources getColorScheme() {
        return mColorScheme;
    }

    /** Inflates mu08_40_daily_trip_detail_fragment and binds it through the app's binding mapper. */
    public static SimpleStatusBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave the inflated root unattached; the caller adds it to a view
        // hierarchy.
        return ViewDataBinding.<SimpleStatusBinding>inflateInternal(inflater, R.layout.mu08_40_daily_trip_detail_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
