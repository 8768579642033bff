/*
 * Highlights the time-setting icon on the demo plan-creation screen and waits for the time-setting
 * screen to start. CreateOutingPlanListener supplies the plan-creation fragment as the parameter.
 * run registers MultiModalTimeListener first and then draws the highlight. The highlight points
 * up, with the text to the right of the icon.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 時間設定画面へのオンスクリーンデモを行う
 */
class MultiModalTimeStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  MultiModalTimeStep(RoutePlanDemoFragment outer) {
    // The tutorial is supplied as the enclosing instance of the inner Step class.
    outer.super();
    this.outer = outer;
  }

  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    // ステップ終了検出用のリスナー
    outer.exitListener = new MultiModalTimeListener(MultiModalTimeStep.this);
    // It is stored in outer.exitListener, which every step overwrites, and then registered so that
    // it receives fragment-state events.
    NaviEventDispatcher.getInstance().addFragmentStateListener(outer.exitListener);
    
    // プラン作成画面の時間設定アイコンにハイライトを表示
    CreateOutingPlanFragmentForRoutePlanDemo parentFragment = (CreateOutingPlanFragmentForRoutePlanDemo)parameter;
    // With a null parameter no highlight appears, but a start of the time-setting screen still
    // advances the tutorial.
    if (parentFragment != null) {
      // If the icon view is null, the user gets no highlight for this step.
      View highlightTarget = parentFragment.getTimeSettingIcon();
      if (highlightTarget != null) {
        outer.showHighlight(
            highlightTarget, 
            outer.getString(R.string.nav_hmi_help_direction_15), 
            MovingImageView.ArrowDirection.UP, 
            MovingTextView.TextPlacement.RIGHT, 
            false);
      }
    }
  }

}
