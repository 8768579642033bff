/*
 * Applies one finished single-route result to the fragment on the UI thread. It first checks the
 * result's request code against the fragment's current request. On success it works out which cost
 * model the route belongs to, appends a RouteSummary to the fragment's results, selects a route if
 * this result completes the expected count, and refreshes the adapter. On failure it records the
 * result code in the fragment's error codes. The index travels between results through
 * listener.selectedIndex: it comes from the pending search condition if one is set, otherwise from
 * the setting's costModelIndex, and it is incremented after each summary.
 */
package multimodal;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;

import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.navi.CarRouteSectionCondition;
import jp.co.ralmetro.navi.CarRouteViaPoint;
import jp.co.ralmetro.navi.MultiRouteSectionCondition;
import jp.co.ralmetro.navi.MultiRouteViaPoint;
import jp.co.ralmetro.navi.RouteInfo;
import jp.co.ralmetro.navi.SearchCarRoutesCondition;
import jp.co.ralmetro.navi.SearchCarRoutesConditionForMultiSection;
import jp.co.ralmetro.navi.SearchMultiRoutesCondition;
import jp.co.ralmetro.navi.SearchMultiRoutesConditionForMultiSection;
import jp.co.ralmetro.navi.SearchRoutesCondition;
import jp.co.ralmetro.navi.SearchTrainRoutesCondition;
import app.memory.RouteSummary;
import app.memory.ConditionSettings;

/**
 * Runs on the UI thread for {@link RouteSearchListener#onSearchRouteFinished2(int, int, RouteInfo)}.
 */
public final class SearchFinishedRunnable implements Runnable {
    public final RouteSearchListener listener;
    public final int requestCode;
    public final int resultCode;
    public final RouteInfo routeInfo;

