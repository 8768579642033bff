/*
 * Lists three TorsaRel values (start, stop, nothing) with no attached data.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel

enum class MU09_CompleteTorsaRelParam {
    StartTorsaRel,
    StopTorsaRel,
    NothingTorsaRel,
}
