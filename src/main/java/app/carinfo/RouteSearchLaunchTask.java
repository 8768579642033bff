/*
 * Suspend block whose two links, a start scheme and a store address, come from the current config
 * record in the main view model's database. Whichever launch path is taken, including one that
 * fails, it calls sendLaunchAppAnalyticsEvent. The body has no suspension point, so once started
 * it runs straight through.
 */
package app.carinfo;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.cache3.CommonCache;
import app.cache3.MoviLinkCache;
import logging.AppLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorFragment$createPanel$1$2$3$1", f = "MU00_01_RallaLorFragment.kt", l = {}, m = "invokeSuspend")
public final class RouteSearchLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RallaLorFragment fragment;

    public RouteSearchLaunchTask(RallaLorFragment rallaLorFragment, Continuation<? super RouteSearchLaunchTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = rallaLorFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        Continuation continuation = (Continuation) continuationArg;
        // invoke builds a fresh task for the given completion and runs its body synchronously. It
        // returns Unit only after the launch attempt and the analytics call are done.
        RouteSearchLaunchTask task = new RouteSearchLaunchTask(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    // Opens the route search app by its start scheme; falls back to its store page when that fails.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RallaLorFragment rallaLorFragment = this.fragment;
        // getCurrent may return null, and each later step tolerates null: no config or no link
        // record leaves storeUrl as Uri.EMPTY.
        CommonCache commonCache = rallaLorFragment.getMainViewModel().repository.database.getConfigDao().getCurrent();
        MoviLinkCache moviLink = commonCache != null ? commonCache.moviLink : null;
        String storeLink = moviLink != null ? moviLink.moviLinkAndroidStore : null;
        Uri storeUrl = storeLink != null ? Uri.parse(storeLink) : Uri.EMPTY;
        StringBuilder startUrl = new StringBuilder();
        // StringBuilder.append(null) writes the text null, so with no link record the start URL
        // parsed below is the four-character string null, not an empty one.
        startUrl.append(moviLink != null ? moviLink.moviLinkStartScheme : null);
        AppLogger.logger.debug("LepRouteSearch: startUrl=" + startUrl + " storeUrl=" + storeUrl);
        try {
            // Any Throwable from this call, such as no app handling the scheme, moves control to
            // the store fallback.
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(startUrl.toString())));
        } catch (Throwable error) {
            try {
                AppLogger.logger.error(error, "LepRouteSearch error");
                Fragment target = this.fragment;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(storeUrl);
                // setPackage restricts resolution to that one package; if it cannot handle the
                // intent, startActivity throws and the inner catch runs.
                intent.setPackage("com.android.vending");
                target.startActivity(intent);
            } catch (Throwable storeError) {
                // When the fallback also fails, the event is still sent with the start URL as its
                // target. The store error is then rethrown, so the coroutine ends in failure.
                this.fragment.getMainViewModel().sendLaunchAppAnalyticsEvent(String.valueOf(startUrl), startUrl.toString());
                throw storeError;
            }
            // After a successful fallback the event names the store URL as the target;
            // String.valueOf and toString give the same text for the builder.
            this.fragment.getMainViewModel().sendLaunchAppAnalyticsEvent(String.valueOf(startUrl), storeUrl.toString());
            return Unit.INSTANCE;
        }
        // Example: the scheme launch succeeds, so both event arguments are the start URL text.
        this.fragment.getMainViewModel().sendLaunchAppAnalyticsEvent(String.valueOf(startUrl), startUrl.toString());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RouteSearchLaunchTask(this.fragment, (Continuation) continuation);
    }
}
