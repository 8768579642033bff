/*
 * Runs when the JalriTix list entry is clicked. It clears the repository's JalriTix data, deletes
 * the JalriTix folder under the app's external files directory if that folder exists, then posts
 * the My Car Log navigation action to the main view model's navigateEvent. Failures in the cleanup
 * are only logged, so navigation happens whether or not clearing succeeds. invoke builds a fresh
 * instance for the given continuation and runs invokeSuspend straight through, because the body
 * never suspends.
 */
package app.carinfo;

import android.content.Context;

import java.io.File;

import logging.AppLogger;
import ui.NavigationEventsKt;
import jp.co.melneren.mytoyotaplus.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorFragment$createPanel$1$3$3$1",
   f = "MU00_01_RallaLorFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeleteJalriTixClick extends SuspendLambda implements Function2<Object, Object, Object> {
   // Fragment whose main view model supplies the repository and navigateEvent, and whose context
   // locates the folder to delete.
   public final RallaLorFragment fragment;

   public DeleteJalriTixClick(RallaLorFragment fragment, Continuation<? super DeleteJalriTixClick> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure; otherwise the body runs once to
      // completion.
      ResultKt.throwOnFailure(result);
      RallaLorViewModel viewModel = this.fragment.getMainViewModel();
      Context context = this.fragment.getContext();

      // Clears the stored My Car Log data and its files before opening the screen
      try {
         AppLogger.Companion logger = AppLogger.Companion;
         logger.debug("onClickListJalriTix");
         // Data is cleared before the folder is checked, so an exception here also skips the
         // folder deletion, but not the navigation after the catch.
         viewModel.repository.clearJalriTixData();
         String externalFilesPath = null;
         if (context != null) {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
               externalFilesPath = externalFilesDir.getAbsolutePath();
            }
         }

         // An external files dir of "/sdcard/files" gives "/sdcard/files/JalriTix".
         String jalriTixPath = externalFilesPath + "/JalriTix";
         logger.debug("onClickListJalriTix delete dir " + jalriTixPath);
         // The existence check means deleteRecursively runs only when there is something to
         // remove, and its boolean result is ignored.
         if (new File(jalriTixPath).exists()) {
            logger.debug("onClickListJalriTix delete execution");
            FilesKt.deleteRecursively(new File(jalriTixPath));
         }
      } catch (Throwable e) {
         AppLogger.Companion.exception(e);
      }

      NavigationEventsKt.dispatchAction(
         R.id.action_mu00_00_top_fragment_to_md08_my_car_log_nav,
         this.fragment.getMainViewModel().navigateEvent
      );
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new DeleteJalriTixClick(this.fragment, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Continuation completion = (Continuation) continuation;
      DeleteJalriTixClick lambda = new DeleteJalriTixClick(this.fragment, completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
