/*
 * Shows the health-check items in a RecyclerView, one row per HealthCheckItemData, each bound
 * through a data-binding layout. The adapter holds the view model and the item list, and callers
 * replace items and then call refresh to redraw every row. Each bind gives its row the item, the
 * shared view model and the current BrandResources instance.
 */
package app.healthcheck;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import logging.AppLogger;
import app.memory.IndexedKeys;
import app.ui.binding.IconTextPairBinding;


import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import kotlin.jvm.internal.Intrinsics;

public final class HealthCheckAdapter extends RecyclerView.Adapter {
    public final HealthCheckViewModel viewModel;
    /**
     * Starts empty, so the list shows no rows until it is replaced.
     */
    public List<HealthCheckItemData> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is only logged, and every row uses the same layout whatever its value.
        AppLogger.INSTANCE.debug(IndexedKeys.concat("view type : ", i));
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        IconTextPairBinding iconTextPairBindingInflate = (IconTextPairBinding) androidx.databinding.DataBindingUtil.inflate(
                layoutInflaterFrom, R.layout.mu74_01_health_check_fragment_item, viewGroup, false);
        // Throws if inflation returned null, so a holder never wraps a null binding.
        Intrinsics.checkNotNullExpressionValue(iconTextPairBindingInflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new HealthCheckViewHolder(iconTextPairBindingInflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewDataBinding viewDataBinding = ((HealthCheckViewHolder) viewHolder).binding;
        // The check passes for every holder created above; a binding of any other type would leave
        // the row unbound.
        if (viewDataBinding instanceof IconTextPairBinding) {
            IconTextPairBinding iconTextPairBinding = (IconTextPairBinding) viewDataBinding;
            iconTextPairBinding.setItem(this.items.get(i));
            iconTextPairBinding.setViewModel(this.viewModel);
            BrandResources brandResources = BrandResources.instance;
            // Brand resources must be set up before rows are bound, or every bind throws.
            if (brandResources == null) {
                throw new RuntimeException("should be initialize");
            }
            iconTextPairBinding.setState(brandResources);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Redraws the rows after items was replaced (the health-check list observer sets items, then
     * calls this).
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Does nothing beyond the null check on its argument.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    public HealthCheckAdapter(HealthCheckViewModel healthCheckViewModel) {
        Intrinsics.checkNotNullParameter(healthCheckViewModel, "viewModel");
        this.viewModel = healthCheckViewModel;
        this.items = new ArrayList<>();
    }

    public static final class HealthCheckViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public HealthCheckViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }
}
