package jp.co.ralmetro.navi.platform;

/** デバッグメニュー画面Fragment
 *
 */
public class DebugMenuFragment extends PlatformDebugDiagFragment {

}
