package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery18Phv

import androidx.lifecycle.Observer
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML

/**
 * The 2018 PHV battery screen's observer of ChargeTopViewModel.emlResponse (the first commit registered it as
 * BatteryFragmentObserver(this, 1), a class that exists nowhere). emlResponse carries the fresh vehicle data that
 * pollingUpdate680Data receives after a remote command; it is shown as InitCoroutine shows a manual refresh's data:
 * displayResponse with the selected car's cached vehicle info.
 */
internal class EmlResponseObserver(@JvmField val owner: MU76_01_Battery18PhvFragment) :
    Observer<FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML> {
    override fun onChanged(value: FUNC452_ResponseGetEConnect18DataDownloadResultApiResponseEML) {
        val viewModel = owner.chargeTopViewModel
        val repository = viewModel.dataRepository
        val vehicleInfoCache = repository.getCurrentSelectedCar()
            ?.let { repository.carDatabase.batchDao().findByKey(it.serviceName, it.relationId) }
        viewModel.displayResponse(owner.requireContext(), vehicleInfoCache, value)
    }
}
