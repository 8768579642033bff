/*
 * Abstract data-binding base for a detail layout of four text views, named name, price, detail and
 * status, each paired with its own ConstraintLayout container. It also holds an image model and a
 * status model. Subclasses implement the three model setters, and the two getters hand back the
 * stored fields unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.carlog.CarLogData;
import app.carlog.JalriTixVisibleFlags;
import app.di.BrandResources;

public abstract class DetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ConstraintLayout detailContainer;
    @NonNull
    public final ConstraintLayout nameContainer;
    @NonNull
    public final ConstraintLayout priceContainer;
    @NonNull
    public final ConstraintLayout statusContainer;
    /**
     * Public and read back as-is by getImageModel and getStatusModel, with no null check.
     */
    public CarLogData mImageModel;
    public JalriTixVisibleFlags mStatusModel;

    public abstract void setFooterModel(@Nullable BrandResources brandResources);

    public abstract void setImageModel(@Nullable CarLogData carLogData);

    public abstract void setStatusModel(@Nullable JalriTixVisibleFlags jalriTixVisibleFlags);

    /**
     * Arguments come in pairs of a TextView followed by its container, in the order name, price,
     * detail, status. Passing 0 to super tells ViewDataBinding that this binding observes no
     * fields.
     */
    public DetailInfoBinding(Object obj, @NonNull View view, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView3, @NonNull ConstraintLayout constraintLayout3, @NonNull TextView textView4, @NonNull ConstraintLayout constraintLayout4) {
        super(obj, view, 0);
        this.nameView = textView;
        this.nameContainer = constraintLayout;
        this.priceView = textView2;
        this.priceContainer = constraintLayout2;
        this.detailView = textView3;
        this.detailContainer = constraintLayout3;
        this.statusView = textView4;
        this.statusContainer = constraintLayout4;
    }

    public CarLogData getImageModel() {
        return mImageModel;
    }

    public JalriTixVisibleFlags getStatusModel() {
        return mStatusModel;
    }
}
