package jp.co.melneren.mytoyotaplus.repository.remote.oneid.response

/**
 * FUNC370_セッション延長. No caller reads a field of this response yet, so none is declared; a successful call is
 * all that is used.
 */
class FUNC370_ResponseSessionExtend
