/*
 * Coroutine body that reads the related services URL from the view model's repository and logs it.
 * It then either posts a navigation event for that URL or posts an error dialog event. Results
 * reach the UI only through the view model's LiveData fields. They are sent with postValue, so the
 * work may run off the main thread. invokeSuspend never suspends, and create and invoke build new
 * copies bound to the same view model.
 */
package app.telnevel;

import android.webkit.URLUtil;


import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.home.filter.Func028ModuleNav;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_34_RelateServices.MU00_01_34_RelateServicesPanelViewModel$openRelatedServices$1",
   f = "MU00_01_34_RelateServicesPanelViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OpenRelatedServicesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TelneVelPanelModel viewModel;

   public OpenRelatedServicesSuspendLambda(TelneVelPanelModel viewModel, Continuation<? super OpenRelatedServicesSuspendLambda> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new OpenRelatedServicesSuspendLambda(this.viewModel, (Continuation<? super OpenRelatedServicesSuspendLambda>)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The copy runs at once, and Unit is returned instead of its result.
      OpenRelatedServicesSuspendLambda lambda = new OpenRelatedServicesSuspendLambda(this.viewModel, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   // Navigates to the related services URL, or shows an error dialog when it isn't a valid URL.
   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume value is rethrown before the repository is read.
      ResultKt.throwOnFailure(result);

      try {
         String url = this.viewModel.dataRepository.getRelatedServicesUrl();
         AppLogger.INSTANCE.log("openRelatedServices " + url);
         // A null URL short-circuits before URLUtil sees it, so both null and malformed URLs take
         // the dialog branch.
         if (url != null && URLUtil.isValidUrl(url)) {
            MutableLiveData navigateEvent = this.viewModel.navigateEventSecondary;
            // The navigation carries no extra arguments, only the URL and a fixed title string.
            String[] args = new String[0];
            navigateEvent.postValue(new Func028ModuleNav(url, args, "関連サービス"));
         } else {
            // The dialog is tagged as an error dialog and identified by its fixed name and message
            // id.
            this.viewModel.dialogEvent
               .postValue(
                  new Dialog.DialogData("DIALOG_RELATE_SERVICE_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG)
               );
         }
      } catch (Throwable error) {
         // Failures are only logged: no dialog or navigation is posted, so nothing changes on
         // screen.
         AppLogger.INSTANCE.error(error);
      }

      return Unit.INSTANCE;
   }
}
