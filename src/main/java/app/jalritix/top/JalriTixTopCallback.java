package app.jalritix.top;

import androidx.lifecycle.Observer;

import app.carlog.CarLogData;
import app.ui.binding.JalriTixFragmentBinding;
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_01_JalriTixTop.MU08_01_JalriTixTopFragment;

/**
 * The MU08_01 car log top's observers that exist nowhere else: type 0 follows isLoading (true while no latest
 * trip is stored) into the view model's notice and button states; type 1 hands the latest trip (setLatestTrip, the
 * view model's tripData) to the included trip data layout, which the top's binding passes only style and flags.
 */
public final class JalriTixTopCallback implements Observer<Object> {
    public final MU08_01_JalriTixTopFragment fragment;
    public final int type;

    public JalriTixTopCallback(MU08_01_JalriTixTopFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        JalriTixTopViewModel viewModel = fragment.getJalriTixViewModel();
        if (type == 0) {
            boolean noTrip = Boolean.TRUE.equals(value);
            viewModel.noticeVisible.setValue(noTrip);
            viewModel.buttonsEnabled.setValue(!noTrip);
            return;
        }
        JalriTixFragmentBinding binding = fragment.binding;
        if (binding != null) {
            binding.carLogData.setImageModel((CarLogData) value);
        }
    }
}
