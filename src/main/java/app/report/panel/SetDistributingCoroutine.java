/*
 * Loads the distributing records for the currently selected car and turns them into the four
 * visibility flags of a ReportVisibilityViewModel. invokeSuspend returns early when no car is
 * selected. Otherwise it reads the list once and logs it. For each of four kind codes it takes the
 * first matching record, logs it, and posts true only when that record's result value is 1. The
 * body has no suspension point, so a single invokeSuspend call runs it to completion.
 */
package app.report.panel;


import app.base2.ListConcat;
import app.data.CurrentSelectedCar;
import app.home.filter.DistributingFormatter;
import logging.AppLogger;



import java.util.Iterator;
import java.util.List;


import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_08_Report.MU00_01_08_ReportPanelViewModel$setDistributing$1", f = "MU00_01_08_ReportPanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDistributingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The only state. The repository is read through it and its four flags are written, and create
    // and invoke pass it on to every new instance.
    public final ReportVisibilityViewModel viewModel;

    // The 2 matches the two arguments that invoke receives.
    public SetDistributingCoroutine(ReportVisibilityViewModel reportVisibilityViewModel, Continuation<? super SetDistributingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = reportVisibilityViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Ignores obj and builds a fresh instance bound to the same view model and the given
        // continuation, so each run starts from a clean state.
        return (Continuation<Unit>) (Continuation) new SetDistributingCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Also ignores obj. It starts a new instance and runs its body at once with Unit as the
        // resumed value, so the caller gets Unit back directly.
        return new SetDistributingCoroutine(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure. On the normal path obj is Unit and is not
        // used further.
        ResultKt.throwOnFailure(obj);
        CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
        if (currentSelectedCar == null) {
            // Returns before any postValue, so all four flags keep their earlier values, such as
            // the false defaults.
            return Unit.INSTANCE;
        }
        // The list may be null. Every loop below checks for that, and a null list leaves each
        // record null, so all four flags are posted false.
        List<DATA311_Distributing> dData311 = this.viewModel.dataRepository.getDistributings(currentSelectedCar.serviceName, currentSelectedCar.relationId);
        ReportVisibilityViewModel reportVm = this.viewModel;
        AppLogger.ErrorLogger logger = AppLogger.logger;
        // The whole list is logged once, before any filtering, so the log shows what the four
        // lookups worked from.
        String message = ListConcat.concat("setDistributing ", dData311);
        logger.log(message);
        DATA311_Distributing torsaRelData = null;
        if (dData311 != null) {
            Iterator<DATA311_Distributing> torsaRelIterator = dData311.iterator();
            while (torsaRelIterator.hasNext()) {
                DATA311_Distributing next = torsaRelIterator.next();
                // The first entry whose kind matches "397" under areEqual is used, and later entries
                // with the same kind are ignored. The same holds for each kind below.
                if (Intrinsics.areEqual(next.getKindValue(), "397")) {
                    torsaRelData = next;
                    break;
                }
            }
        }
        AppLogger.logger.log(DistributingFormatter.formatDistributing("setDistributing TorsaRel ", torsaRelData));
        final MutableLiveData<Boolean> visibleTorsaRel = reportVm.visibleTorsaRel;
        // True only when a record of this kind exists and its result value is exactly 1. A result
        // of 0 or 2, or no record at all, gives false.
        Boolean visible = torsaRelData != null && torsaRelData.getResultValue() == 1;
        // postValue hands the value to the main thread, so observers see it after this call and
        // not during it. If several values are posted before dispatch, only the last one is
        // delivered.
        visibleTorsaRel.postValue(visible);
        DATA311_Distributing jalriTixData = null;
        if (dData311 != null) {
            Iterator<DATA311_Distributing> jalriTixIterator = dData311.iterator();
            while (jalriTixIterator.hasNext()) {
                DATA311_Distributing next2 = jalriTixIterator.next();
                // This lookup scans the whole list again from the start, independently of the
                // previous kind. One kind being absent does not affect another.
                if (Intrinsics.areEqual(next2.getKindValue(), "396")) {
                    jalriTixData = next2;
                    break;
                }
            }
        }
        AppLogger.logger.log(DistributingFormatter.formatDistributing("setDistributing JalriTix ", jalriTixData));
        final MutableLiveData<Boolean> visibleJalriTix = reportVm.visibleJalriTix;
        Boolean value = jalriTixData != null && jalriTixData.getResultValue() == 1;
        visibleJalriTix.postValue(value);
        DATA311_Distributing functionProposalData = null;
        if (dData311 != null) {
            Iterator<DATA311_Distributing> functionProposalIterator = dData311.iterator();
            while (functionProposalIterator.hasNext()) {
                DATA311_Distributing next3 = functionProposalIterator.next();
                if (Intrinsics.areEqual(next3.getKindValue(), "576")) {
                    functionProposalData = next3;
                    break;
                }
            }
        }
        AppLogger.logger.log(DistributingFormatter.formatDistributing("setDistributing FunctionProposal ", functionProposalData));
        final MutableLiveData<Boolean> visibleFunctionProposal = reportVm.visibleFunctionProposal;
        // Same rule as above. A missing record posts false, which clears any earlier true value
        // for this flag.
        Boolean value6 = functionProposalData != null && functionProposalData.getResultValue() == 1;
        visibleFunctionProposal.postValue(value6);
        DATA311_Distributing hydrogenReportData = null;
        if (dData311 != null) {
            Iterator<DATA311_Distributing> hydrogenReportIterator = dData311.iterator();
            while (hydrogenReportIterator.hasNext()) {
                DATA311_Distributing next4 = hydrogenReportIterator.next();
                if (Intrinsics.areEqual(next4.getKindValue(), "592")) {
                    hydrogenReportData = next4;
                    break;
                }
            }
        }
        AppLogger.logger.log(DistributingFormatter.formatDistributing("setDistributing HydrogenReport ", hydrogenReportData));
        final MutableLiveData<Boolean> visibleHydrogenReport = reportVm.visibleHydrogenReport;
        Boolean value10 = hydrogenReportData != null && hydrogenReportData.getResultValue() == 1;
        // Last of the four posts. Each flag is set on its own, so until all four updates reach the
        // main thread, observers may briefly see a mix of new and old values.
        visibleHydrogenReport.postValue(value10);
        // Unit signals that the body finished without suspending, and it is what invoke hands back
        // to its caller.
        return Unit.INSTANCE;
    }
}
