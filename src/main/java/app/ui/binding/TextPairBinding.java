/*
 * Abstract binding for two text views, with abstract setters for the item data and the brand
 * holder plus getters for the matching fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import ui.item.ItemData;

public abstract class TextPairBinding extends ViewDataBinding {
    
    public final AppCompatTextView titleView;
    
    public ItemData mCardData;
    
    public final AppCompatTextView subTextView;
    
    public BrandLiveDataHolder mHealthCheckViewModel;

    public TextPairBinding(Object obj, View view, AppCompatTextView view2, AppCompatTextView view3) {
        // The 2 reserves two observable-field slots for a subclass.
        super(obj, view, 2);
        this.titleView = view2;
        this.subTextView = view3;
    }

    public abstract void setCardData(ItemData mCardData);

    public abstract void setHealthCheckViewModel(BrandLiveDataHolder brandLiveDataHolder);

    public ItemData getCardData() {
        // Returns the field as it currently stands. The field stays null unless something assigns
        // it.
        return mCardData;
    }

    public BrandLiveDataHolder getHealthCheckViewModel() {
        return mHealthCheckViewModel;
    }
}