    public SearchFinishedRunnable(final RouteSearchListener listener, final int requestCode, final int resultCode, final RouteInfo routeInfo) {
        this.listener = listener;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.routeInfo = routeInfo;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void run() {
        // Results from an earlier or cancelled request fail this check and are only logged.
        if ((MultiModalFragment.getRouteSearchRequestOf(listener.outer) != null) && (MultiModalFragment.getRouteSearchRequestOf(listener.outer).getValue() == requestCode)) {
            // A resultCode of 0 counts as success, and the results list must already exist before
            // summaries can be added.
            if ((resultCode == 0) && (MultiModalFragment.getRouteSearchResultsOf(listener.outer) != null)) {
                final Context context = listener.outer.getContext();
                if (context != null) {
                    // Each condition type keeps its cost model in a different place. The plain
                    // car, multi and train conditions carry a list and use its first entry, while
                    // the multi-section ones read it from the first via point's section condition,
                    // which may be null.
                    Enum<?> model = null;
                    if (MultiModalFragment.getSearchRoutesConditionOf(listener.outer) != null) {
                        ArrayList<?> list;
                        if (MultiModalFragment.getSearchRoutesConditionOf(listener.outer) instanceof SearchCarRoutesCondition) {
                            list = ((SearchCarRoutesCondition) MultiModalFragment.getSearchRoutesConditionOf(listener.outer)).getCostModelList();
                            // Requires a non-empty list whose first entry is an Enum, or get or
                            // the cast throws.
                            model = (Enum<?>) list.get(0);
                        } else {
                            if (MultiModalFragment.getSearchRoutesConditionOf(listener.outer) instanceof SearchCarRoutesConditionForMultiSection) {
                                CarRouteSectionCondition section = ((CarRouteViaPoint) ((SearchCarRoutesConditionForMultiSection) MultiModalFragment.getSearchRoutesConditionOf(listener.outer)).getViaPoints().get(0)).getCarRoutsSectionCondition();
                                if (section != null) {
                                    model = section.getCostModel();
                                }

                            } else {
                                if (MultiModalFragment.getSearchRoutesConditionOf(listener.outer) instanceof SearchMultiRoutesCondition) {
                                    list = ((SearchMultiRoutesCondition) MultiModalFragment.getSearchRoutesConditionOf(listener.outer)).getCostModelList();
                                    model = (Enum<?>) list.get(0);


                                } else {
                                    if (MultiModalFragment.getSearchRoutesConditionOf(listener.outer) instanceof SearchMultiRoutesConditionForMultiSection) {
                                        MultiRouteSectionCondition section = ((MultiRouteViaPoint)((SearchMultiRoutesConditionForMultiSection) MultiModalFragment.getSearchRoutesConditionOf(listener.outer)).getViaPoints().get(0)).getMultiRoutsSectionCondition();
                                        if (section != null) {
                                            model = section.getCostModel();
                                        }

                                    } else {
                                        if (MultiModalFragment.getSearchRoutesConditionOf(listener.outer) instanceof SearchTrainRoutesCondition) {
                                            list = ((SearchTrainRoutesCondition) MultiModalFragment.getSearchRoutesConditionOf(listener.outer)).getCostModelList();
                                            model = (Enum<?>) list.get(0);
                                        }
                                    }
                                }
                            }
                        }
                        if (model != null) {
                            // The model is matched by identity against the configured cost models.
                            // The first match sets both the setting's costModelIndex and
                            // selectedIndex; with no match, selectedIndex keeps its previous
                            // value.
                            int n = ConditionSettings.getCostModels().models.size();
                            for (int i = 0; i < n; i++) {
                                if (model == ConditionSettings.getCostModels().models.get(i)) {
                                    MultiModalFragment.getRouteSearchSettingOf(listener.outer).costModelIndex = i;
                                    listener.selectedIndex = i;
                                    break;
                                }
                            }
                        }
                    }
                    if (listener.selectedIndex < 0) {
                        // Fallback start index: costModelIndex clamped at 0, e.g. -1 becomes 0. In
                        // searchMode 1 with no via points it starts at 0 regardless.
                        listener.selectedIndex = Math.max(MultiModalFragment.getRouteSearchSettingOf(listener.outer).costModelIndex, 0);
                        if ((MultiModalFragment.getRouteSearchSettingOf(listener.outer).searchMode == 1) && (MultiModalFragment.getRouteSearchSettingOf(listener.outer).viaPoints.size() <= 0)) {
                            listener.selectedIndex = 0;
                        }
                    }
                    MultiModalFragment.getRouteSearchResultsOf(listener.outer).add(new RouteSummary(context, routeInfo, MultiModalFragment.getRouteSearchSettingOf(listener.outer), MultiModalFragment.getRouteSearchRequestOf(listener.outer), listener.selectedIndex));
                    // The increment gives the next result in the same batch the next index, e.g. 0
                    // then 1 then 2.
                    listener.selectedIndex++;
                } else {
                    // Without a context no summary is added, but the selection and adapter refresh
                    // below still run.
                    HmiLog.logError("MultiModalFragment", "context is null");
                }
                // With no pending condition, searchMode 1, no via points and costModelIndex k > 0,
                // the route is selected when the (k+1)th summary arrives, e.g. k = 2 selects on
                // the third. In all other cases the first summary is selected with index 0.
                if ((MultiModalFragment.getSearchRoutesConditionOf(listener.outer) == null) && (MultiModalFragment.getRouteSearchSettingOf(listener.outer).searchMode == 1) && (MultiModalFragment.getRouteSearchSettingOf(listener.outer).viaPoints.size() <= 0) && (MultiModalFragment.getRouteSearchSettingOf(listener.outer).costModelIndex > 0)) {
                    if (MultiModalFragment.getRouteSearchResultsOf(listener.outer).size() == (MultiModalFragment.getRouteSearchSettingOf(listener.outer).costModelIndex + 1)) {
                        MultiModalFragment.selectRoute(listener.outer, routeInfo, MultiModalFragment.getRouteSearchSettingOf(listener.outer).costModelIndex);
                    }
                } else {
                    if (MultiModalFragment.getRouteSearchResultsOf(listener.outer).size() == 1) {
                        MultiModalFragment.selectRoute(listener.outer, routeInfo, 0);
                    }
                }
                MultiModalFragment.getAdapter(listener.outer).notifyDataSetChanged();
                if (MultiModalFragment.getSearchRoutesConditionOf(listener.outer) != null) {
                    // Clearing the condition after the first success makes later results in the
                    // batch skip the lookup and use the running counter instead.
                    MultiModalFragment.setSearchCondition(listener.outer, (SearchRoutesCondition) null);
                }
            } else {
                HmiLog.logError("MultiModalFragment", "search route failed at onSearchRouteFinished resultCode:" + resultCode);
                // The failing code is queued in the fragment's error list, and no summary or
                // selection is made.
                MultiModalFragment.getErrorCodes(listener.outer).add(Integer.valueOf(resultCode));
            }
        } else {
            HmiLog.logError("MultiModalFragment", "INVALID RequestCode at onSearchRouteFinished CurrentRequest:" + ((MultiModalFragment.getRouteSearchRequestOf(listener.outer) == null) ? "NULL" : MultiModalFragment.getRouteSearchRequestOf(listener.outer).getValue()) + " requestCode:" + requestCode);
        }
    }
}
