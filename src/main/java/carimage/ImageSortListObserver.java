package carimage;

import androidx.lifecycle.Observer;

import java.util.List;

import app.base2.ListConcat;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The car-image panel's observer of CarImageViewModel.carList (the stored image sort list):
 * reloads the image set. Taken out of the observer class that R8 had merged for many fragments
 * (app/base2/FragmentEventObserver, its case 6).
 */
public final class ImageSortListObserver implements Observer<Object> {
    public final CarImagePanelFragment fragment;

    public ImageSortListObserver(CarImagePanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        CarImagePanelFragment carImageFragment = this.fragment;
        List sortedList = (List) value;
        Intrinsics.checkNotNullParameter(carImageFragment, "this$0");
        AppLogger.logger.debug(ListConcat.concat("observe observeImageSortList : ", sortedList));
        // The sorted list is only logged, and every emission reloads the whole image
        // set.
        carImageFragment.loadImageSet();
    }
}
