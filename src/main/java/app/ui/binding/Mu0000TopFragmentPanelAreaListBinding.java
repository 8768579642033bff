/*
 * Abstract binding for a list panel that keeps the RecyclerView handle and three bindable
 * variables: a brand colour holder, a panel data source and an item adapter. Subclasses must store
 * each value in the matching field inside its setter, because the getters only read those fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.BrandLiveDataHolder;
import app.panel.PanelData;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.MU00_00_ItemListAdapter;

 /**
  * Base for a layout holding one RecyclerView; subclasses bind mItem, mPresenter and mAdapter. It
  * reserves 2 observable slots, so subclasses may register only ids 0 and 1.
  */
 abstract
public class Mu0000TopFragmentPanelAreaListBinding
 extends ViewDataBinding
{

    public final
	RecyclerView
	recyclerView;

    public 
    BrandLiveDataHolder
	mItem;

    public
	PanelData
    mPresenter;

    public
	MU00_00_ItemListAdapter 
    mAdapter;

    public Mu0000TopFragmentPanelAreaListBinding
	(
		Object bindingComponent,
        View root,
        RecyclerView recyclerView

	)
	{

        // The third argument sizes the observable slots; the Impl uses slot 0 for the
        // fillWhiteColor LiveData and slot 1 for the loading LiveData.
        super
		(
			bindingComponent,
			root,
			2
		 );

        this.recyclerView = recyclerView;

    }
	
    public abstract void setItem(@Nullable BrandLiveDataHolder mItem);

    public abstract void setPresenter(@Nullable PanelData mPresenter);

    public abstract void setAdapter(@Nullable MU00_00_ItemListAdapter mAdapter);

    public BrandLiveDataHolder getItem() {
        return mItem;
    }

    public PanelData getPresenter() {
        return mPresenter;
    }

    public MU00_00_ItemListAdapter getAdapter() {
        return mAdapter;
    }
}
