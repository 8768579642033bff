package jp.co.melneren.mytoyotaplus.repository.remote

/**
 * 車両に紐づくライセンスランク
 * @property value 各ランクごとに割り振られたID
 */
enum class LicenseRank(val value: Int) {
    /**
     * The IDs 28 and 30 differ from the ordinals, so compare by value.
     */
    REMOTE_SERVICE_DENIED(28),
    REMOTE_SERVICE_ALLOW(30)
}
