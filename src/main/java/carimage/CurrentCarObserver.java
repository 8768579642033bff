package carimage;

import androidx.lifecycle.Observer;

import app.data.CurrentSelectedCar;
import app.main.ObjectConcat;
import app.memory.UiHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logging.AppLogger;

/**
 * The car-image panel's observer of the selected car: reloads the image set and recomputes the
 * image-list button. Taken out of the observer class that R8 had merged for many fragments
 * (app/biometric/EventObserver, its case 4).
 */
public final class CurrentCarObserver implements Observer<Object> {
    public final CarImagePanelFragment target;

    public CurrentCarObserver(CarImagePanelFragment target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        CarImagePanelFragment carImagePanelFragment = this.target;
        CurrentSelectedCar currentSelectedCar2 = (CurrentSelectedCar) obj;
        AppLogger.logger.debug(ObjectConcat.concat("observe observeCurrentSelectedCar : ", currentSelectedCar2));
        // The image set is reloaded before the view model's button coroutine is
        // launched on the main dispatcher.
        carImagePanelFragment.loadImageSet();
        CarImageViewModel viewModel = carImagePanelFragment.getViewModel();
        BuildersKt.launch(UiHelper.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetTranImageButtonSuspend(viewModel, null));
    }
}
