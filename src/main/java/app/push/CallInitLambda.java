/*
 * Coroutine body that loads the selected car's stored solar record into the view model and
 * publishes the screen texts through its LiveData fields. The view model launches it on the IO
 * dispatcher. invokeSuspend stores the repository result in vehicleInfoPlusSolar first, because
 * the view model's static builders read that field rather than taking the record as an argument.
 * postValue is used throughout because this runs off the main thread. When no record exists, fixed
 * error texts are posted instead of built ones.
 */
package app.push;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import jp.co.melneren.mytoyotaplus.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_RenveVex.MU76_06_RenveVexViewModel$callInit$1", f = "MU76_06_RenveVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class CallInitLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RenveVexViewModel viewModel;

    // Arity 2 matches Function2 (scope plus continuation); the captured view model is handed on to
    // every copy made by create.
    public CallInitLambda(RenveVexViewModel renveVexViewModel, Continuation<? super CallInitLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = renveVexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored because the body never uses it.
        return (Continuation<Unit>) (Continuation) new CallInitLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each invoke runs a fresh instance, resumed with Unit, so no state carries over between
        // launches.
        return ((CallInitLambda) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure; the body has no suspension points, so it runs
        // straight through in one pass.
        ResultKt.throwOnFailure(obj);
        try {
            RenveVexViewModel renveVexViewModel = this.viewModel;
            renveVexViewModel.vehicleInfoPlusSolar = renveVexViewModel.dataRepository.getVehicleInfoWithSolar();
            AppLogger.Companion.debug("callInit vehicleInfoPlusSolar:" + this.viewModel.vehicleInfoPlusSolar);
            // Null means the repository has no stored record for the selected car.
            if (this.viewModel.vehicleInfoPlusSolar != null) {
                MutableLiveData<String> bindDate = this.viewModel.bindDate;
                String dateMessage = RenveVexViewModel.buildDateMessage(this.viewModel);
                bindDate.postValue(dateMessage);
                // This can throw while parsing a month value. The power and distance texts are
                // then set in the catch below.
                RenveVexViewModel.loadSolarMonths(this.viewModel);
                MutableLiveData<String> solarPowerText = this.viewModel.solarPowerText;
                String solarPowerMessage = RenveVexViewModel.buildSolarPowerMessage(this.viewModel);
                solarPowerText.postValue(solarPowerMessage);
                MutableLiveData<String> evTravelableDistanceText = this.viewModel.evTravelableDistanceText;
                String evTravelDistanceMessage = RenveVexViewModel.buildEvTravelDistanceMessage(this.viewModel);
                evTravelableDistanceText.postValue(evTravelDistanceMessage);
            } else {
                MutableLiveData<String> bindDate = this.viewModel.bindDate;
                Context context = this.viewModel.context;
                // If onCleared has already dropped the context, null is posted instead of a text;
                // the same holds for the two lines below.
                bindDate.postValue(context != null ? context.getString(R.string.mu76_06_text_errorDate) : null);
                MutableLiveData<String> solarPowerText = this.viewModel.solarPowerText;
                Context context2 = this.viewModel.context;
                solarPowerText.postValue(context2 != null ? context2.getString(R.string.mu76_06_text_errorSolarCumulativePowerGenerationMessage) : null);
                MutableLiveData<String> evTravelableDistanceText = this.viewModel.evTravelableDistanceText;
                Context context3 = this.viewModel.context;
                evTravelableDistanceText.postValue(context3 != null ? context3.getString(R.string.mu76_06_text_errorSolarCumulativeEvTravelAbleDistanceMessage) : null);
            }
            // Fires here when nothing above threw; otherwise the catch below posts it when the month
            // points exist.
            this.viewModel.loadedEvent.postValue(Unit.INSTANCE);
        } catch (Exception e) {
            // Errors while loading are logged; the texts are still set, and observers are notified
            // once the month points exist (the chart reads six of them).
            AppLogger.Companion.debug("callInit failed:" + e);
            // Both builders catch their own exceptions, so recomputing them here yields either the
            // value text or the matching error text, never a throw from this catch.
            this.viewModel.solarPowerText.postValue(RenveVexViewModel.buildSolarPowerMessage(this.viewModel));
            this.viewModel.evTravelableDistanceText.postValue(RenveVexViewModel.buildEvTravelDistanceMessage(this.viewModel));
            // loadSolarMonths adds the six points before it parses any month value, so a parse
            // failure still leaves the list filled. On a first load, a failure before that call,
            // such as in the repository read, leaves it empty and no event fires.
            if (!this.viewModel.monthlyEntries.isEmpty()) {
                this.viewModel.loadedEvent.postValue(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
