package jp.co.melneren.mytoyotaplus.repository.remote.oneid.response

/**
 * AC902_セッション連携用アクセストークン取得. No caller reads a field of this response yet, so none is declared; a successful call is
 * all that is used.
 */
class AC902_ResponseAccessToken
