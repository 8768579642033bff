package jp.co.ralmetro.navi.platform;

/** PlatformConstantsクラス
 *
 */
public final class PlatformConstants {
}
