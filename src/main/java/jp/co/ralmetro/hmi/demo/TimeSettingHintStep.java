/*
 * Explains the demo time-setting screen. MultiModalTimeListener passes that screen as the
 * parameter. run shows an explanation dialog whose button handler is a TimeSettingHintCallback.
 * That callback is the only thing here that advances the tutorial.
 */
package jp.co.ralmetro.hmi.demo;

import jp.co.ralmetro.hmi.R;

/**
 * 時間設定画面の説明を表示するステップ
 */
class TimeSettingHintStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  TimeSettingHintStep(RoutePlanDemoFragment outer) {
    // The tutorial is passed as the enclosing instance of the inner Step class.
    outer.super();
    this.outer = outer;
  }

  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    MultiModalTimeSettingDemoFragment parentFragment = 
        (MultiModalTimeSettingDemoFragment)parameter;
    // With a null parameter no dialog appears, and this step has no listener that could advance
    // the tutorial.
    if (parentFragment != null) {
      // ボタン押下時の処理
      OnScreenDialogFragment.ButtonListener afterButtonClick = 
          new TimeSettingHintCallback(TimeSettingHintStep.this, parentFragment);
      
      // 時間設定の説明ダイアログを表示
      outer.showDialog(
          outer.getString(R.string.nav_hmi_help_setting_time_title), 
          outer.getString(R.string.nav_hmi_help_setting_time_body), 
          R.string.nav_hmi_rrf001_ons_00_b, 
          0, 
          0, 
          true, 
          afterButtonClick);
    }
  }

}
