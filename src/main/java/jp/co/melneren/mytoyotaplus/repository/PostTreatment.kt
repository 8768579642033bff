/*
 * Declares ten named constants with no fields or methods, only identity and order.
 */
package jp.co.melneren.mytoyotaplus.repository

enum class PostTreatment {
    Nontreated,
    AllDelete,
    SylevoOK,
    SylevoNG,
    AllSylevoErrViewNG,
    NotCoveredViewNG,
    AllSylevoErrViewOK,
    NotCoveredViewOK,
    LoginTop,
    Maintenance,
}
