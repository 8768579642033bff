/*
 * Runs START until STOP_TIME, which is 1000 iterations, each waiting WAIT_MILLI_SECOND before
 * adding one to timer. A null timer counts as 0, and cancelling the caller ends the loop at delay.
 */
package app.torlano
import kotlinx.coroutines.delay

/**
 * タイマーループ処理
 * 1秒ごとにLiveDataのカウントを1増やす
 */
class TorlaNoCounterLoop(private val viewModel: TimerViewModel) {
  companion object {
    private const val START = 0
    private const val COUNT = 1000
    private const val STOP_TIME = START + COUNT
    private const val WAIT_MILLI_SECOND = 1000L
  }

  suspend operator fun invoke() {
    (START until STOP_TIME).forEach {
      delay(WAIT_MILLI_SECOND)
      viewModel
        .timer
        .value = (viewModel.timer.value ?: 0) + 1
    }
  }
}
