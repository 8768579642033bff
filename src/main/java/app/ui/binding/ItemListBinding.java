/*
 * Abstract data-binding class for a card holding a RecyclerView, keeping both views as final
 * fields and three mutable bound values: an item list adapter, a BrandLiveDataHolder and a
 * PanelData. Concrete subclasses implement the setters, and the two getters return the stored
 * model fields as they stand.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.BrandLiveDataHolder;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.MU00_00_ItemListAdapter;
import app.panel.PanelData;

public abstract class ItemListBinding extends ViewDataBinding {

    public final CardView cardView;

    public MU00_00_ItemListAdapter itemListAdapter;

    public PanelData mListAdapterModel;

    public BrandLiveDataHolder mListViewModel;

    public final RecyclerView recyclerView;

    public ItemListBinding(final Object o, final View view, final CardView cardView, final RecyclerView recyclerView) {
        // Reserves two observable local-field slots, so subclass LiveData registrations use ids 0
        // and 1.
        super(o, view, 2);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    public abstract void setItemListAdapter(MU00_00_ItemListAdapter itemListAdapter);

    public abstract void setListViewModel(BrandLiveDataHolder mListViewModel);

    public abstract void setListAdapterModel(PanelData mListAdapterModel);

    public BrandLiveDataHolder getListViewModel() {
        return mListViewModel;
    }

    public PanelData getListAdapterModel() {
        return mListAdapterModel;
    }
}
