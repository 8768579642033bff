/*
 * Runs as the coroutine body of AlroZaDetailViewModel.getHydrogenInfo on the IO dispatcher. It
 * finds one hydrogen record for the selected car and posts it, wrapped in MD16_AlroZaData, to
 * hydrogenInfoData. It shares the view model's loading, hydrogenInfoData and dialogEvent LiveData
 * with the screen, and it uses postValue because it runs off the main thread. loading goes true at
 * the start and false in finally. A missing record and a thrown error both post the same E50001
 * error dialog.
 */
package hydrogen;

import app.data.CurrentSelectedCar;
import app.data.HydrogenInfo;

import jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.MD16_AlroZaData;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_02_AlroZaDetail.MU16_02_AlroZaDetailViewModel$getHydrogenInfo$1", f = "MU16_02_AlroZaDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetHydrogenInfoContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String seqNo;
    public final AlroZaDetailViewModel viewModel;

    public GetHydrogenInfoContinuation(AlroZaDetailViewModel alroZaDetailViewModel, String str, Continuation<? super GetHydrogenInfoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = alroZaDetailViewModel;
        this.seqNo = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries the same view model and seqNo into the new body; the scope object is not used.
        return (Continuation<Unit>) (Continuation) new GetHydrogenInfoContinuation(viewModel, seqNo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GetHydrogenInfoContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows a failure result. There are no suspension points after this, so the body runs
        // in a single pass.
        ResultKt.throwOnFailure(obj);
        try {
            AppLogger.Logger logger = AppLogger.logger;
            logger.log("MU16_02_AlroZaDetailViewModel::getHydrogenInfo() start");
            viewModel.loading.postValue(Boolean.TRUE);
            CurrentSelectedCar currentSelectedCar = viewModel.getDataRepository().getCurrentSelectedCar();
            // Without a selected car it returns quietly and posts no dialog; finally still resets
            // loading to false.
            if (currentSelectedCar == null) {
                return Unit.INSTANCE;
            }
            DataRepository dataRepository = viewModel.getDataRepository();
            String serviceName = currentSelectedCar.serviceName;
            String relationId = currentSelectedCar.relationId;
            logger.log("getDATA590HydrogenInfo Start");
            // The record is keyed by the car's service name, its relation id and the requested
            // seqNo. All three must match.
            HydrogenInfo byGETDATA590HydrogenInfo = dataRepository.carDatabase.anniversaryDao().findOne(serviceName, relationId, seqNo);
            if (byGETDATA590HydrogenInfo != null) {
                viewModel.hydrogenInfoData.postValue(new MD16_AlroZaData(byGETDATA590HydrogenInfo));
            } else {

                // A missing record is shown to the user as an error, not left as an empty screen.
                viewModel.dialogEvent.postValue(new Dialog.DialogData("GET_HYDROGEN_RECORD_DETAIL_DIALOG_ID_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
            }
        } catch (Throwable th2) {
            AppLogger.Logger logger2 = AppLogger.logger;
            logger2.log("MU16_02_AlroZaDetailViewModel::getHydrogenInfo() error! " + th2);
            // Posts the same dialog id and message as the not-found case, so the screen handles a
            // failure and a missing record alike.
            viewModel.dialogEvent.postValue(new Dialog.DialogData("GET_HYDROGEN_RECORD_DETAIL_DIALOG_ID_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG));
        } finally {
            AppLogger.Logger logger3 = AppLogger.logger;
            logger3.log("MU16_02_AlroZaDetailViewModel::getHydrogenInfo() end");

            // Placed in finally so that the spinner is cleared after success, no car, no record or
            // an exception.
            viewModel.loading.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
