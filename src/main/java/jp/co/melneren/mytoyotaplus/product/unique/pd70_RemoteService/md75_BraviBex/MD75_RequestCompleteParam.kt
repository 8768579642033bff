/*
 * Two constants that tell a start completion apart from a stop completion.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex

enum class MD75_RequestCompleteParam {
    Start7511,
    Stop7512,
}
