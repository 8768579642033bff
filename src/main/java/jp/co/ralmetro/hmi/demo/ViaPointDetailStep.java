/*
 * Highlights the center button of the demo multimodal screen. ViaPointEditCallback passes that
 * screen. run first installs a ViaPointDetailCallback as the screen's show callback and then draws
 * the highlight. The tutorial advances only when the screen calls onShow.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;

/**
 * マルチモーダル画面の中央ボタンについてオンスクリーンデモを行う
 */
class ViaPointDetailStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  ViaPointDetailStep(RoutePlanDemoFragment outer) {
    // The tutorial is the enclosing instance required by the inner Step class.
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
    // A null parameter leaves no callback, so this step cannot advance.
    if (targetFragment != null) {
      // 表示通知用のコールバック
      targetFragment.setShowCallback(new ViaPointDetailCallback(
          ViaPointDetailStep.this, targetFragment));
      
      // 中央のボタンにハイライトを表示
      View highlightTarget = targetFragment.getCenterButton();
      // If the center button is null, the callback is still set and only the highlight is skipped.
      if (highlightTarget != null) {
        outer.showHighlight(
            highlightTarget,
            outer.getString(R.string.nav_hmi_help_direction_10),
            MovingImageView.ArrowDirection.DOWN,
            MovingTextView.TextPlacement.ABOVE_IMAGE,
            false);
      }
    }
  }

}
