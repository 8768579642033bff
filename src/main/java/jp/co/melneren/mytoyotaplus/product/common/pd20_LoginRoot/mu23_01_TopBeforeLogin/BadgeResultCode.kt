package jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin

import jp.co.melneren.mytoyotaplus.repository.DataRepository

/**
 * The code [MU23_01_BaseLoginViewModel.requestServerBadge] checks for each badge result: 2 a
 * processing error, 3 cancelled, 8 maintenance, 9 an authentication error (back to the main route);
 * 0 for the others. 7 (cached cars to show) has no result of its own.
 */
internal val DataRepository.FunctionResult.code: Int
    get() = when (this) {
        DataRepository.FunctionResult.Error -> 2
        DataRepository.FunctionResult.Cancel -> 3
        DataRepository.FunctionResult.Maintenance -> 8
        DataRepository.FunctionResult.Logout -> 9
        else -> 0
    }
