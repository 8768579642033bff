/*
 * Subclasses ViewBindingAdapter and overrides every command, message, origin, post-message,
 * session, warmup and file callback with a body that only returns Unit, so each of these events is
 * received and ignored.
 */
package jp.co.melneren.mytoyotaplus.repository.util

import customtabs.IntegrateInfoContinuation
import customtabs.ViewBindingAdapter

import android.net.Uri

/**
 * カスタムタブのサービス
 */
class CustomTabsConnectionService : ViewBindingAdapter() {
    override fun onCommand(commandName: String) = Unit

    override fun onMessage(session: IntegrateInfoContinuation?, message: String) = Unit

    override fun onOriginVerified(session: IntegrateInfoContinuation?, origin: Uri) = Unit

    override fun onPostMessageChannel(session: IntegrateInfoContinuation?, postMessageOrigin: Uri) = Unit

    override fun onSessionClosed(session: IntegrateInfoContinuation?) = Unit

    override fun onSessionDismissed(session: IntegrateInfoContinuation?) = Unit

    override fun onSessionOpened(session: IntegrateInfoContinuation?) = Unit

    override fun onWarmup() = Unit

    override fun onFileReceived(session: IntegrateInfoContinuation?, uri: Uri) = Unit
}
