/*
 * Coroutine body that fills the remote-control view model's display fields from the repository:
 * the car name, the selected car's number plate, and the default car image as a Uri. It never
 * suspends and writes LiveData with setValue, so it must run on the main thread. invoke builds a
 * fresh instance and runs it to completion at once.
 */
package app.galnedex;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.data.CurrentSelectedCar;
import app.data.DefaultImageUrlCache;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

import app.memory.MessageFormatter;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl.MU72_03_GalneDexRemoteControlViewModel$showCarInfo$1", f = "MU72_03_GalneDexRemoteControlViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowCarInfoLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GalneDexRemoteControlViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in is rethrown before any field is written.
        ResultKt.throwOnFailure(result);
        String str = this.viewModel.getRepository().getCarName();
        AppLogger.Companion.log(MessageFormatter.format("display vehicleNameInfo ", str));
        // A missing name becomes the empty string, so the view always receives a String.
        String carName = str == null ? "" : str;
        this.viewModel.getCarName().setValue(carName);
        GalneDexRemoteControlViewModel viewModel = this.viewModel;
        MutableLiveData<String> numberPlate = viewModel.getNumberPlate();
        DataRepository repository = viewModel.getRepository();
        CurrentSelectedCar carInfo = repository.getCurrentSelectedCar();
        // With no selected car, the number plate is set to null rather than left as it was.
        numberPlate.setValue(carInfo != null ? repository.getCarNumber(carInfo.serviceName, carInfo.relationId) : null);
        DefaultImageUrlCache imageCache = this.viewModel.getRepository().getDefaultImageCache();
        String imgUrl;
        if (imageCache != null) {
            imgUrl = imageCache.defaultImageUrl;
        } else {
            imgUrl = null;
        }
        // If there is no cache or no URL, uriEvent is not touched at all, so any earlier Uri
        // stays.
        if (imgUrl != null) {
            try {
                this.viewModel.getUriEvent().setValue(Uri.parse(imgUrl));
            } catch (Throwable th) {
                // If parsing throws, the event is set to null instead of letting the error escape.
                this.viewModel.getUriEvent().setValue(null);
            }
        }
        return Unit.INSTANCE;
    }

    public ShowCarInfoLambda(GalneDexRemoteControlViewModel galneDexRemoteControlViewModel, Continuation<? super ShowCarInfoLambda> completion) {
        // Arity 2 matches the Function2 of scope and continuation.
        super(2, (Continuation) completion);
        this.viewModel = galneDexRemoteControlViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope value is ignored; only the view model is carried into the new instance.
        return (Continuation<Unit>) (Continuation) new ShowCarInfoLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ShowCarInfoLambda lambda = new ShowCarInfoLambda(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Called directly and its return value dropped. Since the body never suspends, all the
        // work is done before Unit is returned.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
