package app.carinfo

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.base2.BaseFragment
import app.brand.BrandLiveDataHolder
import app.logging.AppLogger
import app.panel.BaseFragment as PanelBaseFragment
import app.panel.PanelData
import jp.co.melneren.mytoyotaplus.databinding.Mu0001RallaLorFragmentBinding
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_PanelListAdapter
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.MU00_00_ItemListAdapter
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.item.ItemData
import java.util.concurrent.CancellationException

class RallaLorFragment : BaseFragment() {

    companion object {

        private const val LOG_TAG_NOTIFICATION = "transitionNoticeBasePush"

        /** 周知お知らせプッシュ通知 */
        suspend fun RallaLorFragment.handleNoticePush(pushId: Int) {
            val push = viewModel.getPushNotificationInfoTscTsp(pushId) ?: return

            val (uri, eventId) = mainViewModel.getNoticeBaseUrl(push)
            val msg = "$LOG_TAG_NOTIFICATION id=${pushId} isAdded=${isAdded}"
            AppLogger.ErrorLogger.debug(msg)

            // startActivity on a fragment that is not added throws IllegalStateException, so the
            // detached case stops here, after the id has been logged.
            if (!isAdded || uri == null) return

            mainViewModel.sendBrowserAnalyticsEvent(eventId.toString())

            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        fun RallaLorFragment.delayPushNotification(category: PushNotificationCategory) {
            AppLogger.ErrorLogger.debug("delay start push notification : ${category}")

            // Push state is reset on every path, including the cancelled one below.
            mainViewModel.repository.resetPushState()

            // parentFragmentManager throws when the fragment is not added, so the dialog check
            // runs only when attached.
            if (isAdded) {
                // a dialog already on screen cancels the push notification
                if (Dialog.getShownDialogTags(parentFragmentManager)
                        .isNotEmpty()
                ) {
                    AppLogger.ErrorLogger.debug("delay cancel push notification : ${category}")
                    // On the JVM this is the same type coroutines use for cancellation, so a
                    // coroutine caller ends as cancelled rather than failed.
                    throw CancellationException()
                }
            } else {
                AppLogger.ErrorLogger.warn("fragment is not added : ${category}")
            }

            AppLogger.ErrorLogger.debug("delay end push notification : ${category}")
        }

    }

    lateinit var brandSelector: BrandLiveDataHolder

    lateinit var adapter: MU00_00_PanelListAdapter

    private var binding: Mu0001RallaLorFragmentBinding by MD00_AutoClearedValue<Mu0001RallaLorFragmentBinding>()

    override fun onDialogNegative(tag: String) {
        AppLogger.ErrorLogger.debug("dialog negative : $tag")

        super.onDialogNegative(tag)

        // Forwards the dialog result to child panels; children that are not panel fragments are
        // skipped.
        for (fragment in adapter.fragments) {
            if (fragment !is PanelBaseFragment) continue

            fragment.onDialogNegative(tag)
        }

        when (tag) {
            "INTERNAL_ERROR" -> {

            }

            "RE_LOGIN_ERROR" -> {

            }

            "FORCE_LOGOUT" -> {

            }

            "NOTIFICATION" -> {

            }
        }
    }

    override fun onDialogPositive(tag: String) {
        AppLogger.ErrorLogger.debug("dialog positive : $tag")

        super.onDialogPositive(tag)

        for (fragment in adapter.fragments) {
            if (fragment !is PanelBaseFragment) continue

            fragment.onDialogPositive(tag)
        }


        when (tag) {
            "INTERNAL_ERROR" -> {

            }

            "RE_LOGIN_ERROR" -> {
                topViewModel.clearSession()
            }

            "FORCE_LOGOUT" -> {
                // The work runs on IO, so LiveData is set with postValue, not setValue.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        mainViewModel.loading.postValue(true)
                        mainViewModel.forceLogout(mainViewModel.repository)
                        logout(mainViewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.error(e, "logout internal error")
                    } finally {
                        topViewModel.clearSession()
                        mainViewModel.loading.postValue(false)
                    }
                }

            }

            "NOTIFICATION" -> {

            }
        }
    }

    fun updatePanelState(panel: PanelData, items: List<ItemData>) {
        // The panel shows loading while any item is pressed; with no pressed items it is false.
        val count = items.count { it.pressedState.value == true }
        panel.isLoadingData.value = (count > 0)

        for (item in items) {
            item.focusedState.value = false
        }
        // Only the last pressed item keeps focus, e.g. pressed [true, false, true] focuses the
        // third.
        items.lastOrNull { it.pressedState.value == true }
            ?.also { it.focusedState.value = true }
    }

    fun updateTitleState(items: List<ItemData>) {
        // Title rows are left out so a title's own state never counts.
        val count = items.filter { it.viewType != MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE }
            .count { it.pressedState.value == true }
        // Only the first title row is updated; it mirrors whether any other row is pressed.
        items.firstOrNull { it.viewType == MU00_00_ItemListAdapter.ViewType.VIEW_TYPE_TITLE }
            ?.also { it.pressedState.value = (count > 0) }
    }

    fun refreshAllPanels() {
        AppLogger.ErrorLogger.debug("refresh panel all")

        for (item in adapter.items) {
            refreshPanel(item.type)
        }
    }

}
