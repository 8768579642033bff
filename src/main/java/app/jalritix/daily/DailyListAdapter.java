/*
 * Binds a list of CarLogData rows into a RecyclerView. Each row inflates the same item layout and
 * is wired to its row's data, to the shared DailyListViewModel as its command handler, and to the
 * global BrandResources instance. Callers fill or replace items and then notify the adapter,
 * because getItemCount and onBindViewHolder read that list directly.
 */
package app.jalritix.daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.carlog.CarLogData;

import app.di.BrandResources;

import logging.AppLogger;

import app.ui.binding.VehicleInfoBinding;

import jp.co.melneren.mytoyotaplus.R;

import java.util.ArrayList;
import java.util.List;

public final class DailyListAdapter
        extends RecyclerView.Adapter {

    /**
     * Starts empty. getItemCount and onBindViewHolder read it on every call, so changes appear
     * only after the adapter is notified.
     */
    public List<CarLogData> items;

    public final DailyListViewModel viewModel;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is only logged; every row uses the same layout.
        AppLogger.logger.debug("view type : " + viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VehicleInfoBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.mu08_12_daily_list_item, parent, false, null);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((ViewHolder) holder).binding;
        // Holders made by onCreateViewHolder always carry a VehicleInfoBinding, so this check
        // passes for them. Any other binding is left unbound.
        if (binding instanceof VehicleInfoBinding){
            VehicleInfoBinding vehicleInfoBinding = (VehicleInfoBinding)binding;
            vehicleInfoBinding.setSeatInfo(this.items.get(position));
            vehicleInfoBinding.setSeatCommand(this.viewModel);
            BrandResources viewModel = BrandResources.instance;
            // BrandResources.instance must be set before the first bind, or binding any row
            // throws.
            if (viewModel == null) {
                throw new RuntimeException("should be initialize");
            }
            vehicleInfoBinding.setViewModel(viewModel);
        }
    }

    public DailyListAdapter(Context context, DailyListViewModel viewModel) {
        this.viewModel = viewModel;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
