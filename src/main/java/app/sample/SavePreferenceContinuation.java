/*
 * Coroutine body for the sample view model that writes a fixed string under KEY_SAMPLE into the
 * repository's encrypted shared preferences. It raises the view model's loading flag while doing
 * so. invoke creates a fresh instance bound to the same view model and runs it once; the body has
 * no suspension points. Errors are logged, not rethrown, so the coroutine still completes with
 * Unit.
 */
package app.sample;

import androidx.lifecycle.MutableLiveData;
import androidx.security.crypto.EncryptedSharedPreferences;

import logging.AppLogger;
import app.prefs2.EncryptedPrefsStore;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md900_module.mu904_sample.MU904_SampleViewModel$savePreference$1", f = "MU904_SampleViewModel.kt", l = {}, m = "invokeSuspend")
public final class SavePreferenceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   public final SampleViewModel viewModel;


   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);

      try {
         MutableLiveData<Boolean> loading = this.viewModel.loading;
         Boolean value = Boolean.TRUE;
         // postValue hands the update to the main thread, so observers may see it after the write
         // has already started.
         loading.postValue(value);
         DataRepository repository = this.viewModel.repository;
         // A null repository or a null store throws NullPointerException here, and the catch below
         // logs it.
         Objects.requireNonNull(repository);
         EncryptedPrefsStore prefsStore = repository.encryptedPrefs;
         Objects.requireNonNull(prefsStore);
         android.content.SharedPreferences.Editor editor = prefsStore.encryptedPrefs.edit();
         editor.putString("KEY_SAMPLE", "dummy");
         // apply updates the in-memory preferences at once and writes to disk asynchronously, so
         // disk write errors do not reach this catch.
         editor.apply();
      } catch (Throwable e) {
         // Any throwable is logged and swallowed, including one raised while editing.
         AppLogger.ErrorLogger.exception(e);
      } finally {
         // This runs on success and on failure alike: velveNia becomes true and loading drops
         // back to false.
         this.viewModel.velveNia.postValue(Boolean.TRUE);
         this.viewModel.loading.postValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      Continuation continuation = (Continuation) p2;
      return ((SavePreferenceContinuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public SavePreferenceContinuation(SampleViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored, and each call yields a new instance that shares the view
      // model.
      return (Continuation) (new SavePreferenceContinuation(this.viewModel, completion));
   }
}
