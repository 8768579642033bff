/*
 * Adds no behaviour of its own and passes the data repository and saved state handle unchanged to
 * DeviceModel's constructor.
 */
package carrental;


import app.panel.DeviceModel;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import androidx.lifecycle.SavedStateHandle;

public final class RepositoryViewModelFactory extends DeviceModel {
    public RepositoryViewModelFactory(DataRepository dataRepository, SavedStateHandle state) {
        super(dataRepository, state);
    }
}
