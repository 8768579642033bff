package jp.co.melneren.mytoyotaplus.repository

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SpuiParameter

/**
 * 保存済みの SYLEVO アクセスパスポート取得のため、空の SpuiParameter で SYLEVO 認証 API を再度呼び出す。
 * @return API結果
 */
internal suspend fun getSavedPassportRetryFallback(
    repository: DataRepository,
    accessToken: String,
    userId: String,
    regionCode: String,
    gcooProviderInfo: String,
    cardId: String
) = repository.sylevoApiClient.requestAuthSylevo(
    accessToken,
    userId,
    regionCode,
    null,
    null,
    gcooProviderInfo,
    null,
    null,
    cardId,
    SpuiParameter.createEmptySpuiParameter()
)
