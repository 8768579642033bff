/*
 * Suspend block that looks up the OPS distributing record for the currently selected car. It turns
 * that record into three LiveData values: a status number and two flags. The result value and the
 * car's service name decide all three, which are gathered into a Triple before posting. With no
 * selected car all three are cleared to null. The body has no suspension point, and invoke runs it
 * synchronously.
 */
package app.carinfo;

import java.util.Objects;

import app.data.CurrentSelectedCar;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.repository.model.OemServiceList;
import logging.AppLogger;
import androidx.lifecycle.MutableLiveData;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorViewModel$setDistributing$1", f = "MU00_01_RallaLorViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDistributingOpsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RallaLorViewModel viewModel;

    // Publishes the OPS distributing status and which kind of service it belongs to.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppLogger.logger.debug("setDistributingOps start");
        // Reads the current LiveData value, so a car selected after this point is not seen by this
        // run.
        CurrentSelectedCar selectedCar = viewModel.currentSelectedCar.getValue();
        if (selectedCar != null) {
            DataRepository repository = viewModel.repository;
            String serviceName = selectedCar.serviceName;
            String relationId = selectedCar.relationId;
            // The record may be absent; a missing record or result becomes a null status and takes
            // the non-distributing branch.
            DATA311_Distributing distributing = repository.getDistributing(serviceName, relationId, DATA311_Distributing.DistributingKind.OPS);
            Integer status = distributing != null ? distributing.getResultValue() : null;
            Triple<Integer, Boolean, Boolean> opsState;
            // Only results 3 and 1 are considered further. Anything else, including null, yields
            // status 2 with both flags false.
            if ((status != null && status.intValue() == 3) || (status != null && status.intValue() == 1)) {
                // Example: result 1 with a name from the second case group gives (1, true, false);
                // result 3 with the first case label gives (3, false, true).
                switch (serviceName) {
                    case "LEXUS_OWNERS_CARD":
                        opsState = new Triple<>(status, Boolean.FALSE, Boolean.TRUE);
                        break;
                    case "T-CONNECT":
                    case "G-LINK_LITE":
                        opsState = new Triple<>(status, Boolean.TRUE, Boolean.FALSE);
                        break;
                    default:
                        // Linear search over OemServiceList for the first entry whose service name
                        // equals the car's; Objects.equals tolerates null on either side.
                        OemServiceList oemService = null;
                        for (OemServiceList candidate : OemServiceList.values()) {
                            if (Objects.equals(candidate.getServiceName(), serviceName)) {
                                oemService = candidate;
                                break;
                            }
                        }
                        if (oemService != null) {
                            opsState = new Triple<>(status, Boolean.TRUE, Boolean.FALSE);
                        } else {
                            // A service name matching no case and no list entry is treated like a
                            // non-distributing result, so the status becomes 2 even when the
                            // record says 1 or 3.
                            opsState = new Triple<>(Integer.valueOf(2), Boolean.FALSE, Boolean.FALSE);
                        }
                        break;
                }
            } else {
                opsState = new Triple<>(Integer.valueOf(2), Boolean.FALSE, Boolean.FALSE);
            }
            // The Triple is logged, then split into three separate posts, so observers of one
            // value are not guaranteed to see the other two updated at the same moment.
            AppLogger.logger.debug("setDistributingOps resultOPS " + opsState);
            ((MutableLiveData) viewModel.opsDistributingStatus).postValue(opsState.getFirst());
            ((MutableLiveData) viewModel.opsServiceEnabled).postValue(opsState.getSecond());
            ((MutableLiveData) viewModel.opsOwnersCardEnabled).postValue(opsState.getThird());
        } else {
            // No selected car clears all three to null rather than to status 2, so observers can
            // tell the absence of a car from a non-distributing one.
            viewModel.opsDistributingStatus.postValue(null);
            viewModel.opsServiceEnabled.postValue(null);
            viewModel.opsOwnersCardEnabled.postValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetDistributingOpsTask(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        Continuation continuation = (Continuation) continuationArg;
        // invoke builds a new task for the given completion and runs its body at once, returning
        // Unit after the three posts are queued.
        SetDistributingOpsTask task = new SetDistributingOpsTask(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    public SetDistributingOpsTask(RallaLorViewModel rallaLorViewModel, Continuation<? super SetDistributingOpsTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = rallaLorViewModel;
    }
}
