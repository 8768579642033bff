package jp.co.melneren.mytoyotaplus.repository

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SpuiParameter
import kotlin.jvm.internal.Ref

/**
 * 保存済みの SYLEVO アクセスパスポートを取得するため、SYLEVO 認証 API を呼び出す。
 * @return API結果
 */
internal suspend fun getSavedPassportResponse(
    repository: DataRepository,
    accessToken: String,
    userId: String,
    regionCode: String,
    gcooProviderInfo: Ref.ObjectRef<String?>,
    gcooInfo: Ref.ObjectRef<String?>,
    apiGateWayKey: Ref.ObjectRef<String?>,
    code: Ref.ObjectRef<String?>,
    authToken: String
) = repository.sylevoApiClient.requestAuthSylevo(
    accessToken,
    userId,
    regionCode,
    gcooProviderInfo.element,
    gcooInfo.element,
    apiGateWayKey.element,
    code.element,
    null,
    authToken,
    SpuiParameter.createEmptySpuiParameter()
)
