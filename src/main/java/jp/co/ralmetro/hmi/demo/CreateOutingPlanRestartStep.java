/*
 * Highlights the right button of the demo time-setting screen and waits for the plan-creation
 * screen to be restarted. TimeSettingHintCallback supplies the parameter, a
 * MultiModalTimeSettingDemoFragment. run first stores and registers
 * CreateOutingPlanRestartListener and only then draws the highlight. That listener advances the
 * tutorial.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * マルチモーダル時間設定後のオンスクリーンデモを行う
 */
class CreateOutingPlanRestartStep extends TutorialFragment.Step {

  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  CreateOutingPlanRestartStep(RoutePlanDemoFragment outer) {
    // The enclosing tutorial instance is required because Step is an inner class of
    // TutorialFragment.
    outer.super();
    this.outer = outer;
  }

  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    // ステップ終了検出用リスナー
    outer.exitListener = new CreateOutingPlanRestartListener(
        CreateOutingPlanRestartStep.this);
    // outer.exitListener is shared by every step, and each run overwrites it with its own listener
    // before registering it.
    NaviEventDispatcher.getInstance().addFragmentStateListener(outer.exitListener);
    
    // デモ用時間指定画面にハイライトを表示
    MultiModalTimeSettingDemoFragment parentFragment = 
        (MultiModalTimeSettingDemoFragment)parameter;
    // If the parameter is null, no highlight appears, but the listener is already registered, so a
    // restart of the plan screen still advances the tutorial.
    if (parentFragment != null) {
      View highlightTarget = parentFragment.getRightButton();
      if (highlightTarget != null) {
        // The arrow points down with the text above it, toward a button that sits near the bottom
        // of the screen.
        outer.showHighlight(
            highlightTarget, 
            outer.getString(R.string.nav_hmi_help_direction_16), 
            MovingImageView.ArrowDirection.DOWN, 
            MovingTextView.TextPlacement.ABOVE_IMAGE, 
            false);
      }
    }
  }

}
