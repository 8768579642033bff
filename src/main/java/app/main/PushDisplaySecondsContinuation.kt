/*
 * Reads pushDisplaySeconds from the current config row on the IO dispatcher, giving null when no
 * current config exists.
 */
package app.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.PushDisplaySecondsContinuation() =
    withContext(Dispatchers.IO) {
        dataRepository.database.getConfigDao().getCurrent()?.pushDisplaySeconds
    }
