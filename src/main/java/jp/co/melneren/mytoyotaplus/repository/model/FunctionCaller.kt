/*
 * Values telling a shared function which screen context invoked it.
 */
package jp.co.melneren.mytoyotaplus.repository.model

enum class FunctionCaller {
    TOP_CURRENT_SELECTED_CAR_OR_ONEID,
    TOP_SECOND_AND_SUBSEQUENT_CAR,
    DEFAULT,
}
