package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.jalritix.item.CardItem;

/**
 * Base for a card binding with title, subtitle, icon and badge views plus a bindable model, click
 * listener and color scheme; subclasses implement the setters.
 */
public abstract class ItemCardBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView iconView;
    @Bindable
    public CardItem model;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public BrandResources colorScheme;

    static {
        // No LiveData or observable fields are tracked here, matching the 0 passed to super.
        LOCAL_FIELD_COUNT = 0;
    }

    public abstract void setModel(@Nullable CardItem cardItem);

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setColorScheme(@Nullable BrandResources brandColorScheme);

    /**
     * Argument order is subtitle, icon, badge, title; swapping the two ImageViews swaps icon and
     * badge.
     */
    public ItemCardBinding2(Object obj, View view,
                            TextView subtitleView,
                            ImageView imageView,
                            ImageView imageView2,
                            TextView titleView) {
        super(obj, view, 0);
        this.subtitleView = subtitleView;
        this.iconView = imageView;
        this.badgeView = imageView2;
        this.titleView = titleView;
    }
}
