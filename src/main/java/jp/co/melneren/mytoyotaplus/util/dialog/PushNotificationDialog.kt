/*
 * Shows a modal alert dialog whose message, optional title and optional button labels come from
 * the argument bundle. Button presses go to the host through DialogCallback together with a dialog
 * id. The host is resolved in onAttach, and clicks are forwarded through that stored callback.
 * Showing through a FragmentManager is skipped when the tag is already taken, so repeated requests
 * give one dialog.
 */
package jp.co.melneren.mytoyotaplus.util.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.MessageId
import logging.AppLogger

class PushNotificationDialog: DialogFragment() {

    companion object

    private var callback: DialogCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context ?: throw IllegalStateException("context is null")
        // The same id goes to every callback so the host can tell which dialog answered. Without
        // BUNDLE_KEY_ID it falls back to this instance's hash code as a string.
        val dialogId = arguments?.getString("BUNDLE_KEY_ID") ?: hashCode().toString()
        val builder = AlertDialog.Builder(context, R.style.BaseDialog)
        arguments?.let {
            builder.setMessage(it.getString("BUNDLE_KEY_MESSAGE"))
            it.getString("BUNDLE_KEY_TITLE")?.let { s ->
                builder.setTitle(s)
            }
            it.getString("BUNDLE_KEY_POSITIVE_BUTTON")?.let { s ->
                builder.setPositiveButton(s) { _, _ ->
                    callback?.onPositiveClick(dialogId)
                }
            }
            // The negative button and the back-key reporting exist only when a negative label is
            // supplied.
            it.getString("BUNDLE_KEY_NEGATIVE_BUTTON")?.let { s ->
                builder.setNegativeButton(s) { _, _ ->
                    callback?.onNegativeClick(dialogId)
                }

                // バックキー押下時は2番目のボタンと同じ扱いにする
                builder.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        // Fires on key release only, so one back press reports a single negative
                        // click rather than two.
                        callback?.onNegativeClick(dialogId)
                    }
                    // Returning false leaves the event unconsumed, so the dialog's default back
                    // handling still runs.
                    false
                }
            }
        }

        val dialog = builder.create()
        // Taps outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // コンテキストがコールバック（呼び元）を継承しているかをチェック
        callback = when {
            // The activity is checked before the parent fragment; if neither implements
            // DialogCallback, attaching throws.
            context is DialogCallback -> context
            parentFragment is DialogCallback -> parentFragment as DialogCallback
            else -> throw RuntimeException("not implementation Callback.")
        }
    }

    /**
     * This overload only logs, with no duplicate-tag check.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        AppLogger.errorLogger.log("show transaction: $transaction, tag: $tag")
        return super.show(transaction, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        AppLogger.errorLogger.log("show manager: $manager, tag: $tag")
        // An existing fragment under this tag means the dialog is already added, so the request is
        // logged and dropped instead of stacking a second dialog.
        val fragment = manager.findFragmentByTag(tag) as PushNotificationDialog?
        if (fragment == null) {
            AppLogger.errorLogger.log("show dialog")
            super.show(manager, tag)
        } else {
            val id = fragment.id
            AppLogger.errorLogger.log("not show dialog: $fragment, $id")
        }
    }
    enum class TAG {
        NOTIFICATION_DIALOG
    }

    /**
     * ダイアログの選択を呼び元に通知するためのインターフェース
     */
    interface DialogCallback {
        /**
         * 1番目のボタンが押下された時のコールバック
         * @param dialogId ダイアログ開いた時と同じ値が渡される。
         */
        fun onPositiveClick(dialogId: String)
        /**
         * 2番目のボタンが押下された時のコールバック
         * @param dialogId ダイアログ開いた時と同じ値が渡される。
         */
        fun onNegativeClick(dialogId: String)
    }


    /**
     * ダイアログ表示データ
     * @property id ダイアログID
     * @property title ダイアログタイトル
     * @property message ダイアログメッセージ
     * @property positiveButton positiveButton
     * @property negativeButton negativeButton
     * @property tag ダイヤログ識別タグ
     */
    data class DialogData(val id: String,
                          val title: String?,
                          val message: String,
                          val positiveButton: String?,
                          val negativeButton: String?,
                          val tag: TAG
    ) {
        /**
         * Takes title, buttons and message from a MessageId, formatting the message with args,
         * while id and tag are always the fixed notification values.
         */
        constructor(messageId: MessageId, vararg args: String): this(
            "DIALOG_ID_NOTIFICATION_DIALOG",
            messageId.title,
            messageId.message.format(*args),
            messageId.positiveButton,
            messageId.negativeButton,
            TAG.NOTIFICATION_DIALOG
        )
    }
}
