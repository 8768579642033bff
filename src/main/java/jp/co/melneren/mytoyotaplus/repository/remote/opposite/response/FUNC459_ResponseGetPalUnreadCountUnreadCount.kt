package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * FUNC459: the numbers of unread messages and unread PDF documents.
 */
data class FUNC459_ResponseGetPalUnreadCountUnreadCount(
    @Json(name = "messageCount") val messageCount: Int,
    @Json(name = "pdfCount") val pdfCount: Int
)
