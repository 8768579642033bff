/*
 * Handles a click on the drive recorder entry. It reads the repository's distributing entries and
 * the current config cache, works out a start URI and a store URI, and opens the start URI with a
 * VIEW intent. A start URI exists only when the matching distributing entry has result value 1. In
 * every other case both URIs are null and the click does nothing beyond logging. If the launch
 * fails, the store URI is opened instead when one is configured. invoke runs the body directly on
 * a fresh instance.
 */
package app.carinfo;

import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;

import app.cache3.CommonCache;
import app.cache3.DriveRecorderCache;
import logging.AppLogger;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorFragment$createPanel$1$11$3$1",
   f = "MU00_01_RallaLorFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DriveRecorderClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RallaLorFragment fragment;

   public DriveRecorderClickContinuation(RallaLorFragment fragment, Continuation<? super DriveRecorderClickContinuation> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RallaLorViewModel viewModel = this.fragment.getMainViewModel();
      AppLogger.Companion.debug("onClickListDriveRecorder");
      Iterable distributings = viewModel.repository.getDistributings();
      Pair<Uri, Uri> urls;
      // The branch with result value 1 assigns urls and breaks out of the labelled block. Every
      // other path, including a null distributing list, falls through to the pair of nulls.
      resolved: {
         if (distributings != null) {
            // Finds the distributing entry of the drive recorder
            Iterator iterator = distributings.iterator();
            Object item;
            // Walks the list until an entry's kind value equals "323". If the iterator runs out
            // first, item is left null, so the later null checks treat the entry as absent.
            do {
               if (!iterator.hasNext()) {
                  item = null;
                  break;
               }
               item = iterator.next();
            } while (!Intrinsics.areEqual(((DATA311_Distributing) item).getKindValue(), "323"));
            DATA311_Distributing distributing = (DATA311_Distributing) item;
            AppLogger.Companion.debug("drive recorder result:"
                  + String.valueOf(distributing != null ? Integer.valueOf(distributing.getResultValue()) : null));

            // Config values come from the current CommonCache. With no cache or no driveRecorder
            // section, both the scheme and the store URL stay null.
            CommonCache commonCache = viewModel.repository.database.getConfigDao().getCurrent();
            DriveRecorderCache driveRecorder;
            if (commonCache != null) {
               driveRecorder = commonCache.driveRecorder;
            } else {
               driveRecorder = null;
            }

            String startScheme = driveRecorder != null ? driveRecorder.driveRecordStartScheme : null;
            String storeUrl = driveRecorder != null ? driveRecorder.driveRecordAndroidStore : null;
            Uri storeUri = storeUrl != null ? Uri.parse(storeUrl) : null;

            Integer status;
            if (distributing != null) {
               status = distributing.getResultValue();
            } else {
               status = null;
            }

            if (status != null && status.intValue() == 1) {
               urls = new Pair<>(Uri.parse(startScheme + "mytoyotaplus"), storeUri);
               break resolved;
            }
         }
         urls = new Pair<>(null, null);
      }

      Uri startUrl = urls.getFirst();
      Uri storeUrl = urls.getSecond();
      AppLogger.Companion.debug("drive recorder: startUrl=" + startUrl + " storeUrl=" + storeUrl);
      if (startUrl != null) {
         // Any Throwable from the analytics call or from startActivity, such as no app handling
         // the URI, leads to the store fallback. With no store URI, the failure is dropped without
         // logging.
         try {
            RallaLorFragment fragment = this.fragment;
            RallaLorViewModel mainViewModel = fragment.getMainViewModel();
            String startUrlText = startUrl.toString();
            // The analytics event is sent before the launch, so it is recorded even when the
            // launch then fails.
            mainViewModel.sendLaunchAppAnalyticsEvent("mytoyotaplus", startUrlText);
            fragment.startActivity(new Intent("android.intent.action.VIEW", startUrl));
         } catch (Throwable e) {
            // The drive recorder app could not be opened, so show its store page instead
            if (storeUrl != null) {
               this.fragment.startActivity(new Intent("android.intent.action.VIEW", storeUrl));
            }
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new DriveRecorderClickContinuation(this.fragment, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Continuation completion = (Continuation) continuation;
      DriveRecorderClickContinuation lambda = new DriveRecorderClickContinuation(this.fragment, completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
