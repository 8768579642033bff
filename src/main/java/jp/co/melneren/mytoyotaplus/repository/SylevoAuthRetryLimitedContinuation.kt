/*
 * Issues one more requestAuthSylevo call built from the given strings and the token currently held
 * in the accessToken Ref, with null in the remaining optional slots; the retry count picks the
 * final SpuiParameter.
 */
package jp.co.melneren.mytoyotaplus.repository

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SpuiParameter
import kotlin.jvm.internal.Ref

/**
 * SYLEVO 認証 API を再度呼び出す。
 * [retry] が 0 の場合はカードリトライ用の SpuiParameter を、それ以外は空の SpuiParameter を渡す。
 *  @return API結果
 */
internal suspend fun sylevoAuthRetryLimited(
    repository: DataRepository,
    accessToken: Ref.ObjectRef<String?>,
    retry: Int,
    regionCode: String,
    gcooProviderInfo: String,
    cardId: String,
    cardExpirationDate: String
) = repository.sylevoApiClient.requestAuthSylevo(
    regionCode,
    gcooProviderInfo,
    cardId,
    null,
    cardExpirationDate,
    null,
    null,
    null,
    accessToken.element,
    when(retry){
        // Any nonzero retry, including a negative one, gets the empty parameter.
        0 -> SpuiParameter.createLimitedCardRetrySpuiParameter()
        else -> SpuiParameter.createEmptySpuiParameter()
    }
)
