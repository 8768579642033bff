/*
 * Highlights the center button frame on the demo plan-creation screen and waits for the multimodal
 * screen to start. OutingPlanListener supplies the parameter: the plan-creation fragment it saw
 * being restarted. run registers MultiModalListener before drawing the highlight. That listener
 * then hands control to the multimodal screen's route callback.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * プラン作成画面からマルチモーダル画面へのオンスクリーンデモを行う
 */
class MultiModalStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  MultiModalStep(RoutePlanDemoFragment outer) {
    // Step is an inner class of TutorialFragment, so the tutorial is given as its enclosing
    // instance.
    outer.super();
    this.outer = outer;
  }

  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    // ステップ終了を検出するためのリスナー
    outer.exitListener = new MultiModalListener(MultiModalStep.this);
    // This replaces the listener kept in the shared outer.exitListener field with the one for this
    // step.
    NaviEventDispatcher.getInstance().addFragmentStateListener(outer.exitListener);
    
    // プラン作成画面の中央ボタンにハイライトを表示
    CreateOutingPlanFragmentForRoutePlanDemo parentFragment = (CreateOutingPlanFragmentForRoutePlanDemo)parameter;
    // A null parameter skips the highlight, but the registered listener can still advance the
    // tutorial.
    if (parentFragment != null) {
      // If the center button frame is null, the step waits without a highlight.
      View highlightTarget = parentFragment.getCenterButtonFrame();
      if (highlightTarget != null) {
        // The arrow points down with the text above it.
        outer.showHighlight(
            highlightTarget, 
            outer.getString(R.string.nav_hmi_help_direction_5), 
            MovingImageView.ArrowDirection.DOWN, 
            MovingTextView.TextPlacement.ABOVE_IMAGE, 
            false);
      }
    }
  }

}
