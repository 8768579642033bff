/*
 * Decides whether the remote start panel is shown and which control it carries, by reading the
 * repository's distributing entries and posting four flags on the view model. invokeSuspend finds
 * the first entry of each of five kinds, then picks one of three flag sets from their results.
 * invoke and create each build a fresh instance around the same view model, and invoke runs the
 * body straight away. The instance keeps nothing between runs, so each outcome depends only on
 * what the repository returns at that moment.
 */
package app.remote.start;

import app.base2.ListConcat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_70_RemoteStart.MU00_01_70_RemoteStartPanelViewModel$visibleQuickPanel$1", f = "MU00_01_70_RemoteStartPanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoteStartPanelVisibility extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose repository is read and whose panelVisible, selterelVisible, hazardVisible
    // and isAirConUnContract flags are written on every run.
    public final RemoteStartPanelViewModel viewModel;

    public RemoteStartPanelVisibility(RemoteStartPanelViewModel remoteStartPanelViewModel, Continuation<? super RemoteStartPanelVisibility> continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = remoteStartPanelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DATA311_Distributing.DistributingResult unContracted = DATA311_Distributing.DistributingResult.UnContracted;
        // Rethrows if the incoming resume value carries a failure, before any repository read or
        // flag write.
        ResultKt.throwOnFailure(obj);
        AppLogger.logger.log("visiblePanel remoteStart start");
        // A null list is allowed: every lookup below then stays null, which leads to the
        // hidden-panel branch.
        List<DATA311_Distributing> list = this.viewModel.dataRepository.getDistributings();
        RemoteStartPanelViewModel remoteStartPanelViewModel = this.viewModel;
        AppLogger.logger.log(ListConcat.concat("visiblePanel remoteStart ", list));
        // Each of the five scans keeps only the first entry of its kind and ignores later
        // duplicates. An absent kind leaves its variable null, and null never compares equal to
        // Available.
        DATA311_Distributing selterel = null;
        if (list != null) {
            Iterator<DATA311_Distributing> it = list.iterator();
            while (it.hasNext()) {
                DATA311_Distributing item = it.next();
                if (item.getKind() == DATA311_Distributing.DistributingKind.ZendeVio) {
                    selterel = item;
                    break;
                }
            }
        }
        DATA311_Distributing galneDex = null;
        if (list != null) {
            Iterator<DATA311_Distributing> it2 = list.iterator();
            while (it2.hasNext()) {
                DATA311_Distributing item = it2.next();
                if (item.getKind() == DATA311_Distributing.DistributingKind.GalneDex) {
                    galneDex = item;
                    break;
                }
            }
        }
        DATA311_Distributing hazard = null;
        if (list != null) {
            Iterator<DATA311_Distributing> it3 = list.iterator();
            while (it3.hasNext()) {
                DATA311_Distributing item = it3.next();
                if (item.getKind() == DATA311_Distributing.DistributingKind.HazardCount) {
                    hazard = item;
                    break;
                }
            }
        }
        DATA311_Distributing airCon = null;
        if (list != null) {
            Iterator<DATA311_Distributing> it4 = list.iterator();
            while (it4.hasNext()) {
                DATA311_Distributing item = it4.next();
                if (item.getKind() == DATA311_Distributing.DistributingKind.BriviMex) {
                    airCon = item;
                    break;
                }
            }
        }
        DATA311_Distributing locationService = null;
        if (list != null) {
            Iterator<DATA311_Distributing> it5 = list.iterator();
            while (it5.hasNext()) {
                DATA311_Distributing item = it5.next();
                if (item.getKind() == DATA311_Distributing.DistributingKind.LocationService) {
                    locationService = item;
                    break;
                }
            }
        }
        // A missing location service entry counts as usable
        boolean locationAvailable = locationService == null || locationService.getResultValue() == 1;
        // There are three outcomes: the panel with the selterel, the panel hidden, or the panel
        // with the hazard control instead. Their order matters, because the second test only
        // applies once the selterel case has failed.
        DATA311_Distributing.DistributingResult selterelResult = selterel != null ? selterel.getResult() : null;
        DATA311_Distributing.DistributingResult available = DATA311_Distributing.DistributingResult.Available;
        // Example: ZendeVio Available, BriviMex UnContracted, GalneDex Available and no location
        // entry pass this test. That gives panel and selterel visible, hazard hidden and
        // isAirConUnContract true. airCon is non-null here because its result had to match one of
        // two non-null values.
        if (selterelResult == available && ((airCon != null ? airCon.getResult() : null) == available || (airCon != null ? airCon.getResult() : null) == unContracted) && (galneDex != null ? galneDex.getResult() : null) == available && locationAvailable) {
            remoteStartPanelViewModel.panelVisible.postValue(Boolean.TRUE);
            remoteStartPanelViewModel.selterelVisible.postValue(Boolean.TRUE);
            remoteStartPanelViewModel.hazardVisible.postValue(Boolean.FALSE);
            remoteStartPanelViewModel.isAirConUnContract.postValue(Boolean.valueOf(airCon.getResult() == unContracted));
        } else if ((hazard != null ? hazard.getResult() : null) != available || ((airCon != null ? airCon.getResult() : null) != available && (airCon != null ? airCon.getResult() : null) != unContracted) || (galneDex != null ? galneDex.getResult() : null) != available || !locationAvailable) {
            remoteStartPanelViewModel.panelVisible.postValue(Boolean.FALSE);
            remoteStartPanelViewModel.selterelVisible.postValue(Boolean.FALSE);
            remoteStartPanelViewModel.hazardVisible.postValue(Boolean.FALSE);
            remoteStartPanelViewModel.isAirConUnContract.postValue(Boolean.FALSE);
        } else {
            // The hazard control takes the selterel's place, and the two flags are never both
            // true.
            remoteStartPanelViewModel.panelVisible.postValue(Boolean.TRUE);
            remoteStartPanelViewModel.selterelVisible.postValue(Boolean.FALSE);
            remoteStartPanelViewModel.hazardVisible.postValue(Boolean.TRUE);
            // airCon cannot be null here, since the previous test would otherwise have been true.
            // Example: ZendeVio not Available, with HazardCount, BriviMex and GalneDex Available
            // and a location value of 1, lands here and posts false.
            remoteStartPanelViewModel.isAirConUnContract.postValue(Boolean.valueOf(airCon.getResult() == unContracted));
        }
        AppLogger.logger.log("visiblePanel remoteStart end");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance is built per call. Its invokeSuspend runs to completion on the calling
        // thread, since the body has no suspending call, and its return value is replaced by Unit.
        RemoteStartPanelVisibility visibility = new RemoteStartPanelVisibility(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        visibility.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Gives the coroutine machinery a fresh instance bound to the same view model; the double
        // cast only adjusts the generic type.
        return (Continuation<Unit>) (Continuation) new RemoteStartPanelVisibility(this.viewModel, (Continuation) continuation);
    }
}
