/*
 * Decides which of the view model's three panel entries to show from the distribution records of
 * the currently selected car, then publishes the outcome. invokeSuspend reads the car from the
 * repository and searches its records three times, for the experience-site, charging-station and
 * route-search entries. It stores the charging-station record on the view model, and when the
 * experience site is shown it also stores that site's URL, then posts the three flags. invoke and
 * create each build a fresh instance bound to the same view model, and invoke runs its body at
 * once and returns Unit.
 */
package app.lexus.electrified;

import android.net.Uri;

import app.cache3.ExperienceSiteCache;
import app.cache3.UrlCache;

import app.data.CurrentSelectedCar;

import java.util.Iterator;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_00_LexusElectrified.MU00_01_00_LexusElectrifiedProgramPanelViewModel$setDistributing$1", f = "MU00_01_00_LexusElectrifiedProgramPanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDistributingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose fields and LiveData this coroutine writes.
    public final LexusElectrifiedViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any exception is logged and swallowed; if it is thrown before the posts at the end, the
        // flags keep whatever values they already had.
        try {
            AppLogger.Logger logger = AppLogger.logger;
            logger.log("setDistributing Lep start");
            boolean showChargingStation;
            boolean showRouteSearch;
            // Starts false, so without a selected car or without a matching record the experience
            // site stays hidden.
            boolean showExperienceSite = false;
            CurrentSelectedCar currentSelectedCar = viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar != null) {
                LexusElectrifiedViewModel lexusElectrifiedViewModel = viewModel;
                // Records are looked up by the car's service name and relation id; a null result
                // leaves all three entries unmatched and hidden.
                Iterable<DATA311_Distributing> distributings = lexusElectrifiedViewModel.dataRepository.getDistributings(currentSelectedCar.serviceName, currentSelectedCar.relationId);
                // "311-030" marks the experience site entry
                DATA311_Distributing experienceSite;
                if (distributings != null) {
                    Iterator<DATA311_Distributing> iterator = distributings.iterator();
                    // Each of the three searches walks the records from the start and keeps the
                    // first match; the loop variable is set to null when the iterator runs out, so
                    // a miss never leaves the last record behind.
                    while (true) {
                        if (!iterator.hasNext()) {
                            experienceSite = null;
                            break;
                        }
                        experienceSite = iterator.next();
                        if (Intrinsics.areEqual(experienceSite.getKindValue(), "311-030")) {
                            break;
                        }
                    }
                } else {
                    experienceSite = null;
                }
                logger.log("setDistributing ExperienceSite " + experienceSite);
                // Only a result value of exactly 1 shows the experience site; any other value, or
                // no record at all, keeps it hidden.
                if (experienceSite != null && experienceSite.getResultValue() == 1) {
                    showExperienceSite = true;
                }
                DATA311_Distributing chargingStation;
                if (distributings != null) {
                    Iterator<DATA311_Distributing> iterator2 = distributings.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            chargingStation = null;
                            break;
                        }
                        chargingStation = iterator2.next();
                        if (chargingStation.getKind() == DATA311_Distributing.DistributingKind.LepChargingStation) {
                            break;
                        }
                    }
                } else {
                    chargingStation = null;
                }
                logger.log("setDistributing LepChargingStation " + chargingStation);
                // Stored even when null, so a car without a charging-station record clears the
                // contract left from an earlier run.
                lexusElectrifiedViewModel.chargingStationContract = chargingStation;
                DATA311_Distributing.DistributingResult distributingResult = DATA311_Distributing.DistributingResult.Available;
                DATA311_Distributing.DistributingResult chargingStationResult;
                if (chargingStation != null) {
                    chargingStationResult = chargingStation.getResult();
                } else {
                    chargingStationResult = null;
                }
                // The charging station is shown both when the record is available and when it is
                // uncontracted, so an UnContracted record gives true; a missing record gives a
                // null result and therefore false.
                showChargingStation = chargingStationResult == distributingResult
                        || chargingStationResult == DATA311_Distributing.DistributingResult.UnContracted;
                DATA311_Distributing routeSearch;
                if (distributings != null) {
                    Iterator<DATA311_Distributing> iterator3 = distributings.iterator();
                    while (true) {
                        if (!iterator3.hasNext()) {
                            routeSearch = null;
                            break;
                        }
                        routeSearch = iterator3.next();
                        if (routeSearch.getKind() == DATA311_Distributing.DistributingKind.LepRouteSearch) {
                            break;
                        }
                    }
                } else {
                    routeSearch = null;
                }
                AppLogger.Logger logger2 = AppLogger.logger;
                logger2.log("setDistributing LepRouteSearch " + routeSearch);
                DATA311_Distributing.DistributingResult routeSearchResult;
                if (routeSearch != null) {
                    routeSearchResult = routeSearch.getResult();
                } else {
                    routeSearchResult = null;
                }
                // Unlike the charging station, the route search needs exactly Available, so an
                // UnContracted record hides it.
                showRouteSearch = routeSearchResult == distributingResult;
                // The URL is resolved only for a visible experience site; a missing cache, entry
                // or URL leaves the previous experienceSiteUrl in place.
                if (showExperienceSite) {
                    UrlCache urlCache = lexusElectrifiedViewModel.dataRepository.urlCache();
                    ExperienceSiteCache lexusUrls = null;
                    if (urlCache != null) {
                        lexusUrls = urlCache.lep;
                    }
                    String url = null;
                    if (lexusUrls != null) {
                        url = lexusUrls.experienceSite;
                    }
                    logger2.log("setDistributing url:" + url);
                    if (url != null) {
                        lexusElectrifiedViewModel.experienceSiteUrl = Uri.parse(url);
                    }
                }
            } else {
                // Without a selected car, all three flags are posted as false.
                showRouteSearch = false;
                showChargingStation = false;
            }
            // postValue hands each value over to the main thread, so these posts are allowed from
            // whatever thread this body runs on.
            viewModel.experienceSiteVisible.postValue(showExperienceSite);
            viewModel.chargingStationVisible.postValue(showChargingStation);
            viewModel.routeSearchVisible.postValue(showRouteSearch);
        } catch (Exception e) {
            AppLogger.logger.error(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Calls the body directly on a new instance instead of going through the coroutine
        // machinery, so the work is finished before invoke returns.
        SetDistributingLambda lambda = new SetDistributingLambda(viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public SetDistributingLambda(LexusElectrifiedViewModel viewModel, Continuation<? super SetDistributingLambda> continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Gives each coroutine start its own instance bound to the same view model.
        return (Continuation<Unit>) (Continuation) new SetDistributingLambda(viewModel, (Continuation) continuation);
    }
}
