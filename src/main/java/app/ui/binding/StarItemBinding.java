package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    /** Inflates mu76_04_zalralio_fragment_item_adapter into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static StarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StarItemBinding>inflateInternal(inflater, R.layout.mu76_04_zalralio_fragment_item_adapter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
