/*
 * RecyclerView adapter that shows the trouble items as rows. Each row goes through one
 * data-binding layout, which is given its item, the shared view model and the brand resources. The
 * rows come from the public items list, which starts empty, and getItemCount reads its size
 * whenever RecyclerView asks. BrandResources.instance must be set before any row is bound.
 */
package app.trouble;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import logging.AppLogger;
import app.ui.binding.SingleTextBinding;

import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class TroubleAdapter extends RecyclerView.Adapter<TroubleAdapter.TroubleViewHolder> {
    private final TroubleViewModel viewModel;
    /**
     * Callers replace or edit this list. RecyclerView re-reads the count and the rows only after
     * it is notified of a change.
     */
    public List<TroubleItem> items;

    public TroubleAdapter(TroubleViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only checks the argument; nothing is set up on attach.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public TroubleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every viewType gets the same layout; the value is only logged.
        AppLogger.Companion.debug("view type : " + viewType);

        // attachToParent is false because RecyclerView adds the row view itself.
        SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mu33_01_trouble_fragment_item, parent, false);

        return new TroubleViewHolder(binding);
    }

    // childの部分を設定する
    @Override

    public void onBindViewHolder(TroubleViewHolder holder, final int position) {
        ViewDataBinding viewDataBinding = holder.getBinding();
        // Bindings of any other type are left as they are, so such a row gets no item, view model
        // or UI state.
        if (viewDataBinding instanceof SingleTextBinding) {
            SingleTextBinding binding = (SingleTextBinding) viewDataBinding;
            binding.setFirstModel(items.get(position));
            // Every row receives the same view model instance.
            binding.setSecondModel(viewModel);
            BrandResources res = BrandResources.instance;
            // Throws when the brand resources have not been set up, so the bind fails instead of
            // leaving the UI state unset.
            if (res == null) {
                throw new RuntimeException("should be initialize");
            }
            binding.setUiState(res);
        }
    }

    public static final class TroubleViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public TroubleViewHolder(ViewDataBinding binding) {
            // The binding's root view becomes the holder's item view.
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}
