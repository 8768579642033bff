package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import ui.item.ItemData;

/**
 * Abstract binding of the panel list's info row (mu00_00_top_fragment_panel_list_info): a title, a subtitle and
 * an icon, bound to one ItemData and the brand resources. The 6 given to the super constructor is the number of
 * LiveData slots the implementation observes.
 */
public abstract class RowBindingBase extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView iconView;

    public ItemData item;

    public BrandLiveDataHolder brandLiveDataHolder;

    public RowBindingBase(Object bindingComponent, View root, AppCompatTextView titleText,
                          AppCompatTextView subtitleText, AppCompatImageView iconView) {
        super(bindingComponent, root, 6);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }

    public abstract void setItemData(ItemData item);

    public abstract void setResourceManager(BrandLiveDataHolder brandLiveDataHolder);

    public ItemData getItemData() {
        return item;
    }

    public BrandLiveDataHolder getResourceManager() {
        return brandLiveDataHolder;
    }
}
