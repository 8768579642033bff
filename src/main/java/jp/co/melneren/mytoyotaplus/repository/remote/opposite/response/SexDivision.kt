/*
 * Maps coded strings to categories; from returns null for a null or unmatched code.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

enum class SexDivision(val value: String) {
  Unknown("9"),
  Male("1"),
  Female("2"),
  Corporate("3");

  companion object {
    fun from(value: String?) = SexDivision.values().lastOrNull { it.value == value }
  }
}
