/*
 * Wraps one inflated md01_user_profile_vehicle_list_item row: two image views and two text views,
 * plus three @Bindable variables for a CardItem, a click listener and a BrandResources. inflate
 * creates the row, and the three nullable setters are implemented by a concrete subclass. The
 * getters return mModel, mClickListener and mColorScheme as last stored.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.jalritix.item.CardItem;

public abstract class Md01UserProfileVehicleListItemBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant and other classes read it
     * at run time. Its 0 matches the count the constructor passes to the base class.
     */
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView iconView;
    @Bindable
    public CardItem mModel;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public BrandResources mColorScheme;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setModel(@Nullable CardItem cardItem);

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setColorScheme(@Nullable BrandResources brandColorScheme);

    /**
     * The constructor parameters do not map by name: imageView becomes iconView and imageView2
     * becomes badgeView. Callers must pass the icon before the badge, since both are ImageView and
     * a swap compiles.
     */
    public Md01UserProfileVehicleListItemBinding(Object obj, View view,
                            TextView subtitleView,
                            ImageView imageView,
                            ImageView imageView2,
                            TextView titleView) {
        // A local field count of 0 gives the base class no listener slots, so the subclass
        // observes no fields through it.
        super(obj, view, 0);
        this.subtitleView = subtitleView;
        this.iconView = imageView;
        this.badgeView = imageView2;
        this.titleView = titleView;
    }

    /** Inflates md01_user_profile_vehicle_list_item and binds it through the app's binding mapper. */
    public static Md01UserProfileVehicleListItemBinding inflate(LayoutInflater inflater) {
        // The null parent and attachToParent false return a detached row, which the caller (for
        // example a list adapter) must attach.
        return ViewDataBinding.<Md01UserProfileVehicleListItemBinding>inflateInternal(inflater, R.layout.md01_user_profile_vehicle_list_item, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored listener, which is null until one is set. The setter accepts null.
     */
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public BrandResources getColorScheme() {
        return mColorScheme;
    }

    public CardItem getModel() {
        return mModel;
    }
}
