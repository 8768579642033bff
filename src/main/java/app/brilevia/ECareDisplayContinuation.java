/*
 * Decides, for one list of health-check items, whether the warning panel shows and what it says;
 * this is the coroutine body launched by EBrileViaViewModel.display. It reads the current car and
 * its distribution record from the view model's repository. It then keeps only that car's items
 * whose kind and decision yield a message from resolveWarningMessageId. Finally it posts the
 * count, an icon, a message and sometimes the item's kind data into the view model's LiveData.
 * Every enum lookup goes through EBrileViaViewModel.SwitchMaps, so both classes agree on case
 * numbers.
 */
package app.brilevia;

import androidx.lifecycle.MutableLiveData;


import app.data.CurrentSelectedCar;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.IconKbn;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem.DecisionResultKbn;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA601_HealthCheckReportInfoItem.ItemKbn;

import logging.AppLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;




/**
 * Computes the eCare panel state for one list of health-check items. Every path returns
 * Unit.INSTANCE, and panelVisible is written at most once, at the end.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_74_ECare.MU00_01_74_ECarePanelViewModel$display$1", f = "MU00_01_74_ECarePanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class ECareDisplayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only read; matching elements are copied into a new list rather than removed from this one.
    public final List<DATA601_HealthCheckReportInfoItem> items;
    public final EBrileViaViewModel viewModel;

    public ECareDisplayContinuation(List<DATA601_HealthCheckReportInfoItem> list, EBrileViaViewModel eBrileViaViewModel, Continuation<? super ECareDisplayContinuation> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, (Continuation) continuation);
        this.items = list;
        this.viewModel = eBrileViaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same list and view model, bound to the given
        // completion, so each start begins from a clean state.
        return (Continuation<Unit>) (Continuation) new ECareDisplayContinuation(this.items, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as a successful result, so throwOnFailure in invokeSuspend lets it
        // through.
        return ((ECareDisplayContinuation) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableLiveData<Boolean> liveDataObserverBinding;
        Boolean boolValueOf;
        IconKbn iconKbn = IconKbn.Warning;
        // Rethrows if the resumed value is a failed Result; the body has no suspending calls, so
        // it runs to its return in one pass.
        ResultKt.throwOnFailure(obj);
        AppLogger.Logger logger = AppLogger.logger;
        logger.log("eCareDisplay Start " + this.items);
        CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
        // Without a selected car nothing is posted, and every panel field keeps its previous
        // value.
        if (car == null) {
            return Unit.INSTANCE;
        }
        logger.log("eCareDisplay car " + car);
        DATA311_Distributing distributing = this.viewModel.dataRepository.getDistributing(car.serviceName, car.relationId, DATA311_Distributing.DistributingKind.ECare);
        logger.log("eCareDisplay distributing " + distributing);
        // A missing record, or a result value other than 1, hides the panel and leaves the count,
        // icon, message and kind data unchanged.
        if (!(distributing != null && distributing.getResultValue() == 1)) {
            liveDataObserverBinding = this.viewModel.panelVisible;
            boolValueOf = Boolean.FALSE;
        } else {
            List<DATA601_HealthCheckReportInfoItem> list = this.items;
            EBrileViaViewModel eBrileViaViewModel = this.viewModel;
            ArrayList<Object> arrayList = new ArrayList<>();
            for (Object obj2 : list) {
                DATA601_HealthCheckReportInfoItem data601_HealthCheckReportInfoItem = (DATA601_HealthCheckReportInfoItem) obj2;
                boolean matches = false;
                // areEqual is null-safe, so an item with a null service name or relation id
                // matches only a car whose value is also null.
                if (Intrinsics.areEqual(data601_HealthCheckReportInfoItem.getServiceName(), car.serviceName) && Intrinsics.areEqual(data601_HealthCheckReportInfoItem.getRelationId(), car.relationId)) {
                    // Item kinds are looked up by their code, searching from the last value
                    ItemKbn itemKbn = null;
                    ItemKbn[] itemKbns = ItemKbn.values();
                    // If two values share a code, the one with the higher ordinal wins; no match
                    // leaves null, which becomes case -1.
                    for (int k = itemKbns.length - 1; k >= 0; k--) {
                        if (Intrinsics.areEqual(itemKbns[k].getCode(), data601_HealthCheckReportInfoItem.getItemKbn())) {
                            itemKbn = itemKbns[k];
                            break;
                        }
                    }
                    int itemCase = itemKbn == null ? -1 : EBrileViaViewModel.SwitchMaps.itemKbnCases[itemKbn.ordinal()];
                    // Only kinds in cases 1 to 5 go on to the message lookup, which keeps
                    // resolveWarningMessageId's logging default out of this path.
                    if (itemCase == 1 || itemCase == 2 || itemCase == 3 || itemCase == 4 || itemCase == 5) {
                        DecisionResultKbn decisionResultKbn = null;
                        DecisionResultKbn[] decisionResultKbns = DecisionResultKbn.values();
                        for (int k = decisionResultKbns.length - 1; k >= 0; k--) {
                            if (Intrinsics.areEqual(decisionResultKbns[k].getCode(), data601_HealthCheckReportInfoItem.getDecisionResult())) {
                                decisionResultKbn = decisionResultKbns[k];
                                break;
                            }
                        }
                        // An item counts only when its kind and decision yield a message; for kind
                        // cases 1 to 3, a decision in case 7, 0 or -1 drops it.
                        if (EBrileViaViewModel.resolveWarningMessageId(eBrileViaViewModel, itemKbn, decisionResultKbn) != null) {
                            matches = true;
                        }
                    }
                }
                if (matches) {
                    arrayList.add(obj2);
                }
            }
            AppLogger.logger.log("eCareDisplay carData " + arrayList);
            // Posted even when zero, before the icon, message and visibility.
            this.viewModel.warningCount.postValue(new Integer(arrayList.size()));
            // Find the first item whose icon is a warning rather than an alert
            Iterator it = arrayList.iterator();
            Object warningItem;
            while (true) {
                if (!it.hasNext()) {
                    warningItem = null;
                    break;
                }
                warningItem = it.next();
                DATA601_HealthCheckReportInfoItem data601_HealthCheckReportInfoItem2 = (DATA601_HealthCheckReportInfoItem) warningItem;
                // Each item starts as Alert and becomes Warning only for kind case 4 or 5 with
                // decision case 1.
                IconKbn itemIconKbn = IconKbn.Alert;
                ItemKbn itemKbn = null;
                ItemKbn[] itemKbns = ItemKbn.values();
                for (int k = itemKbns.length - 1; k >= 0; k--) {
                    if (Intrinsics.areEqual(itemKbns[k].getCode(), data601_HealthCheckReportInfoItem2.getItemKbn())) {
                        itemKbn = itemKbns[k];
                        break;
                    }
                }
                int itemCase = itemKbn == null ? -1 : EBrileViaViewModel.SwitchMaps.itemKbnCases[itemKbn.ordinal()];
                if (itemCase == 4 || itemCase == 5) {
                    DecisionResultKbn decisionResultKbn = null;
                    DecisionResultKbn[] decisionResultKbns = DecisionResultKbn.values();
                    for (int k = decisionResultKbns.length - 1; k >= 0; k--) {
                        if (Intrinsics.areEqual(decisionResultKbns[k].getCode(), data601_HealthCheckReportInfoItem2.getDecisionResult())) {
                            decisionResultKbn = decisionResultKbns[k];
                            break;
                        }
                    }
                    if ((decisionResultKbn == null ? -1 : EBrileViaViewModel.SwitchMaps.decisionResultKbnCases[decisionResultKbn.ordinal()]) == 1) {
                        itemIconKbn = iconKbn;
                    }
                }
                if (itemIconKbn == iconKbn) {
                    break;
                }
            }
            // Example: a case-3 item followed by a case-4 item with decision case 1 stops on the
            // second and posts the warning drawable. If no item qualifies, warningItem stays null
            // and the caution drawable is posted, even when the list is empty.
            this.viewModel.warningIcon.postValue(new Integer(warningItem != null ? R.drawable.ic_system_alert_warning : R.drawable.ic_system_alert_caution));
            boolean hasWarning;
            // Exactly one match posts its own message and kind data, while several matches post
            // the generic message and leave warningData as it was. No match posts neither.
            if (arrayList.size() == 1) {
                AppLogger.logger.log("eCareDisplay carData 1data");
                Object first = CollectionsKt.first(arrayList);
                EBrileViaViewModel eBrileViaViewModel3 = this.viewModel;
                DATA601_HealthCheckReportInfoItem data601_HealthCheckReportInfoItem3 = (DATA601_HealthCheckReportInfoItem) first;
                String itemKbnName = data601_HealthCheckReportInfoItem3.getItemKbnName();
                // The pair carries the item's raw kind code string, not the enum value.
                eBrileViaViewModel3.warningData.postValue(new Pair<>(data601_HealthCheckReportInfoItem3.getItemKbn(), itemKbnName == null ? "" : itemKbnName));
                ItemKbn itemKbn = null;
                ItemKbn[] itemKbns = ItemKbn.values();
                for (int k = itemKbns.length - 1; k >= 0; k--) {
                    if (Intrinsics.areEqual(itemKbns[k].getCode(), data601_HealthCheckReportInfoItem3.getItemKbn())) {
                        itemKbn = itemKbns[k];
                        break;
                    }
                }
                DecisionResultKbn decisionResultKbn = null;
                DecisionResultKbn[] decisionResultKbns = DecisionResultKbn.values();
                for (int k = decisionResultKbns.length - 1; k >= 0; k--) {
                    if (Intrinsics.areEqual(decisionResultKbns[k].getCode(), data601_HealthCheckReportInfoItem3.getDecisionResult())) {
                        decisionResultKbn = decisionResultKbns[k];
                        break;
                    }
                }
                Integer numResolveWarningMessageId = EBrileViaViewModel.resolveWarningMessageId(eBrileViaViewModel3, itemKbn, decisionResultKbn);
                // The filter ran this same lookup on this item, so the id is non-null here; the
                // check only guards the unboxing.
                if (numResolveWarningMessageId != null) {
                    int intValue = numResolveWarningMessageId.intValue();
                    eBrileViaViewModel3.displayString.postValue(new Integer(intValue));
                }
                hasWarning = true;
            } else if (arrayList.size() > 1) {
                AppLogger.logger.log("eCareDisplay carData some");
                this.viewModel.displayString.postValue(new Integer(R.string.mu00_01_74_some_warning_message));
                hasWarning = true;
            } else {
                hasWarning = false;
                AppLogger.logger.log("eCareDisplay carData none");
            }
            liveDataObserverBinding = this.viewModel.panelVisible;
            // Visible exactly when at least one item matched; for example, three matches give true
            // and none gives false.
            boolValueOf = Boolean.valueOf(hasWarning);
        }
        liveDataObserverBinding.postValue(boolValueOf);
        return Unit.INSTANCE;
    }
}
