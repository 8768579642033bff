/*
 * View model that passes its data repository and saved state to DeviceModel, then checks both for
 * null after the superclass constructor has already received them.
 */
package g4;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.panel.DeviceModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

public final class TermsAgreementViewModel extends DeviceModel {
    public TermsAgreementViewModel(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
