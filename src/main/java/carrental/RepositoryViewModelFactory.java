package carrental;

import androidx.lifecycle.ZZAjr_2;

import app.panel.DeviceModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

/**
 * Adds nothing to DeviceModel. It only passes the repository and state up.
 */
public final class RepositoryViewModelFactory extends DeviceModel {
    public RepositoryViewModelFactory(DataRepository dataRepository, ZZAjr_2 state) {
        super(dataRepository, state);
    }
}
