/*
 * Supplies a RecyclerView with CarLogData rows. Each row inflates the mu08_10 monthly list item
 * layout through data binding. Binding gives the row its CarLogData entry, the shared
 * MonthlyListViewModel and the BrandResources singleton. The items list is swapped in from outside
 * and followed by notifyDataSetChanged, so getItemCount reports the size of whatever list was last
 * assigned. BrandResources.instance must be set before the first row is bound.
 */
package app.dallaren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;

import app.carlog.CarLogData;

import logging.AppLogger;

import app.memory.IndexedKeys;

import app.ui.binding.FeedbackBinding;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class MonthlyListAdapter extends RecyclerView.Adapter {
    public final MonthlyListViewModel viewModel;
    /**
     * The displayDailyList observer replaces this list wholesale. It starts empty, so no rows show
     * until a non-null list that differs from this one is assigned.
     */
    public List<CarLogData> items = new ArrayList<>();
    
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // This only checks the argument; nothing is registered or stored.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AppLogger.logger.debug(IndexedKeys.format("view type : ", viewType));
        // viewType is only logged, and every row uses the same layout. attachToRoot is false
        // because RecyclerView attaches the view itself.
        FeedbackBinding inflate = (FeedbackBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mu08_10_monthly_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new MonthlyListViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from onCreateViewHolder. The instanceof check skips
        // binding for any other binding class.
        ViewDataBinding viewDataBinding = ((MonthlyListViewHolder) holder).binding;
        if (viewDataBinding instanceof FeedbackBinding) {
            ((FeedbackBinding) viewDataBinding).setDetailData(items.get(position));
            ((FeedbackBinding) viewDataBinding).setListData(viewModel);
            BrandResources brandResources = BrandResources.instance;
            // Binding stops with a RuntimeException when the brand singleton was never
            // initialised, rather than leaving the card data unset.
            if (brandResources == null) {
                throw new RuntimeException("should be initialize");
            }
            ((FeedbackBinding) viewDataBinding).setCardData(brandResources);
        }
    }

    /**
     * context is accepted but not stored; only the view model is kept.
     */
    public MonthlyListAdapter(Context context, MonthlyListViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    /**
     * The holder keeps the binding so that onBindViewHolder can set binding variables without
     * looking views up again.
     */
    public static final class MonthlyListViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public MonthlyListViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
