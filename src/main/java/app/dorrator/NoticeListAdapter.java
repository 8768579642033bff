/*
 * Feeds notice entries to a RecyclerView. Each row inflates one data-binding layout and, on bind,
 * receives the entry at its position, the shared list view model and the BrandResources singleton.
 * The row count comes straight from the items list, so that list must cover every position the
 * view asks for. Every view type gets the same layout.
 */
package app.dorrator;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import logging.AppLogger;
import app.memory.IndexedKeys;
import app.ui.binding.Mu1313NoticeListItemBinding;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.NoticeListViewHolder> {
    /**
     * Public, mutable list read directly by getItemCount and onBindViewHolder; the adapter keeps
     * no copy of its own.
     */
    public List<NoticeListData> items = new ArrayList<>();
    public final DorraTorNoticeListViewModel viewModel;

    public NoticeListAdapter(DorraTorNoticeListViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public NoticeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AppLogger.ErrorLogger.debug(IndexedKeys.concat("view type : ", viewType));
        Mu1313NoticeListItemBinding imageTextBindingInflate = (Mu1313NoticeListItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mu13_13_notice_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(imageTextBindingInflate, "inflate(\n            Lay…          false\n        )");
        return new NoticeListViewHolder(imageTextBindingInflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(NoticeListViewHolder holder, int position) {
        ViewDataBinding binding = holder.binding;
        if (binding instanceof Mu1313NoticeListItemBinding) {
            ((Mu1313NoticeListItemBinding) binding).setIconModel(this.items.get(position));
            ((Mu1313NoticeListItemBinding) binding).setAvatarModel(this.viewModel);
            // BrandResources.instance must be set before any row binds, or binding throws a
            // RuntimeException. Bindings of any other class are left untouched.
            BrandResources brandResources = BrandResources.instance;
            if (brandResources == null) {
                throw new RuntimeException("should be initialize");
            }
            ((Mu1313NoticeListItemBinding) binding).setUserModel(brandResources);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public static final class NoticeListViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public NoticeListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
