/*
 * Reads each Ref holder's element at call time and forwards those values to requestAuthSylevo,
 * returning its result unchanged; only the final SpuiParameter is decided here. Because callers
 * share these mutable slots, whatever they hold when this runs is what gets sent.
 */
package jp.co.melneren.mytoyotaplus.repository

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SpuiParameter
import kotlin.jvm.internal.Ref

/**
 * SYLEVO 認証 API を呼び出す。
 * [apiGateWayKey] の値が null または空白の場合は [specialUpdate] を、それ以外はカード情報用の SpuiParameter を渡す。
 *  @return API結果
 */
internal suspend fun sylevoAuthResponse(
    repository: DataRepository,
    accessToken: String,
    userId: String, regionCode: String,
    gcooProviderInfo: Ref.ObjectRef<String?>,
    gcooInfo: Ref.ObjectRef<String?>,
    apiGateWayKey: Ref.ObjectRef<String?>,
    cardId: Ref.ObjectRef<String?>,
    cardExpirationDate: Ref.ObjectRef<String?>,
    code: Ref.ObjectRef<String?>,
    specialUpdate: SpuiParameter
) = repository.sylevoApiClient.requestAuthSylevo(
        accessToken, userId, regionCode,
        gcooProviderInfo.element,
        gcooInfo.element,
        apiGateWayKey.element,
        cardId.element,
        cardExpirationDate.element,
        code.element,
        when(apiGateWayKey.element.isNullOrBlank()){
            // A key of " " counts as blank, so a whitespace-only key takes this branch just as
            // null does.
            true -> specialUpdate
            false -> SpuiParameter.createCardInfoSpuiParameter()
        }
    )
