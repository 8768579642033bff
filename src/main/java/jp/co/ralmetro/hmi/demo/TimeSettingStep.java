/*
 * Explains the departure-time setting on the demo multimodal screen. MultiModalChoiceListener
 * passes that screen after a route is chosen. run highlights a time target view without text,
 * using true as the last flag. It also shows an explanation dialog, and the dialog button's
 * TimeSettingCallback advances to ViaPointEditStep with the same screen. No fragment-state
 * listener is registered.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;

/**
 * 出発時間設定の説明を表示するステップ
 */
class TimeSettingStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  TimeSettingStep(RoutePlanDemoFragment outer) {
    // The tutorial is given as the enclosing instance of the inner Step class.
    outer.super();
    this.outer = outer;
  }

  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    MultiModalRoutePlanDemoFragment targetFragment =
        (MultiModalRoutePlanDemoFragment)parameter;
    // A null parameter shows neither highlight nor dialog.
    if (targetFragment != null) {
      // ダイアログのボタン処理
      OnScreenDialogFragment.ButtonListener afterButtonClick = 
          new TimeSettingCallback(TimeSettingStep.this, targetFragment);
      
      // アイコン表示のハイライト
      View highlightTarget = targetFragment.getDummyTimeTargetView();
      // A missing target view only skips the highlight; the dialog and its callback are still set
      // up.
      if (highlightTarget != null) {
        // The text is null because the explanation is in the dialog shown next.
        outer.showHighlight(
            highlightTarget, 
            null, 
            MovingImageView.ArrowDirection.UP, 
            MovingTextView.TextPlacement.BELOW_IMAGE, 
            true);
      }
      
      // ダイアログの表示
      outer.showDialog(
          outer.getString(R.string.nav_hmi_help_route_plan_time_setting_title), 
          outer.getString(R.string.nav_hmi_help_route_plan_time_setting_explanation), 
          R.string.nav_hmi_rrf001_ons_00_b, 
          0, 
          0, 
          false, 
          afterButtonClick);
    }
  }

}
