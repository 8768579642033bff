/*
 * Displays timer reservations in a RecyclerView, one row per entry in items. Each row binds its
 * MD76_TimerSettingData, the view model as presenter and the shared BrandResources as UI state.
 * Its close button opens a per-row menu through ReserveMenuOnClickListener. The list starts empty
 * and is changed through the public items field, and the row count follows its size.
 */
package app.remote.timer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TimerSettingBinding;

import app.di.BrandResources;


import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_TimerSettingData;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger.Logger;

public final class TimerSettingListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final TimerSettingListViewModel viewModel;
    /**
     * Callers must notify the adapter after changing this list, because each row's menu keeps the
     * position it was bound at.
     */
    public List<MD76_TimerSettingData> items;

    public static final class TimerSettingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        /**
         * The binding's root becomes the item view, and the binding itself is kept so
         * onBindViewHolder can fill it.
         */
        public TimerSettingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TimerSettingListAdapter(Context context, TimerSettingListViewModel timerSettingListViewModel) {
        Intrinsics.checkNotNullParameter(timerSettingListViewModel, "viewModel");
        this.context = context;
        this.viewModel = timerSettingListViewModel;
        this.items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Logger.tree.debug("view type : " + viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = TimerSettingBinding.DEFAULT_VALUE;
        // Every viewType inflates the same list item layout; viewType is only logged. Passing
        // false leaves attaching the view to RecyclerView.
        TimerSettingBinding binding = (TimerSettingBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mu76_08_timer_setting_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new TimerSettingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((TimerSettingViewHolder) holder).binding;
        // Any other binding type is left unbound, with no data, presenter or click listener set.
        if (binding instanceof TimerSettingBinding) {
            TimerSettingBinding settingBinding = (TimerSettingBinding) binding;
            settingBinding.setTimerSetting(this.items.get(position));
            settingBinding.setPresenter(this.viewModel);
            // BrandResources.instance must be set before any row binds, or binding throws a
            // RuntimeException.
            BrandResources brandResources = BrandResources.instance;
            if (brandResources == null) {
                throw new RuntimeException("should be initialize");
            }
            settingBinding.setUiState(brandResources);
            // Each bind sets a new listener with this position, replacing the one left over from
            // the view's previous row.
            settingBinding.closeButton.setOnClickListener(new ReserveMenuOnClickListener(this, binding, position));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Only checks that the RecyclerView is non-null; nothing else is set up on attach.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }
}
