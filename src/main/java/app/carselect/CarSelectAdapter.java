/*
 * Binds the car select screen's rows. Each row view inflates one layout through data binding. Each
 * bind hands that row the car at its position, the screen's view model and the shared
 * BrandResources instance. updateList swaps in a new list and redraws all rows, so the adapter
 * always shows the list passed last.
 */
package app.carselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.ui.binding.DisplayCarSelectBinding;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectData;

/**
 * Rows of one car list of the car select screen MU13_11 (mu13_11_display_car_select_item), each bound to its car,
 * to the screen's view model (whose row click it calls) and to the shared brand resources.
 */
public final class CarSelectAdapter extends RecyclerView.Adapter<CarSelectAdapter.BindingViewHolder> {
    public final Context context;
    public final CarSelectViewModel viewModel;
    /**
     * Starts empty, so the list shows no rows until updateList is first called.
     */
    public List<MU13_11_DisplayCarSelectData> items;

    public CarSelectAdapter(Context context, CarSelectViewModel carSelectViewModel) {
        this.context = context;
        this.viewModel = carSelectViewModel;
        this.items = new ArrayList<>();
    }

    /** Takes the list itself and redraws every row. */
    public final void updateList(List<MU13_11_DisplayCarSelectData> items) {
        AppLogger.logger.debug("update start. " + items);
        // The caller's list is kept as is; the adapter does not copy it.
        this.items = items;
        notifyDataSetChanged();
        AppLogger.logger.debug("update end.");
    }

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so every row uses the one layout below.
        AppLogger.logger.debug("view type : " + viewType);
        DisplayCarSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.mu13_11_display_car_select_item, parent, false, null);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder above, whose bindings are
        // DisplayCarSelectBinding, so this check passes.
        if (holder.binding instanceof DisplayCarSelectBinding) {
            ((DisplayCarSelectBinding) holder.binding).setSelectedCar(items.get(position));
            ((DisplayCarSelectBinding) holder.binding).setCarData(viewModel);
            // BrandResources.instance must be set before the first row is bound; otherwise binding
            // throws and the screen crashes.
            BrandResources brandResources = BrandResources.instance;
            if (brandResources == null) {
                throw new RuntimeException("should be initialize");
            }
            ((DisplayCarSelectBinding) holder.binding).setViewModel(brandResources);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
