package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

/**
 * Base for a star-rating item binding. The 0 passed to the superclass reserves no observed fields.
 * Label and mStarData arrive through the abstract setters.
 */
public abstract class StarItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ImageView iconView;
    public final TextView labelView;

    public String mLabelText;
    public BrandResources mStarData;

    static {
        DEFAULT_ID = 0;
    }

    public StarItemBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.labelView = textView;
    }

    public abstract void setLabelText(String str);
    public abstract void setStarData(BrandResources brandResources);

    public String getLabelText() {
        return mLabelText;
    }

    public BrandResources getStarData() {
        return mStarData;
    }
}
