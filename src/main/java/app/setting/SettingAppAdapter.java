/*
 * The adapter starts empty and shows rows only after updateItems hands it a list. It keeps that
 * list by reference and redraws every row. All rows use the same item layout whatever the view
 * type. Binding a row fills three binding variables: the item, the view model and the brand
 * resources singleton, which must already exist.
 */
package app.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MeterPanelBinding;
import app.di.BrandResources;
import logging.AppLogger;
import app.zaltenor.ZalteNorData;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Adapter with one row per ZalteNorData item. Every row is bound to the same view model and to the
 * shared brand resources.
 */
public final class SettingAppAdapter extends RecyclerView.Adapter<SettingAppAdapter.BindingViewHolder> {

    public SettingAppAdapter(SettingAppViewModel settingAppViewModel) {
        this.viewModel = settingAppViewModel;
        // Starts empty so getItemCount returns zero before the first update.
        this.items = new ArrayList();
    }

    public final void updateItems(List<ZalteNorData> items) {
        AppLogger.logger.debug("update start. " + items);
        // No copy is made, so later changes to the passed list appear on the next bind. A null
        // list would fail in getItemCount.
        this.items = items;
        // Redraws every row, since no per-item diff is computed.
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
        AppLogger.logger.debug("view type : " + viewType);
        // viewType is only logged. Every row inflates the same layout, and the binding type comes
        // from the assignment target.
        MeterPanelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.mu98_02_setting_app_fragment_item, parent, false, null);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // No setup is needed when attached.
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // Bindings of any other type are left unbound.
        if (holder.binding instanceof MeterPanelBinding) {
            // 各項目のデータとViewModelを関連付ける
            ((MeterPanelBinding)holder.binding).setMeterData(items.get(position));
            ((MeterPanelBinding)holder.binding).setPanelData(viewModel);
            // Read on every bind. If it is still null when a row is bound, binding stops with a
            // RuntimeException.
            BrandResources starIcon = BrandResources.instance;
            if (starIcon == null) {
                throw new RuntimeException("should be initialize");
            }
            ((MeterPanelBinding) holder.binding).setStarData(starIcon);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list last given to updateItems, or the initial empty list.
        return items.size();
    }

    public List<ZalteNorData> items;
    public final SettingAppViewModel viewModel;
}
