/*
 * Handles touches on a cost-model row of the multimodal fragment and acts only on finger release,
 * and only while element 0 of the fragment's running-flag array is false. A release either
 * rebuilds the fragment's cost-model list with only the tapped model selected and starts a new
 * route search, or shows the already found route at the same position. The adapter supplies the
 * owning fragment and the view holder supplies the tapped position.
 */
package app.parking;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.memory.ConditionSettings;
import app.memory.RouteSummary;
import multimodal.MultiModalFragment;

public final class CostModelTouchListener implements View.OnTouchListener {
        /**
         * Gives access to the owning fragment, whose settings, results and cost-model list all
         * handlers below read and change.
         */
        public final MultiModalFragment.CostModelAdapter routeHolder;
        /**
         * Its adapter position is the index used both in the cost-model list and in the
         * route-summary list.
         */
        public final MultiModalFragment.CostModelViewHolder positionHolder;

        public CostModelTouchListener(MultiModalFragment.CostModelAdapter routeHolder, MultiModalFragment.CostModelViewHolder positionHolder) {
            this.routeHolder = routeHolder;
            this.positionHolder = positionHolder;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            MultiModalFragment.CostModelAdapter adapter = routeHolder;
            RecyclerView.ViewHolder holder = positionHolder;
            boolean handled = false;

            // Returning true for the down event claims the gesture, so Android sends the later up
            // event to this listener; the up path itself returns false.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                MultiModalFragment.getRouteSearchRunningFlagOf(adapter.fragment);
                handled = true;
            } else if (event.getAction() == MotionEvent.ACTION_UP && !MultiModalFragment.getRouteSearchRunningFlagOf(adapter.fragment)[0]) {
                // Java binds && before ||, so this reads (mode 1 with at least one via point) or
                // (at most one result); for example, mode 0 with 3 results takes the else branch
                // and only switches the shown route.
                if (MultiModalFragment.getRouteSearchSettingOf(adapter.fragment).searchMode == 1
                        && MultiModalFragment.getRouteSearchSettingOf(adapter.fragment).viaPoints.size() > 0
                        || MultiModalFragment.getRouteSearchResultsOf(adapter.fragment).size() <= 1) {
                    // Tapping a model that is already selected does nothing, so the same search is
                    // not started again.
                    if (!MultiModalFragment.CostModelList.get(MultiModalFragment.getRouteCostModelListOf(adapter.fragment), holder.getAdapterPosition()).selected) {
                        // 選択したコストモデルシンボルのみを選択状態にする
                        MultiModalFragment.CostModelList.clear(MultiModalFragment.getRouteCostModelListOf(adapter.fragment));
                        // The list is rebuilt from ConditionSettings so that models and names line
                        // up index by index, which lets the adapter position also serve as
                        // costModelIndex.
                        for (int i = 0; i < ConditionSettings.getCostModels().models.size(); i++) {
                            MultiModalFragment.CostModelList.add(MultiModalFragment.getRouteCostModelListOf(adapter.fragment), ConditionSettings.getCostModels().models.get(i), ConditionSettings.getCostModels().names.get(i));
                        }
                        for (int i = 0; i < MultiModalFragment.CostModelList.size(MultiModalFragment.getRouteCostModelListOf(adapter.fragment)); i++) {
                            MultiModalFragment.CostModelList.CostModelItem item = MultiModalFragment.CostModelList.get(MultiModalFragment.getRouteCostModelListOf(adapter.fragment), i);

                            if (i == holder.getAdapterPosition()) {
                                item.selected = true;
                                MultiModalFragment.getRouteSearchSettingOf(adapter.fragment).costModelIndex = i;
                            } else {
                                item.selected = false;
                            }
                        }

                        // The first commit disabled a "confirm button" here while the search runs; no
                        // such button or member is left in MultiModalFragment, so nothing is disabled.

                        MultiModalFragment.setSearching(adapter.fragment, true);
                        // costModelIndex is set in the loop above before this call, so the search
                        // uses the newly tapped model.
                        MultiModalFragment.searchRoute(adapter.fragment);
                    }
                } else {
                    // The size check keeps the index from holder.getAdapterPosition() inside the summary list.
                    if (!MultiModalFragment.CostModelList.get(MultiModalFragment.getRouteCostModelListOf(adapter.fragment), holder.getAdapterPosition()).selected &&
                            MultiModalFragment.getRouteSearchResultsOf(adapter.fragment).size() > holder.getAdapterPosition()) {
                        // 表示するルートを選択する
                        MultiModalFragment.getRouteInfo(adapter.fragment).selectRoute((RouteSummary) MultiModalFragment.getRouteSearchResultsOf(adapter.fragment).get(holder.getAdapterPosition()));

                        // After the route is switched, the UI is reset and then the map is
                        // refreshed.
                        MultiModalFragment.resetUiOf(adapter.fragment);

                        MultiModalFragment.refreshMapViewOf(adapter.fragment);
                    }
                }
            }
            return handled;
        }
    }
