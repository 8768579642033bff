/*
 * Builds a WebViewViewModel for Koin from a DataRepository in the scope and a SavedStateHandle
 * returned by ViewModelResolver. Each invoke constructs a new instance.
 */
package app.di;

import webview.WebViewViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WebViewViewModelFactory extends Lambda<WebViewViewModel> implements Function2<Scope, ParametersHolder, WebViewViewModel> {
    public static final WebViewViewModelFactory INSTANCE = new WebViewViewModelFactory();

    public WebViewViewModelFactory() {
        // Arity 2 matches the Scope and ParametersHolder parameters.
        super(2);
    }

    @Override
    public WebViewViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // Resolved before the repository is requested, so a resolver failure means Scope.get is
        // never called.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        // Scope.get receives null for both qualifier and parameters, selecting the default
        // DataRepository binding.
        return new WebViewViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
