package app.viewmodel

import kotlinx.coroutines.delay

/**
 * The sample splash's loop (MU931, started on each resume): counts [DataRepositoryViewModel.counter] up by one each
 * second, a thousand times, as the sample timer MU933 does; a null count counts as 0.
 */
suspend fun DataRepositoryViewModel.counterLoop() {
    repeat(1000) {
        delay(1000L)
        counter.postValue((counter.value ?: 0) + 1)
    }
}
