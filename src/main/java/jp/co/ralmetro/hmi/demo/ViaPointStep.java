/*
 * Highlights the right button of the dialog on the demo multimodal screen. ViaPointDetailCallback
 * passes that screen. run first installs a ViaPointCallback as the screen's close callback and
 * then draws the highlight. The tutorial moves on to FinishStep only when the screen calls
 * onClose.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;

/**
 * マルチモーダル画面のダイアログのボタンについてオンスクリーンデモを行う
 */
class ViaPointStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  ViaPointStep(RoutePlanDemoFragment outer) {
    // The tutorial is the enclosing instance the inner Step class requires.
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
    // With a null parameter no close callback is set, so the tutorial cannot reach FinishStep from
    // here.
    if (targetFragment != null) {
      // 終了状態確認用リスナー
      targetFragment.setCloseCallback(new ViaPointCallback(
          ViaPointStep.this, targetFragment));
      
      // ダイアログの右ボタンにハイライトを表示
      View highlightTarget = targetFragment.getDialogRightButton();
      // A missing dialog button only skips the highlight; the close callback is already set.
      if (highlightTarget != null) {
        outer.showHighlight(
            highlightTarget,
            outer.getString(R.string.nav_hmi_help_direction_11),
            MovingImageView.ArrowDirection.UP,
            MovingTextView.TextPlacement.BELOW_IMAGE,
            false);
      }
    }
  }

}
