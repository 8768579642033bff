package app.tutorial

import android.content.SharedPreferences

/** Whether the tutorial (MU37_01) is still to be shown: ENABLE until it has been opened once. */
enum class TutorialEnableFlg { ENABLE, DISABLE }

/**
 * The stored tutorial state (DataRepository.configurationStorage): the splash shows the tutorial while
 * it reads ENABLE (nothing stored yet counts as ENABLE); the tutorial's view model stores DISABLE.
 */
class ConfigurationStorage(private val prefs: SharedPreferences) {

    fun getTutorialStatus(): TutorialEnableFlg =
        prefs.getString(KEY_TUTORIAL_STATUS, null)?.let { TutorialEnableFlg.valueOf(it) } ?: TutorialEnableFlg.ENABLE

    fun saveTutorialStatus(flag: TutorialEnableFlg) {
        prefs.edit().putString(KEY_TUTORIAL_STATUS, flag.name).apply()
    }

    private companion object {
        const val KEY_TUTORIAL_STATUS = "KEY_TUTORIAL_STATUS"
    }
}
