package app.sylevo.contract

import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.MU11_02_SylevoContractInfoFragment

/**
 * The contract information screen's start (MU11_02's onCreate): the brand of the selected car, then the
 * contract of the car of the screen's arguments (sylevoInfoLoadCoroutine).
 */
internal suspend fun MU11_02_SylevoContractInfoFragment.contractInfoScreenInit() {
    val viewModel = getFragmentViewModel()
    viewModel.initBrand().join()
    sylevoInfoLoadCoroutine(viewModel, this)
}
