/*
 * Fetches user info from the one-id client using the stored access token and wraps the outcome in
 * an ApiResponse tagged AB003, converting both received responses and thrown errors.
 */
package jp.co.melneren.mytoyotaplus.repository

import api.oneid.ApiResponse
import jp.co.melneren.mytoyotaplus.repository.remote.oneid.response.FUNC132_ResponseUserInfo
import logging.AppLogger

/**
 * ユーザー情報取得 API を呼び出す。
 */
internal suspend fun userInfoResponse(repository: DataRepository): ApiResponse<FUNC132_ResponseUserInfo> =
    run {
        // 接続先は one-id
        // リトライは無し
        val token = repository.encryptedPrefs.getAccessToken()
        val api = repository.oneIdClient
        AppLogger.errorLogger.info("request user info api")
        try { // httpリクエストを実行
            val r = api.api.getUserInfo(
                token
            ).execute() // レスポンスをApiResponseに変換
            ApiResponse.factory.fromResponse("AB003", r)
        } catch (e: Throwable) {
            AppLogger.errorLogger.error("request user info api error : ${e.message}")
            ApiResponse.factory.fromThrowable("AB003", e)
        }
    }
