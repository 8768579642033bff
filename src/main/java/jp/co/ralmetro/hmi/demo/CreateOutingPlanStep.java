/*
 * Highlights the "create outing plan" button on the demo saved-route list and waits for the
 * plan-creation screen to start. SavedRouteListener passes the list fragment to run. run keeps
 * that fragment in helpTarget and registers CreateOutingPlanListener. onBegin closes the list
 * fragment, but only when run has already stored one in helpTarget; otherwise onBegin does
 * nothing.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.hmi.event.NaviEventDispatcher;

/**
 * 「出かけるプランを作成」を選択したときのオンスクリーンデモを行う
 */
class CreateOutingPlanStep extends TutorialFragment.Step {

  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * 前のステップのフラグメント
   */
  private SavedRouteListDemoFragment helpTarget;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  CreateOutingPlanStep(RoutePlanDemoFragment outer) {
    // The tutorial is given as the enclosing instance of the inner Step class.
    outer.super();
    this.outer = outer;
  }

  /**
   * 前のステップのフラグメントを閉じる
   */
  @Override
  public void onBegin() {
    // helpTarget is null until run has stored a non-null parameter, so this check skips closing on
    // that first pass.
    if (helpTarget != null) {
      helpTarget.closeFragment();
    }
  }
  
  /**
   * ステップ実行
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    // ステップ終了を検出するためのリスナー
    outer.exitListener = new CreateOutingPlanListener(CreateOutingPlanStep.this);
    // The listener is registered before the highlight, so the step advances even if the button
    // view cannot be found.
    NaviEventDispatcher.getInstance().addFragmentStateListener(outer.exitListener);
    
    // 保存ルート一覧の「出かけるプランを作成」にハイライトを表示
    helpTarget = (SavedRouteListDemoFragment)parameter;
    // With a null parameter, helpTarget stays null and no highlight is drawn.
    if (helpTarget != null) {
      // The button text view is the target. If it is not laid out yet the method can return null,
      // and then no highlight is drawn.
      View highlightTarget = helpTarget.getOneButtonText();
      if (highlightTarget != null) {
        outer.showHighlight(
            highlightTarget, 
            outer.getString(R.string.nav_hmi_help_direction_3), 
            MovingImageView.ArrowDirection.DOWN, 
            MovingTextView.TextPlacement.ABOVE_IMAGE, 
            false);
      }
    }
  }

}
