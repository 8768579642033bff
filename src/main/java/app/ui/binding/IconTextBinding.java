/*
 * Abstract data-binding base for a view made of a text label and an image icon, with two bound
 * variables: an ItemData summary and a BrandLiveDataHolder detail model. Subclasses implement both
 * setters, and the getters return the public mSummary and mDetailModel fields directly.
 */
package app.ui.binding;

import android.view.View;

import app.brand.BrandLiveDataHolder;
import ui.item.ItemData;

public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {
    public BrandLiveDataHolder mDetailModel;
    public final androidx.appcompat.widget.AppCompatTextView label;
    public ItemData mSummary;
    public final androidx.appcompat.widget.AppCompatImageView icon;

    public IconTextBinding(Object bootstrap_method, View root, androidx.appcompat.widget.AppCompatTextView content,
                              androidx.appcompat.widget.AppCompatImageView banner) {
        // The 5 is the number of observable field slots ViewDataBinding reserves for this binding.
        // The parameter content is stored as label and banner as icon.
        super(bootstrap_method, root, 5);
        this.label = content;
        this.icon = banner;
    }
    public abstract void setSummary(ItemData value);
    public abstract void setDetailModel(BrandLiveDataHolder value);

    public ItemData getSummary() {
        return mSummary;
    }

    public BrandLiveDataHolder getDetailModel() {
        return mDetailModel;
    }
}
