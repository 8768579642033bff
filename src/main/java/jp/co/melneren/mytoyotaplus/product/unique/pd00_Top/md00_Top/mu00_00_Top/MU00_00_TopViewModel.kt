package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.CancellationException
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.launch
import logging.AppLogger

// ----------------------------------------
// class
// ----------------------------------------

class MU00_00_TopViewModel : ViewModel() {

  /**
   * Input stays disabled through busyController for the whole run and is re-enabled in finally,
   * even after an error or cancellation.
   */
  internal fun refreshDisplay(
      state: ProcessStateTop?,
      referrer: Referrer?
      ,
      tag: String
  ) {
    viewModelScope.launch {
      AppLogger.d("refresh display : $state")
      try {
        busyController.setEnabled(false)
        when (referrer) {
          Referrer.MU00_01_TOP_RELOAD -> {
            dialogFlagLiveData.postValue(false)
            loading.postValue(true)
          }
          Referrer.MU23_01_TOP_BEFORE_LOGIN
          -> enabledLiveData.postValue(true)
          else -> {}
        }
        refreshGarageNeedConfirmMessage()
        processState = state
        // 処理状態が無くなるまで順に実行する
        while (true) {
          processState?.let {
            processStateLiveData.postValue(it)
          } ?: break
          processState?.let {
            runProcessState(tag, it, referrer)
          }
        }
        processStateLiveData.postValue(null)
        if (referrer == Referrer.MU23_01_TOP_BEFORE_LOGIN) {
          enabledLiveData.postValue(false)
        }
      } catch (e: CancellationException) {
        AppLogger.w(e, "cancel")
      } catch (e: Throwable) {
        AppLogger.e(e, "internal error")
        dialogEvent.postValue(Dialog.DialogInfo("INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG))
      } finally {
        // Cleared in every case, although only MU00_01_TOP_RELOAD sets it to true.
        loading.postValue(false)
        busyController.setEnabled(true)
      }
    }
  }

  // ------------------------------
  /**
   * ViewPager2のOnPageChangeCallback
   *
   * @constructor create instance
   */
  class PageChangeCallback() : ViewPager2.OnPageChangeCallback()
}
