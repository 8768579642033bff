/*
 * Creates ImageEditViewModel for Koin from the scope's DataRepository and the SavedStateHandle
 * that the caller passes first.
 */
package app.di;

import app.carimage.edit.ImageEditViewModel;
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
 * A Function2 over Scope and ParametersHolder, the form Koin calls for a definition.
 */
public final class ImageEditViewModelFactory extends Lambda<ImageEditViewModel> implements Function2<Scope, ParametersHolder, ImageEditViewModel> {
    public static final ImageEditViewModelFactory INSTANCE = new ImageEditViewModelFactory();
    public ImageEditViewModelFactory() { super(2); }
    /**
     * Called per request; with no parameter at index 0, elementAt throws before any repository
     * lookup.
     */
    @Override
    public final ImageEditViewModel invoke(Scope scope, ParametersHolder params) {
        // A null scope throws NullPointerException.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Needs a SavedStateHandle at index 0.
        SavedStateHandle handle = (SavedStateHandle)params.elementAt(0, Reflection.getOrCreateKotlinClass(SavedStateHandle.class));
        // No qualifier is given, so the default DataRepository binding is used; a new view model
        // is returned every time.
        return new ImageEditViewModel((DataRepository)scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), (Qualifier)null, (Function0)null), handle);
    }
}
