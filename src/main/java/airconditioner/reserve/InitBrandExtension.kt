package airconditioner.reserve

import app.aircon.AirConditionerReservationViewModel

/** The reservation list's brand set-up under the name its screen calls (the view model's [AirConditionerReservationViewModel.initBrand]). */
fun AirConditionerReservationViewModel.initBrandCoroutine() = initBrand()
