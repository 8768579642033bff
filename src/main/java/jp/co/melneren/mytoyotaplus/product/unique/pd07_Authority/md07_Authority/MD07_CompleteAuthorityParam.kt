/*
 * Lists the four authority outcomes: receive, decline, grant and deprive.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority

enum class MD07_CompleteAuthorityParam {
    ReceiveAuthority,
    DeclineAuthority,
    GrantAuthority,
    DepriveAuthority
}
