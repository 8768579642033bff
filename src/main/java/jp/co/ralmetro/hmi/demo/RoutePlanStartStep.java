/*
 * Starts the tutorial. It closes the home menu if the parent is a NaviFragment and then shows the
 * start dialog. RoutePlanStartCallback handles the dialog button and calls steps.next with null.
 * For that reason HomeMenuStep, the step after this one, receives no parameter. No fragment-state
 * listener is registered here.
 */
package jp.co.ralmetro.hmi.demo;

import androidx.fragment.app.Fragment;

import jp.co.ralmetro.hmi.NaviFragment;
import jp.co.ralmetro.hmi.R;

/**
 * 問い合わせダイアログを出してユーザーの選択状態を待ち受けるステップ
 */
class RoutePlanStartStep extends TutorialFragment.Step {

  /**
   * このステップを所有するチュートリアル
   */
  final RoutePlanDemoFragment outer;
  
  /**
   * コンストラクタ
   * @param outer このステップを所有するチュートリアル
   */
  RoutePlanStartStep(RoutePlanDemoFragment outer) {
    // The tutorial is given as the enclosing instance of the inner Step class.
    outer.super();
    this.outer = outer;
  }

  /**
   * デモ開始確認ダイアログを出す
   * @param parameter ステップ間でやり取りするデータ
   */
  @Override
  public void run(Object parameter) {
    // ユーザーがダイアログをクリックした場合の処理を定義
    OnScreenDialogFragment.ButtonListener afterButtonClick = 
        new RoutePlanStartCallback(RoutePlanStartStep.this);
    
    // ホームメニューを一旦閉じる
    Fragment parent = outer.getParentFragment();
    // When the parent is not a NaviFragment, the menu is left as it is and the dialog is still
    // shown.
    if ((parent != null) && (parent instanceof NaviFragment)) {
      ((NaviFragment)parent).closeHomeMenu(false);
    }
    
    // ダイアログを表示
    outer.showDialog(
        outer.getString(R.string.nav_hmi_help_route_plan_title), 
        outer.getString(R.string.nav_hmi_help_route_plan_summary), 
        R.string.navi_hmi_demo_start_button, 
        afterButtonClick);
  }
}
