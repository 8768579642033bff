/*
 * Saves the auto-login checkbox state. The coroutine body reads the view model's current
 * autoLoginChecked value, logs it, and writes it as a boolean under "KEY_AUTO_LOGIN_FLAG" in the
 * repository's encrypted preferences. It does not suspend, so one invokeSuspend call completes the
 * work.
 */
package app.setting;

import android.content.SharedPreferences;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_02_SettingApp.MU98_02_SettingAppViewModel$onCheckAutoFlag$1", f = "MU98_02_SettingAppViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnCheckAutoFlagCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingAppViewModel viewModel;
    public OnCheckAutoFlagCoroutine(SettingAppViewModel settingAppViewModel, Continuation<? super OnCheckAutoFlagCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = settingAppViewModel;
    }

    @NotNull
    @Override
    public Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same view model.
        return (Continuation) new OnCheckAutoFlagCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        CoroutineScope scope = coroutineScope;
        // Creates a new instance and runs its body immediately with Unit.
        return ((OnCheckAutoFlagCoroutine) (Object) create((Object) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value is read when the body runs, so the saved value is whatever the LiveData holds
        // at that moment, not at launch.
        Boolean checked = viewModel.autoLoginChecked.getValue();
        AppLogger.logger.debug("onCheckAutoFlag :" + checked);
        DataRepository dataRepository = viewModel.dataRepository;
        // Comparing against Boolean.TRUE stores a null value as false instead of failing on
        // unboxing.
        boolean autoLogin = Objects.equals(checked, Boolean.TRUE);
        SharedPreferences.Editor editor = dataRepository.encryptedPrefs.encryptedPrefs.edit();
        editor.putBoolean("KEY_AUTO_LOGIN_FLAG", autoLogin);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so no result comes back here.
        editor.apply();
        return Unit.INSTANCE;
    }
}
