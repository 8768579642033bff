/*
 * Observer whose observerType selects one of three reactions for the ZalteNor fragment. A new
 * selected car updates the global brand state and the view model's internal brand. An item update
 * event triggers getInfo. Any other type recomputes the top completed flag. Each branch logs its
 * event first.
 */
package app.zaltenor;

import androidx.lifecycle.Observer;

import app.brand.resources.MessageBuilder;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;
import logging.AppLogger;
import app.main.ObjectConcat;

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.MU00_08_ZalteNorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ZalteNorObserver implements Observer {

    public final int observerType;
    public final MU00_08_ZalteNorFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.observerType) {
            case 0: { // Current selected car observer
                MU00_08_ZalteNorFragment fragment = this.fragment;
                CurrentSelectedCar selectedCar = (CurrentSelectedCar) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.logger.log(ObjectConcat.concat("change current selected car event : ", selectedCar));
                // The global state takes the brand of the observed car, but internalBrand below is
                // posted from the view model's own currentCarInfo value rather than from the
                // observed value.
                BrandResources.companion.setBrandState(selectedCar != null ? selectedCar.getBrand() : null);
                ZalteNorViewModel garageViewModel = fragment.getGarageViewModel();
                CurrentSelectedCar currentCarInfo = garageViewModel.getCurrentCarInfo().getValue();
                if (currentCarInfo != null) {
                    // postValue delivers later on the main thread; null is posted when the view
                    // model holds no current car.
                    garageViewModel.getInternalBrand().postValue(currentCarInfo.getBrand());
                    return;
                } else {
                    garageViewModel.getInternalBrand().postValue(null);
                    return;
                }
            }
            case 1: { // Observer for item update event
                MU00_08_ZalteNorFragment fragment = this.fragment;
                ZalteNorData zalteNorData = (ZalteNorData) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.logger.log("Observer itemUpdateEvent " + zalteNorData);
                // The event's item is only logged; getInfo refetches everything rather than
                // updating that one item.
                fragment.getGarageViewModel().getInfo();
                return;
            }
            default: {
                // Observer for the top first login processing flag
                MU00_08_ZalteNorFragment fragment = this.fragment;
                Boolean onFlag = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppLogger.logger.log(MessageBuilder.build("observe top first login processing flag : ", onFlag));
                // The observed flag is only logged. The posted value is true unless the top view
                // model's firstLoginFlag is exactly TRUE, so a null or false flag gives true.
                fragment.getGarageViewModel().getTopCompletedFlag().postValue(
                        !Intrinsics.areEqual(fragment.getTopViewModel().firstLoginFlag.getValue(), Boolean.TRUE));
                return;
            }
        }
    }

    public ZalteNorObserver(MU00_08_ZalteNorFragment fragment, int i) {
        this.observerType = i;
        this.fragment = fragment;
    }
}
