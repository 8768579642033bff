package app.settings;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import app.jalritix.item.CardItem;
import app.airconditioner.nav.BraviBexTopModel;
import app.airconditioner.nav.BraviBexTransitionSetting;
import app.zenrora.CyreBexViewModel;
import app.zenrora.TransitionSettingAction;
import app.hmi.multimodal.SavedRouteListFragment;
import app.memory.ConditionSettings;
import androidx.lifecycle.ViewModelKt;
import app.parking.MyHomeSearchByPinFragment;
import app.parking.RouteInfoList;
import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;
import jp.co.ralmetro.hmi.util.HmiLog;
import jp.co.ralmetro.hmi.util.OperationLogger;
import jp.co.ralmetro.navi.RoutePlanInfo;
import jp.co.ralmetro.navi.RoutePointInfo;
import jp.co.ralmetro.navi.RoutePointType;
import multimodal.MultiModalEditDestinationFragment;
import multimodal.MultiModalFragment;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

/**
 * One click listener shared by several screens. type picks the branch and the class target must
 * have, and a mismatch throws ClassCastException. Types 0 to 7 return early. Any other type falls
 * through to the code after the switch.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public SharedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Type 7: target is a CyreBexViewModel. A TransitionSettingAction is handed over
            // together with its view model scope.
            case 7: {
                CyreBexViewModel viewModel = (CyreBexViewModel) this.target;
                Timber.Forest.d("listener start");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransitionSettingAction(viewModel, null));
                return;
            }
            // Type 6: target is a vehicle list row's CardItem. The tapped view is passed on to the
            // item's own onClick.
            case 6: {
                CardItem cardItem = (CardItem) this.target;
                Function1<View, Unit> onClick = cardItem.onClick;
                onClick.invoke(view);
                return;
            }
            case 5: {
                // Type 5: saves the current route plan. Nothing happens when no route is selected,
                // and the plan name dialog opens when no plan is being edited.
                MultiModalFragment.BaseUi baseUi = (MultiModalFragment.BaseUi) this.target;
                OperationLogger.getInstance().sendEvent(baseUi.fragment.getScreenName(), "Tap_SaveRoutePlan", baseUi.fragment.getCallerMethodName(), 256);
                MultiModalFragment fragment = baseUi.fragment;
                if (fragment.mSelectedRouteSearchResult != null) {
                    if (MultiModalFragment.isEditingPlanOf(fragment)) {
                        RoutePlanInfo routePlanInfo = MultiModalFragment.getEditingRoutePlanOf(baseUi.fragment);
                        if (routePlanInfo != null) {
                            // The default name is the loaded plan's name. The template name
                            // replaces it only while the plan keeps its default name.
                            String routePlanName = routePlanInfo.getRoutePlanName();
                            Context context = baseUi.fragment.getContext();
                            if (context != null) {
                                if (MultiModalFragment.isDefaultPlanNameOf(baseUi.fragment)) {
                                    int nameTemplate = R.string.nav_hmi_outing_plan_name;
                                    // Use the generated name only if it fits into 32 characters
                                    if (context.getString(nameTemplate,
                                            MultiModalFragment.RoutePointList.get(MultiModalFragment.getRoutePointListOf(baseUi.fragment),
                                                    MultiModalFragment.RoutePointList.indexOfDestination(MultiModalFragment.getRoutePointListOf(baseUi.fragment))).getLabel()).length() <= 32) {
                                        routePlanName = context.getString(nameTemplate,
                                                MultiModalFragment.RoutePointList.get(MultiModalFragment.getRoutePointListOf(baseUi.fragment),
                                                        MultiModalFragment.RoutePointList.indexOfDestination(MultiModalFragment.getRoutePointListOf(baseUi.fragment))).getLabel());
                                    }
                                }
                                // If RoutePlanInfo.create() returns null, no dialog appears and
                                // nothing is sent.
                                RoutePlanInfo routePlanInfo2 = RoutePlanInfo.create();
                                if (routePlanInfo2 != null) {
                                    MultiModalFragment multiModalFragment = baseUi.fragment;
                                    // The saving dialog is shown before saveRoutePlan is sent.
                                    MultiModalFragment.showProgressOf(multiModalFragment, multiModalFragment.getString(R.string.nav_hmi_gpu002_ons_08_3), null, null);
                                    routePlanInfo2.setRoutePlanName(routePlanName);
                                    NaviEventDispatcher.getInstance().saveRoutePlan(baseUi.fragment.mSelectedRouteSearchResult.routeInfo, routePlanInfo2);
                                }
                            } else {
                                HmiLog.logError("MultiModalFragment", "context is null at requestSaveRoutePlan");
                            }
                        }
                    } else {
                        baseUi.fragment.showEditDialog();
                    }
                }
                return;
            }
            case 4: {
                // Type 4 (a MultiModalFragment tap) called MultiModalFragment.onConfirmClick(fragment, view),
                // whose body is lost: no member of the fragment shows it and nothing constructs type 4,
                // so the tap does nothing.
                return;
            }
            case 3: {
                // Type 3: rebuilds start, via and destination from the edited list, then opens the
                // multimodal search screen.
                MultiModalEditDestinationFragment fragment = (MultiModalEditDestinationFragment) this.target;
                boolean dragMode = MultiModalEditDestinationFragment.isDragMode;
                // Drop the empty placeholder rows
                for (int i = MultiModalEditDestinationFragment.destinationList.size() - 1; i >= 0; i--) {
                    MultiModalEditDestinationFragment.PointType emptyItem = MultiModalEditDestinationFragment.PointType.EMPTY_ITEM;
                    ArrayList<MultiModalEditDestinationFragment.RoutePointEntry> list = MultiModalEditDestinationFragment.destinationList;
                    if (emptyItem == list.get(i).pointType) {
                        list.remove(i);
                    }
                }
                ConditionSettings routeSearchSetting = fragment.routeSearchSetting;
                // Start, via points and carPosition are cleared so the loop rebuilds them.
                // destinationPoint is not cleared and keeps its old value unless a destination row
                // sets it.
                routeSearchSetting.startRoutePoint = null;
                routeSearchSetting.viaPoints.clear();
                fragment.routeSearchSetting.carPosition = null;
                for (MultiModalEditDestinationFragment.RoutePointEntry entry : MultiModalEditDestinationFragment.destinationList) {
                    switch (entry.pointType) {
                        case DEPARTURE: {
                            RoutePointInfo info = entry.routePointInfo;
                            // A start row without routePointInfo leaves startRoutePoint null.
                            if (info != null) {
                                fragment.routeSearchSetting.startRoutePoint = new RoutePointInfo(info.getPoi(), RoutePointType.START,
                                        entry.routePointInfo.getAvailableArrivalRoad(), entry.routePointInfo.getArrivalRoadInfo());
                            }
                            break;
                        }
                        case DESTINATION: {
                            int size = MultiModalEditDestinationFragment.destinationList.size();
                            // Counts the start row, the via points so far and this row. With rows
                            // [start, A, B, C] (size 4), A sees 2 and B sees 3, so both become via
                            // points. C sees 4 and becomes the destination.
                            int expectedSize = fragment.routeSearchSetting.viaPoints.size() + 2;
                            ConditionSettings settings = fragment.routeSearchSetting;
                            // The last point is the destination, the rest are via points
                            if (size == expectedSize) {
                                settings.destinationPoint = new RoutePointInfo(entry.routePointInfo.getPoi(), RoutePointType.DESTINATION,
                                        entry.routePointInfo.getAvailableArrivalRoad(), entry.routePointInfo.getArrivalRoadInfo());
                                break;
                            }
                            settings.viaPoints.add(new RoutePointInfo(entry.routePointInfo.getPoi(), RoutePointType.VIA,
                                    entry.routePointInfo.getAvailableArrivalRoad(), entry.routePointInfo.getArrivalRoadInfo()));
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Key 1 holds the search settings and key 2 isEditable. Key 4 is always true for
                // searchType 1, and true for types 3 or 4 only when there are no via points. Other
                // types leave key 4 out.
                SparseArray<Object> sparseArray = new SparseArray<>();
                sparseArray.put(1, fragment.routeSearchSetting);
                sparseArray.put(2, fragment.isEditable);
                ConditionSettings conditionSettings = fragment.routeSearchSetting;
                int searchType = conditionSettings.searchMode;
                if (searchType != 1) {
                    if (searchType == 3 || searchType == 4) {
                        sparseArray.put(4, conditionSettings.viaPoints.size() <= 0);
                    }
                } else {
                    sparseArray.put(4, Boolean.TRUE);
                }
                // The edit screen's routes are hidden only when routeInfoHolder exists.
                if (fragment.routeInfoHolder != null) {
                    RouteInfoList routeInfoList = new RouteInfoList(fragment);
                    NaviEventDispatcher.getInstance().hideRoutes(routeInfoList);
                }
                fragment.requestScreenChangeForMultiModal(fragment.getParentFragmentManager(), sparseArray);
                return;
            }
            case 2: {
                // Type 2: goes to the shown point (navigateToPoi), then resets the route point
                // role to UNKNOWN.
                MyHomeSearchByPinFragment myHomeSearchByPinFragment = (MyHomeSearchByPinFragment) this.target;
                int defaultValue = MyHomeSearchByPinFragment.defaultValue;
                myHomeSearchByPinFragment.navigateToPoi(myHomeSearchByPinFragment.dataSource.getPointOfInterest());
                NaviEventDispatcher.getInstance().setRoutePointRole(NaviEventDispatcher.RoutePointRole.UNKNOWN);
                return;
            }
            case 1: {
                SavedRouteListFragment.dispatchBackClick((SavedRouteListFragment) this.target, view);
                return;
            }
            case 0: {
                MultiModalTimeSettingFragment.invokeResetClicked((MultiModalTimeSettingFragment) this.target, view);
                return;
            }
        }
        // Reached only for type values outside 0 to 7. target must then be a
        // BraviBexTopModel.
        BraviBexTopModel braviBexTopModel = (BraviBexTopModel) this.target;
        Timber.Forest.d("listener start");
        BuildersKt.launch(ViewModelKt.getViewModelScope(braviBexTopModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BraviBexTransitionSetting(braviBexTopModel, null));
    }
}
