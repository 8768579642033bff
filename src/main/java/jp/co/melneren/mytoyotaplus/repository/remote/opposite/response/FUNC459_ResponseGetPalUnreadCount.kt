package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * FUNC459: the user's unread PAL messages (stored as FUNC459_GetPalUnreadCountResponseCache).
 */
data class FUNC459_ResponseGetPalUnreadCount(
    @Json(name = "unreadCount") val unreadCount: FUNC459_ResponseGetPalUnreadCountUnreadCount
)
