/*
 * Coroutine body that saves the view model's updateVersion into the single-item cache table. It
 * runs once per launch with no suspension point and always yields Unit.
 */
package app.splash.config;


import app.cache3.VersionCache;




import jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md21_Splash.mu21_01_Splash.MU21_01_SplashViewModel$setNotifiedVersion$1", f = "MU21_01_SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotifiedVersionSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read only for updateVersion and dataRepository. Copies made by create or invoke share it.
    public final MU21_01_SplashViewModel viewModel;

    public NotifiedVersionSaver(MU21_01_SplashViewModel viewModel, Continuation<? super NotifiedVersionSaver> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NotifiedVersionSaver(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value returned by invokeSuspend is discarded. This method always returns Unit.INSTANCE
        // itself.
        NotifiedVersionSaver notifiedVersionSaver = new NotifiedVersionSaver(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notifiedVersionSaver.invokeSuspend(unit);
        return unit;
    }

    // Stores viewModel.updateVersion as a VersionCache row. When it is null, nothing is written.
    // Either way the method returns Unit.INSTANCE.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value. invoke always passes Unit, so this does not throw there.
        ResultKt.throwOnFailure(obj);
        String str = this.viewModel.updateVersion;
        if (str != null) {
            // The insert is not inside a try, so a database exception propagates out of the
            // coroutine.
            this.viewModel.dataRepository.database.getSingleItemCacheAccess().insert(new VersionCache(str));
        }
        return Unit.INSTANCE;
    }
}
