/*
 * Highlights a button on the demo search-result detail screen and waits for the plan-creation
 * screen to be restarted. SearchResultDetailListener supplies the detail fragment as the
 * parameter. run registers OutingPlanListener before drawing the highlight, so the return to the
 * plan screen is caught even when no highlight can be shown.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 検索結果詳細画面のオンスクリーンデモを行う
 */
class OutingPlanStep extends TutorialFragment.Step {

  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  OutingPlanStep(RoutePlanDemoFragment outer) {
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
    // ステップ終了を検出するためのリスナー
    outer.exitListener = new OutingPlanListener(OutingPlanStep.this);
    // The shared outer.exitListener now holds this step's listener in place of the previous one.
    NaviEventDispatcher.getInstance().addFragmentStateListener(outer.exitListener);
    
    // 検索結果詳細画面のボタンにハイライトを表示
    SearchResultDetailDemoFragment parentFragment = (SearchResultDetailDemoFragment)parameter;
    // A null parameter means no highlight, but the tutorial can still advance.
    if (parentFragment != null) {
      // The right frame of the two-button area is the target. If it is null, no highlight is
      // drawn.
      View highlightTarget = parentFragment.getTwoRightFrame();
      if (highlightTarget != null) {
        outer.showHighlight(
            highlightTarget, 
            outer.getString(R.string.nav_hmi_help_direction_18), 
            MovingImageView.ArrowDirection.DOWN, 
            MovingTextView.TextPlacement.ABOVE_IMAGE, 
            false);
      }
    }
  }

}
