/*
 * Builds alert dialogs as fragments and shows them. The companion turns API, spui and license
 * errors, or a MessageId, into a DialogData. createDialog packs that data into fragment arguments,
 * and onCreateDialog reads them back into an AlertDialog whose buttons report to a DialogCallback
 * resolved in onAttach. Before a dialog is shown, canShowDialog compares its TAG priority with the
 * dialogs already attached to the FragmentManager, refusing on an equal or higher one and
 * dismissing lower ones. While the shared AtomicBoolean is set, further checks are refused.
 */
package jp.co.melneren.mytoyotaplus.util.dialog

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.error.ErrorInfo
import app.license.LicenseApiErrorResponse as ApiErrorResponse
import app.license.LicenseApiNetworkErrorResponse as NetworkErrorResponse
import logging.AppLogger.ErrorLogger
import messageid.toMessageId
import app.veldevex.SpuiApiFlowRateLimitErrorResponse
import app.veldevex.SpuiApiNetworkErrorResponse
import app.veldevex.SpuiApiNetworkErrorResponseE00001
import app.veldevex.SpuiApiNetworkErrorResponseE10001
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.error.ApiErrorMessageIdTable
import jp.co.melneren.mytoyotaplus.util.error.ApiErrorMessageIdTable2

/**
 * Arguments carry the dialog content, not constructor parameters or fields, so a fragment
 * recreated by the FragmentManager rebuilds the same dialog. Only callback lives outside the
 * bundle, and it is resolved again in onAttach.
 */
