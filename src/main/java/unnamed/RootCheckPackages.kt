package unnamed

/**
 * Packages of superuser / root manager apps: the splash screen (MU21_01_SplashFragment.onResume)
 * treats the device as rooted when one of them is installed. The app's own list was not recovered
 * with the code; these are the root managers' package names as their apps publish them.
 */
class RootCheckPackages {
    val packageNames: List<String> = listOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.topjohnwu.magisk",
        "me.phh.superuser",
        "com.kingroot.kinguser",
        "com.kingo.root",
        "com.zhiqupk.root.global",
        "com.alephzain.framaroot"
    )
}
