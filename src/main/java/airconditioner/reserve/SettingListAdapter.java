/*
 * Shows the reservation's AirConditionerSetting rows in a RecyclerView, inflating one
 * AirConditionerSettingBinding per row. settingList backs every row: onBindViewHolder binds each
 * row to its setting and the two view models and attaches AdapterCheckChangeListener and
 * ReservePopupClickListener with the row position, while updateListItem replaces one entry and
 * redraws only that row. ReserveEventObserver and ReserveStateObserver call updateListItem and
 * notifyDataSetChanged after the view model changes a setting.
 */
package airconditioner.reserve;

import app.aircon.AirConditionerReservationViewModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import airconditioner2.AirConditionerSettingViewModel;

import app.ui.binding.AirConditionerSettingBinding;

import java.util.ArrayList;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import app.di.BrandResources;

/**
 * エアコン予約設定一覧用のリサイクルビューアダプタ.
 */
public final class SettingListAdapter extends RecyclerView.Adapter {
    public final AirConditionerReservationViewModel viewModel;
    public final AirConditionerSettingViewModel settingModel;
    public final Context context;
    /**
     * Starts empty; the row count, bound data and listener lookups all read this list, so it must
     * change only together with a notify call.
     */
    public ArrayList<AirConditionerSetting> settingList;

    public final void updateListItem(AirConditionerSetting setting) {
        Intrinsics.checkNotNullParameter(setting, "item");
        AppLogger.ErrorLogger.log("updateListItem start: " + setting);
        // indexOf matches by equals, so the passed setting replaces the element it equals; if none
        // matches, idx is -1 and set throws IndexOutOfBoundsException.
        int idx = this.settingList.indexOf(setting);
        this.settingList.set(idx, setting);
        // Only that one row is rebound; a null payload makes onBindViewHolder redo the whole row.
        notifyItemRangeChanged(idx, 1, null);
        AppLogger.ErrorLogger.log("updateListItem end:");
    }

    /**
     * アイテムの数を取得します。
     *
     * @return アイテム数
     */
    @Override
    public final int getItemCount() {
        return settingList.size();
    }

    /**
     * 新しい ViewHolder を作成する.
     *
     * @param parent   親ビュー
     * @param viewType ビュータイプ
     * @return 新しい ViewHolder
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AirConditionerSettingBinding airConditionerSettingBinding = AirConditionerSettingBinding.inflate(inflater, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(airConditionerSettingBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BindingViewHolder(airConditionerSettingBinding);
    }

    /**
     * データセットの位置にある ViewHolder の [ViewHolder.itemView] の内容を更新します。
     * <p>
     * このメソッドは与えられた位置のアイテムのビュー全体を更新する必要があります。
     *
     * @param holder   データで更新する ViewHolder
     * @param position アダプターの項目の位置
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = ((BindingViewHolder) holder).binding;
        // Only setting bindings are filled in; a holder with any other binding is left as is.
        if (viewDataBinding instanceof AirConditionerSettingBinding) {
            AirConditionerSettingBinding binding = (AirConditionerSettingBinding) viewDataBinding;
            BrandResources brandResources = BrandResources.instance;
            // BrandResources.instance must be set before any row is bound, otherwise binding
            // throws.
            if (brandResources == null) {
                throw new RuntimeException("should be initialize");
            }
            binding.setStateModel(brandResources);
            binding.setSettingsModel(viewModel);
            binding.setScheduleModel(settingModel);
            binding.setAirConditionerSetting(settingList.get(position));
            // The listener is removed before setChecked so that restoring a recycled row's state
            // does not fire eventToggleSwitch, then a new one is attached for this position.
            binding.enableSwitch.setOnCheckedChangeListener(null);
            binding.enableSwitch.setChecked((settingList.get(position)).enabled);
            binding.enableSwitch.setOnCheckedChangeListener(new AdapterCheckChangeListener(this, position));
            // Both listeners capture the position at bind time, so a row moved without being
            // rebound would report its old position.
            binding.backButton.setOnClickListener(new ReservePopupClickListener(this, viewDataBinding, position));
        }

    }

    public SettingListAdapter(Context context, AirConditionerReservationViewModel viewModel,
                              AirConditionerSettingViewModel settingModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(settingModel, "settingModel");
        this.context = context;
        this.viewModel = viewModel;
        this.settingModel = settingModel;
        this.settingList = new ArrayList<>();
    }

    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
