/*
 * Supplies SettingProposalViewModel instances to Koin. invoke gets a SavedStateHandle through
 * ViewModelResolver, retrieves the DataRepository from the scope, and passes them to the
 * constructor with the repository first.
 */
package app.di;

import app.pushsetting.SettingProposalViewModel;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingProposalViewModelFactory extends Lambda<SettingProposalViewModel> implements Function2<Scope, ParametersHolder, SettingProposalViewModel> {
    /**
     * The single shared object Koin calls; the class declares no instance fields, so calls do not
     * affect each other.
     */
    public static final SettingProposalViewModelFactory INSTANCE = new SettingProposalViewModelFactory();

    public SettingProposalViewModelFactory() {
        super(2);
    }

    @Override
    public SettingProposalViewModel invoke(Scope $this$viewModel, ParametersHolder parameters) {
        // The cast accepts null and any SavedStateHandle; another type throws ClassCastException.
        SavedStateHandle savedStateHandle = (SavedStateHandle) ViewModelResolver.resolveViewModel($this$viewModel, "$this$viewModel",
                parameters, "<name for destructuring parameter 0>", SavedStateHandle.class);
        return new SettingProposalViewModel(
                (DataRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
                savedStateHandle
        );
    }
}
