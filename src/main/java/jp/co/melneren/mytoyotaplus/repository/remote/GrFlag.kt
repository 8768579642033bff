/*
 * Maps the owner and recipient authority levels to their string codes.
 */
package jp.co.melneren.mytoyotaplus.repository.remote

enum class GrFlag(val code: String) {
    AUTHORITY_OWNER("1"),
    AUTHORITY_RECIPIENT("2"),
}
