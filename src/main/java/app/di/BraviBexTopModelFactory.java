/*
 * Gives Koin a way to build BraviBexTopModel: the model receives DataRepository, fetched from the
 * resolving scope, and the SavedStateHandle that the requester put first in its parameters.
 */
package app.di;

import app.airconditioner.nav.BraviBexTopModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import androidx.lifecycle.SavedStateHandle;

/**
 * Builds a BraviBexTopModel per call; no fields are kept.
 */
public final class BraviBexTopModelFactory extends Lambda<BraviBexTopModel> implements Function2<Scope, ParametersHolder, BraviBexTopModel> {
    public static final BraviBexTopModelFactory INSTANCE = new BraviBexTopModelFactory();
    /**
     * Declares two arguments to the Kotlin Lambda base.
     */
    public BraviBexTopModelFactory() { super(2); }
    @Override
    public final BraviBexTopModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // A null parameter holder is rejected with a NullPointerException; the string only labels
        // the message.
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameter 0 must be a SavedStateHandle, else elementAt throws.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // The repository is resolved after the handle, so a bad parameter list never reaches the
        // lookup.
        return new BraviBexTopModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
