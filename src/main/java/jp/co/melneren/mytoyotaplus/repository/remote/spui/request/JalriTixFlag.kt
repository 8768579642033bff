/*
 * Each constant carries the string code that is sent for it in requests.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

enum class JalriTixFlag(val value: String) {
    Year("1"),
    Month("2"),
    Day("3"),
    Trip("4")
}
