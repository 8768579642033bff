/*
 * Highlights the add-via-point image on the restarted demo plan-creation screen and waits for the
 * via-point search screen to start. CreateOutingPlanRestartListener passes the plan fragment. run
 * registers ViaPointSearchListener before drawing the highlight, which points up with text to the
 * right.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 経由地検索画面へのオンスクリーンデモを行う
 */
class ViaPointSearchStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  ViaPointSearchStep(RoutePlanDemoFragment outer) {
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
    // ステップ終了検出用リスナー
    outer.exitListener = new ViaPointSearchListener(ViaPointSearchStep.this);
    // This overwrites the shared outer.exitListener and registers the listener for fragment-state
    // events.
    NaviEventDispatcher.getInstance().addFragmentStateListener(outer.exitListener);
    
    // プラン作成画面の経由地追加アイコンにハイライトを表示
    CreateOutingPlanFragmentForRoutePlanDemo parentFragment = (CreateOutingPlanFragmentForRoutePlanDemo)parameter;
    // A null parameter skips the highlight, but the search screen starting still advances the
    // tutorial.
    if (parentFragment != null) {
      // If the image is null, no highlight is drawn.
      View highlightTarget = parentFragment.getAddViaPointImage();
      if (highlightTarget != null) {
        outer.showHighlight(
            highlightTarget, 
            outer.getString(R.string.nav_hmi_help_direction_17), 
            MovingImageView.ArrowDirection.UP, 
            MovingTextView.TextPlacement.RIGHT, 
            false);
      }
    }
  }

}
