package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

/**
 * The vehicle maker of a car, as sent in the server's VEHICLE_MAKER_CODE.
 * value is that code string; makerDirectory is the maker's folder in a vehicle image URL.
 * The first commit names neither the code strings nor the folders: the constant's name and
 * its lower-case form stand for them here.
 */
enum class MakerCode(val value: String, val makerDirectory: String) {
    TOYOTA("TOYOTA", "toyota"),
    LEXUS("LEXUS", "lexus"),
    SUBARU("SUBARU", "subaru");

    companion object {
        /**
         * Matching is exact. A null or unknown code throws NoSuchElementException; every caller
         * runs this inside a try that skips only the image or the phone lookup.
         */
        @JvmStatic
        fun getMakerCode(value: String?): MakerCode = values().first { it.value == value }
    }
}
