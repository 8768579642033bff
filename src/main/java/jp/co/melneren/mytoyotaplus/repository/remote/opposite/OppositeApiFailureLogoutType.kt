/*
 * Pairs each of three failure kinds with a fixed MessageId, which callers read through the
 * constant's messageId property.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite

import jp.co.melneren.mytoyotaplus.util.MessageId

/**
 * Each constant's messageId is set at declaration and cannot change.
 */
enum class OppositeApiFailureLogoutType (val messageId: MessageId) {
    /**
     * 法人制限あり
     */
    CORPORATION_LIMIT_ON(MessageId.C00075),

    /**
     * 法人制限なし
     */
    CORPORATION_LIMIT_OFF(MessageId.C00076),

    /**
     * access token refresh failure
     */
    TOKEN_REFRESH_FAILURE(MessageId.E10002),
}
