/*
 * Calls requestAuthSylevo with the region, user, token, provider info and the cardId value
 * currently held in its Ref, passing null for every other optional slot; the retry count picks the
 * SpuiParameter.
 */
package jp.co.melneren.mytoyotaplus.repository

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SpuiParameter
import kotlin.jvm.internal.Ref

/**
 * SYLEVO 認証 API を再度呼び出す。
 * [retry] が 0 の場合はカード情報用の SpuiParameter を、それ以外は空の SpuiParameter を渡す。
 *  @return API結果
 */
internal suspend fun sylevoAuthRetryFallback(
    repository: DataRepository,
    accessToken: String,
    userId: String,
    regionCode: String,
    gcooProviderInfo: String,
    cardId: Ref.ObjectRef<String?>,
    retry: Int
) = repository.sylevoApiClient.requestAuthSylevo(
    accessToken,
    userId,
    regionCode,
    null,
    null,
    gcooProviderInfo,
    null,
    null,
    cardId.element,
    when(retry){
        // Only exactly 0 matches; a negative count falls to the empty parameter.
        0 -> SpuiParameter.createCardInfoSpuiParameter()
        else -> SpuiParameter.createEmptySpuiParameter()
    }
)
