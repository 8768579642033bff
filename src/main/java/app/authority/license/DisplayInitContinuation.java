/*
 * Coroutine body that fills in the car details on the authority list screen and starts the loads
 * the screen needs. It reads the car name, the selected car and the default image from the view
 * model's data repository. It writes them into targetCarName, targetCarBrand and carImageUri. It
 * then launches the share-user list load, and the license info request only when callApi is true,
 * each as its own coroutine on the IO dispatcher in the view model's scope. invoke goes through
 * create, so every start gets a fresh instance that carries the scope.
 */
package app.authority.license;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.data.CurrentSelectedCar;
import app.data.DefaultImageUrlCache;
import logging.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;



@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityInfoListViewModel$displayInit$1",
        f = "MU07_20_AuthorityInfoListViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DisplayInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final boolean callApi;
    public final AuthorityInfoListViewModel viewModel;

    public DisplayInitContinuation(boolean callApi, AuthorityInfoListViewModel viewModel, Continuation<? super DisplayInitContinuation> completion) {
        super(2, (Continuation) completion);
        this.callApi = callApi;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        AppLogger.LogWriter logger = AppLogger.ErrorLogger;
        logger.log("displayInit callApi : " + this.callApi);
        try {
            String carName = this.viewModel.dataRepository.getCarName();
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            this.viewModel.targetCarName.setValue(carName);
            // With no selected car the brand is set to null rather than left at its previous
            // value.
            this.viewModel.targetCarBrand.setValue(selectedCar != null ? selectedCar.getBrand() : null);
            DefaultImageUrlCache defaultImage = this.viewModel.dataRepository.getDefaultImageCache();
            String defaultImageUrl;
            // A missing cache or a null URL leaves carImageUri unchanged and only logs.
            if (defaultImage != null && (defaultImageUrl = defaultImage.defaultImageUrl) != null) {
                this.viewModel.carImageUri.setValue(Uri.parse(defaultImageUrl));
            } else {
                logger.log("defaultImageUrl is null");
            }
            AuthorityInfoListViewModel viewModel = this.viewModel;
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // launch returns at once, so the share-user load runs alongside the rest of this body,
            // and its errors are not caught by this try block.
            BuildersKt.launch(viewModelScope, dispatcher, CoroutineStart.DEFAULT, (scope1, continuation) -> SetShareUserListContinuationKt.setShareUserList(viewModel, continuation));
            // callApi=false starts only the share-user load; callApi=true also starts
            // requestGetLicenseInfo, and the two coroutines run in no set order.
            if (this.callApi) {
                AuthorityInfoListViewModel apiViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(apiViewModel), dispatcher, CoroutineStart.DEFAULT, (scope2, continuation) -> RequestGetLicenseInfoKt.requestGetLicenseInfo(apiViewModel, continuation));
            }
        } catch (Throwable e) {
            AppLogger.ErrorLogger.logError(e);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DisplayInitContinuation continuation = new DisplayInitContinuation(this.callApi, this.viewModel, completion);
        continuation.coroutineScope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DisplayInitContinuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }


}
