/*
 * Tells refreshDisplay where a refresh came from; the top view model acts only on
 * MU00_01_TOP_RELOAD and MU23_01_TOP_BEFORE_LOGIN and runs the same loop for the rest.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top

// ----------------------------------------
// class
// ----------------------------------------
enum class Referrer {
    MU00_01_TOP_RELOAD,
    MU00_08_MY_GARAGE_ADD_CAR,
    MU00_08_MY_GARAGE_SELECT_CAR,
    MU07_06_COMPLETE_AUTHORITY,
    MU21_01_SPLASH,
    MU21_01_SPLASH_HAS_CACHE,
    MU23_01_TOP_BEFORE_LOGIN,
    MU23_01_TOP_BEFORE_LOGIN_HAS_CACHE,
    MU99_CAR_DATA_REFRESH

}
