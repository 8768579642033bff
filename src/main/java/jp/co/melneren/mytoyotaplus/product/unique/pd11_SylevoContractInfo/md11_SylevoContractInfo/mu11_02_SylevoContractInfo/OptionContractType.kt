/*
 * Gives each option contract state an integer code: 0 for uncontracted and 1 for contracted.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo

enum class OptionContractType(val value: Int) {
    UnContract(0),
    Contracted(1)
}
