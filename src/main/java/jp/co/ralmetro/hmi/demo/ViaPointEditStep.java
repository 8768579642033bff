/*
 * Explains via-point editing on the demo multimodal screen. TimeSettingCallback passes that
 * screen. run highlights the multimodal menu button without text and shows an explanation dialog.
 * The dialog button's ViaPointEditCallback advances to ViaPointDetailStep with the same screen.
 * Unlike TimeSettingStep, this highlight passes false as its last flag. No fragment-state listener
 * is registered.
 */
package jp.co.ralmetro.hmi.demo;

import android.view.View;

import jp.co.ralmetro.hmi.R;

/**
 * 経由地編集の説明を表示するステップ
 */
class ViaPointEditStep extends TutorialFragment.Step {
  
  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  ViaPointEditStep(RoutePlanDemoFragment outer) {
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
    MultiModalRoutePlanDemoFragment targetFragment =
        (MultiModalRoutePlanDemoFragment)parameter;
    // With a null parameter nothing is shown and nothing can advance the tutorial.
    if (targetFragment != null) {
      // ダイアログのボタン処理
      OnScreenDialogFragment.ButtonListener afterButtonClick = 
          new ViaPointEditCallback(ViaPointEditStep.this, targetFragment);
      
      // アイコン表示のハイライト
      View highlightTarget = targetFragment.getMultiModalMenuButton();
      // A missing menu button only skips the highlight; the dialog still appears.
      if (highlightTarget != null) {
        // The text is null because the dialog carries the explanation.
        outer.showHighlight(
            highlightTarget, 
            null, 
            MovingImageView.ArrowDirection.UP, 
            MovingTextView.TextPlacement.BELOW_IMAGE, 
            false);
      }
      
      // ダイアログの表示
      outer.showDialog(
          outer.getString(R.string.nav_hmi_help_route_plan_edit_via_point_title), 
          outer.getString(R.string.nav_hmi_help_route_plan_edit_via_point_explanation), 
          R.string.nav_hmi_rrf001_ons_00_b, 
          0, 
          0, 
          false, 
          afterButtonClick);
    }
  }

}