class Dialog : DialogFragment() {
    companion object {
        private const val BUNDLE_KEY_ID = "BUNDLE_KEY_ID"
        private const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
        private const val BUNDLE_KEY_MESSAGE = "BUNDLE_KEY_MESSAGE"
        private const val BUNDLE_KEY_POSITIVE_BUTTON = "BUNDLE_KEY_POSITIVE_BUTTON"
        private const val BUNDLE_KEY_NEGATIVE_BUTTON = "BUNDLE_KEY_NEGATIVE_BUTTON"

        /**
         * Returns true when a dialog with dialogTag may be shown now, dismissing lower-priority
         * dialogs on the way. Example: asking for ERROR_DIALOG (2) while a NOTIFICATION_DIALOG (1)
         * is shown dismisses it and returns true. Asking for it while a CONFIRMATION_DIALOG (3) or
         * another ERROR_DIALOG is shown returns false and dismisses nothing.
         */
        fun canShowDialog(
            fragmentManager: FragmentManager,
            dialogTag: TAG,
            isPreparingShowDialog: AtomicBoolean
        ): Boolean {
            ErrorLogger.log("canShowDialog Start: ${dialogTag.tagName}")
            // While the shared flag is set, every request is refused before the FragmentManager is
            // even queried.
            if (isPreparingShowDialog.get()) {
                ErrorLogger.log("canShowDialog Preparing to show another dialog.")
                return false
            }
            // The flag is set on every path past this point, including the false returns below,
            // and this method does not clear it.
            isPreparingShowDialog.set(true)
            val shownDialogTagList = getShownDialogTags(fragmentManager)
            ErrorLogger.log("canShowDialog shownDialogTagList. ${shownDialogTagList.size}")
            // With nothing shown there is nothing to outrank or dismiss.
            if (shownDialogTagList.isEmpty()) {
                return true
            }
            // The priority check below would also refuse an equal tag; this branch refuses it
            // earlier and logs it separately.
            if (shownDialogTagList.contains(dialogTag)) {
                ErrorLogger.log("canShowDialog contains. $dialogTag")
                return false
            }
            // Tags come in ascending priority order. Every shown dialog is checked before any is
            // dismissed, so a false return leaves all shown dialogs in place.
            if (shownDialogTagList.any { dialogTag.getPriority() <= it.getPriority() }) {
                return false
            }
            shownDialogTagList.forEach {
                // 表示中のDialogの優先度が高い場合は、表示不可
                if (dialogTag.getPriority() <= it.getPriority()) {
                    return false
                }
                // The cast holds because getShownDialogTags only collected tags whose fragment is
                // a Dialog.
                val fragment: Dialog = fragmentManager
                    .findFragmentByTag(it.tagName) as Dialog

                fragment.dismiss()
            }
            return true
        }

        /**
         * 表示中のDialogのTagを取得
         * @param fragmentManager FragmentManager
         * @return Array<TAG> 表示中のDialogのTag List
         */
        fun getShownDialogTags(fragmentManager: FragmentManager): Array<TAG> {
            ErrorLogger.log("getShownDialogTag Start.")
            var shownDialogTagList: Array<TAG> = arrayOf()
            TAG.values().forEach {
                val fragment = fragmentManager
                    .findFragmentByTag(it.tagName)
                if (fragment is Dialog) {
                    ErrorLogger.log(
                        "The tag of the shown dialog was ${it.tagName}."
                    )
                    shownDialogTagList += it
                }
            }
            ErrorLogger.log("There were no dialog tags being shown.")
            return shownDialogTagList
        }

        /**
         * Looks up ApiErrorMessageIdTable, then ApiErrorMessageIdTable2, for an entry matching
         * errorCode, statusCode and subCode exactly; two null subCodes count as equal, and the
         * first match wins. An errorInfo with a null statusCode never matches either table and
         * falls through to errorInfo.toMessageId(). args fill the format placeholders of the
         * chosen message.
         */
        fun createApiErrorData(
            dialogId: String,
            errorInfo: ErrorInfo,
            vararg args: String
        ): Dialog.DialogData {
            // Typed as Enum<*> so it can hold an entry of either table; the when below tells them
            // apart.
            var apiErrorTable: Enum<*>? = null

            for (entry in ApiErrorMessageIdTable.values()) {
                if (entry.code == errorInfo.errorCode &&
                    errorInfo.statusCode != null &&
                    entry.statusCode == errorInfo.statusCode &&
                    entry.subCode == errorInfo.subCode
                ) {
                    apiErrorTable = entry
                    break
                }
            }
            // ApiErrorMessageIdTableで見つからなかった場合のみApiErrorMessageIdTable2を使う
            if (apiErrorTable == null) {
                for (entry in ApiErrorMessageIdTable2.values()) {
                    if (entry.code == errorInfo.errorCode &&
                        errorInfo.statusCode != null &&
                        entry.statusCode == errorInfo.statusCode &&
                        entry.subCode == errorInfo.subCode
                    ) {
                        apiErrorTable = entry
                        break
                    }
                }
            }

            val messageId: MessageId
            val title: String?
            val message: String

            // formatMode 1 appends the error code on its own line after the formatted message,
            // while any other value shows the formatted message alone. Example: with formatMode 1,
            // error code E1 and status 400, the result is the message, a line separator, then
            // （E1-400）.
            when (apiErrorTable) {
                is ApiErrorMessageIdTable -> {
                    messageId = apiErrorTable.messageId
                    title = messageId.title
                    message = if (apiErrorTable.formatMode == 1) {
                        messageId.message.format(
                            *args
                        ) + System.lineSeparator() + formatErrorCode(errorInfo)
                    } else {
                        String.format(
                            messageId.message,
                            *args
                        )
                    }
                }

                is ApiErrorMessageIdTable2 -> {
                    messageId = apiErrorTable.messageId
                    title = messageId.title
                    message = if (apiErrorTable.formatMode == 1) {
                        messageId.message.format(
                            *args
                        ) + System.lineSeparator() + formatErrorCode(errorInfo)
                    } else {
                        String.format(
                            messageId.message,
                            *args
                        )
                    }
                }

                else -> {
                    // 対応するテーブルが無かったらエラー情報からMessageIdを取得する
                    messageId = errorInfo.toMessageId()
                    title = messageId.title
                    // The fallback always appends the error code, unlike table entries whose
                    // formatMode is not 1.
                    message = messageId.message
                        .format(
                            *args
                        ) + System.lineSeparator() + formatErrorCode(errorInfo)
                }
            }

            // Every API error dialog is tagged ERROR_DIALOG, so canShowDialog ranks it at priority
            // 2 whatever the message.
            return DialogData(
                dialogId,
                title,
                message,
                messageId.positiveButton,
                messageId.negativeButton,
                TAG.ERROR_DIALOG
            )
        }

        /**
         * Picks a MessageId from the runtime type of errorData. Network responses and E00001
         * responses give E00001, E10001 responses and any unrecognised object give E10001, and
         * flow rate limit responses give E20024. Only recognised types are written to the error
         * log, and the message always ends with the error code on a new line.
         */
        fun createSpuiErrorData(
            dialogId: String,
            errorData: Any,
            errorInfo: ErrorInfo,
            vararg args: String
        ): Dialog.DialogData {
            ErrorLogger.log("getSpuiApiCommonErrorMessageId: $errorData")
            // The star projections let each check match any type argument, since generic arguments
            // are erased at runtime.
            val messageId = when (errorData) {
                is SpuiApiNetworkErrorResponse<*>, is SpuiApiNetworkErrorResponseE00001<*> -> {
                    ErrorLogger.error(errorData.toString())
                    MessageId.E00001
                }
                is SpuiApiNetworkErrorResponseE10001<*> -> {
                    ErrorLogger.error(errorData.toString())
                    MessageId.E10001
                }
                is SpuiApiFlowRateLimitErrorResponse<*> -> {
                    ErrorLogger.error(errorData.toString())
                    MessageId.E20024
                }
                else -> MessageId.E10001
            }
            val message =
                messageId.message.format(
                    *args
                ) + System.lineSeparator() + formatErrorCode(errorInfo)
            return DialogData(
                dialogId,
                messageId.title,
                message,
                messageId.positiveButton,
                messageId.negativeButton,
                TAG.ERROR_DIALOG
            )
        }

        /**
         * License counterpart of createSpuiErrorData. A license network error gives E00001, and a
         * license API error or any other object gives E10001. The error code line is always
         * appended.
         */
        fun createLicenseErrorData(
            dialogId: String, errorData: Any,
            errorInfo: ErrorInfo,
            vararg args: String
        ): Dialog.DialogData {
            ErrorLogger.log("getLicenseBaseApiCommonErrorMessageId: $errorData")
            val messageId = when (errorData) {
                is NetworkErrorResponse -> {
                    ErrorLogger.error(errorData.toString())
                    MessageId.E00001
                }
                is ApiErrorResponse -> {
                    ErrorLogger.error(errorData.toString())
                    MessageId.E10001
                }
                else -> MessageId.E10001
            }
            return DialogData(
                dialogId,
                messageId.title,
                messageId.message.format(
                    *args
                ) + System.lineSeparator() + formatErrorCode(errorInfo),
                messageId.positiveButton,
                messageId.negativeButton,
                TAG.ERROR_DIALOG
            )
        }

        /**
         * Builds the bracketed code from its parts, stopping at the first null. A null statusCode
         * gives （E1）, statusCode 400 with a null subCode gives （E1-400）, and both present give
         * （E1-400-S）. A subCode without a statusCode is dropped, and the brackets are full-width
         * characters.
         */
        fun formatErrorCode(errorInfo: ErrorInfo):String {

            return if (errorInfo.statusCode == null) {
                "（" + errorInfo.errorCode + "）"
            } else if (errorInfo.subCode == null) {
                "（" + errorInfo.errorCode + "-" + errorInfo.statusCode + "）"
            } else {
                "（" + errorInfo.errorCode + "-" + errorInfo.statusCode + "-" + errorInfo.subCode + "）"
            }

        }

        /**
         * The screens reach this companion and its builders under other names too: Java reads it
         * as the static field Dialog.dialogHelper, Kotlin as Dialog.DialogFactory or
         * Dialog.dialogHelper; create, createDialog(id, errorInfo), createErrorDialog and
         * createApiErrorDialog build the API error dialog of createApiErrorData,
         * createResponseErrorDialog the spui error dialog of createSpuiErrorData,
         * createLicenseResponseErrorDialog the license error dialog of createLicenseErrorData,
         * newInstance the fragment of createDialog(data), canShow the check of canShowDialog, and
         * DialogInfo the DialogData built from a MessageId.
         */
        @JvmField
        val dialogHelper: Companion = this

        /**
         * Both fields refer to the companion object itself, so either name reaches the same
         * methods and holds no separate state.
         */
        @JvmField
        val DialogFactory: Companion = this

        fun create(dialogId: String, errorInfo: ErrorInfo, vararg args: String): DialogData =
            createApiErrorData(dialogId, errorInfo, *args)

        fun createDialog(dialogId: String, errorInfo: ErrorInfo, vararg args: String): DialogData =
            createApiErrorData(dialogId, errorInfo, *args)

        fun createErrorDialog(dialogId: String, errorInfo: ErrorInfo, vararg args: String): DialogData =
            createApiErrorData(dialogId, errorInfo, *args)

        fun createApiErrorDialog(dialogId: String, errorInfo: ErrorInfo, vararg args: String): DialogData =
            createApiErrorData(dialogId, errorInfo, *args)

        fun createResponseErrorDialog(
            dialogId: String,
            errorData: Any,
            errorInfo: ErrorInfo,
            vararg args: String
        ): DialogData = createSpuiErrorData(dialogId, errorData, errorInfo, *args)

        fun createLicenseResponseErrorDialog(
            dialogId: String,
            errorData: Any,
            errorInfo: ErrorInfo,
            vararg args: String
        ): DialogData = createLicenseErrorData(dialogId, errorData, errorInfo, *args)

        fun newInstance(data: DialogData): Dialog = createDialog(data)

        fun canShow(
            fragmentManager: FragmentManager,
            dialogTag: TAG,
            isPreparingShowDialog: AtomicBoolean
        ): Boolean = canShowDialog(fragmentManager, dialogTag, isPreparingShowDialog)

        /**
         * The suppression allows a capitalised function name, so callers can write DialogInfo(...)
         * as if calling a constructor. It goes through the DialogData secondary constructor, which
         * adds no error code line.
         */
        @Suppress("FunctionName")
        fun DialogInfo(dialogId: String, messageId: MessageId, tag: TAG, vararg args: String): DialogData =
            DialogData(dialogId, messageId, tag, *args)

        /**
         * Stores every DialogData field except tag in the arguments, so the tag must be passed to
         * show() separately. A dialog without a negative button is made non-cancelable, so a back
         * press cannot dismiss it.
         */
        fun createDialog(data: DialogData) = Dialog().also { df ->

            df.arguments = Bundle().apply {
                putString(BUNDLE_KEY_ID, data.id)
                putString(BUNDLE_KEY_TITLE, data.title)
                putString(BUNDLE_KEY_MESSAGE, data.message)
                putString(BUNDLE_KEY_POSITIVE_BUTTON, data.positiveButton)
                putString(BUNDLE_KEY_NEGATIVE_BUTTON, data.negativeButton)
            }

            if (df.arguments?.getString(BUNDLE_KEY_NEGATIVE_BUTTON) == null) {
                df.isCancelable = false
            }
        }
    }

