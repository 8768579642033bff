/*
 * RecyclerView adapter that lists a contract's option services, one data-bound row per item. Each
 * row binds its option item, the contract view model and the global BrandResources instance, and
 * that instance must already be set before any row binds. Rows change only through setList. Before
 * the first non-empty list arrives, the adapter holds an empty list it created itself.
 */
package app.sylevo.contract;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;

import logging.AppLogger;

import app.memory.IndexedKeys;

import app.ui.binding.MultiTextBinding;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;

public final class ContractOptionAdapter extends RecyclerView.Adapter {
    public List<SylevoContractInfoData.OptionServiceInfoData> items;
    public final SylevoContractInfoViewModel viewModel;

    public ContractOptionAdapter(SylevoContractInfoViewModel sylevoContractInfoViewModel) {
        Intrinsics.checkNotNullParameter(sylevoContractInfoViewModel, "viewModel");
        this.viewModel = sylevoContractInfoViewModel;
        // Starts empty, so getItemCount returns 0 until the first non-empty setList call.
        this.items = new ArrayList<>();
    }

    /**
     * Shows the given option rows (the option list observer's update): a null or empty list keeps
     * the rows shown; the adapter keeps the list object itself, not a copy.
     */
    public final void setList(List<SylevoContractInfoData.OptionServiceInfoData> list) {
        if (list != null && !list.isEmpty()) {
            this.items = list;
            // Signals a full refresh, because the new list is not compared with the old one.
            notifyDataSetChanged();
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast relies on every holder having been created by onCreateViewHolder in this
        // adapter.
        ViewDataBinding binding = ((OptionViewHolder) holder).binding;
        // Any binding that is not a MultiTextBinding is left unbound, showing the row as it was
        // inflated.
        if (binding instanceof MultiTextBinding) {
            MultiTextBinding multiTextBinding = (MultiTextBinding) binding;
            multiTextBinding.setViewModel(this.items.get(i));
            multiTextBinding.setPreferences(this.viewModel);
            BrandResources brandResources = BrandResources.instance;
            // Binding a row before BrandResources.instance is set throws RuntimeException.
            if (brandResources == null) {
                throw new RuntimeException("should be initialize");
            }
            multiTextBinding.setVehicle(brandResources);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is only logged, and every type inflates the same option row layout.
        AppLogger.logger.log(IndexedKeys.of("view type : ", i));
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Passing false keeps the row detached from the parent, because RecyclerView attaches rows
        // itself.
        MultiTextBinding multiTextBinding = (MultiTextBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.mu11_02_sylevo_contract_info_option_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(multiTextBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new OptionViewHolder(multiTextBinding);
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set its variables.
     */
    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public OptionViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }
}
