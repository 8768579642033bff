package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo

/**
 * Which completion the 01_14 complete screen reports (its title, texts, screen type and where it goes next).
 * The code holds two enums under the name MD01_WelveZoParam: the one beside md01_UserProfile carries the
 * delete/rename actions that navigate here; this one is the set the screen, its view model and its
 * arguments switch on (REGISTER -> top; UPDATE and ID_AUTHENTICATE -> action_mu01_15_mu01_18_to_mu01_10).
 */
enum class MD01_WelveZoParam {
    REGISTER,
    UPDATE,
    ID_AUTHENTICATE,
    PHONE
}
