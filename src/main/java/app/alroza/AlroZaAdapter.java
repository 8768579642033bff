/*
 * RecyclerView adapter that shows a list of MD16_AlroZaData records, with every row inflated from
 * AlroZaBinding. updateItems swaps in a whole new list and asks for a full redraw.
 * onBindViewHolder gives each row its record, the view model passed at construction, and the
 * BrandResources singleton. Items start as an empty list, so the count is 0 until the first
 * update.
 */
package app.alroza;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.ListConcat;
import app.ui.binding.AlroZaBinding;
import app.di.BrandResources;
import logging.AppLogger;
import app.memory.IndexedKeys;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;

public final class AlroZaAdapter extends RecyclerView.Adapter {
    public final AlroZaViewModel viewModel;

    public List<MD16_AlroZaData> items;
    
    /**
     * Keeps the caller's list reference itself, so later changes to that list show through.
     * notifyDataSetChanged rebinds every row, with no diffing.
     */
    public void updateItems(List<MD16_AlroZaData> newItems) {
        AppLogger.Companion logger = AppLogger.Companion;
        logger.log(ListConcat.concat("update start. ", newItems));
        this.items = newItems;
        notifyDataSetChanged();
        logger.log("update end.");
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is only logged. Every type gets the same AlroZaBinding layout.
        AppLogger.Companion.log(IndexedKeys.format("view type : ", viewType));
        
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = AlroZaBinding.inflate(inflater, parent, false);
        
        return new DataBindingViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        
        final ViewDataBinding binding = ((DataBindingViewHolder)holder).binding;
        // A holder whose binding is not an AlroZaBinding is left unbound.
        if (binding instanceof AlroZaBinding) {
            ((AlroZaBinding)binding).setRecordData(items.get(position));
            ((AlroZaBinding)binding).setDetailData(viewModel);
            BrandResources brandResources = BrandResources.instance;
            // BrandResources.instance must be set before any row is bound, or binding throws.
            if (brandResources == null) {
                throw new RuntimeException("should be initialize");
            }
            ((AlroZaBinding)binding).setUiState(brandResources);
        }
    }
    
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }
    
    @Override
    public int getItemCount() {
        // Never null, since the constructor sets an empty list; passing null to updateItems would
        // make this throw.
        return items.size();
    }
    
    public AlroZaAdapter(AlroZaViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        this.items = new ArrayList<>();
    }
    
    /**
     * Holds the binding so onBindViewHolder can set its variables without looking up views.
     */
    public static final class DataBindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        
        public DataBindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
