package jp.co.melneren.mytoyotaplus.repository

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.request.SpuiParameter

/**
 * 保存済みの SYLEVO アクセスパスポート取得のため、カードリトライ用の SpuiParameter で SYLEVO 認証 API を再度呼び出す。
 * @return API結果
 */
internal suspend fun getSavedPassportRetryLimited(
    repository: DataRepository,
    accessToken: String,
    userId: String,
    regionCode: String,
    gcooProviderInfo: String,
    code: String
) = repository.sylevoApiClient.requestAuthSylevo(
    accessToken,
    userId,
    regionCode,
    null,
    gcooProviderInfo,
    null,
    null,
    null,
    code,
    SpuiParameter.createLimitedCardRetrySpuiParameter()
)