    /**
     * Resolved in onAttach and not saved in the bundle. Button handlers use safe calls, so with a
     * null callback a click only closes the dialog.
     */
    var callback: DialogCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {

        // The builder needs a context, which is only absent while the fragment is not attached.
        val context = context ?: throw IllegalStateException("context is null")

        // Without a stored id the fragment's hash code is used, which differs between instances
        // and after recreation.
        val id = arguments?.getString(BUNDLE_KEY_ID) ?: hashCode().toString()
        val builder = AlertDialog.Builder(context, R.style.BaseDialog)

        arguments?.also { args ->

            val message = args.getString(BUNDLE_KEY_MESSAGE)
            builder.setMessage(message)

            val title = args.getString(BUNDLE_KEY_TITLE)
            // A null title leaves the dialog untitled. Likewise, each button below is only added
            // when its label is present.
            title?.also {
                builder.setTitle(it)
            }

            val positiveButton = args.getString(BUNDLE_KEY_POSITIVE_BUTTON)
            positiveButton?.also {
                builder.setPositiveButton(it) { _, _ ->
                    callback?.onPositiveClick(id)
                }
            }

            val negativeButton = args.getString(BUNDLE_KEY_NEGATIVE_BUTTON)
            negativeButton?.also {
                builder.setNegativeButton(it) { _, _ ->
                    callback?.onNegativeClick(id)
                }
                // The key listener sees both ACTION_DOWN and ACTION_UP, so reacting only to UP
                // reports a back press once. Returning false leaves the key to default handling,
                // so the dialog, cancelable in this branch, still closes.
                builder.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        callback?.onNegativeClick(id)
                    }
                    false
                }
            }
        }
        val dialog = builder.create()
        // Touches outside never close the dialog, even when the back key is allowed to.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The hosting activity takes precedence over the parent fragment. If neither implements
        // DialogCallback, attaching throws, so every host must implement it.
        this.callback = if (context is DialogCallback) {
            context
        } else if (parentFragment is DialogCallback) {
            parentFragment as DialogCallback
        } else {
            throw RuntimeException("not implementation Callback.")
        }
    }

    /**
     * Only logs. Unlike the FragmentManager overload, it does not skip a tag that is already
     * shown.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        ErrorLogger.log("show transaction: $transaction, tag: $tag")
        return super.show(transaction, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        ErrorLogger.log("show manager: $manager, tag: $tag")
        // If a fragment is already registered under this tag, the call is logged and ignored, so
        // repeated show calls with one tag add at most one dialog.
        val fragment: Dialog? = manager.findFragmentByTag(tag) as Dialog?
        if (fragment == null) {
            ErrorLogger.log("show dialog")
            super.show(manager, tag)
        } else {
            ErrorLogger.log("not show dialog: $fragment, ${fragment.id}")
        }
    }

    /**
     * message is already fully formatted here. tag is not written into the fragment arguments by
     * createDialog.
     */
    data class DialogData(
        val id: String,
        val title: String?,
        val message: String,
        val positiveButton: String?,
        val negativeButton: String?,
        val tag: TAG
    ) {
        /**
         * Builds data straight from a MessageId, formatting its message with args but adding no
         * error code line.
         */
        constructor(
            dialogId: String,
            messageId: MessageId,
            tag: TAG,
            vararg args: String
        ) : this(
            dialogId,
            messageId.title,
            messageId.message.format(
                *args
            ),
            messageId.positiveButton,
            messageId.negativeButton,
            tag
        )
    }

    /**
     * Both methods receive the DialogData id, or the hash-code id when none was stored, so one
     * host can tell several dialogs apart.
     */
    interface DialogCallback {
        fun onPositiveClick(dialogId: String)
        fun onNegativeClick(dialogId: String)
    }

    /**
     * Higher numbers outrank lower ones. canShowDialog refuses a new dialog while any shown dialog
     * has an equal or higher number, and dismisses only those with lower numbers. tagName equals
     * the constant's name and is the fragment tag that getShownDialogTags looks up.
     */
    enum class TAG(val tagName: String) {
        NOTIFICATION_DIALOG("NOTIFICATION_DIALOG") {
            override fun getPriority() = 1
        },
        ERROR_DIALOG("ERROR_DIALOG") {
            override fun getPriority() = 2
        },
        CONFIRMATION_DIALOG("CONFIRMATION_DIALOG") {
            override fun getPriority() = 3
        },
        PICKER_DIALOG("PICKER_DIALOG") {
            override fun getPriority() = 4
        };

        abstract fun getPriority(): Int
    }
}
